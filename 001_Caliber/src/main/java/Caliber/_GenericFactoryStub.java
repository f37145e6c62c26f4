/*
 * Client-side proxy for GenericFactory, whose single operation sends a short version number and
 * returns a plain CORBA object reference, which the caller must narrow to the interface it
 * expects. The call goes through the ORB when the target is remote, and straight to the servant's
 * operations object when it is co-located. Both paths keep the same pattern: retry after a
 * remarshal request, map server exceptions by repository id, and pair each preinvoke with a
 * postinvoke.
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

public class _GenericFactoryStub extends ObjectImpl implements GenericFactory
{
    /**
     * Passed to _servant_preinvoke so that a co-located servant is checked against
     * GenericFactoryOperations before the cast below.
     */
    public static final Class _opsClass = GenericFactoryOperations.class;

    @Override
    public String[] _ids() {
        return __ids;
    }

///'Repository ids of the supported interfaces
    private static String[] __ids = { "IDL:Caliber/GenericFactory:1.0" };

///'Interface to get a class/interface supported factory
///'@param idl_version idl version to validate in the server
///'@return generic object. caller needs to narrow it to the expected interface
    public org.omg.CORBA.Object getSupportedFactory(short idl_version)
        throws IDL_VERSION_NOT_SUPPORTED, SERVER_ERROR
    {
        ServantObject _so;
        // Repeats until a remote reply or exception ends the call, or until a local servant is
        // obtained; a RemarshalException and a null servant both lead to another pass.
        while (true) {
            if (!_is_local()) {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    _output = _request("getSupportedFactory", true);
                    // The version is the only argument and is sent as a CORBA short.
                    _output.write_short(idl_version);
                    _input = _invoke(_output);
                    // The reference is read as a generic Object and is not narrowed here, so a
                    // wrong interface only shows up when the caller narrows it.
                    org.omg.CORBA.Object object = _input.read_Object();
                    return object;
                } catch (ApplicationException _exception) {
                    String _exception_id = _exception.getId();
                    // An IDL_VERSION_NOT_SUPPORTED or SERVER_ERROR id is rebuilt from the
                    // exception stream by its helper and thrown as that type; any other id becomes
                    // UNKNOWN.
                    if (_exception_id.equals(IDL_VERSION_NOT_SUPPORTEDHelper
                                .id()))
                        throw IDL_VERSION_NOT_SUPPORTEDHelper.read(_exception
                                .getInputStream());
                    if (_exception_id.equals(SERVER_ERRORHelper.id()))
                        throw SERVER_ERRORHelper.read(_exception
                                .getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: "
                            + _exception_id);
                } catch (NO_RESPONSE no) {
                    // This minor code makes the method return null, so callers must be ready for a
                    // null reference as well as a real one.
                    if (no.minor == 1330446435 /* 0x4f4d0063 */)
                        return null;
                    throw no;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    _releaseReply(_input);
                }
            } else {
                // A null servant means local dispatch is not possible right now, so the loop tries
                // again.
                _so = _servant_preinvoke("getSupportedFactory", _opsClass);
                if (_so != null)
                    break;
            }
        }
        GenericFactoryOperations _self = (GenericFactoryOperations) _so.servant;
        try {
            org.omg.CORBA.Object _ret;
            try {
                _ret = _self.getSupportedFactory(idl_version);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
            } catch (IDL_VERSION_NOT_SUPPORTED idl_version_not_supported) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(idl_version_not_supported);
                throw idl_version_not_supported;
            } catch (SERVER_ERROR server_error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(server_error);
                throw server_error;
            } catch (RuntimeException runtime) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(runtime);
                throw runtime;
            } catch (Error error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(error);
                throw error;
            }
            return _ret;
        } finally {
            // Ends the local dispatch begun by _servant_preinvoke, whether the servant returned or
            // threw.
            _servant_postinvoke(_so);
        }
    }
}
