/*
 * Gives clients a typed DiscussionManager reference that fetches discussions and message bodies,
 * posts messages and replies, and updates which message ids count as read for an object. Every
 * operation runs the same loop. If the reference is remote, it marshals the arguments into a
 * request, invokes it, and then either unmarshals the result or maps a user exception by its
 * repository id. If it is local, it asks the ORB for the servant and calls it directly. A
 * RemarshalException, or a null from _servant_preinvoke, sends control back to the top of the
 * loop, where locality is checked again; finally blocks release each reply stream and each servant
 * preinvoke.
 */
package Caliber;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for DiscussionManager. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _DiscussionManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements Caliber.DiscussionManager
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = Caliber.DiscussionManagerOperations.class;

	/**
	 * Implements the abstract ObjectImpl._ids by returning the static __ids array itself, so every
	 * call hands back the same array instance.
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
		"IDL:Caliber/DiscussionManager:1.0"
	};

	/**
	 * Sends the object id and reads back a Discussion, or, in the local case, returns what the
	 * servant's getDiscussion returns. Four user exceptions reach the caller as their own types; a
	 * remote reply carrying any other user exception id becomes CORBA UNKNOWN.
	 */
	public Caliber.Discussion getDiscussion(final Caliber.CaliberObjectID oid)
		throws Caliber.DISCUSSION_DOES_NOT_EXIST,Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// Loops until one path returns or throws: a remarshal request or a refused local call both
		// restart here instead of failing the call.
		while(true)
		{
			// Locality is tested on every pass, so a retry after a remarshal can switch from the
			// remote path to the local one or back.
			if( !_is_local())
			{
				// Starts null so the finally block can still release when _request or _invoke
				// throws before a reply exists.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true argument asks for a response, so _invoke below waits for the reply
					// instead of returning at once.
					org.omg.CORBA.portable.OutputStream _os = _request( "getDiscussion",true);
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					// Blocks until the reply arrives; a user exception from the server comes back
					// as ApplicationException, and a request to resend comes back as
					// RemarshalException.
					_is = _invoke(_os);
					Caliber.Discussion _result = Caliber.DiscussionHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id in the reply picks which helper reads the exception body
					// from the reply stream, so the caller receives the typed exception with its
					// fields filled.
					final String _id = _ax.getId();
					if (_id.equals(Caliber.DISCUSSION_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.DISCUSSION_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// An id matching none of the declared exceptions is turned into the system
						// exception UNKNOWN, with the id kept in the message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// Jumps back to the locality test after the finally block has run; nothing
					// from the failed attempt is carried into the next one.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only NO_RESPONSE with this one minor code is swallowed, and getDiscussion
					// then returns null; any other minor code is rethrown.
					if (noRes.minor == 1330446435)
					{
						return null;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the try, including the return and the continue, so
					// each attempt releases its reply exactly once.
					_releaseReply(_is);
				}
			}
			// Asks the ORB for the local servant of this operation; null means it cannot be used
			// now, and the loop tries again from the locality test.
			_so = _servant_preinvoke( "getDiscussion",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is called through the operations interface with no marshalling, so the
		// caller's oid reference itself reaches the servant.
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			final Caliber.Discussion _ret = _self.getDiscussion( oid);
			// Completion is reported only when the ORB handed out the extended ServantObject; a
			// plain one gets just the postinvoke.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.DISCUSSION_DOES_NOT_EXIST _ex)
		{
			// Each caught exception is reported to the extended servant object first, then the
			// same exception object is rethrown unchanged.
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
			// Unchecked exceptions and errors from the servant are reported and rethrown too, so
			// the completion callback sees every way the call can end.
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
			// Pairs with _servant_preinvoke on every exit, whether the servant returned or threw.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Writes dmid as a 32-bit IDL long and reads the body back as a string; the local path returns
	 * the servant's string unchanged.
	 */
	public String getMessageBody(final int dmid)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getMessageBody",true);
					_os.write_long(dmid);
					_is = _invoke(_os);
					String _result = _is.read_string();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The four ids checked here differ from getDiscussion's first one:
					// OBJECT_DOES_NOT_EXIST takes the place of DISCUSSION_DOES_NOT_EXIST.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
					// With this minor code the method returns null, so a caller may get null
					// instead of a message body without any exception.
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
			// Same locality handshake as getDiscussion, but naming getMessageBody so the ORB can
			// decide per operation.
			_so = _servant_preinvoke( "getMessageBody",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			final String _ret = _self.getMessageBody( dmid);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
	 * Marshals the whole NewMessage through its helper and reads one int back; that int is the
	 * only thing read from a normal reply.
	 */
	public int postMessage(final Caliber.NewMessage msg)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.DISCUSSION_DOES_NOT_EXIST,Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "postMessage",true);
					Caliber.NewMessageHelper.write(_os,msg);
					_is = _invoke(_os);
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Six user exceptions are checked, in the same order the throws clause lists
					// them.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.DISCUSSION_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.DISCUSSION_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// An int result cannot be null, so this minor code yields 0; from the
						// return value alone a caller cannot tell this case from a real result of
						// 0.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "postMessage",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The servant's int is returned as it is; the NO_RESPONSE handling above applies only
			// to the remote path.
			final int _ret = _self.postMessage( msg);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.DISCUSSION_DOES_NOT_EXIST _ex)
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
	 * Same shape as postMessage but marshals a NewReply; the id checks start with
	 * DISCUSSION_DOES_NOT_EXIST, following this method's declared order.
	 */
	public int postReply(final Caliber.NewReply reply)
		throws Caliber.DISCUSSION_DOES_NOT_EXIST,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "postReply",true);
					Caliber.NewReplyHelper.write(_os,reply);
					_is = _invoke(_os);
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.DISCUSSION_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.DISCUSSION_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// Returns 0 for this minor code, just as postMessage does.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "postReply",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The servant's int result is returned unchanged once normal completion has been
			// reported.
			final int _ret = _self.postReply( reply);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.DISCUSSION_DOES_NOT_EXIST _ex)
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
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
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
	 * Sends the object id followed by the readMessages ids as a sequence of IDL longs; there is no
	 * result, so the reply is only checked for exceptions and then released.
	 */
	public void setReadMessages(final Caliber.CaliberObjectID oid,final int[] readMessages)
		throws Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "setReadMessages",true);
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					// The sequence is written after the oid, in the parameter order the server
					// reads them.
					Caliber.seqOfLongHelper.write(_os,readMessages);
					// The returned stream carries no result but is kept so the finally block can
					// release it.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only two user exceptions are declared here, so any other id,
					// USER_NOT_AUTHORIZED included, surfaces as UNKNOWN.
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// For void operations this minor code simply ends the call as if it had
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
			_so = _servant_preinvoke( "setReadMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// There is no return inside the try: after the finally runs, the method ends normally.
			_self.setReadMessages( oid,readMessages);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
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
	 * Sends the oid and the addMessages ids as a sequence of longs; only
	 * OBJECT_OBSOLETE_OR_MISSING is mapped, and every other user exception id becomes UNKNOWN.
	 */
	public void addReadMessages(final Caliber.CaliberObjectID oid,final int[] addMessages)
		throws Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "addReadMessages",true);
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					Caliber.seqOfLongHelper.write(_os,addMessages);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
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
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// On the local path the caller's array is passed to the servant by reference, so any
			// change the servant makes to it is visible to the caller.
			_so = _servant_preinvoke( "addReadMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			_self.addReadMessages( oid,addMessages);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Mirrors addReadMessages with the removeMessages array, with the same single mapped exception
	 * and the same NO_RESPONSE handling.
	 */
	public void removeReadMessages(final Caliber.CaliberObjectID oid,final int[] removeMessages)
		throws Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "removeReadMessages",true);
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					Caliber.seqOfLongHelper.write(_os,removeMessages);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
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
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "removeReadMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			_self.removeReadMessages( oid,removeMessages);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Sends the oid and one eMessagesReadState value, written by its helper, and expects no
	 * result.
	 */
	public void markAllMessages(final Caliber.CaliberObjectID oid,final Caliber.eMessagesReadState state)
		throws Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "markAllMessages",true);
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					// The state is written after the oid; swapping these two writes would change
					// which bytes the server reads as which argument.
					Caliber.eMessagesReadStateHelper.write(_os,state);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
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
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "markAllMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The local call gets the same two arguments directly; completion is reported before
			// the finally block runs postinvoke.
			_self.markAllMessages( oid,state);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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

}
