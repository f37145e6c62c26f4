/*
 * Joins the local IDE to a peer-to-peer network through one lazily created manager. connect picks
 * a network interface, builds a JGroups UDP stack bound to it and connects the channel. When
 * configured, it logs in through pluggable credentials and authentication providers, chooses key
 * providers for encryption, then starts local discovery and any remote or client connection
 * providers. Discovered peers go through addPeer, which drops duplicates by a service name built
 * from address and port, then authenticatePeer, then registerPeer, which stores them in a shared
 * map and notifies listeners. disconnect tears these pieces down again. Provider registries are
 * static and must be filled before connect chooses among them by class name taken from settings.
 */
package com.borland.primetime.peer;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.properties.GlobalBooleanProperty;
import com.borland.primetime.properties.GlobalProperty;
import com.borland.primetime.properties.InfoBooleanProperty;
import com.borland.primetime.ui.ConfirmDialog;
import com.borland.primetime.util.Platform;
import com.borland.primetime.util.Strings;
import com.borland.primetime.util.logging.IdeLog;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import javax.crypto.SecretKey;
import javax.jmdns.JmDNS;
import javax.security.auth.Subject;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.logging.impl.Jdk14Logger;
import org.jgroups.ChannelException;
import org.jgroups.JChannel;
import org.jgroups.blocks.PullPushAdapter;
import org.jgroups.protocols.UDP;

public class PeerManager {

    ////////////////////////
    // Properties
    ////////////////////////
    private static final InfoBooleanProperty p2pEnabledProperty =
            new InfoBooleanProperty("P2P", "peer-to-peer-enabled");
    /**
     * Read only in encryptSecretKeyFor: when false, no secret key is encrypted for another peer
     * and that method throws instead.
     */
    private static final InfoBooleanProperty encryptionEnabledProperty =
            new InfoBooleanProperty("P2P", "peer-to-peer-encryption_enabled");
    /**
     * Both this and the ENABLE_PEER_AUTHENTICATION setting must be true for connect to advertise
     * authentication-required as "1" and run the login steps.
     */
    private static final InfoBooleanProperty authenticationEnabledProperty =
            new InfoBooleanProperty("P2P", "peer-to-peer-authentication_enabled");
    /**
     * When false, selectNetworkAddress discards every routable candidate, and
     * sendPeerAddedMessages sends nothing.
     */
    private static final InfoBooleanProperty remoteAccessEnabledProperty =
            new InfoBooleanProperty("P2P", "peer-to-peer-remote-access-enabled");

    private static final String peerManagerName = "PeerManager";
    /**
     * Package-visible so other classes in this package can read the discovery service type; the
     * default is a DNS-SD style UDP service type in the .local domain.
     */
    static final GlobalProperty serviceTypeProperty =
            new GlobalProperty(peerManagerName, "service-type", "_p2p16._udp.local.");
    public static final GlobalBooleanProperty FIRST_CONNECT =
            new GlobalBooleanProperty(peerManagerName, "first-connect", true);

    /**
     * Read once when the class loads: only the exact value "1" keeps JGroups logging on; any other
     * value lets the constructor switch those loggers off.
     */
    private static boolean jgroupsLogging = System.getProperties().getProperty("primetime.jgroups.logging", "0").equals("1");
    /**
     * Same rule as for JGroups: anything but "1" lets the constructor silence the JmDNS logger.
     */
    private static boolean jmdnsLogging = System.getProperties().getProperty("primetime.jmdns.logging", "0").equals("1");

    // when false, other peers are told not to check this peer's presence
    private static boolean peerMaintenance = System.getProperties().getProperty("primetime.peer.maintenance", "1").equals("1");

    ////////////////////////
    // Global variables
    ////////////////////////
    private static final boolean unicastEnabled = true;

    /**
     * Tail of the JGroups stack. buildProtocolStack puts the UDP transport, bound to the selected
     * address, in front of it, so this part carries no address-specific settings.
     */
    private static final String protocolStackConfig =
             // Use the PING protocol for point-to-point discoveries
             "PING(timeout=2000;num_initial_members=3):" +
             // cause peer partitions to re-merge
             "MERGE2(min_interval=5000;max_interval=10000):" +
             // Failure detection based on sockets
             "FD_SOCK:" +
             // Verification of suspected members
             "VERIFY_SUSPECT(timeout=1500):" +
             // Reliable point-to-point transmission
             "UNICAST(timeout=600,1200,2400):" +
             // Fragmentation of large messages
             "FRAG(frag_size=4096;down_thread=false;up_thread=false):"
           ;

    /**
     * Interface address chosen by selectNetworkAddress during connect. It is used both for the UDP
     * bind_addr and for the local PeerAddress.
     */
    private InetAddress localAddress;
    /**
     * Non-null only from a successful channel connect until disconnect or a failed connect step
     * clears it; getLocalPort and getLocalPeerAddress return null while it is null.
     */
    private JChannel channel;
    /**
     * Created once in the constructor; connect and disconnect both use its isRunning state to
     * decide whether the network is already up.
     */
    private LocalNetworkDiscovery discoveryService;
    /**
     * Known peers keyed by address. Null until the first connect, then replaced with a fresh map
     * on each connect. Readers and writers synchronize on the map itself.
     */
    private Map<PeerAddress, Peer> peers = null;

    /**
     * Copy-on-write, so the notify methods can iterate without a lock while listeners are added or
     * removed on other threads.
     */
    private List<PeerListener> peerListeners = new CopyOnWriteArrayList<PeerListener>();
    /**
     * Kept across reconnects: connect registers each service with the new adapter, and disconnect
     * unregisters it.
     */
    private List<PeerService> peerServices = new ArrayList<PeerService>();

    private static final String discoveryPrefix = "BORLAND-DISCOVERY";
    private static final String servicesChannelName = "BORLAND-SERVICES";
    private static final char separator = ':';

    /**
     * Static and assigned only by the constructor (through initLocalPeer), so getPeer() returns
     * null until instance() has built the manager.
     */
    private static Peer localPeer = null;
    private static PeerManager instance;
    /**
     * Created after the channel connects and handed to each PeerService. It is null whenever not
     * connected, which addPeerService and removePeerService use to decide whether to act on it
     * now.
     */
    private PullPushAdapter adapter;

    private boolean shuttingDown;

    private static final boolean enabledFlag = true;

    /**
     * The currently selected providers, picked from the static registries below by
     * selectKeyProviders on each connect; either stays null when no registered class matches the
     * setting.
     */
    private AsymmetricKeyProvider asymmetricKeyProvider;
    private SymmetricKeyProvider symmetricKeyProvider;
    private static List<SymmetricKeyProvider> symmetricKeyProviders = new CopyOnWriteArrayList<SymmetricKeyProvider>();
    private static List<AsymmetricKeyProvider> asymmetricKeyProviders = new CopyOnWriteArrayList<AsymmetricKeyProvider>();

    /**
     * Set by connect only when authentication is on and a matching class is registered; a non-null
     * authenticationProvider is what makes wrapBytes, unwrapBytes and authenticatePeer apply
     * authentication.
     */
    private CredentialsProvider credentialsProvider;
    private AuthenticationProvider authenticationProvider;
    private static List<CredentialsProvider> credentialsProviders = new CopyOnWriteArrayList<CredentialsProvider>();
    private static List<AuthenticationProvider> authenticationProviders = new CopyOnWriteArrayList<AuthenticationProvider>();

    /**
     * Static registry of every known connection provider. connect sorts it into the two
     * per-connection lists below, and a provider can land in both.
     */
    private static List<PeerConnectionProvider> connectionProviders = new CopyOnWriteArrayList<PeerConnectionProvider>();
    private List<PeerConnectionProvider> remoteConnectionProviders = new ArrayList<PeerConnectionProvider>();
    private List<PeerConnectionProvider> clientConnectionProviders = new ArrayList<PeerConnectionProvider>();

    /**
     * True once instance() has built the manager; nothing shown here resets it.
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Creates the manager only after startup has set PeerManagerStartup.started and the P2P
     * feature property is on. Until then it returns null, so callers must check the result.
     */
    public static PeerManager instance() {
        if (instance == null) {
            if (!PeerManagerStartup.started || !p2pEnabledProperty.getBoolean()) {
                // not started or property not set...the IDE silently returns null
                return null;
            }

            instance = new PeerManager();
        }
        return instance;
    }

    /**
     * Returns a compile-time constant, so the result is true.
     */
    public static boolean isUnicast() {
        return unicastEnabled;
    }

    /**
     * Sets the logger level for a particular class.   This allows us to turn down
     * java.util.logging if necessary (e.g. jgroups, jmdns)
     * @param c the class we want to set the log level for
     * @param name the logger name
     * @param level the desired level
     */
    private void setLoggerLevel(Class c, String name, Level level) {
        // First adjusts the JUL logger behind commons-logging when the commons log is the JDK 1.4
        // wrapper, then any JUL logger registered under the given name. Each step is skipped when
        // its logger is absent.
        Log log = LogFactory.getLog(c);
        if (log instanceof Jdk14Logger) {
            Logger logger = ((Jdk14Logger)log).getLogger();
            if (logger != null) {
                logger.setLevel(level);
            }
        }
        Logger logger = LogManager.getLogManager().getLogger(name);
        if (logger != null) {
            logger.setLevel(level);
        }
    }

    ///////////////////////////////////////////////////////
    // Constructor with initialization logic
    ///////////////////////////////////////////////////////
    private PeerManager() {
        // The hook is given this manager so it can act on it when the JVM exits.
        Runtime.getRuntime().addShutdownHook(new ShutdownHook(this));

        // turn down jgroup logging unless requested
        if (!jgroupsLogging) {
            // Level.OFF silences these JUL loggers completely, not merely raises their threshold.
            setLoggerLevel(PullPushAdapter.class, PullPushAdapter.class.toString(), Level.OFF);
            setLoggerLevel(UDP.class, UDP.class.toString(), Level.OFF);
        }

        // turn down jmdns logging unless requested
        if (!jmdnsLogging) {
            setLoggerLevel(JmDNS.class, JmDNS.class.toString(), Level.OFF);
        }

        // Must come before initLocalPeer, which may fall back to
        // discoveryService.getDefaultPeerName() when neither the setting nor user.name supplies a
        // name.
        discoveryService = new LocalNetworkDiscovery(this);
        initLocalPeer();

        // connect to the Peer network later on the event queue
        SwingUtilities.invokeLater(new PeerStartupTask(this));
    }

    /**
     * Builds the static local Peer from stored settings. The name falls back from the configured
     * user name, to the OS user.name, to the discovery default. A persistent id is created on
     * first run and reused afterwards.
     */
    private void initLocalPeer() {
        localPeer = new Peer();

        String userName = PeerPropertyGroup.PEER_USER_NAME.getValue();
        if (userName == null)
            userName = System.getProperty("user.name");
        if (userName == null)
            userName = discoveryService.getDefaultPeerName();
        setPeerName(userName);

        localPeer.setProperty("platform", Platform.OS_NAME);
        // The type is taken from the new Peer's own getPeerType, whereas getOrCreatePeer marks
        // remote peers with type "1".
        localPeer.setProperty("type", Integer.toString(localPeer.getPeerType()));

        // The id is generated only when none is stored. For example, a clock reading of
        // 1000000000000 ms becomes the id "1000000000000" and is saved, so later sessions
        // advertise the same id.
        String id = PeerPropertyGroup.PEER_ID.getValue();
        if (id == null) {
            // the current time in milliseconds serves as the ID
            id = Long.toString(Calendar.getInstance().getTimeInMillis());

            // remember our ID
            PeerPropertyGroup.PEER_ID.setValue(id);
        }
        localPeer.setProperty("id", id);

        // Restores the saved status. connect later promotes a stored 0 to 1 before the peer goes
        // online.
        localPeer.setStatus(PeerPropertyGroup.PEER_STATUS.getInteger());

        // The property is written only when maintenance is off; otherwise it stays absent rather
        // than being set to "true".
        if (!peerMaintenance) {
            localPeer.setProperty("check-presence", "false");
        }

        // define the protocol version
        localPeer.setProperty("version-name", "1.1");
    }

    /**
     * Defers the dialog to a later turn of the Swing event queue, so the caller, such as
     * selectKeyProviders during connect, carries on without waiting for the user.
     */
    private static void showErrorLater(String error) {
        SwingUtilities.invokeLater(new ErrorDisplayTask(error));
    }

    /**
     * Selects the configured key providers
     */
    private void selectKeyProviders() {
        // first select symmetric key provider
        symmetricKeyProvider = null;
        // Providers are matched by the exact fully qualified class name of the registered
        // instance; the first match wins. If none matches, the field stays null, an error is
        // queued and connect still continues.
        String className = PeerSecurityPropertyGroup.PEER_SECRET_KEY_CLASS.getValue();
        for (SymmetricKeyProvider provider : symmetricKeyProviders) {
            if (provider.getClass().getName().equals(className)) {
                symmetricKeyProvider = provider;
                break;
            }
        }
        if (symmetricKeyProvider == null) {
            showErrorLater(Strings.format(Res._PeerManagerEncryptionClassError, className));
        }

        // select asymmetric keys to be used to encrypt symmetric key above
        asymmetricKeyProvider = null;
        className = PeerSecurityPropertyGroup.PEER_SECRET_KEY_ENCRYPTION_CLASS.getValue();
        for (AsymmetricKeyProvider provider : asymmetricKeyProviders) {
            if (provider.getClass().getName().equals(className)) {
                asymmetricKeyProvider = provider;
                break;
            }
        }
        if (asymmetricKeyProvider == null) {
            showErrorLater(Strings.format(Res._PeerManagerEncryptionClassError, className));
        }

        // The public key is published only when both providers were found. Other peers read this
        // "public-key" property in encryptSecretKeyFor to encrypt the secret key for this peer.
        if (symmetricKeyProvider != null && asymmetricKeyProvider != null) {
            try {
                // Let other peers know the public key
                localPeer.setProperty("public-key", asymmetricKeyProvider.getPublicKey().getEncoded());
            }
            catch (Exception ex) {
                IdeLog.printStackTrace(ex);
                // At this point className holds the asymmetric provider's class name, so that is
                // the name shown in the message.
                showErrorLater(Strings.format(Res._PeerManagerEncryptionKeyError, className));
            }
        }
    }

    /**
     * Null and already-registered providers (by equals, via contains) are ignored, so each
     * provider is listed once. The copy-on-write list lets connect iterate a stable snapshot.
     */
    public static void registerSymmetricKeyProvider(SymmetricKeyProvider p) {
        if (p != null && !symmetricKeyProviders.contains(p))
            symmetricKeyProviders.add(p);
    }

    public static void removeSymmetricKeyProvider(SymmetricKeyProvider p) {
        if (p != null)
            symmetricKeyProviders.remove(p);
    }

    /**
     * Returns the live registry rather than a copy; callers in this package see later
     * registrations.
     */
    static List<SymmetricKeyProvider> getSymmetricKeyProviders() {
        return symmetricKeyProviders;
    }

    public static void registerAsymmetricKeyProvider(AsymmetricKeyProvider p) {
        if (p != null && !asymmetricKeyProviders.contains(p))
            asymmetricKeyProviders.add(p);
    }

    public static void removeAsymmetricKeyProvider(AsymmetricKeyProvider p) {
        if (p != null)
            asymmetricKeyProviders.remove(p);
    }

    static List<AsymmetricKeyProvider> getAsymmetricKeyProviders() {
        return asymmetricKeyProviders;
    }

    public static void registerAuthenticationProvider(AuthenticationProvider p) {
        if (p != null && !authenticationProviders.contains(p))
            authenticationProviders.add(p);
    }

    public static void removeAuthenticationProvider(AuthenticationProvider p) {
        if (p != null)
            authenticationProviders.remove(p);
    }

    static List<AuthenticationProvider> getAuthenticationProviders() {
        return authenticationProviders;
    }

    public static void registerCredentialsProvider(CredentialsProvider p) {
        if (p != null && !credentialsProviders.contains(p))
            credentialsProviders.add(p);
    }

    /**
     * This overload takes a CredentialsProvider and removes it from the credentials registry; Java
     * picks it over the AuthenticationProvider version by argument type at compile time.
     */
    public static void removeAuthenticationProvider(CredentialsProvider p) {
        if (p != null)
            credentialsProviders.remove(p);
    }

    static List<CredentialsProvider> getCredentialsProviders() {
        return credentialsProviders;
    }

    public static void registerConnectionProvider(PeerConnectionProvider p) {
        if (p != null && !connectionProviders.contains(p))
            connectionProviders.add(p);
    }

    public static void removeConnectionProvider(PeerConnectionProvider p) {
        if (p != null)
            connectionProviders.remove(p);
    }

    static List<PeerConnectionProvider> getConnectionProviders() {
        return connectionProviders;
    }

    /**
     * Obtain the local port from the channel address
     */
    private String getLocalPort() {
        if (channel != null) {
            String channelAddress = channel.getLocalAddress().toString();
            return channelAddress.substring(channelAddress.indexOf(":")+1);
        }
        return null;
    }

    /**
     * Prefers the address already stored on the local peer; otherwise it rebuilds one from
     * localAddress and the channel port. parseInt throws NumberFormatException if the port text is
     * not numeric.
     */
    private PeerAddress getLocalPeerAddress() {
        PeerAddress a = localPeer.getAddress();
        if (a != null)
            return a;

        if (channel == null)
            return null;

        int port = Integer.parseInt(getLocalPort());
        return new PeerAddress(localAddress, port);
    }

    /**
     * Requires both the user's enable setting and the P2P feature property.
     */
    public static boolean isEnabled() {
        return PeerPropertyGroup.ENABLE_PEER_MANAGER.getBoolean() && p2pEnabledProperty.getBoolean();
    }

    /**
     * Stores the setting, then restarts: disconnect runs first, and connect returns early when the
     * new value is false, which leaves the manager disconnected.
     */
    public void setEnabled(boolean value) {
        PeerPropertyGroup.ENABLE_PEER_MANAGER.setBoolean(value);
        restartPeerToPeer();
    }

    private static boolean isRoutableAddress(InetAddress add) {
        return PeerIpFilteringPropertyGroup.isRoutableAddress(add);
    }

    /**
     * A null peer, or one whose address has no InetAddress, counts as routable, so disconnect
     * still sends it a removal message.
     */
    private static boolean isPeerRoutable(Peer peer) {
        if (peer != null) {
            InetAddress inetAddress = peer.getAddress().getInetAddress();
            if (inetAddress != null)
                return isRoutableAddress(inetAddress);
        }
        return true;
    }

    public static String getInternetProtocolAddress(InetAddress in) {
        byte[] ia = in.getAddress();
        if (ia != null) {
            StringBuffer iab = new StringBuffer();
            for(int i = 0; i < ia.length; i++) {
                if(i > 0) {
                    iab.append(".");
                }
                int z = ia[i];
                iab.append(z>=0 ? z : 256+z);
            }
            return iab.toString();
        }
        return null;
    }

    /**
     * Returns null when the peer's address carries no InetAddress.
     */
    public static String getInternetProtocolAddress(Peer peer) {
        InetAddress inetAddress = peer.getAddress().getInetAddress();
        if (inetAddress != null) {
            return getInternetProtocolAddress(inetAddress);
        }
        return null;
    }

    /**
     * Narrows all candidate interfaces by the stored filter, which is either an interface's
     * display name or one of the codes "0" to "4", then removes routable addresses if remote
     * access is off. It returns null for no candidates, the single survivor directly, or asks the
     * user when several remain. Any exception is logged and yields null.
     */
    private InetAddress selectNetworkAddress() {
        try {
            // include inactive/disconnected nics
            Vector addresses = InetAddressWrapper.findSelectableAddresses(true);

            String filter = PeerIpFilteringPropertyGroup.PEER_ADDRESS_FILTERING.getValue();
            boolean filterValid = false;
            // The filter counts as a named interface only if some candidate's display name equals
            // it exactly; otherwise it is treated as a code below.
            for (int i = 0; i < addresses.size(); i++) {
                if (filter.equals(((InetAddressWrapper)addresses.get(i)).getDisplayName())) {
                    filterValid = true;
                    break;
                }
            }

            if (filterValid) {
                Iterator it = addresses.iterator();
                while (it.hasNext()) {
                    InetAddressWrapper address = (InetAddressWrapper)it.next();
                    if (!filter.equals(address.getDisplayName())) {
                        it.remove();
                    }
                    else {
                        // the chosen address is dropped too if it is routable and remote access is disabled
                        if (!remoteAccessEnabledProperty.getBoolean() && isRoutableAddress(address.getInetAddress())) {
                            it.remove();
                        }
                    }
                }
            }
            else if (!filter.equals("0")) {
                // Codes "3" and "2" keep only routable addresses, and "2" additionally keeps only
                // the first one left.
                if (filter.equals("3") || filter.equals("2")) {

                    Iterator it = addresses.iterator();
                    while (it.hasNext()) {
                        InetAddressWrapper address = (InetAddressWrapper)it.next();
                        if (!isRoutableAddress(address.getInetAddress())) {
                            it.remove();
                        }
                    }

                    if (filter.equals("2")) {
                        while (addresses.size() > 1) {
                            addresses.remove(1);
                        }
                    }
                }
                else if (filter.equals("4") || filter.equals("1")) {

                    // Codes "4" and "1" keep only non-routable addresses, and "1" additionally
                    // keeps only the first one left.
                    Iterator it = addresses.iterator();
                    while (it.hasNext()) {
                        InetAddressWrapper address = (InetAddressWrapper)it.next();
                        if (isRoutableAddress(address.getInetAddress())) {
                            it.remove();
                        }
                    }

                    if (filter.equals("1")) {
                        while (addresses.size() > 1) {
                            addresses.remove(1);
                        }
                    }
                }
            }

            // Applied after every filter, so a disabled remote-access setting also removes a
            // routable interface that was picked by name or by code.
            if (!remoteAccessEnabledProperty.getBoolean()) {
                Iterator it = addresses.iterator();
                while (it.hasNext()) {
                    InetAddressWrapper address = (InetAddressWrapper)it.next();
                    if (isRoutableAddress(address.getInetAddress())) {
                        it.remove();
                    }
                }
            }

            // connect turns this null into a ChannelException carrying the host-address error.
            if (addresses.size() == 0) {
                return null;
            }

            if (addresses.size() == 1) {
                return ((InetAddressWrapper)addresses.get(0)).getInetAddress();
            }

            // Reached only when more than one candidate survives the filtering.
            SelectNetworkInterfaceDialog dialog = new SelectNetworkInterfaceDialog(Browser.getActiveBrowser(), Res._PeerManagerSelectHostTitle, true);
            dialog.setModel(new DefaultComboBoxModel(addresses));
            dialog.setAutoSelection(PeerIpFilteringPropertyGroup.PEER_AUTO_FILTER_SET.getBoolean());
            dialog.show();
            // Cancelling, or leaving nothing selected, falls through to return null, so connect
            // fails with the host-address error.
            if (dialog.ifClickedOk() && dialog.getSelectedHostIndex() > -1) {
                InetAddressWrapper address = (InetAddressWrapper)addresses.get(dialog.getSelectedHostIndex());
                PeerIpFilteringPropertyGroup.PEER_AUTO_FILTER_SET.setBoolean(dialog.isAutoSelection());
                if (dialog.isAutoSelection()) {
                    // Saving the display name as the filter means the next run finds filterValid
                    // true, keeps only this interface and skips the dialog when it survives the
                    // remote-access check.
                    PeerIpFilteringPropertyGroup.PEER_ADDRESS_FILTERING.setValue(address.getDisplayName());
                }
                return address.getInetAddress();
            }
        }
        catch (Exception ex) {
            IdeLog.printStackTrace(ex);
        }

        return null;
    }

    /**
     * When fatal is false, only the message is shown; when true, the enable setting is also
     * cleared before disconnect so a later restart stays off.
     */
    private void showErrorAndDisconnect(boolean fatal, String str) {
        JOptionPane.showMessageDialog(Browser.getActiveBrowser(), str, getErrorCaption(), JOptionPane.ERROR_MESSAGE);
        if (fatal) {
            // switch to disconnected
            PeerPropertyGroup.ENABLE_PEER_MANAGER.setBoolean(false);
            disconnect();
        }
    }

    /**
     * A non-null string from initiateDiscovery is treated as an error message. The method returns
     * true only when the user confirms the retry button; success or a declined retry returns
     * false.
     */
    private boolean retryRemoteDiscovery(PeerConnectionProvider connectionProvider) {
        String str = PeerConnectionProvider.initiateDiscovery(connectionProvider);
        if (str != null) {
            str = Strings.format(Res._PeerManagerRemoteDiscoveryErrorMessage, str);
            String title = getErrorCaption();
            if (ConfirmDialog.confirm(Browser.getActiveBrowser(), title, str, Res._PeerManagerRemoteDiscoveryErrorRetryButton)) {
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Repeats discovery for each remote provider until it succeeds or the user declines, so
     * connect can stay here across several dialogs.
     */
    private void runRemoteDiscovery() {
        for (PeerConnectionProvider connectionProvider : remoteConnectionProviders) {
            boolean retry = true;
            while (retry) {
                retry = retryRemoteDiscovery(connectionProvider);
            }
        }
    }

    /**
     * A failing provider shows an error without disconnecting (fatal is false), and the loop moves
     * on to the next provider.
     */
    private void connectClientProviders() {
        for (PeerConnectionProvider connectionProvider : clientConnectionProviders) {
            try {
                connectionProvider.connect(Res._PeerManagerRemoteAccessStatus);
            }
            catch (Exception ex) {
                showErrorAndDisconnect(false, Strings.format(Res._PeerManagerRemoteAccessProviderMissingError, connectionProvider.getDisplayName(), ex.getMessage()));
            }
        }
    }

    private String buildProtocolStack() {
        StringBuffer str = new StringBuffer();
        str.append("UDP(");
        str.append("ip_mcast=false;");
        // no probe responder on every interface: the channel listens on the chosen address only
        str.append("enable_diagnostics=false;");
        str.append(Strings.format("bind_addr={0}):", getInternetProtocolAddress(localAddress)));
        str.append(protocolStackConfig);
        return str.toString();
    }

    /////////////////////////////
    // Peer to Peer Services
    /////////////////////////////

    /**
     * Connects to the peer network (channel)
     */
    public void connect() throws ChannelException {

        //
        // Check if P2P enabled
        //
        if (!isEnabled() || discoveryService.isRunning()) {
            // Returns quietly when disabled or when discovery is already running, so a second
            // connect is a no-op.
            return;
        }

        // ensure our peer has a name and description
        setProperty("name", PeerPropertyGroup.PEER_USER_NAME.getValue());
        // Name and description are refreshed from settings on each connect, so edits made since
        // startup are published.
        setProperty("description", PeerPropertyGroup.PEER_DESCRIPTION.getValue());

        // Both lists are rebuilt from the static registry each time, so providers registered or
        // reconfigured since the last connect are picked up.
        remoteConnectionProviders.clear();
        clientConnectionProviders.clear();
        for (PeerConnectionProvider connectionProvider : connectionProviders) {
            if (connectionProvider.isRemoteConnectionInitiationEnabled()) {
                remoteConnectionProviders.add(connectionProvider);
            }
            if (connectionProvider.isClientConnectionInitiationEnabled()) {
                clientConnectionProviders.add(connectionProvider);
            }
        }

        localAddress = selectNetworkAddress();
        if (localAddress == null) {
            throw new ChannelException(Res._PeerManagerHostAddressError);
        }

        // On failure the channel field is reset to null before rethrowing, so later calls see no
        // channel.
        try {
            channel = new JChannel(buildProtocolStack());
            channel.connect(servicesChannelName);
        } catch (ChannelException e) {
            channel = null;
            throw (e);
        }

        // A stored status of 0 is promoted to 1 and saved, so the peer does not go online with
        // status 0.
        int status = PeerPropertyGroup.PEER_STATUS.getInteger();
        if (status == 0) {
            status = 1;
            PeerPropertyGroup.PEER_STATUS.setInteger(status);
        }
        localPeer.setStatus(status);

        // when we get the address, the channel should be connected...get the peer address
        PeerAddress address = getLocalPeerAddress();
        if (address == null) {
            throw new ChannelException(Res._PeerManagerAddressError);
        }
        localPeer.setAddress(address);

        // add the local peer (host/port) information to the local properties
        InetAddress ia = address.getInetAddress();
        // The raw address bytes and port text published here are what determineAddress on another
        // peer parses back into a PeerAddress.
        if (ia != null) {
            byte[] ba = ia.getAddress();
            localPeer.setProperty("ip-address", ba);
            localPeer.setProperty("port", getLocalPort());
        }

        if (!authenticationEnabledProperty.getBoolean() || !PeerSecurityPropertyGroup.ENABLE_PEER_AUTHENTICATION.getBoolean()) {
            localPeer.setProperty("authentication-required", "0");
        }
        else {
            localPeer.setProperty("authentication-required", "1");

            // If no registered class matches the credentials setting, authentication-required is
            // still advertised as "1", but no login runs and authenticationProvider stays null.
            credentialsProvider = null;
            String className = PeerSecurityPropertyGroup.PEER_CREDENTIALS_CLASS.getValue();
            for (CredentialsProvider provider : credentialsProviders) {
                if (provider.getClass().getName().equals(className)) {
                    credentialsProvider = provider;
                    break;
                }
            }

            authenticationProvider = null;
            if (credentialsProvider != null) {
                className = PeerSecurityPropertyGroup.PEER_AUTHENTICATION_CLASS.getValue();
                for (AuthenticationProvider provider : authenticationProviders) {
                    if (provider.getClass().getName().equals(className)) {
                        authenticationProvider = provider;
                        break;
                    }
                }

                if (authenticationProvider != null) {
                    try {
                        // The login prompt is parented to the active browser and given the
                        // principal name stored in the security settings.
                        credentialsProvider.doLogin(Browser.getActiveBrowser(), PeerSecurityPropertyGroup.PEER_AUTHENTICATION_PRINCIPAL_NAME.getValue());

                        Subject subject = credentialsProvider.getSubject();
                        if (subject == null) {
                            throw new Exception("No Subject available from CredentialsProvider after login");
                        }

                        authenticationProvider.createCredentials(subject);
                        authenticationProvider.initiateServerThread(subject);
                    }
                    catch (Exception ex) {
                        // Any login or credential failure releases both providers, closes the
                        // already connected channel and clears the address, so a retry starts from
                        // no channel.
                        credentialsProvider.releaseResources();
                        credentialsProvider = null;
                        authenticationProvider.releaseResources();
                        authenticationProvider = null;
                        // close already connected channel
                        try {
                            channel.disconnect();
                            channel.close();
                        }
                        catch (Exception ex1) {
                            IdeLog.printStackTrace(ex1);
                        }
                        channel = null;
                        localPeer.setAddress(null);
                        throw new ChannelException(Strings.format(Res._PeerManagerAuthenticationError, ex.getLocalizedMessage()));
                    }
                }
            }
        }
        // Runs whether or not encryption is enabled. Missing providers only queue error dialogs;
        // they do not stop the connect.
        selectKeyProviders();

        // the adapter hands messages received on the channel to the registered services
        adapter = new PullPushAdapter(channel);
        // A fresh map is created here, so peers from a previous session are dropped on reconnect.
        peers = new HashMap<PeerAddress, Peer>();

        // add any services we might be aware of
        for (PeerService service : peerServices) {
            // Each service listens on the adapter under its own identifier, which routes incoming
            // channel messages to it.
            adapter.registerListener(service.getIdentifier(), service.getListener());
            service.setAdapter(adapter);
        }

        try {
            // A discovery start failure is logged, and the channel and providers are released
            // here because isRunning() then reports false, so disconnect() would not close them.
            discoveryService.start();
        }
        catch (IOException ex) {
            IdeLog.printStackTrace(ex);
            for (PeerService service : peerServices) {
                adapter.unregisterListener(service.getIdentifier());
                service.setAdapter(null);
            }
            adapter.stop();
            adapter = null;
            if (credentialsProvider != null) {
                credentialsProvider.releaseResources();
                credentialsProvider = null;
            }
            if (authenticationProvider != null) {
                authenticationProvider.releaseResources();
                authenticationProvider = null;
            }
            try {
                channel.disconnect();
                channel.close();
            }
            catch (Exception ex1) {
                IdeLog.printStackTrace(ex1);
            }
            channel = null;
            localPeer.setAddress(null);
            // The IOException text is rethrown as the ChannelException that connect declares.
            throw new ChannelException(ex.getLocalizedMessage());
        }
        // Remote discovery can block here on retry dialogs before client providers connect.
        runRemoteDiscovery();
        connectClientProviders();

        // The local peer is announced to listeners here but is not put into the peers map by
        // connect.
        notifyPeerConnected(localPeer);

        SwingUtilities.invokeLater(new ConnectedNotifyTask(this));
    }

    /**
     * provides stop service call to cancel the service...basically closes channel
     */
    public synchronized void disconnect() {
        // we are shutting down
        shuttingDown = true;

        // Nothing to tear down unless discovery is running, which also covers a connect that
        // failed before discovery started; the flag is reset before returning.
        if (discoveryService == null || !discoveryService.isRunning()) {
            shuttingDown = false;
            return;
        }

        // Routable remote peers are told that this peer is leaving while the providers and channel
        // are still up.
        for (Peer peer : getPeers()) {
            if (peer != localPeer && isPeerRoutable(peer)) {
                RemoteDiscoveryService.sendRemovePeerMessage(peer, localPeer);
            }
        }

        for (PeerConnectionProvider connectionProvider : clientConnectionProviders) {
            try {
                connectionProvider.disconnect();
            }
            catch (Exception ex) {
                assert IdeLog.printStackTrace(ex);
            }
        }

        // The lists are cleared after the client providers disconnect, so
        // getActiveConnectionProviders returns an empty list from here on.
        remoteConnectionProviders.clear();
        clientConnectionProviders.clear();

        // disconnect any collaboration connections
        CollaborationSession.disconnectAll();

        discoveryService.stop();

        if (credentialsProvider != null) {
            credentialsProvider.releaseResources();
            credentialsProvider = null;
        }
        if (authenticationProvider != null) {
            authenticationProvider.releaseResources();
            authenticationProvider = null;
        }

        // Listeners hear of the local disconnect before the services lose their adapter.
        notifyPeerDisconnected(localPeer);

        // remove any services
        for (PeerService service : peerServices) {
            service.disconnect();
            adapter.unregisterListener(service.getIdentifier());
            service.setAdapter(null);
        }
        // The adapter is stopped only after every service has been unregistered from it.
        adapter.stop();
        adapter = null;

        // cleanly disconnect here...
        try {
            channel.disconnect();
            channel.close();
        }
        catch (Exception ex) {
            IdeLog.printStackTrace(ex);
        }
        channel = null;
        // Clearing the address makes getLocalPeerAddress fall back to the channel, which is now
        // null, so getLocalAddress returns null.
        localPeer.setAddress(null);

        shuttingDown = false;
    }

    /**
     * Throws a plain Exception with no message when no symmetric provider was selected; callers
     * treat that as encryption being unavailable.
     */
    SecretKey getSecretKey() throws Exception {
        if (symmetricKeyProvider != null) {
            return symmetricKeyProvider.getSecretKey();
        }
        // encryption not enabled...
        throw new Exception();
    }

    AsymmetricKeyProvider getAsymmetricKeyProvider() {
        return asymmetricKeyProvider;
    }

    SymmetricKeyProvider getSymmetricKeyProvider() {
        return symmetricKeyProvider;
    }

    /**
     * Encrypts this peer's secret key with the recipient's published "public-key" bytes. It throws
     * when encryption is off or the address is not among the known peers.
     */
    byte[] encryptSecretKeyFor(PeerAddress address) throws Exception {
        if (encryptionEnabledProperty.getBoolean()) {
            Peer to = getPeer(address);
            if (to != null) {
                byte[] pubKey = (byte[])to.getProperty("public-key");

                // encrypt the issuer's secret key for the requesting peer
                return asymmetricKeyProvider.encryptSecretKey(pubKey, getSecretKey());
            }
        }
        throw new Exception();
    }

    /**
     * A null or empty key means the sender did not encrypt, and that is signalled by throwing.
     * Otherwise the asymmetric provider decrypts the bytes and the symmetric provider turns them
     * into a key.
     */
    static SecretKey decodeSecretKey(byte[] encryptedSecretKey, AsymmetricKeyProvider torrentAsymmetricKeyProvider, SymmetricKeyProvider torrentSymmetricKeyProvider) throws Exception {
        if (encryptedSecretKey == null || encryptedSecretKey.length <= 0) {
            // encryption not enabled...
            throw new Exception();
        }
        byte[] secretKeyBytes = torrentAsymmetricKeyProvider.decryptSecretKey(encryptedSecretKey);
        return torrentSymmetricKeyProvider.decodeSecretKey(secretKeyBytes);
    }

    /**
     * A null payload is passed through unchanged rather than encrypted.
     */
    static byte[] encryptBytes(SecretKey secretKey, SymmetricKeyProvider torrentSymmetricKeyProvider, byte[] bytes) throws Exception {
        if (bytes != null) {
            bytes = torrentSymmetricKeyProvider.encrypt(secretKey, bytes);
        }
        return bytes;
    }

    /**
     * A null payload is passed through unchanged rather than decrypted.
     */
    static byte[] decryptBytes(SecretKey secretKey, SymmetricKeyProvider torrentSymmetricKeyProvider, byte[] bytes) throws Exception {
        if (bytes != null) {
            bytes = torrentSymmetricKeyProvider.decrypt(secretKey, bytes);
        }
        return bytes;
    }

    /**
     * Without an authentication provider, the bytes are sent unchanged, so unauthenticated
     * sessions need no wrapping on either side.
     */
    byte[] wrapBytes(PeerAddress peerAddress, byte[] bytes) throws Exception {
        if (bytes != null && authenticationProvider != null) {
            bytes = authenticationProvider.wrapBytes(peerAddress, bytes);
        }
        return bytes;
    }

    /**
     * Mirrors wrapBytes: bytes come back unchanged when no authentication provider is selected.
     */
    byte[] unwrapBytes(PeerAddress peerAddress, byte[] bytes) throws Exception {
        if (bytes != null && authenticationProvider != null) {
            bytes = authenticationProvider.unwrapBytes(peerAddress, bytes);
        }
        return bytes;
    }

    ////////////////////////
    // Properties
    ////////////////////////
    private void setPeerName(String s) {
        setProperty("name", s);
    }

    private static String getErrorCaption() {
        return Res._PeerManagerErrorCaption;
    }

    /**
     * Writes to the static local peer, so it only works after initLocalPeer has run.
     */
    public boolean setProperty(String s, String property) {
        return localPeer.setProperty(s, property);
    }

    /**
     * Does nothing when no browser is active.
     */
    public void showPeersPane(boolean show) {
        Browser browser = Browser.getActiveBrowser();
        if (browser != null) {
            browser.getProjectView().selectProjectViewPage("peer_browser_tree_view", show);
        }
    }

    /**
     * Catches any Throwable, including Errors, from disconnect or connect. On failure it
     * disconnects whatever was set up, clears the enable setting so the manager stays off, and
     * reports the error.
     */
    public boolean restartPeerToPeer() {
        try {
            disconnect();
            connect();
            // The restart notice is queued only if the local peer reports itself connected.
            if (localPeer.isConnected()) {
                SwingUtilities.invokeLater(new RestartedNotifyTask(this));
            }
            return true;
        }
        catch (Throwable ex) {
            assert IdeLog.printStackTrace(ex);
            disconnect();

            // Switch to disconnected
            PeerPropertyGroup.ENABLE_PEER_MANAGER.setBoolean(false);

            // If connection fails show exception to user
            String errorMessage = Strings.format(Res._UnableToRestartP2PError, ex.toString());

            JOptionPane.showMessageDialog(Browser.getActiveBrowser(),
                    errorMessage,
                    getErrorCaption(),
                    JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }

    /**
     * Registers with the adapter now if already connected, otherwise on the next connect. The list
     * does not reject duplicates.
     */
    public void addPeerService(PeerService service) {
        // register right away if a connection is already established
        if (isEnabled() && adapter != null) {
            adapter.registerListener(service.getIdentifier(), service.getListener());
            service.setAdapter(adapter);
        }
        peerServices.add(service);
    }

    /**
     * Unregisters from the live adapter only while connected; the service is dropped from the list
     * either way.
     */
    public void removePeerService(PeerService service) {
        if (isEnabled() && adapter != null) {
            adapter.unregisterListener(service.getIdentifier());
            service.setAdapter(null);
        }
        peerServices.remove(service);
    }

    public static Peer getPeer() {
        return localPeer;
    }

    /**
     * Synchronized with disconnect, so the address is not read halfway through teardown.
     */
    public synchronized PeerAddress getLocalAddress() {
        return getLocalPeerAddress();
    }

    /**
     * Returns a snapshot copy of the known peers, or an empty list before the first connect. The
     * lock on this manager is taken before the lock on the map.
     */
    public synchronized List<Peer> getPeers() {
        // we return a copy of the peers in our local table
        if (peers != null) {
            ArrayList peerArray;

            synchronized (peers) {
                peerArray = new ArrayList(peers.values());
            }

            return peerArray;
        }
        else {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the live list, which disconnect clears, rather than a copy.
     */
    public List<PeerConnectionProvider> getActiveConnectionProviders() {
        return clientConnectionProviders;
    }

    public synchronized void addPeerListener(PeerListener listener) {
        peerListeners.add(listener);
    }

    public synchronized void removePeerListener(PeerListener listener) {
        peerListeners.remove(listener);
    }

    /**
     * Sends peerConnected with a null peer, which listeners receive as a general change signal
     * rather than a specific peer.
     */
    public synchronized void firePeerChanged() {
        notifyPeerConnected(null);
    }

    /**
     * An exception from one listener does not stop the others. It is printed only when assertions
     * are enabled, because the call sits inside an assert expression.
     */
    private void notifyPeerConnected(Peer peer) {
        for (PeerListener listener: peerListeners) {
            try {
                listener.peerConnected(peer);
            }
            catch (Exception ex) {
                assert IdeLog.printStackTrace(ex);
            }
        }
    }

    private void notifyPeerDisconnected(Peer peer) {
        for (PeerListener listener: peerListeners) {
            try {
                listener.peerDisconnected(peer);
            }
            catch (Exception ex) {
                assert IdeLog.printStackTrace(ex);
            }
        }
    }

    /**
     * Scans values with compareTo instead of using the map key, so any address that compares equal
     * matches.
     */
    public Peer getPeer(PeerAddress address) {
        if (peers != null) {
            synchronized (peers) {
                Iterator it = peers.values().iterator();
                while (it.hasNext()) {
                    Peer peer = (Peer)it.next();
                    if (peer.getAddress().compareTo(address) == 0) {
                        return peer;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Linear scan under the map lock; returns null before the first connect or when no peer
     * carries that service name.
     */
    Peer findPeerByServiceName(String name) {
        if (peers != null) {
            synchronized (peers) {
                Iterator it = peers.values().iterator();
                while (it.hasNext()) {
                    Peer peer = (Peer)it.next();
                    if (name.equals(peer.getProperty("service-name"))) {
                        return peer;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sends nothing when remote access is off or the new peer has no published "ip-address".
     */
    private void sendPeerAddedMessages(Peer thisPeer) {
        if (remoteAccessEnabledProperty.getBoolean()) {
            // If the new peer is routable, it is told about the local peer and
            // every other peer is told about the new peer.
            // Otherwise the new peer is told about every other routable peer.
            byte[] address = (byte[])thisPeer.getProperty("ip-address");
            if (address != null) {
                try {
                    // getByAddress rejects byte arrays of the wrong length with an exception,
                    // which the catch below logs.
                    if (isRoutableAddress(InetAddress.getByAddress(address))) {
                        RemoteDiscoveryService.sendAddPeerMessage(thisPeer, localPeer);
                        for (Peer toAdd : getPeers()) {
                            if (localPeer == toAdd || thisPeer == toAdd) {
                                // skip localPeer and thisPeer
                                continue;
                            }
                            // The argument order matches the other calls: recipient first, then
                            // the peer being announced.
                            RemoteDiscoveryService.sendAddPeerMessage(toAdd, thisPeer);
                        }
                    }
                    else {
                        for (Peer toAdd : getPeers()) {
                            if (localPeer == toAdd || thisPeer == toAdd) {
                                // skip localPeer and thisPeer
                                continue;
                            }
                            // Non-routable peers are skipped here, so they are not announced to a
                            // non-routable newcomer.
                            if (!isPeerRoutable(toAdd)) {
                                // skip non-routable peers
                                continue;
                            }
                            RemoteDiscoveryService.sendAddPeerMessage(thisPeer, toAdd);
                        }
                    }
                }
                catch (Exception ex) {
                    IdeLog.printStackTrace(ex);
                }
            }
        }
    }

    /**
     * If the local side has an authentication provider and the peer asks for authentication, a
     * background thread handles it. Otherwise the peer is registered at once. Example: local
     * provider set and remote "0" gives setAuthenticated(false), and the peer is still registered.
     */
    private void authenticatePeer(Peer thisPeer) {
        boolean authNeeded = false;
        Object o = thisPeer.getProperty("authentication-required");
        if (o != null && o.toString().equals("1")) {
            authNeeded = true;
        }

        boolean authEnabled = false;
        if (authenticationProvider != null) {
            authEnabled = true;
        }

        if (authEnabled && authNeeded) {
            AuthenticateTask authenticator = new AuthenticateTask(this, thisPeer);
            new Thread(authenticator, "P2P Authenticate").start();
        }
        else {
            thisPeer.setAuthenticated(!authEnabled);
            registerPeer(thisPeer);
        }
    }

    /**
     * Rebuilds an address from the "ip-address" bytes and "port" text published in connect; a
     * missing or malformed property throws.
     */
    public static PeerAddress determineAddress(Peer thisPeer) throws Exception{
        int port = Integer.parseInt(thisPeer.getProperty("port").toString());
        InetAddress inetAddress = InetAddress.getByAddress((byte[])thisPeer.getProperty("ip-address"));
        return new PeerAddress(inetAddress, port);
    }

    /**
     * Does nothing before the first connect. A peer at an already known address replaces the old
     * entry, and listeners are notified outside the map lock.
     */
    void registerPeer(Peer thisPeer) {
        if (peers != null) {
            synchronized (peers) {
                peers.put(thisPeer.getAddress(), thisPeer);
            }
            notifyPeerConnected(thisPeer);

            // No add messages are sent for the local peer itself.
            if (thisPeer != localPeer) {
                sendPeerAddedMessages(thisPeer);
            }
        }
    }

    /**
     * Listeners are told only if the peer was actually in the map, but the authentication provider
     * is told about the peer either way.
     */
    void removePeer(Peer thisPeer) {
        Peer toNotify = null;
        if (peers != null) {
            synchronized (peers) {
                toNotify = peers.remove(thisPeer.getAddress());
            }
            if (toNotify != null) {
                notifyPeerDisconnected(thisPeer);
            }
        }
        if (authenticationProvider != null) {
            authenticationProvider.disconnect(thisPeer);
        }
    }

    /**
     * Ignores null peers, calls made before construction finished, and addresses without an
     * InetAddress. Duplicate service names are dropped; new peers go on to authenticatePeer, which
     * registers them now or after background authentication.
     */
    public void addPeer(Peer thisPeer) {
        if (thisPeer == null || discoveryService == null)
            return;

        PeerAddress address = thisPeer.getAddress();
        if (address.getInetAddress() == null) {
            assert IdeLog.println("PeerManager.addPeer() has no InetAddress");
            return;
        }

        String port = thisPeer.getProperty("port").toString();
        try {
            // The service name is stored on the peer before the duplicate check, so the comparison
            // uses the same format as known peers.
            String serviceName = buildServiceName(address.getInetAddress(), port);
            thisPeer.setProperty("service-name", serviceName);

            synchronized(peers) {
                for (Peer knownPeer : peers.values()) {
                    // avoid duplicates from the discovery service
                    if (serviceName.equals(knownPeer.getProperty("service-name"))) {
                        // service already known to us
                        assert IdeLog.println("PeerManager.addPeer() peer already exists with service name " + knownPeer.getName());
                        return;
                    }
                    else {
                        String knownPeerPort = knownPeer.getProperty("port").toString();
                        // A match needs the same address object and the same port text.
                        if (address == knownPeer.getAddress() && port.equals(knownPeerPort)) {
                            // peer already known to us even though name might be different
                            assert IdeLog.println("PeerManager.addPeer() peer already exists at address " + knownPeer.getName());
                            return;
                        }
                    }
                }
            }

            // the peer is added once authentication has completed
            authenticatePeer(thisPeer);
        }
        catch (Exception ex) {
            // Any failure, such as a missing "port" property, is only logged, and the peer is not
            // added.
            IdeLog.printStackTrace(ex);
        }
    }

    static String buildServiceName(InetAddress inetAddress, String port) {
        return discoveryPrefix + separator + inetAddress.getHostAddress() + separator + port;
    }

    // returns the local peer, a known peer, or a new remote peer for the service name
    Peer getOrCreatePeer(String serviceName) {
        // is it me?
        if (serviceName.equals(localPeer.getProperty("service-name"))) {
            return localPeer;
        }

        Peer p = findPeerByServiceName(serviceName);
        // A new peer is returned without being registered, marked with type "1"; the caller
        // decides whether to add it.
        if (p == null) {
            p = new Peer();
            p.setProperty("service-name", serviceName);
            p.setProperty("type", Integer.toString(1));
        }
        return p;
    }

    private static int parseServicePort(String serviceName) throws Exception {
        return Integer.parseInt(serviceName.substring(serviceName.lastIndexOf(separator)+1));
    }

    static PeerAddress parseServiceAddress(String serviceName) throws Exception {
        int port = parseServicePort(serviceName);
        String add = serviceName.substring(discoveryPrefix.length());
        int last = add.lastIndexOf(separator);
        int first = add.indexOf(separator);
        String address = add.substring(first+1, last);
        return new PeerAddress(address, port);
    }
}
