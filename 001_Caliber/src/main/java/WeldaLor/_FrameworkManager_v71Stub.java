/*
 * Client-side proxy for the FrameworkManager_v71 operations: it reads license lists, reads and
 * replaces user license assignments, and creates and modifies users, while the inherited v65 stub
 * supplies the older operations. Every method runs the same loop. While _is_local() is false it
 * builds a request, writes the arguments, invokes, and decodes the reply. A RemarshalException
 * restarts the loop, which checks locality again. On the local path, _servant_preinvoke returns a
 * ServantObject whose servant is called through FrameworkManager_v71Operations, and
 * _servant_postinvoke runs in a finally block.
 */
package WeldaLor;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for FrameworkManager_v71. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _FrameworkManager_v71Stub
	extends WeldaLor._FrameworkManager_v65Stub
	implements WeldaLor.FrameworkManager_v71
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = WeldaLor.FrameworkManager_v71Operations.class;

	/**
	 * Part of the ObjectImpl contract: it reports the repository ids this stub answers to. It
	 * returns the shared static array itself, not a copy.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	/**
	 * Repository ids of this interface first, then every interface it inherits.
	 */
	private final static String[] __ids =
	{
		"IDL:WeldaLor/FrameworkManager_v71:1.0",
		"IDL:WeldaLor/FrameworkManager_v65:1.0",
		"IDL:WeldaLor/FrameworkManager:1.0",
		"IDL:Caliber/DiscussionManager:1.0",
		"IDL:Caliber/AdaptorObjectResolver:1.0",
		"IDL:Caliber/VirtualRegistry:1.0",
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * Takes no arguments, so the request body is empty, and the reply body is a single license
	 * sequence.
	 */
	public WeldaLor.LicenseInfo[] getLicenseInformation()
		throws Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		// Left unassigned on purpose. It only gets a value once the loop breaks with a non-null
		// ServantObject, so the compiler sees it definitely assigned before the servant cast
		// below.
		org.omg.CORBA.portable.ServantObject _so;
		// The loop repeats in two cases: a RemarshalException, or _servant_preinvoke returning
		// null. Both send control back to the locality test, so the next pass may take the other
		// path.
		while(true)
		{
			// Locality is decided again on each pass rather than once per call, because the
			// object's location may change between attempts.
			if( !_is_local())
			{
				// Kept null until _invoke returns. If _request or _invoke throws, the finally
				// block passes null to _releaseReply.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true argument marks the request as expecting a reply. Without it,
					// _invoke would return no stream to read the result from.
					org.omg.CORBA.portable.OutputStream _os = _request( "getLicenseInformation",true);
					// Sends the request and waits for the reply. A declared user exception comes
					// back as ApplicationException, and a request to redirect or retry comes back
					// as RemarshalException.
					_is = _invoke(_os);
					// The reply stream starts at the return value, so the sequence helper decodes
					// it directly from the current position.
					WeldaLor.LicenseInfo[] _result = WeldaLor.seqOfLicenseInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id names which user exception the server raised. The stream
					// from getInputStream() starts at that exception, so the matching helper's
					// read can rebuild it with its fields.
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else
					{
						// Any id outside the declared throws list becomes an UNKNOWN system
						// exception with the id kept in the message, so callers never see an
						// undeclared checked exception.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// The finally block runs before the loop restarts, so the unused reply stream
					// is released on each retry.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// A NO_RESPONSE carrying this exact minor code ends the call without an
					// exception, and this method then returns null. A NO_RESPONSE with any other
					// minor code is rethrown unchanged.
					if (noRes.minor == 1330446435)
					{
						return null;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the try: return, throw, or continue. Each reply
					// stream is therefore handed back to the ORB exactly once.
					_releaseReply(_is);
				}
			}
			// Passes the operation name and the v71 operations interface. A null result means the
			// servant cannot be used in-process for this call, and the loop goes round again.
			_so = _servant_preinvoke( "getLicenseInformation",WeldaLor.FrameworkManager_v71Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is cast to the v71 operations interface, so the call below goes straight
		// into the servant with no marshalling.
		final WeldaLor.FrameworkManager_v71Operations _self = (WeldaLor.FrameworkManager_v71Operations)_so.servant;
		try
		{
			final WeldaLor.LicenseInfo[] _ret = _self.getLicenseInformation( );
			// Only the ServantObjectExt form of ServantObject carries completion callbacks. A
			// plain ServantObject gets no notification, and the result is returned as is.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.SERVER_ERROR _ex)
		{
			// Each catch block reports the exception to ServantObjectExt and then rethrows the
			// same object, so the caller sees exactly what the servant threw. The declared user
			// exceptions come first, then RuntimeException and Error, which covers every throwable
			// the call can raise.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.CLIENT_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (RuntimeException _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// Pairs with the successful _servant_preinvoke and runs whether the servant returns or
			// throws.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Same shape as getLicenseInformation: no arguments, one sequence in the reply.
	 */
	public WeldaLor.UserLicenseAssignment[] getUserLicenseAssignment()
		throws Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getUserLicenseAssignment",true);
					_is = _invoke(_os);
					// The assignment sequence is decoded by its own helper from the start of the
					// reply body.
					WeldaLor.UserLicenseAssignment[] _result = WeldaLor.seqOfUserLicenseAssignmentHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// As with the license list, this minor code makes the method return null
					// rather than an array.
					if (noRes.minor == 1330446435)
					{
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getUserLicenseAssignment",WeldaLor.FrameworkManager_v71Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManager_v71Operations _self = (WeldaLor.FrameworkManager_v71Operations)_so.servant;
		try
		{
			final WeldaLor.UserLicenseAssignment[] _ret = _self.getUserLicenseAssignment( );
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.SERVER_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.CLIENT_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (RuntimeException _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Sends the whole assignment array as one sequence. Its declared exceptions add
	 * INVALID_PRODUCT_CODE to the common server and client errors.
	 */
	public void setUserLicenseAssignment(final WeldaLor.UserLicenseAssignment[] uPA)
		throws Caliber.INVALID_PRODUCT_CODE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "setUserLicenseAssignment",true);
					// The argument must be written after _request and before _invoke, because the
					// request body is only sent when _invoke is called.
					WeldaLor.seqOfUserLicenseAssignmentHelper.write(_os,uPA);
					_is = _invoke(_os);
					// The operation is void, so nothing is read from the reply. Reaching this line
					// means the server raised no exception.
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The ids are compared in turn and the first match wins. Because each helper
					// returns a distinct repository id, at most one branch can match.
					if (_id.equals(Caliber.INVALID_PRODUCT_CODEHelper.id()))
					{
						throw Caliber.INVALID_PRODUCT_CODEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					if (noRes.minor == 1330446435)
					{
						// For a void operation, the special NO_RESPONSE minor code simply ends the
						// call as if it had succeeded.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "setUserLicenseAssignment",WeldaLor.FrameworkManager_v71Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManager_v71Operations _self = (WeldaLor.FrameworkManager_v71Operations)_so.servant;
		try
		{
			// The local call hands the caller's array to the servant as is. Nothing is encoded or
			// decoded on this path.
			_self.setUserLicenseAssignment( uPA);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.INVALID_PRODUCT_CODE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.SERVER_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.CLIENT_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (RuntimeException _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Sends the new user's data and a session id, and receives an int result.
	 */
	public int createUser_v71(final WeldaLor.ANewUser_v71 userInfo,final String sessionId)
		throws Caliber.USER_NOT_AUTHORIZED,WeldaLor.DUPLICATE_USERID,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createUser_v71",true);
					// The user struct is written before the session string. The server reads the
					// arguments in the same order, so swapping these two writes would misalign the
					// request body.
					WeldaLor.ANewUser_v71Helper.write(_os,userInfo);
					_os.write_string(sessionId);
					_is = _invoke(_os);
					// An IDL long is 32 bits, so it fits Java int exactly. The value is read
					// straight from the start of the reply body.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Five user exceptions are declared here. Each is matched by repository id and
					// rebuilt by its own helper before being thrown.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_USERIDHelper.id()))
					{
						throw WeldaLor.DUPLICATE_USERIDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					if (noRes.minor == 1330446435)
					{
						// For this int operation, the special NO_RESPONSE minor code makes the
						// method return 0 in place of a server result.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createUser_v71",WeldaLor.FrameworkManager_v71Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManager_v71Operations _self = (WeldaLor.FrameworkManager_v71Operations)_so.servant;
		try
		{
			// Called with the same userInfo and sessionId objects the caller passed in. The
			// servant's int result is returned after the completion callback.
			final int _ret = _self.createUser_v71( userInfo,sessionId);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_USERID _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.SERVER_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.CLIENT_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (RuntimeException _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Takes a user number, a struct of changes and a session id. Its twelve declared exceptions
	 * cover authorization, existence, duplicates, password rules, reservation state and the common
	 * errors.
	 */
	public void modifyUser_v71(final int user,final WeldaLor.AModifyUser_v71 modifyUserInfo,final String sessionId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.DUPLICATE_USERID,Caliber.DUPLICATE_PASSWORD,Caliber.PASSWORD_TO_SHORT,Caliber.PASSWORD_TO_YOUNG,Caliber.USER_CAN_NOT_CHANGE_PASSWORD,Caliber.OBJECT_NOT_RESERVED,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyUser_v71",true);
					// The user number goes first as an IDL long, then the modify struct, then the
					// session string, matching the parameter order in the signature.
					_os.write_long(user);
					WeldaLor.AModifyUser_v71Helper.write(_os,modifyUserInfo);
					_os.write_string(sessionId);
					// The reply carries no data for this void operation. The stream is assigned
					// only so that the finally block can release it.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// This chain has one branch for each of the twelve exceptions in the throws
					// clause. Adding a user exception to the operation needs both a new branch
					// here and a new catch on the local path, or the remote path will turn it into
					// UNKNOWN.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_USERIDHelper.id()))
					{
						throw WeldaLor.DUPLICATE_USERIDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.DUPLICATE_PASSWORDHelper.id()))
					{
						throw Caliber.DUPLICATE_PASSWORDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_TO_SHORTHelper.id()))
					{
						throw Caliber.PASSWORD_TO_SHORTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_TO_YOUNGHelper.id()))
					{
						throw Caliber.PASSWORD_TO_YOUNGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_CAN_NOT_CHANGE_PASSWORDHelper.id()))
					{
						throw Caliber.USER_CAN_NOT_CHANGE_PASSWORDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else
					{
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					if (noRes.minor == 1330446435)
					{
						// As with setUserLicenseAssignment, the special minor code makes this void
						// call return normally.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// As in the other operations, a null from preinvoke sends control back to the locality
			// check rather than failing the call.
			_so = _servant_preinvoke( "modifyUser_v71",WeldaLor.FrameworkManager_v71Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManager_v71Operations _self = (WeldaLor.FrameworkManager_v71Operations)_so.servant;
		try
		{
			// The local path passes user, modifyUserInfo and sessionId straight to the servant.
			// The servant then raises the same typed exceptions that the remote path rebuilds from
			// the reply.
			_self.modifyUser_v71( user,modifyUserInfo,sessionId);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_USERID _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.DUPLICATE_PASSWORD _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.PASSWORD_TO_SHORT _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.PASSWORD_TO_YOUNG _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.USER_CAN_NOT_CHANGE_PASSWORD _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.SERVER_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.CLIENT_ERROR _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (RuntimeException _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// Runs last whatever the outcome, releasing what the successful preinvoke set up for
			// this call.
			_servant_postinvoke( _so);
		}
	}

}
