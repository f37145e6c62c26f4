/*
 * Client-side proxy for CaliberManagerFactory: each public method below runs one loop that picks
 * either a remote request or a direct servant call and repeats until one of them completes. On the
 * remote path, an ApplicationException reply is turned back into the declared exception by
 * matching its repository id against each Helper's id(), and any unmatched id becomes CORBA
 * UNKNOWN. A RemarshalException restarts the loop, and a NO_RESPONSE with one specific minor code
 * ends the call with a default result. On the local path the servant's exceptions are reported to
 * ServantObjectExt before they are rethrown, and _servant_postinvoke runs on every exit.
 */
package Caliber;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for CaliberManagerFactory. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _CaliberManagerFactoryStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements Caliber.CaliberManagerFactory
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = Caliber.CaliberManagerFactoryOperations.class;

	/**
	 * Returns the shared static array itself, so a caller that modifies it changes what every
	 * instance of this stub reports.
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
		"IDL:Caliber/CaliberManagerFactory:1.0"
	};

	/**
	 * Takes no arguments, so the request carries only the operation name and the reply carries one
	 * string.
	 */
	public String getServerProductVersion()
		throws Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// The loop lets a remarshal on the remote path, or a null ServantObject on the local path,
		// retry the whole call, and the retry may go down the other path.
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true flag asks for a reply, so _invoke waits until a result or an
					// exception comes back.
					org.omg.CORBA.portable.OutputStream _os = _request( "getServerProductVersion",true);
					_is = _invoke(_os);
					// Reached only when _invoke returned normally; user exceptions arrive in the
					// ApplicationException handler instead.
					String _result = _is.read_string();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The id tells which declared exception the server raised; that exception's
					// fields are then decoded from the exception's own input stream.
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
						// An id that matches neither declared exception is reported as a CORBA
						// system exception, with the id in its message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// Jumps back to the _is_local test, so the request is built and sent again
					// from scratch.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only NO_RESPONSE with minor code 1330446435 is absorbed, and the method then
					// returns null; any other minor code propagates unchanged.
					if (noRes.minor == 1330446435)
					{
						return null;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the try, including when _request failed and _is is
					// still null.
					_releaseReply(_is);
				}
			}
			// Reached only for a local object; a null ServantObject means the servant cannot be
			// used directly at the moment, so the loop tries again.
			_so = _servant_preinvoke( "getServerProductVersion",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is used through the operations interface, so only the declared operations
		// are called on it and nothing is marshalled.
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			final String _ret = _self.getServerProductVersion( );
			// Completion is reported only after the servant has returned normally, and before the
			// result goes back to the caller.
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
			// RuntimeException here also covers CORBA system exceptions raised inside the servant;
			// they are reported and rethrown in the same way as the declared ones.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			// Errors are reported before they are rethrown too, so every abnormal end of the local
			// call reaches ServantObjectExt.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// Pairs with the successful _servant_preinvoke above and runs whether the servant
			// returned or threw.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Same shape as getServerProductVersion: no arguments, one string in the reply, and the same
	 * two declared exceptions.
	 */
	public String getServerFileVersion()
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getServerFileVersion",true);
					_is = _invoke(_os);
					String _result = _is.read_string();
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
					// The absorbed minor code makes this method return null as well.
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
			// Same local fallback as in getServerProductVersion; a null result sends the loop
			// round again.
			_so = _servant_preinvoke( "getServerFileVersion",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			final String _ret = _self.getServerFileVersion( );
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
	 * replicationVersion is an out holder and must not be null: the remote path stores into its
	 * value field, and the local path passes it to the servant.
	 */
	public String login(final String userName,final String password,final String hostAddress,final String requestedProject,final String userProfilePath,final String clientDisplayName,final org.omg.CORBA.IntHolder replicationVersion)
		throws Caliber.INVALID_LOGIN,Caliber.USER_NOT_AUTHORIZED,Caliber.NO_AVAILABLE_LICENSE,Caliber.USER_MUST_CHANGE_PASSWORD,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,Caliber.ACCOUNT_DISABLED,Caliber.PASSWORD_EXPIRED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "login",true);
					// Arguments are written in the order of the signature; the server decodes them
					// by position, so reordering these writes would put values into the wrong
					// parameters.
					_os.write_string(userName);
					_os.write_string(password);
					_os.write_string(hostAddress);
					_os.write_string(requestedProject);
					_os.write_string(userProfilePath);
					_os.write_string(clientDisplayName);
					_is = _invoke(_os);
					// In the reply the return value comes before the out parameter, so it has to
					// be read first.
					String _result = _is.read_string();
					replicationVersion.value = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Each of the eight declared exceptions is matched through its Helper's id; an
					// id that matches none of them falls through to UNKNOWN.
					if (_id.equals(Caliber.INVALID_LOGINHelper.id()))
					{
						throw Caliber.INVALID_LOGINHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.NO_AVAILABLE_LICENSEHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_LICENSEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_MUST_CHANGE_PASSWORDHelper.id()))
					{
						throw Caliber.USER_MUST_CHANGE_PASSWORDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.ACCOUNT_DISABLEDHelper.id()))
					{
						throw Caliber.ACCOUNT_DISABLEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_EXPIREDHelper.id()))
					{
						throw Caliber.PASSWORD_EXPIREDHelper.read(_ax.getInputStream());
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
						// When this minor code is absorbed, login returns null and
						// replicationVersion keeps whatever value the caller had put into it.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// On the local path none of the six strings is marshalled; they go to the servant as
			// they are.
			_so = _servant_preinvoke( "login",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			// The caller's holder goes straight to the servant, so whatever the servant stores
			// into it is what the caller sees.
			final String _ret = _self.login( userName,password,hostAddress,requestedProject,userProfilePath,clientDisplayName,replicationVersion);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.INVALID_LOGIN _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.NO_AVAILABLE_LICENSE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.USER_MUST_CHANGE_PASSWORD _ex)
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
		catch (Caliber.ACCOUNT_DISABLED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.PASSWORD_EXPIRED _ex)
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
	 * Declares no user exceptions, so any ApplicationException reply is turned into UNKNOWN.
	 */
	public void logout(final String authenticationToken)
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "logout",true);
					_os.write_string(authenticationToken);
					// The reply carries no result; once _invoke returns normally there is nothing
					// more to read.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					if (noRes.minor == 1330446435)
					{
						// The absorbed minor code ends logout quietly, just as a normal reply
						// would.
						return;
					}
					throw noRes;
				}
				finally
				{
					// Releases the reply stream even though nothing was read from it.
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "logout",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			_self.logout( authenticationToken);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Returns an untyped object reference, which the caller has to narrow to a concrete interface
	 * before calling operations on it.
	 */
	public org.omg.CORBA.Object getServerManager(final String authenticationToken,final Caliber.eServerType serverType)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getServerManager",true);
					_os.write_string(authenticationToken);
					// The serverType value is written through eServerTypeHelper after the token,
					// in the order of the parameters.
					Caliber.eServerTypeHelper.write(_os,serverType);
					_is = _invoke(_os);
					// read_Object decodes an object reference, not a copy of a servant; calls made
					// on it go to wherever that reference points.
					org.omg.CORBA.Object _result = _is.read_Object();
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
					if (noRes.minor == 1330446435)
					{
						// A null here cannot be told apart from a server that really returned a
						// nil reference.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getServerManager",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			final org.omg.CORBA.Object _ret = _self.getServerManager( authenticationToken,serverType);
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
	 * The result is a plain int, so the absorbed NO_RESPONSE case below returns a numeric default
	 * rather than null.
	 */
	public int getDaysTillPasswordExpires(final String userName)
		throws Caliber.ACCOUNT_DISABLED,Caliber.PASSWORD_EXPIRED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getDaysTillPasswordExpires",true);
					_os.write_string(userName);
					_is = _invoke(_os);
					// The day count is read as a 32-bit long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only the two declared exceptions are recognised; the SERVER_ERROR and
					// CLIENT_ERROR ids of other operations would become UNKNOWN here.
					if (_id.equals(Caliber.ACCOUNT_DISABLEDHelper.id()))
					{
						throw Caliber.ACCOUNT_DISABLEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_EXPIREDHelper.id()))
					{
						throw Caliber.PASSWORD_EXPIREDHelper.read(_ax.getInputStream());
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
						// Returns 0, which the caller cannot tell apart from a server answer of 0
						// days.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getDaysTillPasswordExpires",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			final int _ret = _self.getDaysTillPasswordExpires( userName);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.ACCOUNT_DISABLED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.PASSWORD_EXPIRED _ex)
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
	 * Three strings are sent in the order userName, oldPassword, newPassword, and a successful
	 * reply has no body.
	 */
	public void changePassword(final String userName,final String oldPassword,final String newPassword)
		throws Caliber.DUPLICATE_PASSWORD,Caliber.USER_CAN_NOT_CHANGE_PASSWORD,Caliber.PASSWORD_TO_SHORT,Caliber.PASSWORD_TO_YOUNG,Caliber.ACCOUNT_DISABLED,Caliber.INVALID_LOGIN,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "changePassword",true);
					_os.write_string(userName);
					_os.write_string(oldPassword);
					_os.write_string(newPassword);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Eight declared exceptions are matched by id here, and the local path below
					// catches the same eight types.
					if (_id.equals(Caliber.DUPLICATE_PASSWORDHelper.id()))
					{
						throw Caliber.DUPLICATE_PASSWORDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_CAN_NOT_CHANGE_PASSWORDHelper.id()))
					{
						throw Caliber.USER_CAN_NOT_CHANGE_PASSWORDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_TO_SHORTHelper.id()))
					{
						throw Caliber.PASSWORD_TO_SHORTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.PASSWORD_TO_YOUNGHelper.id()))
					{
						throw Caliber.PASSWORD_TO_YOUNGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.ACCOUNT_DISABLEDHelper.id()))
					{
						throw Caliber.ACCOUNT_DISABLEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_LOGINHelper.id()))
					{
						throw Caliber.INVALID_LOGINHelper.read(_ax.getInputStream());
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
						// The absorbed minor code returns as though the password change had
						// succeeded.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Locally the three strings go to the servant without marshalling.
			_so = _servant_preinvoke( "changePassword",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			// Exceptions thrown by the servant pass through the catch blocks below, one for each
			// declared type, and each block reports the exception and then rethrows it.
			_self.changePassword( userName,oldPassword,newPassword);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.DUPLICATE_PASSWORD _ex)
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
		catch (Caliber.ACCOUNT_DISABLED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_LOGIN _ex)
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
	 * The result is a struct, so it is decoded through ServerInfoHelper rather than by a single
	 * primitive read.
	 */
	public Caliber.ServerInfo getServerInfo()
		throws Caliber.SERVER_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getServerInfo",true);
					_is = _invoke(_os);
					// ServerInfoHelper.read takes the whole struct from the reply, in that
					// helper's field order.
					Caliber.ServerInfo _result = Caliber.ServerInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else
					{
						// SERVER_ERROR is the only declared exception, so any other id ends up
						// here.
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
						// The absorbed NO_RESPONSE returns null instead of a ServerInfo.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getServerInfo",Caliber.CaliberManagerFactoryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.CaliberManagerFactoryOperations _self = (Caliber.CaliberManagerFactoryOperations)_so.servant;
		try
		{
			final Caliber.ServerInfo _ret = _self.getServerInfo( );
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
			// As in every local call above, postinvoke runs last, after any completion report.
			_servant_postinvoke( _so);
		}
	}

}
