/*
 * Client-side proxy for LifeCycle, with two operations that take no arguments and return nothing:
 * iAmAlive, a keep-alive signal for the user session, and destroy, which ends that session. Both
 * follow one pattern. A remote call sends only the operation name and waits for an empty reply,
 * while a co-located call goes straight to the servant between _servant_preinvoke and
 * _servant_postinvoke. Neither operation declares user exceptions, so any that arrive from the
 * server are reported as UNKNOWN.
 */
package Caliber;

import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _LifeCycleStub extends ObjectImpl implements LifeCycle
{
    /**
     * _servant_preinvoke uses this to check that a local servant implements LifeCycleOperations
     * before it is cast.
     */
    public static final Class _opsClass = LifeCycleOperations.class;

    @Override
    public String[] _ids() {
        return __ids;
    }

///'Repository ids of the supported interfaces
    private static String[] __ids = { "IDL:Caliber/LifeCycle:1.0" };

///'User session's always-alive signal
    public void iAmAlive() {
        ServantObject _so;
        // Loops until the remote reply arrives or a local servant is obtained; a
        // RemarshalException or a null servant starts another pass.
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // The request has no body, and asking for a reply makes the call wait until
                    // the server answers.
                    _output = _request("iAmAlive", true);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _exception) {
                    // No user exceptions are declared, so any ApplicationException becomes
                    // UNKNOWN, which carries the exception's repository id in its message.
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } catch (NO_RESPONSE no) {
                    // This minor code makes the keep-alive return without an exception; other
                    // minor codes are passed on to the caller.
                    if (no.minor == 1330446435 /* 0x4f4d0063 */)
                        return;
                    throw no;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_input);
                }
            } else {
                // A null result means the servant cannot be used locally right now, so the loop
                // goes round again.
                _so = _servant_preinvoke("iAmAlive", _opsClass);
                if (_so != null)
                    break;
            }
        }
        LifeCycleOperations _self = (LifeCycleOperations) _so.servant;
        try {
            try {
                _self.iAmAlive();
                // Reports normal completion to the ORB only when the ORB supplied a
                // ServantObjectExt.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
            } catch (RuntimeException runtime) {
                // Runtime failures and Errors from the servant are reported before being rethrown
                // unchanged.
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(runtime);
                throw runtime;
            } catch (Error error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(error);
                throw error;
            }
        } finally {
            // Runs after every successful preinvoke, on normal and exceptional exits alike.
            _servant_postinvoke(_so);
        }
    }

///'Destroys the user session
    public void destroy() {
        ServantObject _so;
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // Same request shape as iAmAlive: only the operation name is sent and no
                    // result is read.
                    _output = _request("destroy", true);
                    _input = _invoke(_output);
                    return;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    throw new UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } catch (NO_RESPONSE no) {
                    // With this minor code destroy returns without an exception, just as after a
                    // normal reply.
                    if (no.minor == 1330446435 /* 0x4f4d0063 */)
                        return;
                    throw no;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_input);
                }
            } else {
                _so = _servant_preinvoke("destroy", _opsClass);
                if (_so != null)
                    break;
            }
        }
        LifeCycleOperations _self = (LifeCycleOperations) _so.servant;
        try {
            try {
                // The servant ends the session directly, with no marshalling on this path.
                _self.destroy();
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
            } catch (RuntimeException runtime) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(runtime);
                throw runtime;
            } catch (Error error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(error);
                throw error;
            }
        } finally {
            // Pairs with the _servant_preinvoke that produced _so, whether destroy returned or
            // threw.
            _servant_postinvoke(_so);
        }
    }
}
