/*
 * Client-side proxy for the TestManagerD interface that runs the two adapter-setup calls through a
 * CORBA ORB. Each method loops until it completes. For a remote target it marshals the arguments,
 * invokes the request and decodes either the reply or a declared user exception. For a colocated
 * target it gets the servant through pre-invoke, calls it directly and then runs post-invoke.
 * seqOfTDDomainAdapterSetupHelper encodes the array payloads.
 */
package TestManagement;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _TestManagerDStub extends _TestManagerStub implements TestManagerD {
  
  /**
   * Repository ids this proxy reports, with the most-derived interface first and then the
   * interfaces it inherits. Type checks such as narrowing compare against this list.
   */
  private static String[] __ids = { 
		 ("IDL:TestManagement/TestManagerD:1.0"),
         ("IDL:TestManagement/TestManager:1.0"),
         ("IDL:Caliber/UDAManager:1.0"),
         ("IDL:Caliber/LifeCycle:1.0")};
  
  /**
   * The remote branch returns the decoded array, or the shared empty array when the server sends
   * zero elements. It returns null when the call ends in the one NO_RESPONSE minor code handled
   * below.
   */
  public TestManagement.TDDomainAdapterSetup[] getAdapterSetup (String serverURL)
                                               throws Caliber.ADAPTOR_ERROR, Caliber.ADAPTOR_ERROR_WITH_COMMENT, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT, Caliber.SERVER_ERROR {
    // Two cases start the next pass of this loop: a RemarshalException, or a null servant from
    // pre-invoke. The next pass checks again whether the target is local.
    while (true)
    {
      if (!_is_local())
      {
        OutputStream $os = null;
        InputStream $is = null;
        try
        {
          // The true flag asks for a reply, so _invoke waits for the server's answer or exception.
          $os = _request("getAdapterSetup", true);
          $os.write_string(serverURL);
          $is = _invoke($os);
          TestManagement.TDDomainAdapterSetup $result[] = TestManagement.seqOfTDDomainAdapterSetupHelper.read($is);
          return $result;
        }
        catch (ApplicationException _ax)
        {
          // A declared user exception arrives as an ApplicationException. Its repository id
          // selects the helper that decodes the typed exception from the reply stream. Any other
          // id becomes the UNKNOWN system exception.
          String $id = _ax.getId();
          if ($id.equals(Caliber.ADAPTOR_ERRORHelper.id()))
            throw Caliber.ADAPTOR_ERRORHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.ADAPTOR_ERROR_WITH_COMMENTHelper.id()))
            throw Caliber.ADAPTOR_ERROR_WITH_COMMENTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
            throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.id()))
            throw Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.SERVER_ERRORHelper.id()))
            throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
          throw new UNKNOWN("Unexpected User Exception: " + $id);
        }
        catch (NO_RESPONSE nm)
        {
          // Only this one minor code is treated as a call that ended without a reply, and it
          // yields null here. Every other NO_RESPONSE propagates.
          if (nm.minor == 1330446435)
            return null;
          throw nm;
        }
        catch (RemarshalException _rx)
        {
          // request has to be sent again; loop around
        }
        finally
        {
          // Runs on every exit from the remote attempt, so $is is still null here when the request
          // failed before a reply was read.
          _releaseReply($is);
        }
      }
      else
      {
        // Passes _opsClass as the type the local servant must implement, so the call can skip
        // marshalling.
        ServantObject _so = _servant_preinvoke ("getAdapterSetup", _opsClass);
        // A null servant means the local path cannot be used now, so the loop starts over.
        if (_so == null) continue;
        // Only the extended servant object gets completion callbacks. A plain ServantObject skips
        // them through the null checks below.
        ServantObjectExt _soe = _so instanceof ServantObjectExt ? (ServantObjectExt) _so : null;
        TestManagerDOperations _self = (TestManagerDOperations) _so.servant;
        try
        {
          TestManagement.TDDomainAdapterSetup[] $ret = _self.getAdapterSetup(serverURL);
          if (_soe != null) _soe.normalCompletion();
          return $ret;
        }
        catch (Caliber.ADAPTOR_ERROR x)
        {
          // Each declared exception, runtime exception and error is reported to the extended
          // servant object and then rethrown unchanged.
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.ADAPTOR_ERROR_WITH_COMMENT x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.OBJECT_DOES_NOT_EXIST x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.SERVER_ERROR x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (RuntimeException re)
        {
          if (_soe != null) _soe.exceptionalCompletion(re);
          throw re;
        }
        catch (Error err)
        {
          if (_soe != null) _soe.exceptionalCompletion(err);
          throw err;
        }
        finally
        {
          // Matches the pre-invoke above and runs whether the servant returned or threw.
          _servant_postinvoke(_so);
        }
      }
    }
  }
  /**
   * adapterInfo must be non-null and contain no null elements. Otherwise the helper throws
   * BAD_PARAM while marshalling, before _invoke runs. Error handling is the same as
   * getAdapterSetup, except that the special NO_RESPONSE case just returns.
   */
  public void setAdapterSetup (TestManagement.TDDomainAdapterSetup[] adapterInfo)
                                         throws Caliber.ADAPTOR_ERROR, Caliber.ADAPTOR_ERROR_WITH_COMMENT, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT, Caliber.SERVER_ERROR {
    while (true)
    {
      if (!_is_local())
      {
        OutputStream $os = null;
        InputStream $is = null;
        try
        {
          $os = _request("setAdapterSetup", true);
          TestManagement.seqOfTDDomainAdapterSetupHelper.write($os, adapterInfo);
          // The reply has no result body, so nothing is read from $is. It is kept only so the
          // finally block can release it.
          $is = _invoke($os);
          return;
        }
        catch (ApplicationException _ax)
        {
          String $id = _ax.getId();
          if ($id.equals(Caliber.ADAPTOR_ERRORHelper.id()))
            throw Caliber.ADAPTOR_ERRORHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.ADAPTOR_ERROR_WITH_COMMENTHelper.id()))
            throw Caliber.ADAPTOR_ERROR_WITH_COMMENTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
            throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.id()))
            throw Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENTHelper.read(_ax.getInputStream());
          if ($id.equals(Caliber.SERVER_ERRORHelper.id()))
            throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
          throw new UNKNOWN("Unexpected User Exception: " + $id);
        }
        catch (NO_RESPONSE nm)
        {
          if (nm.minor == 1330446435)
            return;
          throw nm;
        }
        catch (RemarshalException _rx)
        {
          // request has to be sent again; loop around
        }
        finally
        {
          _releaseReply($is);
        }
      }
      else
      {
        ServantObject _so = _servant_preinvoke ("setAdapterSetup", _opsClass);
        if (_so == null) continue;
        ServantObjectExt _soe = _so instanceof ServantObjectExt ? (ServantObjectExt) _so : null;
        TestManagerDOperations _self = (TestManagerDOperations) _so.servant;
        try
        {
          _self.setAdapterSetup(adapterInfo);
          if (_soe != null) _soe.normalCompletion();
        }
        catch (Caliber.ADAPTOR_ERROR x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.ADAPTOR_ERROR_WITH_COMMENT x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.OBJECT_DOES_NOT_EXIST x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (Caliber.SERVER_ERROR x)
        {
          if (_soe != null) _soe.exceptionalCompletion(x);
          throw x;
        }
        catch (RuntimeException re)
        {
          if (_soe != null) _soe.exceptionalCompletion(re);
          throw re;
        }
        catch (Error err)
        {
          if (_soe != null) _soe.exceptionalCompletion(err);
          throw err;
        }
        finally
        {
          _servant_postinvoke(_so);
        }
        // Reached only after a normal servant call, because every catch rethrows.
        return ;
      }
    }
  }
  
  // Type-specific CORBA::Object operations
  public static final Class _opsClass = TestManagement.TestManagerDOperations.class;
  
  public String[] _ids ()
  {
    return __ids;
  }
}
