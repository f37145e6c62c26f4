/*
 * Sends each UDAManager call either as a marshalled remote request or as a direct call on a
 * servant in the same process, deciding on each attempt through _is_local. The remote branch
 * writes the arguments and calls _invoke, then reads any result from the reply. When the server
 * raises a user exception, the branch matches its repository id back to the typed exception, and
 * on RemarshalException it starts the request over. The local branch gets the servant from
 * _servant_preinvoke and calls it through UDAManagerOperations. It reports success or the thrown
 * exception when the ORB supplies a ServantObjectExt, and it always ends with _servant_postinvoke.
 * A null from _servant_preinvoke sends control back to the top of the loop, where the choice
 * between branches is made again.
 */
package Caliber;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for UDAManager. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _UDAManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements Caliber.UDAManager
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = Caliber.UDAManagerOperations.class;

	/**
	 * Returns the static __ids array itself rather than a copy, so all stub instances hand out the
	 * same array object.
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
		"IDL:Caliber/UDAManager:1.0"
	};

	/**
	 * Creates a UDA and returns an int. In the remote branch that int is the CORBA long read from
	 * the reply. When a NO_RESPONSE carries one particular minor code, the method returns 0
	 * instead of throwing.
	 */
	public int createUDA(final Caliber.UDA uda,final String access_mode)
		throws Caliber.UNKNOWN_UDA_TYPE,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.DUPLICATE_UDA_NAME,Caliber.USER_NOT_AUTHORIZED,Caliber.UNMATCHED_UDA_TYPE_AND_ANY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		// Holds the handle from _servant_preinvoke. It is read only after the loop breaks, and at
		// that point it is non-null.
		org.omg.CORBA.portable.ServantObject _so;
		// Each pass chooses remote or local afresh. The loop ends only by returning, by throwing,
		// or by breaking with a servant handle in hand.
		while(true)
		{
			// Asked again on every pass of the loop, not once per call.
			if( !_is_local())
			{
				// Starts as null so the finally block can run even when _request or _invoke throws
				// before a reply stream exists.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// Opens a request named createUDA with a reply expected. The returned stream
					// receives the arguments in the order below.
					org.omg.CORBA.portable.OutputStream _os = _request( "createUDA",true);
					// Arguments go out in IDL parameter order: the UDA struct first, then
					// access_mode. CDR streams carry no field tags, so position alone identifies
					// each value, and swapping these two writes would change what is sent.
					Caliber.UDAHelper.write(_os,uda);
					_os.write_string(access_mode);
					// Sends the request and waits for the reply. A user exception from the server
					// arrives as ApplicationException, and a request that must be resent arrives
					// as RemarshalException; both are handled below.
					_is = _invoke(_os);
					// read_long yields a 32-bit Java int, which matches the method's return type.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id names the user exception the server raised. The exception
					// body is still unread in _ax.getInputStream().
					final String _id = _ax.getId();
					// The id is tested against each declared exception's helper id in turn. The
					// first match reads the body through that helper and throws the typed
					// exception.
					if (_id.equals(Caliber.UNKNOWN_UDA_TYPEHelper.id()))
					{
						throw Caliber.UNKNOWN_UDA_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.DUPLICATE_UDA_NAMEHelper.id()))
					{
						throw Caliber.DUPLICATE_UDA_NAMEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.id()))
					{
						throw Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.read(_ax.getInputStream());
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
						// An id that matches none of createUDA's declared exceptions becomes a
						// CORBA UNKNOWN system exception, with the id in its message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// Restarts the loop, so the local/remote check and the whole request are built
					// again from the first argument. The finally block releases the reply before
					// the next pass.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only a NO_RESPONSE whose minor code equals this exact value is absorbed. Any
					// other minor code is rethrown unchanged.
					if (noRes.minor == 1330446435)
					{
						// In the absorbed case the result is 0, and no value is read from any
						// reply.
						return 0;
					}
					// Any other NO_RESPONSE reaches the caller after the finally block has
					// released the reply.
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the try, whether by return, throw or continue. _is
					// is still null here if no reply was obtained.
					_releaseReply(_is);
				}
			}
			// Reached only when _is_local() is true. Passes the operation name and the operations
			// interface to ask the ORB for a servant.
			_so = _servant_preinvoke( "createUDA",Caliber.UDAManagerOperations.class);
			// A null handle means no servant was handed out for a local call. The loop then runs
			// again and re-checks _is_local().
			if( _so != null)
			{
			   // Leaves the loop with _so set; the code after the loop relies on that.
			   break;
			}
		}
		// The servant is cast to the operations interface. The arguments reach it as the same Java
		// references without marshalling, so changes the servant makes to uda are visible to the
		// caller.
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// The result comes straight from the servant. The completion notice below is sent only
			// if this call returns normally.
			final int _ret = _self.createUDA( uda,access_mode);
			// The completion callbacks are optional: for a plain ServantObject no callback is made
			// and only _servant_postinvoke runs.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.UNKNOWN_UDA_TYPE _ex)
		{
			// Each declared exception is reported to the ServantObjectExt and then rethrown as the
			// same object, so the caller sees exactly what the servant threw.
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
		catch (Caliber.DUPLICATE_UDA_NAME _ex)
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
		catch (Caliber.UNMATCHED_UDA_TYPE_AND_ANY _ex)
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
			// RuntimeException and Error get the same report-then-rethrow handling, so unchecked
			// failures from the servant call are also passed to exceptionalCompletion before they
			// leave.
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
			// Runs after any completion callback, on success and on every exception, pairing with
			// the earlier _servant_preinvoke.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Queries UDA information that matches filter and returns it as an array. The filter travels
	 * as an Any, so the caller picks its type. In the absorbed NO_RESPONSE case the method returns
	 * null rather than an array.
	 */
	public Caliber.UDAInfo[] getUDAInfo(final org.omg.CORBA.Any filter)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getUDAInfo",true);
					// write_any sends the filter's TypeCode together with its value, so this
					// single parameter can carry filters of different types.
					_os.write_any(filter);
					_is = _invoke(_os);
					// The helper reads the whole returned sequence from the reply before the
					// finally block releases the stream.
					Caliber.UDAInfo[] _result = Caliber.seqOfUDAInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Uses the same mapping as createUDA, but over getUDAInfo's own exception
					// list. INVALID_FILTER_TYPE and INVALID_QUERY appear only in this operation.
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
						// An unmatched id again becomes a CORBA UNKNOWN that names the id.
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
						// Here the caller receives null rather than an array, so code that
						// iterates the result needs a null check.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local attempt for getUDAInfo. A null handle sends control back to the _is_local()
			// check.
			_so = _servant_preinvoke( "getUDAInfo",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// The local call returns the servant's own array reference, not a freshly decoded
			// array as the remote branch does.
			final Caliber.UDAInfo[] _ret = _self.getUDAInfo( filter);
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
	 * Sends uda_id, modify_info and type_name and returns nothing. It declares the longest
	 * exception list in this stub, ten entries. UNMATCHED_UDA_TYPE_AND_MODIFY and
	 * OBJECT_NOT_RESERVED appear in no other operation here.
	 */
	public void modifyUDA(final int uda_id,final Caliber.AModifyUDA modify_info,final String type_name)
		throws Caliber.UNKNOWN_UDA_TYPE,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.DUPLICATE_UDA_NAME,Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.UNMATCHED_UDA_TYPE_AND_MODIFY,Caliber.OBJECT_NOT_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The same literal operation name appears here and in _servant_preinvoke
					// below, so a rename has to change both.
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyUDA",true);
					// Written in parameter order: uda_id as a long, then the AModifyUDA struct
					// through its helper, then the type_name string.
					_os.write_long(uda_id);
					Caliber.AModifyUDAHelper.write(_os,modify_info);
					_os.write_string(type_name);
					// _is is kept only so the finally block can release it. No result is read for
					// this void operation.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.UNKNOWN_UDA_TYPEHelper.id()))
					{
						throw Caliber.UNKNOWN_UDA_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.DUPLICATE_UDA_NAMEHelper.id()))
					{
						throw Caliber.DUPLICATE_UDA_NAMEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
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
					else if (_id.equals(Caliber.UNMATCHED_UDA_TYPE_AND_MODIFYHelper.id()))
					{
						throw Caliber.UNMATCHED_UDA_TYPE_AND_MODIFYHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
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
						// For this void operation, the absorbed NO_RESPONSE ends the call the same
						// way a normal return does.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local attempt for modifyUDA. A null handle makes the loop repeat.
			_so = _servant_preinvoke( "modifyUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant receives modify_info as the caller's own object, not a decoded copy.
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// On success the try falls through instead of returning. The method ends once
			// _servant_postinvoke has run in the finally block.
			_self.modifyUDA( uda_id,modify_info,type_name);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.UNKNOWN_UDA_TYPE _ex)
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
		catch (Caliber.DUPLICATE_UDA_NAME _ex)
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
		catch (Caliber.UNMATCHED_UDA_TYPE_AND_MODIFY _ex)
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
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Follows the same flow as modifyUDA but sends only the int id and reads no result. Five
	 * exceptions are declared, including OBJECT_ALREADY_RESERVED.
	 */
	public void reserveUDA(final int uda_id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveUDA",true);
					// A single long carries the id; reserveUDA, unreserveUDA and deleteUDA each
					// marshal just this one value.
					_os.write_long(uda_id);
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
					// When this minor code matches, the method returns normally without reading a
					// reply.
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
			// Local attempt for reserveUDA. A null handle sends control back to the _is_local()
			// check.
			_so = _servant_preinvoke( "reserveUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// The id goes to the servant as a plain int.
			_self.reserveUDA( uda_id);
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
	 * Takes the same single id as reserveUDA and returns nothing. It declares the fewest
	 * exceptions in this stub, four, and neither OBJECT_ALREADY_RESERVED nor OBJECT_NOT_RESERVED
	 * is among them.
	 */
	public void unreserveUDA(final int uda_id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveUDA",true);
					// Sends uda_id as the only argument.
					_os.write_long(uda_id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only four ids are recognised here. Any other id, including
					// OBJECT_ALREADY_RESERVED's, falls through to CORBA UNKNOWN.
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
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveUDA",Caliber.UDAManagerOperations.class);
			// A null handle repeats the loop, as in the other operations.
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			_self.unreserveUDA( uda_id);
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
	 * Sends uda_id under the name deleteUDA and returns nothing. OBJECT_IN_USE is declared only by
	 * this operation.
	 */
	public void deleteUDA(final int uda_id)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteUDA",true);
					// The id is the only value in the request body.
					_os.write_long(uda_id);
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
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// Each id is compared exactly, so the position of OBJECT_IN_USE in this
						// chain does not change which exception is thrown.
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
					// As in every operation, a remarshal request rebuilds and resends the whole
					// call.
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
			_so = _servant_preinvoke( "deleteUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The cast relies on _servant_preinvoke having been given UDAManagerOperations.class.
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			_self.deleteUDA( uda_id);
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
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
			// Ends the local call in every outcome. It is the last step before deleteUDA returns
			// or its exception propagates.
			_servant_postinvoke( _so);
		}
	}

}
