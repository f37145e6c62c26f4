/*
 * Proxies the FrameworkManager operations on traces, generic objects, project integrations,
 * glossaries and terms, users, groups, departments, projects, baselines and configuration values,
 * plus operations whose local dispatch uses the DiscussionManager, AdaptorObjectResolver,
 * VirtualRegistry and LifeCycle operations interfaces. Each method runs a loop that retries on a
 * RemarshalException or a null servant handle, testing locality again on every pass. On the remote
 * path a user exception in the reply is rebuilt by matching its repository id against that
 * method's declared exceptions, and NO_RESPONSE with one specific minor code ends the call with 0,
 * null or a plain return. On the local path completion is reported to ServantObjectExt handles,
 * and _servant_postinvoke runs in a finally block. The stub has no instance fields of its own; its
 * state is the inherited delegate and two static constants.
 */
package WeldaLor;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for FrameworkManager. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _FrameworkManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements WeldaLor.FrameworkManager
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = WeldaLor.FrameworkManagerOperations.class;

	/**
	 * Returns the static repository-id list below, most-derived interface first; the same array
	 * object is handed out on every call.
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
		"IDL:WeldaLor/FrameworkManager:1.0",
		"IDL:Caliber/DiscussionManager:1.0",
		"IDL:Caliber/AdaptorObjectResolver:1.0",
		"IDL:Caliber/VirtualRegistry:1.0",
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * Creates a trace and returns the int produced by the server or servant; on the remote path
	 * that value is the long read from the reply, and when NO_RESPONSE carries the specific minor
	 * code below the method returns 0 instead.
	 */
	public int createTrace(final Caliber.ANewTrace newTrace,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.TRACE_ALREADY_EXISTS,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		// Set only on the local path and read after the loop; by the time control leaves the loop
		// it is non-null.
		org.omg.CORBA.portable.ServantObject _so;
		// Leaves only by a return or throw on the remote path or by the break once a servant
		// handle is obtained; a RemarshalException or a null handle sends control back to the top.
		while(true)
		{
			// Locality is tested again on each pass, so a reference whose locality changes between
			// passes switches branch on the retry.
			if( !_is_local())
			{
				// Stays null until _invoke returns a reply, so if marshalling or the invoke itself
				// throws, the finally block passes null to _releaseReply.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true flag asks for a reply, which is needed both for the returned int
					// and for any user exception; without it there would be nothing to read.
					org.omg.CORBA.portable.OutputStream _os = _request( "createTrace",true);
					// The new-trace struct is written first and the comment second; the receiver
					// reads them in this order, so swapping the two writes would misalign the
					// stream.
					Caliber.ANewTraceHelper.write(_os,newTrace);
					_os.write_string(comment);
					// Blocks until the reply arrives; a declared user exception comes back as
					// ApplicationException and a request that must be sent again as
					// RemarshalException, instead of a stream.
					_is = _invoke(_os);
					// IDL long maps to Java int, so the 32-bit value is read straight into the
					// result.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id in the reply selects the helper that unmarshals the
					// exception body; ids are compared with equals, one declared exception at a
					// time.
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						// The helper reads the exception's fields from the reply stream, and the
						// rebuilt checked exception is thrown to the caller as declared in the
						// throws clause.
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.TRACE_ALREADY_EXISTSHelper.id()))
					{
						throw Caliber.TRACE_ALREADY_EXISTSHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// An id outside the six declared exceptions cannot be thrown through this
						// signature, so it is wrapped in the system exception UNKNOWN with the id
						// in its message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// The ORB asks for the request to be sent again; continue returns to the
					// locality test and rebuilds the request from the same arguments, so no
					// partial stream is reused.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only NO_RESPONSE with exactly this minor code is absorbed; any other minor
					// code is rethrown unchanged to the caller.
					if (noRes.minor == 1330446435)
					{
						// No reply was read, so the caller receives 0 in place of a value taken
						// from a reply.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the remote branch, including the continue, so each
					// attempt's reply stream is handed back; a null _is means no reply was
					// received.
					_releaseReply(_is);
				}
			}
			// Passes the operation name and FrameworkManagerOperations; a null result means the
			// servant cannot take this call in-process, and the loop tries again.
			_so = _servant_preinvoke( "createTrace",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   // The only way out of the loop without returning, and it guarantees _so is non-null
			   // for the direct call below.
			   break;
			}
		}
		// The servant must implement FrameworkManagerOperations for this cast to succeed, since
		// the direct call is made through that interface.
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Receives the same argument objects as the remote path would marshal, passed as Java
			// references with no marshalling step.
			final int _ret = _self.createTrace( newTrace,comment);
			// The completion callbacks exist only on ServantObjectExt; a plain ServantObject
			// handle gets no notification either way.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			// The result is returned after normalCompletion, and the finally block still runs
			// _servant_postinvoke before control reaches the caller.
			return _ret;
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			// Each declared exception is reported through exceptionalCompletion and then rethrown
			// as the same object, so the caller sees exactly what the servant threw.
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
		catch (Caliber.TRACE_ALREADY_EXISTS _ex)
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
			// Unchecked exceptions, which include CORBA system exceptions raised by the servant,
			// are reported and rethrown the same way as the declared ones.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			// Errors are reported too before being rethrown, so no throwable from the servant
			// bypasses the completion callback.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// Pairs with the successful _servant_preinvoke above and runs however the servant call
			// ends.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Sends a trace id, an AModifyTrace struct and a comment and reads nothing back, because the
	 * operation has no result; the absorbed NO_RESPONSE case simply returns.
	 */
	public void modifyTrace(final int traceId,final WeldaLor.AModifyTrace modifyTrace,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// A reply is requested even though nothing is returned, because user
					// exceptions can only reach the caller through it.
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyTrace",true);
					// The order is id, struct, comment; the receiver reads them in that order, so
					// it must match the operation's parameter list.
					_os.write_long(traceId);
					WeldaLor.AModifyTraceHelper.write(_os,modifyTrace);
					_os.write_string(comment);
					// The reply stream is kept only so the finally block can release it; a void
					// operation reads nothing from it.
					_is = _invoke(_os);
					// Returning here still runs the finally block, so the reply is released before
					// control leaves.
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						// OBJECT_NOT_RESERVED is recognised here but not in createTrace; each
						// method maps only the ids in its own throws clause, and anything else
						// becomes UNKNOWN.
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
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
						// Covers every id outside the six handled above, including ids recognised
						// by sibling operations.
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
						// With the specific minor code, the modification call returns normally,
						// with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Same FrameworkManagerOperations lookup as createTrace; a null handle repeats the
			// loop from the locality test.
			_so = _servant_preinvoke( "modifyTrace",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The handle's servant field is cast once and reused for the call and nothing else.
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Nothing to return, so on success only normalCompletion and the finally block follow.
			_self.modifyTrace( traceId,modifyTrace,comment);
			// Reached only when the servant returned normally; any throw skips straight to the
			// matching catch clause.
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
			// Releases whatever _servant_preinvoke set up, on success and on every rethrow path
			// alike.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Deletes a trace identified only by its id; no comment string is sent, unlike modifyTrace.
	 */
	public void deleteTrace(final int traceId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// Each attempt builds a fresh request, so after a remarshal the id is written
					// again from the parameter.
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteTrace",true);
					// The single argument goes out as a CDR long, the wire form of an IDL long.
					_os.write_long(traceId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is mapped here while OBJECT_NOT_RESERVED is not,
						// the reverse of modifyTrace's list.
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
					else
					{
						// Reached when the reply carries an id this operation does not declare,
						// such as OBJECT_IN_USE, which deleteProjectIntegration declares.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// The NO_RESPONSE test comes after the ApplicationException and
					// RemarshalException handlers but applies to the same try block.
					if (noRes.minor == 1330446435)
					{
						// The delete call ends without error here, although no reply confirmed it.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// The lookup passes the name "deleteTrace", which must match the remote operation name
			// given to _request above.
			_so = _servant_preinvoke( "deleteTrace",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Called with the caller's id; the int is passed by value, so the servant cannot
			// change the caller's variable.
			_self.deleteTrace( traceId);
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
			// Runs whether the servant deleted the trace or threw.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Reserves a trace by id; the call is void and declares five user exceptions,
	 * OBJECT_OBSOLETE_OR_MISSING not among them.
	 */
	public void reserveTrace(final int traceId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The request names "reserveTrace", and the servant lookup below uses the same
					// string.
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveTrace",true);
					// Only the trace id is marshalled.
					_os.write_long(traceId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// A reply with this id is rebuilt and rethrown as OBJECT_ALREADY_RESERVED.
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
						// The reserve call ends normally here, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// A null handle here repeats the loop; nothing from the failed lookup is kept.
			_so = _servant_preinvoke( "reserveTrace",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the same id the remote path would have written.
			_self.reserveTrace( traceId);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			// Reported through exceptionalCompletion before rethrow, like the other declared
			// exceptions.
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
	 * Releases a reservation on a trace by id; the throws clause lists four exceptions and no
	 * reservation-state exception, so such ids would arrive as UNKNOWN.
	 */
	public void unreserveTrace(final int traceId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// Every unreserve call asks for a reply, so any exception the server raises
					// reaches the caller.
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveTrace",true);
					// The trace id is the only argument.
					_os.write_long(traceId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Ids are tried in throws-clause order; the first match wins.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// An id such as OBJECT_ALREADY_RESERVED, which this operation does not
						// declare, lands here as UNKNOWN.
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
						// Returning here leaves the caller unaware that no reply was received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// The operation name must match "unreserveTrace" exactly for the ORB to route it.
			_so = _servant_preinvoke( "unreserveTrace",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Any RuntimeException from the servant goes through the generic catch below and is
			// rethrown as is.
			_self.unreserveTrace( traceId);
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
	 * Queries trace records with a filter wrapped in an Any and returns them as an array; under
	 * the absorbed NO_RESPONSE case it returns null, so callers must allow for a null array.
	 */
	public Caliber.TraceInfo[] getTraceInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// A reply is required because the whole result arrives in it.
					org.omg.CORBA.portable.OutputStream _os = _request( "getTraceInfo",true);
					// write_any marshals the Any's TypeCode followed by its value, so the filter
					// may be of any type the server accepts.
					_os.write_any(filter);
					_is = _invoke(_os);
					// The sequence helper unmarshals the full array from the reply before the
					// method returns.
					Caliber.TraceInfo[] _result = Caliber.seqOfTraceInfoHelper.read(_is);
					// The finally block releases the reply stream after this array has been fully
					// read.
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						// Two filter-related ids, INVALID_FILTER_TYPE and INVALID_QUERY, are
						// mapped for this query, along with USER_NOT_AUTHORIZED,
						// OBJECT_DOES_NOT_EXIST, SERVER_ERROR and CLIENT_ERROR.
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						// Checked after INVALID_FILTER_TYPE; since the ids differ, only one branch
						// can match a reply.
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null stands in for the array here, distinct from an empty result read
						// from a reply.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// A local servant must implement FrameworkManagerOperations to serve getTraceInfo.
			_so = _servant_preinvoke( "getTraceInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant returns its own array object; the stub passes it straight through
			// without copying.
			final Caliber.TraceInfo[] _ret = _self.getTraceInfo( filter);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			// Returned only after normalCompletion; if normalCompletion throws, postinvoke still
			// runs.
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Returns the GenericObjectInfo records matching an Any filter; null is returned only in the
	 * absorbed NO_RESPONSE case.
	 */
	public WeldaLor.GenericObjectInfo[] getGenericObjectInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getGenericObjectInfo",true);
					// The filter's TypeCode travels with it, so the receiver can inspect what kind
					// of filter it got.
					_os.write_any(filter);
					_is = _invoke(_os);
					// Each element is a GenericObjectInfo whose field order is fixed by its
					// helper.
					WeldaLor.GenericObjectInfo[] _result = WeldaLor.seqOfGenericObjectInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The caller receives null rather than an array, so indexing the result
						// without a check fails in this case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through the same FrameworkManagerOperations interface as the trace calls.
			_so = _servant_preinvoke( "getGenericObjectInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array is handed back as is; no element is copied.
			final WeldaLor.GenericObjectInfo[] _ret = _self.getGenericObjectInfo( filter);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			// The result is returned after the completion callback, so the ORB has seen success
			// first.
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Creates a project integration from a ProjectIntegrationInfo and returns the int read from
	 * the reply or produced by the servant; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createProjectIntegration(final WeldaLor.ProjectIntegrationInfo integration)
		throws Caliber.USER_NOT_AUTHORIZED,WeldaLor.DUPLICATE_INTEGRATION_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createProjectIntegration",true);
					// The whole integration struct is the only argument and is marshalled by its
					// helper.
					WeldaLor.ProjectIntegrationInfoHelper.write(_os,integration);
					_is = _invoke(_os);
					// The new integration's int comes back as a long in the reply.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_INTEGRATION_NAMEHelper.id()))
					{
						// DUPLICATE_INTEGRATION_NAME lives in WeldaLor rather than Caliber, so its
						// helper is taken from that package.
						throw WeldaLor.DUPLICATE_INTEGRATION_NAMEHelper.read(_ax.getInputStream());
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
						// 0 stands in for the created value, with no reply read.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch for createProjectIntegration uses FrameworkManagerOperations.
			_so = _servant_preinvoke( "createProjectIntegration",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's struct itself and may read or change its fields.
			final int _ret = _self.createProjectIntegration( integration);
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
		catch (WeldaLor.DUPLICATE_INTEGRATION_NAME _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			// Reported and rethrown, like every other declared exception of this call.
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
	 * Updates a project integration from a full ProjectIntegrationInfo; no separate id argument is
	 * sent, unlike modifyTrace.
	 */
	public void modifyProjectIntegration(final WeldaLor.ProjectIntegrationInfo integration)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.DUPLICATE_INTEGRATION_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyProjectIntegration",true);
					// The same helper as createProjectIntegration marshals the struct.
					WeldaLor.ProjectIntegrationInfoHelper.write(_os,integration);
					_is = _invoke(_os);
					// A void modify returns as soon as the reply is in hand.
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						// OBJECT_DOES_NOT_EXIST is mapped here but not in
						// createProjectIntegration.
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_INTEGRATION_NAMEHelper.id()))
					{
						// DUPLICATE_INTEGRATION_NAME is recognised for both create and modify.
						throw WeldaLor.DUPLICATE_INTEGRATION_NAMEHelper.read(_ax.getInputStream());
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
						// The modify call returns normally here, with no reply having been
						// received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyProjectIntegration",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct call with the caller's struct; no copy is made on this path.
			_self.modifyProjectIntegration( integration);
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
		catch (WeldaLor.DUPLICATE_INTEGRATION_NAME _ex)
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
	 * Removes a project integration by its int id; OBJECT_IN_USE is among the five declared
	 * exceptions.
	 */
	public void deleteProjectIntegration(final int integrationId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteProjectIntegration",true);
					// The integration id is written as the lone long.
					_os.write_long(integrationId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// Rebuilt from the reply body by its helper and rethrown as OBJECT_IN_USE.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteProjectIntegration",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value to the servant.
			_self.deleteProjectIntegration( integrationId);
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
		catch (Caliber.OBJECT_IN_USE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			// The servant's OBJECT_IN_USE is reported and rethrown unchanged.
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
	 * Lists all project integrations; no argument is sent, and null is returned under the absorbed
	 * NO_RESPONSE case.
	 */
	public WeldaLor.ProjectIntegrationInfo[] getProjectIntegrations()
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The request carries only the operation name.
					org.omg.CORBA.portable.OutputStream _os = _request( "getProjectIntegrations",true);
					// Even with no arguments the call waits for the reply holding the list.
					_is = _invoke(_os);
					// The array is read by the sequence helper for ProjectIntegrationInfo.
					WeldaLor.ProjectIntegrationInfo[] _result = WeldaLor.seqOfProjectIntegrationInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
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
					if (noRes.minor == 1330446435)
					{
						// The caller receives null instead of a list.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getProjectIntegrations",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant is called with no arguments and its array returned directly.
			final WeldaLor.ProjectIntegrationInfo[] _ret = _self.getProjectIntegrations( );
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			// Returned after normalCompletion; postinvoke runs afterwards in the finally block.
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
	 * Sends an integration name, a file name and raw configuration bytes; void, with three
	 * declared exceptions.
	 */
	public void mapCfgData(final String integrationName,final String cfgFilename,final byte[] cfgData)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "mapCfgData",true);
					// The integration name is written first.
					_os.write_string(integrationName);
					// The file name follows as the second string.
					_os.write_string(cfgFilename);
					// The byte array goes out as an octet sequence through the Caliber helper, so
					// its bytes pass unchanged.
					Caliber.seqOfOctetHelper.write(_os,cfgData);
					// The reply is awaited even though nothing is read from it.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only USER_NOT_AUTHORIZED, SERVER_ERROR and CLIENT_ERROR are recognised;
					// every other id becomes UNKNOWN.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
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
					if (noRes.minor == 1330446435)
					{
						// The upload call returns normally here, with no reply having been
						// received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "mapCfgData",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's byte array reference, not a copy.
			_self.mapCfgData( integrationName,cfgFilename,cfgData);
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
	 * Looks up a file name by integration name and returns it as a String; null only in the
	 * absorbed NO_RESPONSE case.
	 */
	public String retrieveCfgFilename(final String integrationName)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "retrieveCfgFilename",true);
					// The integration name is the single string argument.
					_os.write_string(integrationName);
					_is = _invoke(_os);
					// The reply's string becomes the return value.
					String _result = _is.read_string();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// USER_NOT_AUTHORIZED is not declared here, so that id would arrive as
					// UNKNOWN.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null returned with no reply read.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// The lookup name matches the _request operation name above.
			_so = _servant_preinvoke( "retrieveCfgFilename",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's String is returned as is.
			final String _ret = _self.retrieveCfgFilename( integrationName);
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
	 * Creates a glossary from a name, a color and an array of terms, returning the int read from
	 * the reply; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createGlossary(final String name,final WeldaLor.color_RGB termColor,final WeldaLor.GlossaryTerm[] terms)
		throws Caliber.USER_NOT_AUTHORIZED,WeldaLor.DUPLICATE_GLOSSARY_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createGlossary",true);
					// The glossary name is written first.
					_os.write_string(name);
					// The color struct follows through its helper.
					WeldaLor.color_RGBHelper.write(_os,termColor);
					// The terms array is marshalled last as a GlossaryTerm sequence.
					WeldaLor.seqOfGlossaryTermHelper.write(_os,terms);
					_is = _invoke(_os);
					// The created glossary's int comes back as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_GLOSSARY_NAMEHelper.id()))
					{
						// DUPLICATE_GLOSSARY_NAME is the one WeldaLor-specific id mapped for this
						// call.
						throw WeldaLor.DUPLICATE_GLOSSARY_NAMEHelper.read(_ax.getInputStream());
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
						// 0 is returned with no reply read.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createGlossary",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// All three arguments reach the servant as the caller's own objects.
			final int _ret = _self.createGlossary( name,termColor,terms);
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
		catch (WeldaLor.DUPLICATE_GLOSSARY_NAME _ex)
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
	 * Changes a glossary's name and color by id; terms are not sent, so they are not part of this
	 * call.
	 */
	public void modifyGlossaryInfo(final int glossaryId,final String name,final WeldaLor.color_RGB termColor)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.DUPLICATE_GLOSSARY_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyGlossaryInfo",true);
					// The id is written before the name and color.
					_os.write_long(glossaryId);
					_os.write_string(name);
					// The color struct is the last argument.
					WeldaLor.color_RGBHelper.write(_os,termColor);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_GLOSSARY_NAMEHelper.id()))
					{
						// DUPLICATE_GLOSSARY_NAME is recognised here as in createGlossary.
						throw WeldaLor.DUPLICATE_GLOSSARY_NAMEHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyGlossaryInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant is called with id, name and color in parameter order.
			_self.modifyGlossaryInfo( glossaryId,name,termColor);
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
		catch (WeldaLor.DUPLICATE_GLOSSARY_NAME _ex)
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
	 * Deletes a glossary by id; OBJECT_IN_USE is among the five declared exceptions.
	 */
	public void deleteGlossary(final int glossaryId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteGlossary",true);
					// The glossary id is the only argument written.
					_os.write_long(glossaryId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// The reply's OBJECT_IN_USE id is rebuilt by its Caliber helper.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteGlossary",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value.
			_self.deleteGlossary( glossaryId);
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
		catch (Caliber.OBJECT_IN_USE _ex)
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
	 * Fetches one glossary by id and returns the unmarshalled struct; null in the absorbed
	 * NO_RESPONSE case.
	 */
	public WeldaLor.Glossary getGlossary(final int glossaryId)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getGlossary",true);
					// The id is the single argument.
					_os.write_long(glossaryId);
					_is = _invoke(_os);
					// The GlossaryHelper reads the full struct from the reply.
					WeldaLor.Glossary _result = WeldaLor.GlossaryHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only three ids are recognised; USER_NOT_AUTHORIZED is not among them.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null takes the place of the glossary, with no reply read.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getGlossary",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's Glossary object is returned directly.
			final WeldaLor.Glossary _ret = _self.getGlossary( glossaryId);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			// Returned after the completion callback has been invoked.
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
	 * Returns every glossary; no argument is sent, and only SERVER_ERROR and CLIENT_ERROR are
	 * declared.
	 */
	public WeldaLor.Glossary[] getAllGlossaries()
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
					// The request names the operation and carries no arguments.
					org.omg.CORBA.portable.OutputStream _os = _request( "getAllGlossaries",true);
					_is = _invoke(_os);
					// The array is read by seqOfGlossariesHelper, the same helper getGlossaries
					// uses.
					WeldaLor.Glossary[] _result = WeldaLor.seqOfGlossariesHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// With just two declared ids, any other id reaching the reply goes to UNKNOWN
					// below.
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
						// Ids such as OBJECT_DOES_NOT_EXIST are not declared by this operation and
						// end up here.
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
						// The caller receives null instead of an array.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getAllGlossaries",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Called with no arguments; the servant's array passes straight through.
			final WeldaLor.Glossary[] _ret = _self.getAllGlossaries( );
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
	 * Fetches several glossaries by an array of ids and returns them as an array; null in the
	 * absorbed NO_RESPONSE case.
	 */
	public WeldaLor.Glossary[] getGlossaries(final int[] glossaryIds)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getGlossaries",true);
					// The ids go out as a long sequence through the Caliber helper.
					Caliber.seqOfLongHelper.write(_os,glossaryIds);
					_is = _invoke(_os);
					// The result is read with the same helper as getAllGlossaries.
					WeldaLor.Glossary[] _result = WeldaLor.seqOfGlossariesHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null returned with no reply read.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getGlossaries",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's int array reference.
			final WeldaLor.Glossary[] _ret = _self.getGlossaries( glossaryIds);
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
	 * Adds a term to a glossary and returns the int read from the reply; 0 in the absorbed
	 * NO_RESPONSE case.
	 */
	public int addGlossaryTerm(final int glossaryId,final WeldaLor.GlossaryTerm term)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.TERM_ALREADY_EXISTS,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "addGlossaryTerm",true);
					// The glossary id comes first.
					_os.write_long(glossaryId);
					// The term struct follows through GlossaryTermHelper.
					WeldaLor.GlossaryTermHelper.write(_os,term);
					_is = _invoke(_os);
					// The new term's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.TERM_ALREADY_EXISTSHelper.id()))
					{
						// TERM_ALREADY_EXISTS is mapped from the WeldaLor package.
						throw WeldaLor.TERM_ALREADY_EXISTSHelper.read(_ax.getInputStream());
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
						// 0 stands in for the term value, with no reply read.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "addGlossaryTerm",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Glossary id and term reach the servant in parameter order.
			final int _ret = _self.addGlossaryTerm( glossaryId,term);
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
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.TERM_ALREADY_EXISTS _ex)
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
	 * Updates a term from its GlossaryTerm struct alone; no separate id is sent.
	 */
	public void modifyGlossaryTerm(final WeldaLor.GlossaryTerm term)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.DUPLICATE_TERM_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyGlossaryTerm",true);
					// The term struct is the only argument.
					WeldaLor.GlossaryTermHelper.write(_os,term);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_TERM_NAMEHelper.id()))
					{
						// DUPLICATE_TERM_NAME, not TERM_ALREADY_EXISTS, is the term-specific id
						// for this call.
						throw WeldaLor.DUPLICATE_TERM_NAMEHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyGlossaryTerm",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's term object.
			_self.modifyGlossaryTerm( term);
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
		catch (WeldaLor.DUPLICATE_TERM_NAME _ex)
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
	 * Deletes a term by its id; four exceptions are declared, OBJECT_IN_USE not among them.
	 */
	public void deleteGlossaryTerm(final int termId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteGlossaryTerm",true);
					// The term id is written as a long.
					_os.write_long(termId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Ids are matched in the order USER_NOT_AUTHORIZED, OBJECT_DOES_NOT_EXIST,
					// SERVER_ERROR, CLIENT_ERROR.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteGlossaryTerm",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value to the servant.
			_self.deleteGlossaryTerm( termId);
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
	 * Fetches one term by id and returns the struct; null in the absorbed NO_RESPONSE case.
	 */
	public WeldaLor.GlossaryTerm getGlossaryTerm(final int termId)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getGlossaryTerm",true);
					// The term id is the only argument.
					_os.write_long(termId);
					_is = _invoke(_os);
					// GlossaryTermHelper reads the struct, the same helper that writes it in
					// addGlossaryTerm.
					WeldaLor.GlossaryTerm _result = WeldaLor.GlossaryTermHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null takes the place of the term.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getGlossaryTerm",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's object is returned directly.
			final WeldaLor.GlossaryTerm _ret = _self.getGlossaryTerm( termId);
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
	 * Updates a user from an id, an AModifyUser struct and a comment; seven exceptions are
	 * declared, the longest list among the user calls.
	 */
	public void modifyUser(final int userId,final WeldaLor.AModifyUser modifyUser,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,WeldaLor.DUPLICATE_USERID,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyUser",true);
					// The user id leads the arguments.
					_os.write_long(userId);
					// The modification struct is written second.
					WeldaLor.AModifyUserHelper.write(_os,modifyUser);
					// The comment string is last.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_USERIDHelper.id()))
					{
						// DUPLICATE_USERID is the user-specific WeldaLor id mapped here.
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyUser",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Arguments reach the servant in parameter order with no marshalling.
			_self.modifyUser( userId,modifyUser,comment);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
	 * Deletes a user by id with a comment; both OBJECT_ALREADY_RESERVED and OBJECT_IN_USE are
	 * declared.
	 */
	public void deleteUser(final int userId,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteUser",true);
					// The user id is written before the comment.
					_os.write_long(userId);
					// The comment string follows the id.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is checked before OBJECT_IN_USE; the ids differ,
						// so at most one matches.
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// OBJECT_IN_USE is rebuilt by its Caliber helper.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteUser",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Id and comment are passed to the servant as given.
			_self.deleteUser( userId,comment);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_IN_USE _ex)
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
	 * Reserves a user by id; five exceptions are declared, including OBJECT_ALREADY_RESERVED.
	 */
	public void reserveUser(final int userId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveUser",true);
					// The user id is the only argument.
					_os.write_long(userId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The reserve returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveUser",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the id by value.
			_self.reserveUser( userId);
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
	 * Releases a user reservation by id; four exceptions are declared.
	 */
	public void unreserveUser(final int userId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveUser",true);
					// The user id is the single long argument.
					_os.write_long(userId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The release returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveUser",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct call with the caller's id.
			_self.unreserveUser( userId);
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
	 * Queries user records with an Any filter and returns them as an array; null in the absorbed
	 * NO_RESPONSE case.
	 */
	public WeldaLor.UserInfo[] getUserInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getUserInfo",true);
					// The filter is written with its TypeCode.
					_os.write_any(filter);
					_is = _invoke(_os);
					// seqOfUserInfoHelper reads the user array.
					WeldaLor.UserInfo[] _result = WeldaLor.seqOfUserInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The caller receives null rather than an array.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getUserInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array is returned without copying.
			final WeldaLor.UserInfo[] _ret = _self.getUserInfo( filter);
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Creates a group from an ANewGroup struct and a comment, returning the int read from the
	 * reply; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createGroup(final WeldaLor.ANewGroup newGroup,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,WeldaLor.DUPLICATE_GROUP_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createGroup",true);
					// The group struct is written first.
					WeldaLor.ANewGroupHelper.write(_os,newGroup);
					// The comment follows the struct.
					_os.write_string(comment);
					_is = _invoke(_os);
					// The new group's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_GROUP_NAMEHelper.id()))
					{
						// DUPLICATE_GROUP_NAME is the group-specific id mapped here.
						throw WeldaLor.DUPLICATE_GROUP_NAMEHelper.read(_ax.getInputStream());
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
						// 0 stands in for the created value.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createGroup",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Struct and comment reach the servant as the caller's own objects.
			final int _ret = _self.createGroup( newGroup,comment);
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
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_GROUP_NAME _ex)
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
	 * Updates a group from an id, an AModifyGroup struct and a comment; seven exceptions are
	 * declared.
	 */
	public void modifyGroup(final int groupId,final WeldaLor.AModifyGroup modifyGroup,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,WeldaLor.DUPLICATE_GROUP_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyGroup",true);
					// The group id leads.
					_os.write_long(groupId);
					// The modification struct is written second.
					WeldaLor.AModifyGroupHelper.write(_os,modifyGroup);
					// The comment is the last argument.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_GROUP_NAMEHelper.id()))
					{
						// DUPLICATE_GROUP_NAME is recognised for modify as for create.
						throw WeldaLor.DUPLICATE_GROUP_NAMEHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyGroup",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Arguments go to the servant in the same order they are marshalled.
			_self.modifyGroup( groupId,modifyGroup,comment);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_GROUP_NAME _ex)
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
	 * Deletes a group by id with a comment; six exceptions are declared.
	 */
	public void deleteGroup(final int groupId,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteGroup",true);
					// The group id is written first.
					_os.write_long(groupId);
					// The comment string follows.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is rebuilt from the reply.
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// OBJECT_IN_USE is also declared for group deletion.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteGroup",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Id and comment are passed directly.
			_self.deleteGroup( groupId,comment);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_IN_USE _ex)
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
	 * Reserves a group by id; five exceptions are declared.
	 */
	public void reserveGroup(final int groupId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveGroup",true);
					// The group id is the only argument.
					_os.write_long(groupId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// The reply's OBJECT_ALREADY_RESERVED is rebuilt and thrown.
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
						// The reserve returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveGroup",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value.
			_self.reserveGroup( groupId);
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
	 * Releases a group reservation by id; four exceptions are declared.
	 */
	public void unreserveGroup(final int groupId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveGroup",true);
					// The group id is the single argument.
					_os.write_long(groupId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The release returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveGroup",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct servant call with the id.
			_self.unreserveGroup( groupId);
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
	 * Queries group records with an Any filter; null in the absorbed NO_RESPONSE case.
	 */
	public WeldaLor.GroupInfo[] getGroupInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getGroupInfo",true);
					// The filter travels with its TypeCode.
					_os.write_any(filter);
					_is = _invoke(_os);
					// seqOfGroupInfoHelper reads the result array.
					WeldaLor.GroupInfo[] _result = WeldaLor.seqOfGroupInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null replaces the array, with no reply read.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getGroupInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array passes through unchanged.
			final WeldaLor.GroupInfo[] _ret = _self.getGroupInfo( filter);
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Creates a department from an ANewDepartment struct and a comment, returning the int read
	 * from the reply; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createDepartment(final WeldaLor.ANewDepartment newDepartment,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,WeldaLor.DUPLICATE_DEPARTMENT_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createDepartment",true);
					// The department struct is written first.
					WeldaLor.ANewDepartmentHelper.write(_os,newDepartment);
					// The comment string follows.
					_os.write_string(comment);
					_is = _invoke(_os);
					// The new department's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_DEPARTMENT_NAMEHelper.id()))
					{
						// DUPLICATE_DEPARTMENT_NAME is the department-specific id here.
						throw WeldaLor.DUPLICATE_DEPARTMENT_NAMEHelper.read(_ax.getInputStream());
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
						// 0 stands in for the created value.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createDepartment",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Both arguments reach the servant by reference.
			final int _ret = _self.createDepartment( newDepartment,comment);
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
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_DEPARTMENT_NAME _ex)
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
	 * Updates a department from an id, an AModifyDepartment struct and a comment; seven exceptions
	 * are declared.
	 */
	public void modifyDepartment(final int departmentId,final WeldaLor.AModifyDepartment modifyDepartment,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,WeldaLor.DUPLICATE_DEPARTMENT_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyDepartment",true);
					// The department id leads.
					_os.write_long(departmentId);
					// The modification struct comes second.
					WeldaLor.AModifyDepartmentHelper.write(_os,modifyDepartment);
					// The comment is last.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_DEPARTMENT_NAMEHelper.id()))
					{
						// DUPLICATE_DEPARTMENT_NAME is recognised here as in createDepartment.
						throw WeldaLor.DUPLICATE_DEPARTMENT_NAMEHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyDepartment",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the arguments in parameter order.
			_self.modifyDepartment( departmentId,modifyDepartment,comment);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_DEPARTMENT_NAME _ex)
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
	 * Deletes a department by id with a comment; six exceptions are declared.
	 */
	public void deleteDepartment(final int departmentId,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteDepartment",true);
					// The department id is written first.
					_os.write_long(departmentId);
					// The comment follows.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is rebuilt from the reply.
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// OBJECT_IN_USE is rebuilt from the reply.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteDepartment",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Id and comment go straight to the servant.
			_self.deleteDepartment( departmentId,comment);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_IN_USE _ex)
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
	 * Reserves a department by id; five exceptions are declared.
	 */
	public void reserveDepartment(final int departmentId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveDepartment",true);
					// The id is the only argument.
					_os.write_long(departmentId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is mapped.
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
						// The reserve returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveDepartment",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value.
			_self.reserveDepartment( departmentId);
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
	 * Releases a department reservation by id; four exceptions are declared.
	 */
	public void unreserveDepartment(final int departmentId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveDepartment",true);
					// The id is the single argument.
					_os.write_long(departmentId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The release returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveDepartment",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct call with the id.
			_self.unreserveDepartment( departmentId);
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
	 * Queries department records with an Any filter; null in the absorbed NO_RESPONSE case.
	 */
	public WeldaLor.DepartmentInfo[] getDepartmentInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getDepartmentInfo",true);
					// The filter is marshalled with its TypeCode.
					_os.write_any(filter);
					_is = _invoke(_os);
					// seqOfDepartmentInfoHelper reads the array.
					WeldaLor.DepartmentInfo[] _result = WeldaLor.seqOfDepartmentInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null replaces the array.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getDepartmentInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array is returned directly.
			final WeldaLor.DepartmentInfo[] _ret = _self.getDepartmentInfo( filter);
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Creates a project from an ANewProject struct and a comment, returning the int read from the
	 * reply; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createProject(final WeldaLor.ANewProject newProject,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,WeldaLor.DUPLICATE_PROJECT_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createProject",true);
					// The project struct is written first.
					WeldaLor.ANewProjectHelper.write(_os,newProject);
					// The comment follows the struct.
					_os.write_string(comment);
					_is = _invoke(_os);
					// The new project's int comes back as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_PROJECT_NAMEHelper.id()))
					{
						// DUPLICATE_PROJECT_NAME is the project-specific id.
						throw WeldaLor.DUPLICATE_PROJECT_NAMEHelper.read(_ax.getInputStream());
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
						// 0 stands in for the created value.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createProject",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Struct and comment reach the servant by reference.
			final int _ret = _self.createProject( newProject,comment);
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
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_PROJECT_NAME _ex)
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
	 * Updates a project from an id, an AModifyProject struct and a comment; seven exceptions are
	 * declared.
	 */
	public void modifyProject(final int projectId,final WeldaLor.AModifyProject modifyProject,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,WeldaLor.DUPLICATE_PROJECT_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyProject",true);
					// The project id leads.
					_os.write_long(projectId);
					// The modification struct is second.
					WeldaLor.AModifyProjectHelper.write(_os,modifyProject);
					// The comment is last.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_PROJECT_NAMEHelper.id()))
					{
						// DUPLICATE_PROJECT_NAME is recognised for modify too.
						throw WeldaLor.DUPLICATE_PROJECT_NAMEHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyProject",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Arguments are passed to the servant in parameter order.
			_self.modifyProject( projectId,modifyProject,comment);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_PROJECT_NAME _ex)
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
	 * Deletes a project by id with a comment; six exceptions are declared.
	 */
	public void deleteProject(final int projectId,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteProject",true);
					// The project id is written first.
					_os.write_long(projectId);
					// The comment follows.
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is rebuilt from the reply.
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// OBJECT_IN_USE is rebuilt from the reply.
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteProject",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Id and comment are passed directly.
			_self.deleteProject( projectId,comment);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.OBJECT_IN_USE _ex)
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
	 * Reserves a project by id; five exceptions are declared.
	 */
	public void reserveProject(final int projectId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveProject",true);
					// The project id is the only argument.
					_os.write_long(projectId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is mapped.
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
						// The reserve returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveProject",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value.
			_self.reserveProject( projectId);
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
	 * Releases a project reservation by id; four exceptions are declared.
	 */
	public void unreserveProject(final int projectId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveProject",true);
					// The id is the single argument.
					_os.write_long(projectId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The release returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveProject",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct call with the id.
			_self.unreserveProject( projectId);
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
	 * Queries project records with an Any filter; null in the absorbed NO_RESPONSE case.
	 */
	public WeldaLor.ProjectInfo[] getProjectInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getProjectInfo",true);
					// The filter travels with its TypeCode.
					_os.write_any(filter);
					_is = _invoke(_os);
					// seqOfProjectInfoHelper reads the array.
					WeldaLor.ProjectInfo[] _result = WeldaLor.seqOfProjectInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null replaces the array.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getProjectInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array is returned as is.
			final WeldaLor.ProjectInfo[] _ret = _self.getProjectInfo( filter);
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
		catch (Caliber.INVALID_FILTER_TYPE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Creates a baseline in a project from an ANewBaseline struct and a project id, returning the
	 * int read from the reply; 0 in the absorbed NO_RESPONSE case.
	 */
	public int createBaseline(final WeldaLor.ANewBaseline newBaseline,final int projectId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,WeldaLor.DUPLICATE_BASELINE_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createBaseline",true);
					// The baseline struct comes first, ahead of the project id, matching the
					// parameter order.
					WeldaLor.ANewBaselineHelper.write(_os,newBaseline);
					// The project id is written after the struct.
					_os.write_long(projectId);
					_is = _invoke(_os);
					// The new baseline's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_BASELINE_NAMEHelper.id()))
					{
						// DUPLICATE_BASELINE_NAME is the baseline-specific id.
						throw WeldaLor.DUPLICATE_BASELINE_NAMEHelper.read(_ax.getInputStream());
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
						// 0 stands in for the created value.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createBaseline",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives struct and project id in parameter order.
			final int _ret = _self.createBaseline( newBaseline,projectId);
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
		catch (WeldaLor.DUPLICATE_BASELINE_NAME _ex)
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
	 * Updates a baseline from a single AModifyBaseline struct; eight exceptions are declared, the
	 * most of any operation here.
	 */
	public void modifyBaseline(final WeldaLor.AModifyBaseline modifyBaseline)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_NOT_RESERVED,WeldaLor.DUPLICATE_BASELINE_NAME,WeldaLor.INVALID_UNLOCK_ATTEMPT,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyBaseline",true);
					// The struct is the only argument, so the target must be identified by its
					// contents.
					WeldaLor.AModifyBaselineHelper.write(_os,modifyBaseline);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.DUPLICATE_BASELINE_NAMEHelper.id()))
					{
						// DUPLICATE_BASELINE_NAME is mapped.
						throw WeldaLor.DUPLICATE_BASELINE_NAMEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(WeldaLor.INVALID_UNLOCK_ATTEMPTHelper.id()))
					{
						// INVALID_UNLOCK_ATTEMPT is declared only by this operation among those
						// shown.
						throw WeldaLor.INVALID_UNLOCK_ATTEMPTHelper.read(_ax.getInputStream());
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
						// The update returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyBaseline",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's struct.
			_self.modifyBaseline( modifyBaseline);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.DUPLICATE_BASELINE_NAME _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (WeldaLor.INVALID_UNLOCK_ATTEMPT _ex)
		{
			// INVALID_UNLOCK_ATTEMPT from the servant is reported and rethrown unchanged.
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
	 * Deletes a baseline given both its id and its project id; five exceptions are declared,
	 * OBJECT_IN_USE not among them.
	 */
	public void deleteBaseline(final int baselineId,final int projectId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteBaseline",true);
					// The baseline id is written first.
					_os.write_long(baselineId);
					// The project id follows; swapping the two ints would not change the stream's
					// shape, so only the order of these two writes keeps them apart.
					_os.write_long(projectId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is rebuilt from the reply.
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
						// The delete returns without error, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteBaseline",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Both ids are passed to the servant by value in parameter order.
			_self.deleteBaseline( baselineId,projectId);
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
	 * Reserves a baseline by id alone; no project id is sent, unlike deleteBaseline.
	 */
	public void reserveBaseline(final int baselineId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveBaseline",true);
					// The baseline id is the only argument.
					_os.write_long(baselineId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// OBJECT_ALREADY_RESERVED is mapped.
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
						// The reserve returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveBaseline",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The id is passed by value.
			_self.reserveBaseline( baselineId);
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
	 * Releases a baseline reservation by id; four exceptions are declared.
	 */
	public void unreserveBaseline(final int baselineId)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveBaseline",true);
					// The baseline id is the single argument.
					_os.write_long(baselineId);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The release returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveBaseline",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Direct call with the id.
			_self.unreserveBaseline( baselineId);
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
	 * Returns an AccountRestrictionSetupInfo struct with no argument sent; null in the absorbed
	 * NO_RESPONSE case.
	 */
	public WeldaLor.AccountRestrictionSetupInfo getAccountRestrictionInfo()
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
					// The request carries no arguments.
					org.omg.CORBA.portable.OutputStream _os = _request( "getAccountRestrictionInfo",true);
					// The call still waits for a reply, since the struct arrives in it.
					_is = _invoke(_os);
					// AccountRestrictionSetupInfoHelper reads the struct.
					WeldaLor.AccountRestrictionSetupInfo _result = WeldaLor.AccountRestrictionSetupInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only SERVER_ERROR and CLIENT_ERROR are recognised.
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
						// null takes the place of the struct.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getAccountRestrictionInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's object is returned directly.
			final WeldaLor.AccountRestrictionSetupInfo _ret = _self.getAccountRestrictionInfo( );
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
	 * Reads an int configuration value by group and key; 0 in the absorbed NO_RESPONSE case.
	 */
	public int getConfigurationInteger(final String group,final String key)
		throws Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,WeldaLor.VALUE_DOES_NOT_EXIST
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getConfigurationInteger",true);
					// The group string is written first.
					_os.write_string(group);
					// The key follows the group.
					_os.write_string(key);
					_is = _invoke(_os);
					// The value comes back as a long.
					int _result = _is.read_long();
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
					else if (_id.equals(WeldaLor.VALUE_DOES_NOT_EXISTHelper.id()))
					{
						// VALUE_DOES_NOT_EXIST is checked last, matching its place in the throws
						// clause.
						throw WeldaLor.VALUE_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// 0 is returned here, the same value a reply could carry.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getConfigurationInteger",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// Group and key are passed to the servant in order.
			final int _ret = _self.getConfigurationInteger( group,key);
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
		catch (WeldaLor.VALUE_DOES_NOT_EXIST _ex)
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
	 * Reads a string configuration value by group and key; null in the absorbed NO_RESPONSE case.
	 */
	public String getConfigurationString(final String group,final String key)
		throws Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR,WeldaLor.VALUE_DOES_NOT_EXIST
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getConfigurationString",true);
					// The group is written before the key, as in getConfigurationInteger.
					_os.write_string(group);
					_os.write_string(key);
					_is = _invoke(_os);
					// The value is read as a string.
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
					else if (_id.equals(WeldaLor.VALUE_DOES_NOT_EXISTHelper.id()))
					{
						// VALUE_DOES_NOT_EXIST is recognised for string values too.
						throw WeldaLor.VALUE_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// null stands in for the string.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getConfigurationString",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's String is returned as is.
			final String _ret = _self.getConfigurationString( group,key);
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
		catch (WeldaLor.VALUE_DOES_NOT_EXIST _ex)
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
	 * Returns the strings for a product code as an array; null in the absorbed NO_RESPONSE case.
	 */
	public String[] getKeys(final String productCode)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getKeys",true);
					// The product code is the only argument.
					_os.write_string(productCode);
					_is = _invoke(_os);
					// seqOfStringHelper reads the array.
					String[] _result = Caliber.seqOfStringHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.INVALID_PRODUCT_CODEHelper.id()))
					{
						// INVALID_PRODUCT_CODE is the first id tested.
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
						// null replaces the array.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getKeys",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's array passes through.
			final String[] _ret = _self.getKeys( productCode);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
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
	 * Sends an Any selector and returns an Any result, so both sides carry their own TypeCode;
	 * null in the absorbed NO_RESPONSE case.
	 */
	public org.omg.CORBA.Any getInfo(final org.omg.CORBA.Any sqlSelector)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_QUERY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getInfo",true);
					// The selector is written with its TypeCode.
					_os.write_any(sqlSelector);
					_is = _invoke(_os);
					// read_any reads both the TypeCode and the value of the result.
					org.omg.CORBA.Any _result = _is.read_any();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_QUERYHelper.id()))
					{
						throw Caliber.INVALID_QUERYHelper.read(_ax.getInputStream());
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
						// null is returned in place of an Any.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getInfo",WeldaLor.FrameworkManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final WeldaLor.FrameworkManagerOperations _self = (WeldaLor.FrameworkManagerOperations)_so.servant;
		try
		{
			// The servant's Any is returned without copying.
			final org.omg.CORBA.Any _ret = _self.getInfo( sqlSelector);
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
		catch (Caliber.INVALID_QUERY _ex)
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
	 * Fetches the discussion for a CaliberObjectID; null in the absorbed NO_RESPONSE case.
	 */
	public Caliber.Discussion getDiscussion(final Caliber.CaliberObjectID oid)
		throws Caliber.DISCUSSION_DOES_NOT_EXIST,Caliber.USER_NOT_AUTHORIZED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getDiscussion",true);
					// The object id struct is the only argument.
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					_is = _invoke(_os);
					// DiscussionHelper reads the discussion from the reply.
					Caliber.Discussion _result = Caliber.DiscussionHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// DISCUSSION_DOES_NOT_EXIST is the first id tested.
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
						// null replaces the discussion.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch here uses Caliber.DiscussionManagerOperations instead of
			// FrameworkManagerOperations.
			_so = _servant_preinvoke( "getDiscussion",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant must implement DiscussionManagerOperations for this cast.
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// Called through the DiscussionManager operations interface.
			final Caliber.Discussion _ret = _self.getDiscussion( oid);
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
	 * Returns a message body as a string for an int id; null in the absorbed NO_RESPONSE case.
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
					// The message id is the only argument.
					_os.write_long(dmid);
					_is = _invoke(_os);
					// The body is read as a string.
					String _result = _is.read_string();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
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
					if (noRes.minor == 1330446435)
					{
						// null stands in for the body.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched locally through DiscussionManagerOperations.
			_so = _servant_preinvoke( "getMessageBody",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The servant's string is returned directly.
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
	 * Posts a NewMessage and returns the int read from the reply; six exceptions are declared,
	 * OBJECT_OBSOLETE_OR_MISSING last.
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
					// The message struct is the only argument.
					Caliber.NewMessageHelper.write(_os,msg);
					_is = _invoke(_os);
					// The posted message's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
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
						// OBJECT_OBSOLETE_OR_MISSING is tested last, after CLIENT_ERROR.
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
						// 0 stands in for the posted value.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through DiscussionManagerOperations.
			_so = _servant_preinvoke( "postMessage",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's message struct.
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
			// Reported and rethrown like the other declared exceptions.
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
	 * Posts a NewReply and returns the int read from the reply; 0 in the absorbed NO_RESPONSE
	 * case.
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
					// The reply struct is the only argument.
					Caliber.NewReplyHelper.write(_os,reply);
					_is = _invoke(_os);
					// The posted reply's int is read as a long.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.DISCUSSION_DOES_NOT_EXISTHelper.id()))
					{
						// DISCUSSION_DOES_NOT_EXIST is tested first here, before
						// OBJECT_DOES_NOT_EXIST.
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
						// 0 stands in for the posted value.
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
			// The servant receives the caller's struct.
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
	 * Sends an object id and an array of message ids; void, with only two declared exceptions.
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
					// The object id struct is written first.
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					// The message ids go out as a long sequence.
					Caliber.seqOfLongHelper.write(_os,readMessages);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only two ids are recognised; SERVER_ERROR from the server would become
					// UNKNOWN.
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
						// Every undeclared id is wrapped here.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through DiscussionManagerOperations.
			_so = _servant_preinvoke( "setReadMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's int array.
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
	 * Sends an object id and message ids to add; void, with a single declared exception.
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
					// The ids follow the object id as a long sequence.
					Caliber.seqOfLongHelper.write(_os,addMessages);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// OBJECT_OBSOLETE_OR_MISSING is the only id mapped.
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else
					{
						// Any other id, including OBJECT_DOES_NOT_EXIST, becomes UNKNOWN.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through DiscussionManagerOperations.
			_so = _servant_preinvoke( "addReadMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// Both arguments pass by reference.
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
	 * Sends an object id and message ids to remove; void, with one declared exception.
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
					// The ids go out after the object id.
					Caliber.seqOfLongHelper.write(_os,removeMessages);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						// Only OBJECT_OBSOLETE_OR_MISSING is mapped.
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
						// The call returns normally, with no reply having been received.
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
			// The servant gets the caller's array reference.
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
	 * Sends an object id and an eMessagesReadState value; void, with one declared exception.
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
					// The object id is written first.
					Caliber.CaliberObjectIDHelper.write(_os,oid);
					// The state enum is marshalled by its helper.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through DiscussionManagerOperations.
			_so = _servant_preinvoke( "markAllMessages",Caliber.DiscussionManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.DiscussionManagerOperations _self = (Caliber.DiscussionManagerOperations)_so.servant;
		try
		{
			// Object id and state pass straight to the servant.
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

	/**
	 * Maps an AdaptorObjectID to a CaliberObjectID; null in the absorbed NO_RESPONSE case.
	 */
	public Caliber.CaliberObjectID getCaliberObjectID(final Caliber.AdaptorObjectID oid)
		throws Caliber.OBJECT_DOES_NOT_EXIST
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getCaliberObjectID",true);
					// The adaptor id struct is the only argument.
					Caliber.AdaptorObjectIDHelper.write(_os,oid);
					_is = _invoke(_os);
					// CaliberObjectIDHelper reads the result.
					Caliber.CaliberObjectID _result = Caliber.CaliberObjectIDHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else
					{
						// Any id other than OBJECT_DOES_NOT_EXIST becomes UNKNOWN.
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
						// null replaces the id.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch uses Caliber.AdaptorObjectResolverOperations.
			_so = _servant_preinvoke( "getCaliberObjectID",Caliber.AdaptorObjectResolverOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant must implement AdaptorObjectResolverOperations for this cast.
		final Caliber.AdaptorObjectResolverOperations _self = (Caliber.AdaptorObjectResolverOperations)_so.servant;
		try
		{
			// The result is returned without copying.
			final Caliber.CaliberObjectID _ret = _self.getCaliberObjectID( oid);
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
	 * Reads a string by name; only SERVER_ERROR is declared, and null is returned in the absorbed
	 * NO_RESPONSE case.
	 */
	public String getRegistryItem(final String name)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getRegistryItem",true);
					// The name is the only argument.
					_os.write_string(name);
					_is = _invoke(_os);
					// The value is read as a string.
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
					else
					{
						// Any id other than SERVER_ERROR becomes UNKNOWN.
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
						// null stands in for the value.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch uses Caliber.VirtualRegistryOperations.
			_so = _servant_preinvoke( "getRegistryItem",Caliber.VirtualRegistryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.VirtualRegistryOperations _self = (Caliber.VirtualRegistryOperations)_so.servant;
		try
		{
			// The servant's string is returned as is.
			final String _ret = _self.getRegistryItem( name);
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
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Writes a name and value pair; void, with two declared exceptions.
	 */
	public void setRegistryItem(final String name,final String value)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "setRegistryItem",true);
					// The name is written first.
					_os.write_string(name);
					// The value follows the name.
					_os.write_string(value);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						// OBJECT_OBSOLETE_OR_MISSING is mapped after SERVER_ERROR.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "setRegistryItem",Caliber.VirtualRegistryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.VirtualRegistryOperations _self = (Caliber.VirtualRegistryOperations)_so.servant;
		try
		{
			// Name and value pass to the servant in order.
			_self.setRegistryItem( name,value);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.SERVER_ERROR _ex)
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
	 * Removes an item by name; void, with two declared exceptions.
	 */
	public void deleteRegistryItem(final String name)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteRegistryItem",true);
					// The name is the only argument.
					_os.write_string(name);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						// SERVER_ERROR is tested first.
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through VirtualRegistryOperations.
			_so = _servant_preinvoke( "deleteRegistryItem",Caliber.VirtualRegistryOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.VirtualRegistryOperations _self = (Caliber.VirtualRegistryOperations)_so.servant;
		try
		{
			// The name goes directly to the servant.
			_self.deleteRegistryItem( name);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.SERVER_ERROR _ex)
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
	 * Sends an argument-free call that declares no user exceptions and returns nothing.
	 */
	public void iAmAlive()
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// Even this call waits for a reply, so a failure on the server side reaches
					// the caller.
					org.omg.CORBA.portable.OutputStream _os = _request( "iAmAlive",true);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// No user exception is declared, so any ApplicationException is unexpected.
					final String _id = _ax.getId();
					// Every user exception id reaching this call becomes UNKNOWN.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch uses Caliber.LifeCycleOperations.
			_so = _servant_preinvoke( "iAmAlive",Caliber.LifeCycleOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant must implement LifeCycleOperations for this cast.
		final Caliber.LifeCycleOperations _self = (Caliber.LifeCycleOperations)_so.servant;
		try
		{
			// Called with no arguments.
			_self.iAmAlive( );
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (RuntimeException _ex)
		{
			// Only unchecked exceptions and Errors can come from the servant here, and both are
			// reported before rethrow.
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
	 * Sends an argument-free call that declares no user exceptions; void.
	 */
	public void destroy()
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The request is built with no arguments and still waits for a reply.
					org.omg.CORBA.portable.OutputStream _os = _request( "destroy",true);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// Any user exception id is wrapped as UNKNOWN, since none is declared.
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
						// The call returns normally, with no reply having been received.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Dispatched through LifeCycleOperations.
			_so = _servant_preinvoke( "destroy",Caliber.LifeCycleOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.LifeCycleOperations _self = (Caliber.LifeCycleOperations)_so.servant;
		try
		{
			// Called with no arguments.
			_self.destroy( );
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
			// Runs after the servant call, whether it returned or threw.
			_servant_postinvoke( _so);
		}
	}

}
