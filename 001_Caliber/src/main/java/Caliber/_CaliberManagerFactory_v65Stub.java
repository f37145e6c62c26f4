/*
 * Client-side proxy for the CaliberManagerFactory_v65 remote interface, whose two methods each
 * send a named operation through the ORB when the target object is remote, or call the servant's
 * operations object directly when it runs in the same process. Remote calls write the arguments in
 * a fixed order and map server user exceptions back to their Java types by repository id. They
 * also send the request again after a RemarshalException. Local calls wrap the servant call
 * between _servant_preinvoke and _servant_postinvoke, and report the outcome to a ServantObjectExt
 * when the ORB supplies one. The class extends the base factory stub, so that stub's operations
 * stay available on the same object.
 */
package Caliber;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_RESPONSE;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _CaliberManagerFactory_v65Stub extends _CaliberManagerFactoryStub implements CaliberManagerFactory_v65
{
	/**
	 * Passed to _servant_preinvoke so the ORB can check that a co-located servant implements these
	 * operations before the stub casts _so.servant to this type.
	 */
	public static final Class _opsClass = CaliberManagerFactory_v65Operations.class;

	@Override
	public String[] _ids()
	{
	    // Returns the shared static array, with the v65 id listed before the base factory id, so
	    // the object answers type checks for both interfaces.
	    return __ids;
	}

	///'Repository ids of the supported interfaces
	private static String[] __ids = { "IDL:Caliber/CaliberManagerFactory_v65:1.0", "IDL:Caliber/CaliberManagerFactory:1.0" };

	///'Logs in and obtains the user's oid
	///'@param userId Login user
	///'@param passwd Login password
	///'@param hostId Client host id
	///'@param product_code Product code
	///'@param ip_address Client ip address
	///'@param application_name Client application name used for login
	///'@param userOid receives the user's oid
	///'@return login result returned by the server
	public String login_v65(String userId, byte[] passwd, String hostId, String product_code, String ip_address, String application_name, IntHolder userOid) throws INVALID_LOGIN, USER_NOT_AUTHORIZED, NO_AVAILABLE_LICENSE, USER_MUST_CHANGE_PASSWORD, SERVER_ERROR, CLIENT_ERROR, ACCOUNT_DISABLED, PASSWORD_EXPIRED 
	{
	        // Assigned only on the local path; the loop below exits by break only once the ORB
	        // hands back a usable servant.
	        ServantObject _so;
	        // Loops until the remote call returns or throws, or until a local servant is obtained.
	        // A RemarshalException or a null from _servant_preinvoke starts another pass, and each
	        // pass checks _is_local again, because the object's location can change between
	        // passes.
	        while (true) 
	        {
	            if (!_is_local()) 
	            {
	                // Both streams start as null so that the finally block can hand whatever reply
	                // exists, possibly none, to _releaseReply even when _request or _invoke fails
	                // first.
	                OutputStream _output = null;
	                InputStream _input = null;
	                try {
	                    // The true argument asks for a reply, which this call needs because the
	                    // server returns both a result and an out value.
	                    _output = _request("login_v65", true);
	                    // Arguments are written in declaration order, and the password is sent as
	                    // an octet sequence rather than a string. The server reads them in this
	                    // same order, so reordering or adding a write breaks the call.
	                    _output.write_string(userId);
	                    seqOfOctetHelper.write(_output,passwd);
	                    _output.write_string(hostId);
	                    _output.write_string(product_code);
	                    _output.write_string(ip_address);
	                    _output.write_string(application_name);
	                    _input = _invoke(_output);
	                    // The reply carries the return string first and the out parameter after
	                    // it, so these two reads must stay in this order; userOid is filled in
	                    // only when a reply is actually read.
	                    String _result = _input.read_string();
	                    userOid.value = _input.read_long();
	                    return _result;
	                } catch (ApplicationException _exception) {
	                    // The server's user exception arrives as a repository id plus a stream.
	                    // Each declared exception's helper id is compared with it in turn, and the
	                    // matching helper reads the exception body so that it is thrown as its
	                    // Java type. An id that matches none of the eight becomes a CORBA UNKNOWN
	                    // system exception that carries the id in its message.
	                    String _exception_id = _exception.getId();
	                    if (_exception_id.equals(INVALID_LOGINHelper.id()))
	                        throw INVALID_LOGINHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(USER_NOT_AUTHORIZEDHelper.id()))
	                        throw USER_NOT_AUTHORIZEDHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(NO_AVAILABLE_LICENSEHelper.id()))
	                        throw NO_AVAILABLE_LICENSEHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(USER_MUST_CHANGE_PASSWORDHelper.id()))
	                        throw USER_MUST_CHANGE_PASSWORDHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(SERVER_ERRORHelper.id()))
	                        throw SERVER_ERRORHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(CLIENT_ERRORHelper.id()))
	                        throw CLIENT_ERRORHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(ACCOUNT_DISABLEDHelper.id()))
	                        throw ACCOUNT_DISABLEDHelper.read(_exception.getInputStream());
	                    if (_exception_id.equals(PASSWORD_EXPIREDHelper.id()))
	                        throw PASSWORD_EXPIREDHelper.read(_exception.getInputStream());
	                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
	                } catch (NO_RESPONSE no) {
	                    // Only a NO_RESPONSE with this minor code is absorbed: the method then
	                    // returns null and leaves userOid unchanged. Any other minor code is
	                    // rethrown to the caller.
	                    if (no.minor == 1330446435 /* 0x4f4d0063 */)
	                        return null;
	                    throw no;
	                } catch (RemarshalException _exception) {
	                    // retry the request
	                } finally {
	                    // Runs on return, on throw and on the retry path alike, so each pass
	                    // releases its reply before the loop goes round again.
	                    _releaseReply(_input);
	                }
	            } else
	            {
	                // Asks the ORB for the co-located servant, passing the operation name and
	                // _opsClass. A null result means local dispatch is not possible right now, so
	                // the loop tries again and may take the remote path.
	                _so = _servant_preinvoke("login_v65", _opsClass);
	                if (_so != null)
	                    break;
	            }
	        }
	        // From here the call is a plain Java call on the servant with no marshalling, so the
	        // servant receives the caller's own passwd array and userOid holder.
	        CaliberManagerFactory_v65Operations _self = (CaliberManagerFactory_v65Operations) _so.servant;
	        try {
	            String _ret;
	            try {
	                _ret = _self.login_v65(userId, passwd, hostId, product_code, ip_address, application_name, userOid);
	                // The ServantObjectExt check lets the ORB learn how the local call ended. When
	                // the ServantObject lacks that extension, the notice is skipped and the result
	                // is simply returned.
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).normalCompletion();
	            } catch (INVALID_LOGIN invalid_login) {
	                // Each declared user exception, and below them any RuntimeException or Error,
	                // is first passed to exceptionalCompletion and then rethrown unchanged, so the
	                // caller sees the servant's own exception object.
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(invalid_login);
	                throw invalid_login;
	            } catch (USER_NOT_AUTHORIZED user_not_authorized) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(user_not_authorized);
	                throw user_not_authorized;
	            } catch (NO_AVAILABLE_LICENSE no_available_license) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(no_available_license);
	                throw no_available_license;
	            } catch (USER_MUST_CHANGE_PASSWORD user_must_change_password) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(user_must_change_password);
	                throw user_must_change_password;
	            } catch (SERVER_ERROR server_error) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(server_error);
	                throw server_error;
	            } catch (CLIENT_ERROR client_error) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(client_error);
	                throw client_error;
	            } catch (ACCOUNT_DISABLED account_disabled) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(account_disabled);
	                throw account_disabled;
	            } catch (PASSWORD_EXPIRED password_expired) {
	                if (_so instanceof ServantObjectExt)
	                    ((ServantObjectExt) _so).exceptionalCompletion(password_expired);
	                throw password_expired;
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
	        	// Runs after every successful _servant_preinvoke, whether the servant returned or
	        	// threw, so the ORB can end the local dispatch it started.
	        	_servant_postinvoke(_so);
	        }
	}

	///'Changes the password of a user
	///'@param user_id Login user
	///'@param old_password Current password
	///'@param new_password New password
	public void changePassword_v65(String user_id, byte[] old_password, byte[] new_password) throws DUPLICATE_PASSWORD, USER_CAN_NOT_CHANGE_PASSWORD, PASSWORD_TO_SHORT, PASSWORD_TO_YOUNG, ACCOUNT_DISABLED, INVALID_LOGIN, SERVER_ERROR, CLIENT_ERROR 
	{
        // Uses the same remote-or-local loop as login_v65, but with three arguments and no result.
        ServantObject _so;
        while (true) 
        {
            if (!_is_local()) 
            {
                OutputStream _output = null;
                InputStream _input = null;
                try {
                    // A reply is requested even though nothing is read from it, so the server's
                    // declared exceptions can come back as an ApplicationException.
                    _output = _request("changePassword_v65", true);
                    _output.write_string(user_id);
                    // Both passwords are written as octet sequences, the old one first; swapping
                    // these two writes would swap their meaning on the server.
                    seqOfOctetHelper.write(_output,old_password);
                    seqOfOctetHelper.write(_output,new_password);
                    _input = _invoke(_output);
                    // No result or out value is read, so an ordinary reply with no exception
                    // counts as a completed change.
                    return;
                } catch (ApplicationException _exception) {
                    // Each of the eight declared exception ids is mapped to its helper, which
                    // reads the exception and throws it; any other id becomes UNKNOWN.
                    String _exception_id = _exception.getId();
                    if (_exception_id.equals(DUPLICATE_PASSWORDHelper.id()))
                        throw DUPLICATE_PASSWORDHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(USER_CAN_NOT_CHANGE_PASSWORDHelper.id()))
                        throw USER_CAN_NOT_CHANGE_PASSWORDHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(PASSWORD_TO_SHORTHelper.id()))
                        throw PASSWORD_TO_SHORTHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(PASSWORD_TO_YOUNGHelper.id()))
                        throw PASSWORD_TO_YOUNGHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(ACCOUNT_DISABLEDHelper.id()))
                        throw ACCOUNT_DISABLEDHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(INVALID_LOGINHelper.id()))
                        throw INVALID_LOGINHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(SERVER_ERRORHelper.id()))
                        throw SERVER_ERRORHelper.read(_exception.getInputStream());
                    if (_exception_id.equals(CLIENT_ERRORHelper.id()))
                        throw CLIENT_ERRORHelper.read(_exception.getInputStream());
                    throw new UNKNOWN("Unexpected User Exception: " + _exception_id);
                } catch (NO_RESPONSE no) {
                    // With this minor code the method returns without an exception, just as it
                    // does after a normal reply.
                    if (no.minor == 1330446435 /* 0x4f4d0063 */)
                        return;
                    throw no;
                } catch (RemarshalException _exception) {
                    // retry the request
                } finally {
                    // Releases the reply on every exit and before each retry.
                    _releaseReply(_input);
                }
            } else
            {
                // A null servant sends the loop round again, where _is_local is tested once more.
                _so = _servant_preinvoke("changePassword_v65", _opsClass);
                if (_so != null)
                    break;
            }
        }
        CaliberManagerFactory_v65Operations _self = (CaliberManagerFactory_v65Operations) _so.servant;
        try {
            try {
                // The servant receives the caller's byte arrays directly, because the local path
                // does no marshalling.
                _self.changePassword_v65(user_id, old_password, new_password);
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).normalCompletion();
            } catch (DUPLICATE_PASSWORD duplicate_password) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(duplicate_password);
                throw duplicate_password;
            } catch (USER_CAN_NOT_CHANGE_PASSWORD user_can_not_change_password) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(user_can_not_change_password);
                throw user_can_not_change_password;
            } catch (PASSWORD_TO_SHORT password_to_short) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(password_to_short);
                throw password_to_short;
            } catch (PASSWORD_TO_YOUNG password_to_young) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(password_to_young);
                throw password_to_young;
            } catch (ACCOUNT_DISABLED account_disabled) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(account_disabled);
                throw account_disabled;
            } catch (INVALID_LOGIN invalid_login) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(invalid_login);
                throw invalid_login;
            } catch (SERVER_ERROR server_error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(server_error);
                throw server_error;
            } catch (CLIENT_ERROR client_error) {
                if (_so instanceof ServantObjectExt)
                    ((ServantObjectExt) _so).exceptionalCompletion(client_error);
                throw client_error;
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
            // Pairs with the _servant_preinvoke above on both normal and exceptional exits.
            _servant_postinvoke(_so);
        }
	}
}
