package com.borland.dspspb.primetime.crmplugin.management;

import com.caltalix.caliber.Session;
import com.caltalix.caliber.server.AccountDisabledException;
import com.caltalix.caliber.server.CaliberServer;
import com.caltalix.caliber.server.InvalidLoginException;
import com.caltalix.caliber.server.LicenseExpirationException;
import com.caltalix.caliber.server.NoAvailableLicenseException;
import com.caltalix.caliber.server.PasswordExpiredException;
import com.caltalix.caliber.server.RemoteServerException;
import com.caltalix.caliber.server.UserMustChangePasswordException;

import java.util.ArrayList;
import java.util.List;

/**
 * The configured connections, and logging in to them.
 */
public class SourceManager
{
  private static SourceManager instance;

  private List<Source> sources = new ArrayList<Source>();

  protected SourceManager() {
  }

  public static synchronized SourceManager getInstance()
  {
    if (instance == null)
      instance = new SourceManager();
    return instance;
  }

  public Source[] getSources()
  {
    return sources.toArray(new Source[sources.size()]);
  }

  public void addSource(Source source)
  {
    if (!sources.contains(source))
      sources.add(source);
  }

  public void removeSource(Source source)
  {
    sources.remove(source);
  }

  /**
   * A new connection named "New Connection", or "New Connection n" when that name is taken.
   */
  public Source createSource()
  {
    String name = Res._SourceManager_New_Source_0;
    for (int n = 1; findSource(name) != null; n++)
      name = Utils.format(Res._SourceManager_New_Source_N_pattern, n);
    Source source = new Source(name);
    addSource(source);
    return source;
  }

  public Source findSource(String name)
  {
    for (Source source : sources)
      if (source.getName().equals(name)) return source;
    return null;
  }

  /**
   * The first connection to the given server ("host" or "host:port"; the host is compared without
   * case), preferring one that is logged in. Null when none is configured.
   */
  public Source findSourceByServer(String server)
  {
    String host = Utils.getServerName(server);
    Source found = null;
    for (Source source : sources) {
      if (Utils.getServerName(source.getServer()).equals(host)) {
        if (source.getSession() != null) return source;
        if (found == null) found = source;
      }
    }
    return found;
  }

  /**
   * Logs in with the connection's user and password and keeps the session on the source. A failed
   * login is shown to the user with the text for its cause and gives null.
   */
  public Session connect(Source source)
  {
    if (source.getSession() != null) return source.getSession();
    if (source.getUser() == null || source.getUser().length() == 0) {
      FramingManager.getInstance().showError(com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_EmptyLoginName);
      return null;
    }
    String message;
    try {
      CaliberServer server = new CaliberServer(source.getServer());
      Session session = server.login(source.getUser(), source.getPassword());
      source.setSession(session);
      return session;
    } catch (InvalidLoginException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_InvalidLoginException;
    } catch (NoAvailableLicenseException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_NoAvailableLicenseException;
    } catch (AccountDisabledException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_AccountDisabledException;
    } catch (UserMustChangePasswordException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_UserMustChangePasswordException;
    } catch (LicenseExpirationException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_LicenseExpirationException;
    } catch (PasswordExpiredException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_PasswordExpiredException;
    } catch (RemoteServerException e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_RemoteServerException;
    } catch (Exception e) {
      message = com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_AnyOtherException;
    }
    FramingManager.getInstance().showError(com.borland.dspspb.primetime.crmplugin.ui.Res._DlgLogin_ConnectionFailed + source.getServer() + "\n" + message);
    return null;
  }

  /**
   * Logs out and forgets the session.
   */
  public void disconnect(Source source)
  {
    Session session = source.getSession();
    source.setSession(null);
    if (session != null) {
      try {
        session.logout();
      } catch (Exception e) {
      }
    }
  }
}
