/*
 * Client-side proxy for FrameworkManager_v65 that adds createUser_v65 on top of the inherited
 * FrameworkManager stub. A call is either sent remotely, marshalling the new user and the comment
 * and reading back an int, or dispatched straight to a local servant obtained from the ORB. On
 * both paths, declared user exceptions are rethrown as their typed classes.
 */
package WeldaLor;

import Caliber.CLIENT_ERROR;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.SERVER_ERROR;
import Caliber.USER_NOT_AUTHORIZED;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA.portable.ServantObjectExt;

public class _FrameworkManager_v65Stub extends WeldaLor._FrameworkManagerStub implements WeldaLor.FrameworkManager_v65
{

  /**
   * Returns the int from the server or from the local servant; a NO_RESPONSE carrying one
   * particular minor code yields 0 instead.
   */
  public int createUser_v65 (WeldaLor.ANewUser_v65 new_user, String user_comment) throws Caliber.USER_NOT_AUTHORIZED, WeldaLor.DUPLICATE_USERID, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING
  {
            ServantObject so;
            // retry until the remote call completes or a local servant is obtained
            while (true)
            {
                // Remote path: _request opens a request that expects a reply, the arguments are
                // written in IDL order, and _invoke sends it and returns the reply stream.
                if (!_is_local())
                {
                    InputStream in = null;
                    try
                    {
                        OutputStream out = this._request("createUser_v65", true);
                        // A null new_user is rejected with BAD_PARAM before anything is
                        // marshalled.
                        if (new_user == null) throw new org.omg.CORBA.BAD_PARAM("Invalid array length");
                        WeldaLor.ANewUser_v65Helper.write(out, new_user);
                        out.write_string(user_comment);
                        in = this._invoke(out);
                        int __result = in.read_long();
                        return __result;
                    }
                    catch (ApplicationException ex)
                    {
                        // The server reports a declared exception by repository id. Each known id
                        // is matched to its helper, which reads the exception body from the reply;
                        // any other id becomes UNKNOWN.
                        String _id = ex.getId();
                        if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id())) throw Caliber.USER_NOT_AUTHORIZEDHelper.read(ex.getInputStream());
                        else if (_id.equals(WeldaLor.DUPLICATE_USERIDHelper.id()))
                            throw WeldaLor.DUPLICATE_USERIDHelper.read(ex.getInputStream());
                        else if (_id.equals(Caliber.SERVER_ERRORHelper.id())) throw Caliber.SERVER_ERRORHelper.read(ex.getInputStream());
                        else if (_id.equals(Caliber.CLIENT_ERRORHelper.id())) throw Caliber.CLIENT_ERRORHelper.read(ex.getInputStream());
                        else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
                            throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(ex.getInputStream());
                        else
                            throw new UNKNOWN("Unexpected User Exception: " + _id);
                    }
                    catch (org.omg.CORBA.NO_RESPONSE noResponse)
                    {
                        int minor = -1;
                        minor = noResponse.minor;
                        // Only the single minor code listed here turns the missing response into a
                        // result of 0; every other NO_RESPONSE is rethrown unchanged.
                        switch (minor)
                        {
                            case 1330446435:
                            {
                                return 0;
                            }
                        }
                        throw noResponse;
                    }
                    catch (RemarshalException ex)
                    {
                    }
                    finally
                    {
                        // Runs on every exit from the remote attempt, retries included; in is
                        // still null if the request failed before _invoke returned.
                        this._releaseReply(in);
                    }
                    // Reached only after a RemarshalException, the ORB's request to resend, so the
                    // loop starts the request over.
                    continue;
                }
                // Local path: if the ORB returns null instead of a servant, the loop tries again,
                // possibly remotely.
                so = this._servant_preinvoke("createUser_v65", _FrameworkManager_v65Stub._opsClass);
                if (so != null) break;
            }
            WeldaLor.FrameworkManager_v65Operations servant_local = (WeldaLor.FrameworkManager_v65Operations) so.servant;
            try
            {
                int ret = servant_local.createUser_v65(new_user, user_comment);
                // ServantObjectExt is told whether the local call finished normally or with which
                // exception, before _servant_postinvoke releases the servant.
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).normalCompletion();
                return ret;
            }
            catch (USER_NOT_AUTHORIZED eUserNotAuthorized)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(eUserNotAuthorized);
                throw eUserNotAuthorized;
            }
            catch (DUPLICATE_USERID eDuplicateUserID)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(eDuplicateUserID);
                throw eDuplicateUserID;
            }
            catch (SERVER_ERROR eServerError)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(eServerError);
                throw eServerError;
            }
            catch (CLIENT_ERROR eClientError)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(eClientError);
                throw eClientError;
            }
            catch (OBJECT_OBSOLETE_OR_MISSING eObject)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(eObject);
                throw eObject;
            }
            catch (RuntimeException ex)
            {
                // Unchecked exceptions and errors are reported the same way as declared ones, then
                // rethrown untouched.
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(ex);
                throw ex;
            }
            catch (Error err)
            {
                if (so instanceof ServantObjectExt) ((ServantObjectExt) so).exceptionalCompletion(err);
                throw err;
            }
            finally
            {
                this._servant_postinvoke(so);
            }
        }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:WeldaLor/FrameworkManager_v65:1.0", 
    "IDL:WeldaLor/FrameworkManager:1.0", 
    "IDL:Caliber/DiscussionManager:1.0", 
    "IDL:Caliber/AdaptorObjectResolver:1.0", 
    "IDL:Caliber/VirtualRegistry:1.0", 
    "IDL:Caliber/LifeCycle:1.0"};

  /**
   * Returns the shared static array, not a copy; this interface's own id comes first.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Given to _servant_preinvoke as the operations type a local servant must support, and used for
   * the cast after it.
   */
  public static final Class _opsClass = WeldaLor.FrameworkManager_v65Operations.class;
} // class _FrameworkManager_v65Stub
