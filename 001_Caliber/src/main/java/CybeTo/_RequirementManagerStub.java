/*
 * Client-side proxy for the RequirementManager interface and the UDA manager and life-cycle
 * interfaces it extends: each call is carried either through the ORB or straight into a servant in
 * the same process. Every method runs the same loop. When _is_local() is false it builds a request
 * with _request, writes the arguments, calls _invoke and reads the result, turns an
 * ApplicationException into the matching checked exception by repository id, and retries on
 * RemarshalException. Otherwise it gets the servant from _servant_preinvoke, calls it directly,
 * reports completion to a ServantObjectExt and always ends with _servant_postinvoke. A NO_RESPONSE
 * carrying one fixed minor code is absorbed into a default result (null, 0, false or a plain
 * return). The class adds only two static fields, so it keeps no state of its own between calls.
 */
package CybeTo;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for RequirementManager. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _RequirementManagerStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements CybeTo.RequirementManager
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = CybeTo.RequirementManagerOperations.class;

	/**
	 * Returns the static __ids array itself, not a copy, so every caller of every instance of this
	 * stub shares one array. Writing into the returned array would change the repository ids that
	 * all instances report.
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
		"IDL:CybeTo/RequirementManager:1.0",
		"IDL:Caliber/UDAManager:1.0",
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * Creates a requirement from newRequirement with an audit comment and returns the server's
	 * RequirementCreateResult. The request body holds the ANewRequirement struct first and the
	 * comment string second. The server reads them in that order, so swapping the two writes would
	 * make the server decode the wrong data. The caller can get null instead of a result when the
	 * absorbed NO_RESPONSE case below is hit, so check the result for null before using it.
	 */
	public CybeTo.RequirementCreateResult createRequirement(final CybeTo.ANewRequirement newRequirement,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USED,CybeTo.INVALID_LIST_POSITION,CybeTo.REQUESTED_MASTER_IS_A_SLAVE,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.UNMATCHED_UDA_TYPE_AND_ANY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// The loop covers two retries. A RemarshalException on the remote path sends the whole
		// request again. A null from _servant_preinvoke on the local path goes round again, where
		// _is_local() is asked afresh and the call may now go remotely.
		while(true)
		{
			// _is_local() picks the path on every pass. False sends the call through the ORB. True
			// means a servant in this process may be called directly, further down.
			if( !_is_local())
			{
				// _is is declared outside the try so the finally block can hand it to
				// _releaseReply. It stays null when _request, a write or _invoke throws before any
				// reply stream exists.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The operation name must match the IDL operation name exactly, because the
					// server dispatches on that string. The true flag asks for a reply, which lets
					// _invoke return the result stream or a user exception.
					org.omg.CORBA.portable.OutputStream _os = _request( "createRequirement",true);
					CybeTo.ANewRequirementHelper.write(_os,newRequirement);
					_os.write_string(comment);
					// _invoke sends the marshalled request and waits for the reply. A normal reply
					// comes back as this input stream. A user exception arrives as
					// ApplicationException, and a need to resend arrives as RemarshalException.
					_is = _invoke(_os);
					// The result struct is decoded by its helper straight from the reply stream.
					// Nothing follows it in the reply, because createRequirement has no out or
					// inout parameters.
					CybeTo.RequirementCreateResult _result = CybeTo.RequirementCreateResultHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// The repository id names the declared user exception the server raised. The
					// stream inside _ax is positioned at that exception's body, so the matching
					// helper's read rebuilds the exception with its fields, and it is thrown as
					// the checked type.
					final String _id = _ax.getId();
					// Each branch compares against a different helper's id, so at most one branch
					// matches and the order of the tests does not change the outcome.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.id()))
					{
						throw CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.INVALID_LIST_POSITIONHelper.id()))
					{
						throw CybeTo.INVALID_LIST_POSITIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.id()))
					{
						throw CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// A repository id that matches none of the declared exceptions cannot be
						// thrown as a checked type. It is reported as the CORBA system exception
						// UNKNOWN, with the id kept in the message.
						throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+ _id);
					}
				}
				catch( final org.omg.CORBA.portable.RemarshalException _rx )
				{
					// RemarshalException tells the stub to marshal the request again, for instance
					// after the ORB is told the object is elsewhere. continue goes back to the
					// _is_local() check, and the finally block first releases this attempt's
					// reply.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only a NO_RESPONSE whose minor field equals this exact int is absorbed. Any
					// other minor code is rethrown unchanged to the caller.
					if (noRes.minor == 1330446435)
					{
						// The caller receives null in place of a RequirementCreateResult and sees
						// no exception.
						return null;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from a remote attempt, including each return above and
					// the continue for remarshalling. That way each reply stream is given back
					// before the method leaves or retries.
					_releaseReply(_is);
				}
			}
			// Asks the ORB for a direct handle on the servant in this process. The operation name
			// and the operations interface let the ORB check that the servant can serve this call.
			// A null result means local dispatch is not possible now, and the loop goes round
			// again.
			_so = _servant_preinvoke( "createRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is cast to the operations interface named in _servant_preinvoke. From here
		// the call is a plain Java method call that receives the caller's own argument objects, so
		// a servant that changes them changes the caller's objects too.
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// No marshalling happens on this path, so the comment string and the newRequirement
			// struct reach the servant exactly as the caller built them.
			final CybeTo.RequirementCreateResult _ret = _self.createRequirement( newRequirement,comment);
			// If the ORB handed back a ServantObjectExt, it is told the call finished normally
			// before the result goes back. A plain ServantObject gets no completion notice.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			// Each declared exception has its own catch, so exceptionalCompletion can report the
			// failure before the same exception object is rethrown unchanged.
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
		catch (CybeTo.REQUIREMENT_ID_NUMBER_ALREADY_USED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (CybeTo.INVALID_LIST_POSITION _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (CybeTo.REQUESTED_MASTER_IS_A_SLAVE _ex)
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
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Error _ex)
		{
			// Errors are reported too before being rethrown, so the ServantObjectExt is told about
			// every way the servant call can end.
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// _servant_postinvoke pairs with the successful _servant_preinvoke above. The finally
			// runs it after a normal return and after any rethrow.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Copies a requirement into the tree named by treeId at a list position and returns an int
	 * from the server. The arguments go out in declaration order. For copyRequirement(12, 3, tree,
	 * 0, true, "copy") the body holds the longs 12 and 3, the CaliberObjectID struct, the long 0,
	 * the boolean true and the string "copy". IDL long maps to Java int, so each id travels as a
	 * 32-bit value.
	 */
	public int copyRequirement(final int requirementId,final int projectId,final Caliber.CaliberObjectID treeId,final int position,final boolean copyChildren,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.NO_AVAILABLE_WRITE_SESSION,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.INVALID_LIST_POSITION,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "copyRequirement",true);
					_os.write_long(requirementId);
					_os.write_long(projectId);
					// The tree id is a struct, so its helper writes its fields in place between
					// projectId and position. The server locates the later arguments only by this
					// fixed sequence.
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					_os.write_long(position);
					// copyChildren is written as one boolean between position and comment. Its
					// place is fixed by the IDL parameter order, not by the Java names.
					_os.write_boolean(copyChildren);
					_os.write_string(comment);
					_is = _invoke(_os);
					// read_long matches the IDL long return type, and it is the only value in the
					// reply body.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Seven exception ids are tested here. NO_AVAILABLE_WRITE_SESSION is among
					// them, which createRequirement does not declare.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.INVALID_LIST_POSITIONHelper.id()))
					{
						throw CybeTo.INVALID_LIST_POSITIONHelper.read(_ax.getInputStream());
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
					// After a remarshal request the six arguments are written again from scratch,
					// because each pass of the loop calls _request for a fresh output stream.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					if (noRes.minor == 1330446435)
					{
						// For this int operation the absorbed NO_RESPONSE gives 0, so the caller
						// gets 0 with no exception. Code that treats the result as an id has to
						// allow for that.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch again names RequirementManagerOperations, the interface that declares
			// copyRequirement.
			_so = _servant_preinvoke( "copyRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// All six arguments go to the servant as given, including the treeId object, which the
			// servant then shares with the caller.
			final int _ret = _self.copyRequirement( requirementId,projectId,treeId,position,copyChildren,comment);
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
		catch (Caliber.NO_AVAILABLE_WRITE_SESSION _ex)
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
		catch (CybeTo.INVALID_LIST_POSITION _ex)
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
			// Releases the servant handle whether the copy returned or threw.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Moves a requirement under parentId in the tree treeId at position, and returns nothing. The
	 * wire order puts parentId before treeId: moveRequirement(5, 1, 9, tree, 2) sends 5, 1, 9, the
	 * tree struct, then 2. This layout differs from copyRequirement, which has no parentId, so the
	 * writes of one cannot be reused unchanged for the other.
	 */
	public void moveRequirement(final int requirementId,final int projectId,final int parentId,final Caliber.CaliberObjectID treeId,final int position)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.NO_AVAILABLE_WRITE_SESSION,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,CybeTo.INVALID_LIST_POSITION,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "moveRequirement",true);
					_os.write_long(requirementId);
					_os.write_long(projectId);
					_os.write_long(parentId);
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					_os.write_long(position);
					// For a void operation the stub still waits for the reply, because the request
					// was created with a response expected. The reply body is empty, so nothing is
					// read. The method returns once _invoke returns, or throws what the reply
					// carries.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The same seven exception ids as copyRequirement are tested, but
					// OBJECT_DOES_NOT_EXIST comes before INVALID_LIST_POSITION here. The order
					// only follows the throws clause and does not change which branch matches.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.INVALID_LIST_POSITIONHelper.id()))
					{
						throw CybeTo.INVALID_LIST_POSITIONHelper.read(_ax.getInputStream());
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
						// When this NO_RESPONSE case is absorbed the method simply returns, so
						// from the outcome alone the caller cannot tell whether the move was
						// carried out.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// On a collocated object the move runs inside this thread as a direct call.
			_so = _servant_preinvoke( "moveRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// A void local call has no result to keep, so normalCompletion follows as soon as the
			// servant returns.
			_self.moveRequirement( requirementId,projectId,parentId,treeId,position);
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
		catch (Caliber.NO_AVAILABLE_WRITE_SESSION _ex)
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
		catch (CybeTo.INVALID_LIST_POSITION _ex)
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
			// The servant handle is released on every path out of the local call.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Fetches RequirementInfo records for a project, using a query id, a filter carried in a CORBA
	 * Any and a short type selector. The results come back as an array decoded from an IDL
	 * sequence. For getRequirementInfo(7, 2, f, (short) 1) the body holds 7, 2, the Any f, then
	 * the short 1.
	 */
	public CybeTo.RequirementInfo[] getRequirementInfo(final int projectID,final int queryId,final org.omg.CORBA.Any filter,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementInfo",true);
					_os.write_long(projectID);
					_os.write_long(queryId);
					// write_any puts the Any's TypeCode on the wire ahead of its value, so the
					// server learns what kind of filter value it received.
					_os.write_any(filter);
					// type is an IDL short, written as 16 bits. A Java caller passing an int
					// literal must cast it to short, because method calls do not narrow int
					// automatically.
					_os.write_short(type);
					_is = _invoke(_os);
					// The sequence helper reads the element count and then each RequirementInfo
					// struct in order, building the returned array.
					CybeTo.RequirementInfo[] _result = CybeTo.seqOfRequirementInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Six user exceptions may come back here, including INVALID_FILTER_TYPE and
					// INVALID_QUERY, which the earlier methods do not declare.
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
						// An array result becomes null when the NO_RESPONSE case is absorbed, so a
						// loop over the return value needs a null check.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getRequirementInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's Any object itself, not a decoded copy.
			final CybeTo.RequirementInfo[] _ret = _self.getRequirementInfo( projectID,queryId,filter,type);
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
			// Ends the local dispatch started by _servant_preinvoke.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Returns the RequirementInfo for one version of one requirement. The body is the requirement
	 * id followed by the VersionInfo struct, so the server reads the id first and the version
	 * details after it.
	 */
	public CybeTo.RequirementInfo getRequirementVersionInfo(final int requirementId,final Caliber.VersionInfo version)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.VERSION_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementVersionInfo",true);
					_os.write_long(requirementId);
					// VersionInfoHelper lays out the struct's own fields. The stub only decides
					// where the struct sits among the arguments.
					Caliber.VersionInfoHelper.write(_os,version);
					_is = _invoke(_os);
					// A single RequirementInfo is read here, not a sequence, so the reply holds
					// exactly one struct.
					CybeTo.RequirementInfo _result = CybeTo.RequirementInfoHelper.read(_is);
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
					else if (_id.equals(Caliber.VERSION_DOES_NOT_EXISTHelper.id()))
					{
						// VERSION_DOES_NOT_EXIST first appears among this stub's operations here.
						// It is rebuilt from the reply like the other declared exceptions.
						throw Caliber.VERSION_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The single-struct result becomes null in the absorbed NO_RESPONSE case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getRequirementVersionInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the same two argument objects are handed to the servant, and its
			// RequirementInfo is returned as is.
			final CybeTo.RequirementInfo _ret = _self.getRequirementVersionInfo( requirementId,version);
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
		catch (Caliber.VERSION_DOES_NOT_EXIST _ex)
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
	 * Returns revision records chosen only by a filter Any. The request body is that single Any
	 * with its TypeCode, and the reply is a sequence of RequirementRevisionInfo.
	 */
	public CybeTo.RequirementRevisionInfo[] getRequirementRevisionInfo(final org.omg.CORBA.Any filter)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementRevisionInfo",true);
					// With only one argument there is no ordering to keep, but the filter still
					// goes through write_any, so its type travels with it.
					_os.write_any(filter);
					_is = _invoke(_os);
					// The revision records are decoded by their own sequence helper, separate from
					// the one used for RequirementInfo.
					CybeTo.RequirementRevisionInfo[] _result = CybeTo.seqOfRequirementRevisionInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The same six exception ids as getRequirementInfo are tested, in the same
					// order.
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
						// null stands in for the revision array when this NO_RESPONSE case is
						// absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getRequirementRevisionInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The filter object is passed to the servant unchanged.
			final CybeTo.RequirementRevisionInfo[] _ret = _self.getRequirementRevisionInfo( filter);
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
	 * Applies one AModifyRequirement with a comment and returns a RequirementModResult.
	 * Marshalling mirrors createRequirement: the struct first, the string second.
	 */
	public CybeTo.RequirementModResult modifyRequirement(final CybeTo.AModifyRequirement requirement,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.REQUESTED_MASTER_IS_A_SLAVE,CybeTo.REQUIREMENT_IS_A_MASTER,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.UNMATCHED_UDA_TYPE_AND_ANY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyRequirement",true);
					// The modification struct's helper writes every field the IDL defines for
					// AModifyRequirement. The stub adds no fields of its own.
					CybeTo.AModifyRequirementHelper.write(_os,requirement);
					_os.write_string(comment);
					_is = _invoke(_os);
					CybeTo.RequirementModResult _result = CybeTo.RequirementModResultHelper.read(_is);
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
					else if (_id.equals(CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.id()))
					{
						// REQUESTED_MASTER_IS_A_SLAVE and REQUIREMENT_IS_A_MASTER are both
						// declared here, and each id is tested separately.
						throw CybeTo.REQUESTED_MASTER_IS_A_SLAVEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.REQUIREMENT_IS_A_MASTERHelper.id()))
					{
						throw CybeTo.REQUIREMENT_IS_A_MASTERHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						// The reservation exceptions OBJECT_ALREADY_RESERVED and
						// OBJECT_NOT_RESERVED are checked here. Both are part of the declared
						// contract of this call.
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.id()))
					{
						throw Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.read(_ax.getInputStream());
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
						// A null RequirementModResult reaches the caller only through this
						// absorbed NO_RESPONSE branch.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The local servant returns the RequirementModResult directly. No reply stream is
			// involved, so nothing is released on this path.
			final CybeTo.RequirementModResult _ret = _self.modifyRequirement( requirement,comment);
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
		catch (CybeTo.REQUESTED_MASTER_IS_A_SLAVE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (CybeTo.REQUIREMENT_IS_A_MASTER _ex)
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
	 * Batch form of modifyRequirement. The array is written as one IDL sequence followed by a
	 * single comment for the whole batch, and the reply is a sequence of RequirementModResult. For
	 * two modifications the body holds the count 2, both structs, then the comment.
	 */
	public CybeTo.RequirementModResult[] modifyRequirements(final CybeTo.AModifyRequirement[] requirement,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.NO_AVAILABLE_WRITE_SESSION,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.UNMATCHED_UDA_TYPE_AND_ANY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyRequirements",true);
					// The sequence helper writes the array length before the elements, so
					// requirement.length sets the count the server reads.
					CybeTo.seqOfAModifyRequirementHelper.write(_os,requirement);
					_os.write_string(comment);
					_is = _invoke(_os);
					// The results are decoded as their own sequence. Pairing each result with an
					// input is left to the caller.
					CybeTo.RequirementModResult[] _result = CybeTo.seqOfRequirementModResultHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Unlike modifyRequirement, this list includes NO_AVAILABLE_WRITE_SESSION and
					// leaves out the two master and slave exceptions.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.id()))
					{
						throw Caliber.UNMATCHED_UDA_TYPE_AND_ANYHelper.read(_ax.getInputStream());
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
						// The whole result array is null in the absorbed NO_RESPONSE case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyRequirements",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant gets the very array the caller passed, so changes it makes to
			// the elements are visible to the caller.
			final CybeTo.RequirementModResult[] _ret = _self.modifyRequirements( requirement,comment);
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
		catch (Caliber.NO_AVAILABLE_WRITE_SESSION _ex)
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
			// Always ends the local batch dispatch.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Reserves one requirement by id. The body is a single long, and the reply carries no value.
	 */
	public void reserveRequirement(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveRequirement",true);
					// The id is the only argument, written as a 32-bit IDL long.
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED is the declared way this call reports a
						// conflicting reservation back to the caller.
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
						// This absorbed NO_RESPONSE returns normally, just as a successful
						// reservation would.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the reservation is a direct call on the servant with the same int.
			_self.reserveRequirement( id);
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
	 * Releases a reservation on one requirement id. Its throws list starts with
	 * OBJECT_DOES_NOT_EXIST and leaves out OBJECT_ALREADY_RESERVED.
	 */
	public void unreserveRequirement(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveRequirement",true);
					_os.write_long(id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The id tests follow the throws clause, with OBJECT_DOES_NOT_EXIST first.
					// Each branch matches a different id, so the order does not change the result.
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
						// A void return here looks the same to the caller as a completed release.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the same id and returns nothing.
			_self.unreserveRequirement( id);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
			// Paired with the _servant_preinvoke for unreserveRequirement.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Reserves several requirements in one request. The ids go out as one sequence of longs: for
	 * {4, 7, 9} the body holds the count 3 followed by 4, 7 and 9.
	 */
	public void reserveRequirements(final int[] ids)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveRequirements",true);
					// Caliber.seqOfLongHelper is the shared sequence-of-long helper from the
					// Caliber module. The administrator list operations further down use it as
					// well.
					Caliber.seqOfLongHelper.write(_os,ids);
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
						// The declared exceptions match reserveRequirement, so one failing id is
						// reported through the same checked types as a single reservation.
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
						// The batch reservation also returns quietly in the absorbed NO_RESPONSE
						// case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveRequirements",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant receives the caller's int[] itself.
			_self.reserveRequirements( ids);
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
	 * Releases reservations on several requirements, with the ids sent as one sequence of longs.
	 */
	public void unreserveRequirements(final int[] ids)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveRequirements",true);
					// Same layout as reserveRequirements: the count, then each id.
					Caliber.seqOfLongHelper.write(_os,ids);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The exception tests follow the order of the throws clause, starting with
					// OBJECT_DOES_NOT_EXIST.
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
						// Returns without any sign that the release happened when this NO_RESPONSE
						// case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveRequirements",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The caller's array is passed straight through to the servant.
			_self.unreserveRequirements( ids);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Deletes a requirement, optionally with its children, and records a comment. The wire order
	 * starts with projectId, then requirementId, then parentId, unlike moveRequirement, where the
	 * requirement id comes first. deleteRequirement(1, 5, 9, false, "x") sends 1, 5, 9, false,
	 * "x".
	 */
	public void deleteRequirement(final int projectId,final int requirementId,final int parentId,final boolean deleteChildren,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,CybeTo.REQUIREMENT_IS_A_MASTER,Caliber.OBJECT_ALREADY_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteRequirement",true);
					_os.write_long(projectId);
					_os.write_long(requirementId);
					_os.write_long(parentId);
					// deleteChildren is written between parentId and the comment, matching the IDL
					// parameter list.
					_os.write_boolean(deleteChildren);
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
					else if (_id.equals(CybeTo.REQUIREMENT_IS_A_MASTERHelper.id()))
					{
						// REQUIREMENT_IS_A_MASTER is among the declared failures of deletion and
						// is rebuilt like the others.
						throw CybeTo.REQUIREMENT_IS_A_MASTERHelper.read(_ax.getInputStream());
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
						// A normal return here does not show whether the delete took place.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally all five arguments go to the servant in the same order as on the wire.
			_self.deleteRequirement( projectId,requirementId,parentId,deleteChildren,comment);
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
		catch (CybeTo.REQUIREMENT_IS_A_MASTER _ex)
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
			// Releases the servant handle after the delete.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Asks the server for a new requirement id number. The request has no arguments, so the body
	 * after the header is empty, and the reply body is one long.
	 */
	public int getANewRequirementIdNumber()
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// With nothing to marshal, _invoke follows _request directly.
					org.omg.CORBA.portable.OutputStream _os = _request( "getANewRequirementIdNumber",true);
					_is = _invoke(_os);
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING and CLIENT_ERROR are declared.
					// Any other user exception id becomes UNKNOWN.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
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
						// 0 is returned when this NO_RESPONSE case is absorbed, so a caller that
						// uses the number as a new id gets 0 and no exception.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getANewRequirementIdNumber",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The local call takes no arguments and returns the servant's int unchanged.
			final int _ret = _self.getANewRequirementIdNumber( );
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
		catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex)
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
	 * Rolls a requirement back to an earlier version number, with a comment. The body is id,
	 * version and comment in that order, for example 42, 3, "undo".
	 */
	public void rollbackRequirement(final int id,final int version,final String comment)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_IN_USE,Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,CybeTo.REQUIREMENT_IS_A_MASTER,CybeTo.REQUIREMENT_IS_A_SLAVE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "rollbackRequirement",true);
					_os.write_long(id);
					_os.write_long(version);
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The throws list has ten entries, including OBJECT_IN_USE and
					// REQUIREMENT_IS_A_SLAVE, neither of which appears in the earlier operations
					// of this stub.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.REQUIREMENT_IS_A_MASTERHelper.id()))
					{
						throw CybeTo.REQUIREMENT_IS_A_MASTERHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.REQUIREMENT_IS_A_SLAVEHelper.id()))
					{
						throw CybeTo.REQUIREMENT_IS_A_SLAVEHelper.read(_ax.getInputStream());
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
						// Absorbed NO_RESPONSE: the rollback call returns normally.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "rollbackRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the version number is passed to the servant as the same int, with no
			// conversion.
			_self.rollbackRequirement( id,version,comment);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
		catch (Caliber.OBJECT_IN_USE _ex)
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
		catch (Caliber.OBJECT_ALREADY_RESERVED _ex)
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
		catch (CybeTo.REQUIREMENT_IS_A_MASTER _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (CybeTo.REQUIREMENT_IS_A_SLAVE _ex)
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
			// Ends local dispatch for the rollback.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Restores a removed requirement, identified by its removal revision number, with a comment.
	 * Only four user exceptions are declared, with SERVER_ERROR listed first.
	 */
	public void restoreRequirement(final int removalRevision,final String comment)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.CLIENT_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "restoreRequirement",true);
					// The removal revision is the only key sent. No requirement or project id goes
					// with it.
					_os.write_long(removalRevision);
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The tests follow the throws order: SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING,
					// CLIENT_ERROR, then USER_NOT_AUTHORIZED.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// The restore returns normally in this absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "restoreRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the revision number and comment directly.
			_self.restoreRequirement( removalRevision,comment);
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
		catch (Caliber.CLIENT_ERROR _ex)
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
	 * Purges a deleted requirement, given the project id and the removal revision, sent in that
	 * order as two longs. For purgeDeletedRequirement(3, 120) the body is 3 then 120.
	 */
	public void purgeDeletedRequirement(final int projectID,final int removalRevision)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.CLIENT_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "purgeDeletedRequirement",true);
					_os.write_long(projectID);
					_os.write_long(removalRevision);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The same four exception types as restoreRequirement are tested, in the same
					// order.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// Returns quietly in the absorbed NO_RESPONSE case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "purgeDeletedRequirement",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call with both ints.
			_self.purgeDeletedRequirement( projectID,removalRevision);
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
		catch (Caliber.CLIENT_ERROR _ex)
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
	 * Returns the chain of RequirementTreeItem entries for an item in a tree. The body is
	 * requirementId, itemId, then the treeId struct, and the reply is a sequence of tree items.
	 */
	public CybeTo.RequirementTreeItem[] getTreeItemPath(final int requirementId,final int itemId,final Caliber.CaliberObjectID treeId)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getTreeItemPath",true);
					_os.write_long(requirementId);
					_os.write_long(itemId);
					// The tree id struct comes last here, while in copyRequirement and
					// moveRequirement it sits in the middle. Each operation follows its own IDL
					// order.
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					_is = _invoke(_os);
					// The same tree-item sequence helper is used by getTree and getBaselineTree,
					// so all three return the same element type.
					CybeTo.RequirementTreeItem[] _result = CybeTo.seqOfRequirementTreeItemHelper.read(_is);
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
						// A null path array comes only from this absorbed branch.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getTreeItemPath",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant builds the path array, and the stub returns it untouched.
			final CybeTo.RequirementTreeItem[] _ret = _self.getTreeItemPath( requirementId,itemId,treeId);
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
	 * Searches a tree for text and returns an AFindInTree result. The body is requirementTreeId,
	 * id, the treeId struct, the search string, then specialId, so a string sits between two
	 * fixed-width values.
	 */
	public CybeTo.AFindInTree findInTree(final int requirementTreeId,final int id,final Caliber.CaliberObjectID treeId,final String text,final int specialId)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "findInTree",true);
					_os.write_long(requirementTreeId);
					_os.write_long(id);
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					// The search text is written before specialId. Both sides depend on that
					// order, since the string's length decides where specialId begins in the
					// stream.
					_os.write_string(text);
					_os.write_long(specialId);
					_is = _invoke(_os);
					// A single AFindInTree struct is read as the whole reply.
					CybeTo.AFindInTree _result = CybeTo.AFindInTreeHelper.read(_is);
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
						// null is returned in place of the search result when this case is
						// absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "findInTree",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The text is passed to the servant as the caller's String object.
			final CybeTo.AFindInTree _ret = _self.findInTree( requirementTreeId,id,treeId,text,specialId);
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
	 * Returns the items of a requirement tree. The body is requirementTreeId, sessionId, the
	 * treeId struct and a short type. For getTree(1, 8, tree, (short) 0) it holds 1, 8, the
	 * struct, then 0 as 16 bits.
	 */
	public CybeTo.RequirementTreeItem[] getTree(final int requirementTreeId,final int sessionId,final Caliber.CaliberObjectID treeId,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getTree",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					// type is written as an IDL short after the struct, with the same width and
					// position the server expects.
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementTreeItem[] _result = CybeTo.seqOfRequirementTreeItemHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Four exception ids are tested, the short list shared by several read
					// operations in this stub.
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
						// The tree array becomes null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getTree",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the four arguments reach the servant unchanged.
			final CybeTo.RequirementTreeItem[] _ret = _self.getTree( requirementTreeId,sessionId,treeId,type);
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
	 * Puts a requirement back into a tree position, keyed by a revision id, with a comment. The
	 * body is revisionId, the treeId struct, position, then the comment.
	 */
	public void restoreRequirementTreePosition(final int revisionId,final Caliber.CaliberObjectID treeId,final int position,final String comment)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.INVALID_LIST_POSITION,Caliber.CLIENT_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "restoreRequirementTreePosition",true);
					_os.write_long(revisionId);
					Caliber.CaliberObjectIDHelper.write(_os,treeId);
					_os.write_long(position);
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// INVALID_LIST_POSITION is declared here, as in the copy and move calls that
					// also take a position.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.INVALID_LIST_POSITIONHelper.id()))
					{
						throw CybeTo.INVALID_LIST_POSITIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// A normal return is all the caller sees in this absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "restoreRequirementTreePosition",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The revision id, tree id, position and comment go to the local servant as given.
			_self.restoreRequirementTreePosition( revisionId,treeId,position,comment);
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
		catch (CybeTo.INVALID_LIST_POSITION _ex)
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
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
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
	 * Starts a query over a requirement tree and returns a RequirementQuery. The body is
	 * requirementTreeId, sessionId, the filter Any, maxResults and type. The stub itself keeps no
	 * query state between this call and later ones.
	 */
	public CybeTo.RequirementQuery startRequirementQuery(final int requirementTreeId,final int sessionId,final org.omg.CORBA.Any filter,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQuery",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// The filter Any sits between the session id and maxResults, so its TypeCode
					// and value must decode fully before the server can read maxResults.
					_os.write_any(filter);
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					// The RequirementQuery reply is decoded by its own helper. Every start-query
					// operation in this stub reads this same type.
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// null stands in for the RequirementQuery when this NO_RESPONSE case is
						// absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQuery",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's RequirementQuery object is returned directly.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQuery( requirementTreeId,sessionId,filter,maxResults,type);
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
	 * Variant of startRequirementQuery that takes a text string where the other takes a filter
	 * Any. All other arguments and the declared exceptions are the same.
	 */
	public CybeTo.RequirementQuery startRequirementQueryString(final int requirementTreeId,final int sessionId,final String text,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQueryString",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// The text string takes the place the filter Any has in startRequirementQuery,
					// between sessionId and maxResults.
					_os.write_string(text);
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Even with a string instead of a filter, INVALID_FILTER_TYPE and
					// INVALID_QUERY remain declared and are tested.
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
						// Absorbed NO_RESPONSE gives a null query handle.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQueryString",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The caller's String goes straight to the servant.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQueryString( requirementTreeId,sessionId,text,maxResults,type);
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
	 * Variant keyed by a single requirement id: the body holds the tree id, the session id, the
	 * requirement id, maxResults and type, all but the last as longs. For (2, 8, 55, 100, (short)
	 * 0) the body is 2, 8, 55, 100, 0.
	 */
	public CybeTo.RequirementQuery startRequirementQueryReqId(final int requirementTreeId,final int sessionId,final int id,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQueryReqId",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// The requirement id is a plain long in the third position, where the other
					// variants put a filter or text.
					_os.write_long(id);
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// The query handle is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQueryReqId",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Local dispatch passes the five primitives straight through.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQueryReqId( requirementTreeId,sessionId,id,maxResults,type);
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
	 * Variant with no selection argument: only the tree id, session id, maxResults and type are
	 * sent.
	 */
	public CybeTo.RequirementQuery startRequirementQueryAll(final int requirementTreeId,final int sessionId,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQueryAll",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// maxResults follows sessionId directly here, because no filter, text or id
					// sits between them.
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// null is returned for the query when this case is absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQueryAll",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the four values unchanged.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQueryAll( requirementTreeId,sessionId,maxResults,type);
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
	 * Variant keyed by a list of requirement ids, sent as a sequence of longs between sessionId
	 * and maxResults. For ids {3, 4} the sequence part is the count 2, then 3 and 4.
	 */
	public CybeTo.RequirementQuery startRequirementQueryReqIds(final int requirementTreeId,final int sessionId,final int[] ids,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQueryReqIds",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// The ids sequence uses the Caliber sequence-of-long helper, the same one used
					// for reserving several requirements.
					Caliber.seqOfLongHelper.write(_os,ids);
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// The query handle is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQueryReqIds",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The caller's int[] is shared with the local servant.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQueryReqIds( requirementTreeId,sessionId,ids,maxResults,type);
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
	 * Same wire layout as startRequirementQueryReqIds. Only the operation name differs, so the
	 * server applies the id list through a different operation.
	 */
	public CybeTo.RequirementQuery startRequirementQueryTypeIds(final int requirementTreeId,final int sessionId,final int[] ids,final int maxResults,final short type)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementQueryTypeIds",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					// The id list goes out as a sequence of longs, exactly as in the ReqIds
					// variant.
					Caliber.seqOfLongHelper.write(_os,ids);
					_os.write_long(maxResults);
					_os.write_short(type);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// null query result in the absorbed NO_RESPONSE case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startRequirementQueryTypeIds",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Local call with the same array reference.
			final CybeTo.RequirementQuery _ret = _self.startRequirementQueryTypeIds( requirementTreeId,sessionId,ids,maxResults,type);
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
	 * Starts a description search. The body is requirementTreeId, sessionId, the search text, the
	 * props and questions flags, and maxResults. Unlike the other start-query calls there is no
	 * short type argument.
	 */
	public CybeTo.RequirementQuery startSearchDescriptionQuery(final int requirementTreeId,final int sessionId,final String text,final boolean props,final boolean questions,final int maxResults)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startSearchDescriptionQuery",true);
					_os.write_long(requirementTreeId);
					_os.write_long(sessionId);
					_os.write_string(text);
					// props and questions are written as two consecutive booleans after the text,
					// in that order.
					_os.write_boolean(props);
					_os.write_boolean(questions);
					// maxResults is the last value in this body, since no type follows it.
					_os.write_long(maxResults);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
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
						// The absorbed NO_RESPONSE gives a null query here as well.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "startSearchDescriptionQuery",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The six arguments are passed to the servant in wire order.
			final CybeTo.RequirementQuery _ret = _self.startSearchDescriptionQuery( requirementTreeId,sessionId,text,props,questions,maxResults);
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
	 * Reads a batch of RequirementInfo records for a query id at an index. The body is the id then
	 * the index, and the reply is a sequence of RequirementInfo.
	 */
	public CybeTo.RequirementInfo[] getRequirementQuery(final int id,final int index)
		throws Caliber.USER_NOT_AUTHORIZED,CybeTo.INVALID_SESSION_ID,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementQuery",true);
					_os.write_long(id);
					_os.write_long(index);
					_is = _invoke(_os);
					// The same RequirementInfo sequence helper as getRequirementInfo decodes the
					// batch.
					CybeTo.RequirementInfo[] _result = CybeTo.seqOfRequirementInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// INVALID_SESSION_ID, declared only by this call and stopRequirementQuery, is
					// tested second.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.INVALID_SESSION_IDHelper.id()))
					{
						throw CybeTo.INVALID_SESSION_IDHelper.read(_ax.getInputStream());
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
						// A null batch comes only from this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getRequirementQuery",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant returns its array directly.
			final CybeTo.RequirementInfo[] _ret = _self.getRequirementQuery( id,index);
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
		catch (CybeTo.INVALID_SESSION_ID _ex)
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
	 * Sends a single query id to stop a query, and returns nothing.
	 */
	public void stopRequirementQuery(final int id)
		throws Caliber.USER_NOT_AUTHORIZED,CybeTo.INVALID_SESSION_ID,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "stopRequirementQuery",true);
					_os.write_long(id);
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
					else if (_id.equals(CybeTo.INVALID_SESSION_IDHelper.id()))
					{
						// INVALID_SESSION_ID is rebuilt from the reply like the other checked
						// exceptions.
						throw CybeTo.INVALID_SESSION_IDHelper.read(_ax.getInputStream());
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
						// A normal return here does not show whether the stop reached the server.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "stopRequirementQuery",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call with the query id.
			_self.stopRequirementQuery( id);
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
		catch (CybeTo.INVALID_SESSION_ID _ex)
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
	 * Creates a requirement type from an ANewRequirementType struct and a comment, and returns the
	 * int the server gives back.
	 */
	public int createRequirementType(final CybeTo.ANewRequirementType type,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createRequirementType",true);
					// Struct first, comment second, the same pattern as the other create calls in
					// this stub.
					CybeTo.ANewRequirementTypeHelper.write(_os,type);
					_os.write_string(comment);
					_is = _invoke(_os);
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
					else if (_id.equals(CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.id()))
					{
						// DUPLICATE_REQUIREMENT_TYPE_NAME is declared here and in
						// modifyRequirementType.
						throw CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.read(_ax.getInputStream());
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
						// 0 comes back in place of the new type's number when this case is
						// absorbed.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createRequirementType",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant's int is returned unchanged.
			final int _ret = _self.createRequirementType( type,comment);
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
		catch (CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME _ex)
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
	 * Lists requirement types. The body is the isProject boolean followed by the filter Any, and
	 * the reply is a sequence of RequirementTypeInfo.
	 */
	public CybeTo.RequirementTypeInfo[] getRequirementTypeInfo(final boolean isProject,final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.INVALID_QUERY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementTypeInfo",true);
					// The boolean comes first and the Any second, reversing the usual filter-last
					// layout of the other info calls.
					_os.write_boolean(isProject);
					_os.write_any(filter);
					_is = _invoke(_os);
					CybeTo.RequirementTypeInfo[] _result = CybeTo.seqOfRequirementTypeInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The tests follow the throws order, which puts OBJECT_DOES_NOT_EXIST before
					// INVALID_QUERY here.
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_FILTER_TYPEHelper.id()))
					{
						throw Caliber.INVALID_FILTER_TYPEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The type array becomes null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getRequirementTypeInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Both arguments go to the servant as given.
			final CybeTo.RequirementTypeInfo[] _ret = _self.getRequirementTypeInfo( isProject,filter);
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
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
	 * Changes a requirement type. The body is the type id, the AModifyRequirementType struct, then
	 * the comment, and nine user exceptions are declared.
	 */
	public void modifyRequirementType(final int id,final CybeTo.AModifyRequirementType type,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.NO_AVAILABLE_WRITE_SESSION,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyRequirementType",true);
					_os.write_long(id);
					// The id is written before the struct, so the server knows which type the
					// modification applies to before decoding the changes.
					CybeTo.AModifyRequirementTypeHelper.write(_os,type);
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
					else if (_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.id()))
					{
						// DUPLICATE_REQUIREMENT_TYPE_NAME is tested here as in
						// createRequirementType.
						throw CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAMEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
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
						// Returns normally when this NO_RESPONSE case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyRequirementType",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The local servant receives the same struct object the caller passed.
			_self.modifyRequirementType( id,type,comment);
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
		catch (Caliber.NO_AVAILABLE_WRITE_SESSION _ex)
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
		catch (CybeTo.DUPLICATE_REQUIREMENT_TYPE_NAME _ex)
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
	 * Reserves one requirement type by id, with a single long in the body.
	 */
	public void reserveRequirementType(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveRequirementType",true);
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED is rebuilt when the reply carries its id.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveRequirementType",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The reservation goes to the servant as a direct call.
			_self.reserveRequirementType( id);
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
	 * Releases a requirement type reservation. Like unreserveRequirement, its exception tests
	 * begin with OBJECT_DOES_NOT_EXIST.
	 */
	public void unreserveRequirementType(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveRequirementType",true);
					_os.write_long(id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						// The first id test is OBJECT_DOES_NOT_EXIST, following the throws clause.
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
						// The caller gets a normal return in this absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveRequirementType",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call with the id.
			_self.unreserveRequirementType( id);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Deletes a requirement type by id. OBJECT_IN_USE is among the declared failures, next to the
	 * reservation and existence checks.
	 */
	public void deleteRequirementType(final int id)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteRequirementType",true);
					_os.write_long(id);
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
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						// OBJECT_IN_USE is rebuilt and thrown as the checked type.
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
						// The delete returns normally in this absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteRequirementType",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The local servant gets the id directly.
			_self.deleteRequirementType( id);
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
	 * Creates a project from a NewProject struct and a comment, and returns an int.
	 * PROJECT_ALREADY_EXISTS is the create-specific failure declared here.
	 */
	public int createProject(final CybeTo.NewProject project,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.PROJECT_ALREADY_EXISTS,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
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
					// The NewProject struct is written before the comment.
					CybeTo.NewProjectHelper.write(_os,project);
					_os.write_string(comment);
					_is = _invoke(_os);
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
					else if (_id.equals(Caliber.PROJECT_ALREADY_EXISTSHelper.id()))
					{
						// PROJECT_ALREADY_EXISTS comes from the Caliber module, while the project
						// struct type comes from CybeTo.
						throw Caliber.PROJECT_ALREADY_EXISTSHelper.read(_ax.getInputStream());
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
						// 0 is returned for the project number when this case is absorbed.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createProject",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's int goes back to the caller unchanged.
			final int _ret = _self.createProject( project,comment);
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
		catch (Caliber.PROJECT_ALREADY_EXISTS _ex)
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
	 * Lists projects matching a filter Any. The body is the Any alone, and the reply is a sequence
	 * of ProjectInfo.
	 */
	public CybeTo.ProjectInfo[] getProjectInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.INVALID_QUERY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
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
					_os.write_any(filter);
					_is = _invoke(_os);
					// ProjectInfo records are decoded by their own sequence helper.
					CybeTo.ProjectInfo[] _result = CybeTo.seqOfProjectInfoHelper.read(_is);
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
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The project array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getProjectInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The filter goes to the servant unchanged.
			final CybeTo.ProjectInfo[] _ret = _self.getProjectInfo( filter);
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
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
	 * Changes a project. The body is the project id, the AModifyProject struct and a comment.
	 * OBJECT_IN_USE is declared here alongside the reservation exceptions.
	 */
	public void modifyProject(final int id,final CybeTo.AModifyProject project,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.OBJECT_IN_USE,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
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
					_os.write_long(id);
					// The struct follows the id, the same layout as modifyRequirementType.
					CybeTo.AModifyProjectHelper.write(_os,project);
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
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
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
						// Returns normally when this NO_RESPONSE case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyProject",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's AModifyProject object itself.
			_self.modifyProject( id,project,comment);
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
	 * Reserves a project by id, with one long in the body.
	 */
	public void reserveProject(final int id)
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
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED reports a conflicting reservation.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveProject",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local reservation call.
			_self.reserveProject( id);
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
	 * Releases a project reservation. Unlike unreserveRequirement, its throws list begins with
	 * USER_NOT_AUTHORIZED.
	 */
	public void unreserveProject(final int id)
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
					_os.write_long(id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						// Tests start with USER_NOT_AUTHORIZED, following this method's throws
						// clause.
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
						// Normal return in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveProject",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The id is passed to the servant as is.
			_self.unreserveProject( id);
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
	 * Returns unread discussion entries for an id and a user id. Both are sent as longs in that
	 * order, and the reply is a sequence of UnreadDiscussionInfo.
	 */
	public CybeTo.UnreadDiscussionInfo[] getUnreadDiscussionItems(final int id,final int userId)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getUnreadDiscussionItems",true);
					_os.write_long(id);
					// userId is the second long, after id. Swapping them would make the server
					// look up the wrong pair.
					_os.write_long(userId);
					_is = _invoke(_os);
					CybeTo.UnreadDiscussionInfo[] _result = CybeTo.seqOfUnreadDiscussionInfoHelper.read(_is);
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
						// The discussion array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getUnreadDiscussionItems",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's array is returned directly.
			final CybeTo.UnreadDiscussionInfo[] _ret = _self.getUnreadDiscussionItems( id,userId);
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
	 * Creates a security profile from a SecurityProfileInfo struct and a comment, and returns an
	 * int. The same struct type is what getMySecurityForProject returns.
	 */
	public int createSecurityProfile(final CybeTo.SecurityProfileInfo profile,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,CybeTo.SECURITY_PROFILE_ALREADY_EXISTS,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createSecurityProfile",true);
					// SecurityProfileInfoHelper writes the profile here and reads one in
					// getMySecurityForProject, so a layout change in that type affects both calls.
					CybeTo.SecurityProfileInfoHelper.write(_os,profile);
					_os.write_string(comment);
					_is = _invoke(_os);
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
					else if (_id.equals(CybeTo.SECURITY_PROFILE_ALREADY_EXISTSHelper.id()))
					{
						// SECURITY_PROFILE_ALREADY_EXISTS is the create-specific failure tested
						// here.
						throw CybeTo.SECURITY_PROFILE_ALREADY_EXISTSHelper.read(_ax.getInputStream());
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
						// 0 is returned for the profile number when this case is absorbed.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "createSecurityProfile",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call returning the servant's int.
			final int _ret = _self.createSecurityProfile( profile,comment);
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
		catch (CybeTo.SECURITY_PROFILE_ALREADY_EXISTS _ex)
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
	 * Lists security profiles matching a filter Any, decoded as a sequence of SecurityProfileInfo.
	 */
	public CybeTo.SecurityProfileInfo[] getSecurityProfileInfo(final org.omg.CORBA.Any filter)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.INVALID_QUERY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getSecurityProfileInfo",true);
					_os.write_any(filter);
					_is = _invoke(_os);
					// The sequence helper reads the count and then each profile struct.
					CybeTo.SecurityProfileInfo[] _result = CybeTo.seqOfSecurityProfileInfoHelper.read(_is);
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
					else if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// The profile array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getSecurityProfileInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The filter goes straight to the servant.
			final CybeTo.SecurityProfileInfo[] _ret = _self.getSecurityProfileInfo( filter);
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
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
	 * Changes a security profile. The body is the profile id, the AModifySecurityProfile struct
	 * and a comment.
	 */
	public void modifySecurityProfile(final int id,final CybeTo.AModifySecurityProfile profile,final String comment)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "modifySecurityProfile",true);
					_os.write_long(id);
					// The modification struct follows the id, the same order as the other
					// modify-by-id calls.
					CybeTo.AModifySecurityProfileHelper.write(_os,profile);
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
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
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
						// Normal return when this case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifySecurityProfile",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the same struct reference.
			_self.modifySecurityProfile( id,profile,comment);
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
	 * Reserves a security profile by id.
	 */
	public void reserveSecurityProfile(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "reserveSecurityProfile",true);
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED is rebuilt and thrown when the reply carries its
						// id.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveSecurityProfile",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local reservation call.
			_self.reserveSecurityProfile( id);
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
	 * Releases a security profile reservation. The exception tests start with USER_NOT_AUTHORIZED.
	 */
	public void unreserveSecurityProfile(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveSecurityProfile",true);
					_os.write_long(id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						// Tests follow this method's throws clause order.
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
						// Normal return when absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveSecurityProfile",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The id is passed directly to the servant.
			_self.unreserveSecurityProfile( id);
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
	 * Deletes a security profile by id. Unlike deleteRequirementType, OBJECT_IN_USE is not
	 * declared here.
	 */
	public void deleteSecurityProfile(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "deleteSecurityProfile",true);
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED is declared for deletion and rebuilt from the
						// reply.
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
						// Returns normally when this case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "deleteSecurityProfile",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local delete call.
			_self.deleteSecurityProfile( id);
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
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Returns the calling user's SecurityProfileInfo for one project id. The reply is a single
	 * struct, read with the same helper createSecurityProfile writes with.
	 */
	public CybeTo.SecurityProfileInfo getMySecurityForProject(final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getMySecurityForProject",true);
					_os.write_long(id);
					_is = _invoke(_os);
					// One SecurityProfileInfo is read, not a sequence.
					CybeTo.SecurityProfileInfo _result = CybeTo.SecurityProfileInfoHelper.read(_is);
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
						// null stands in for the profile when this case is absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getMySecurityForProject",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's profile object is returned directly.
			final CybeTo.SecurityProfileInfo _ret = _self.getMySecurityForProject( id);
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
	 * Applies an AModifyBaselineInfo with a comment. No separate id is sent, so the struct alone
	 * identifies the baseline. Twelve user exceptions are declared, the longest list in this stub.
	 */
	public void modifyBaseline(final CybeTo.AModifyBaselineInfo baseline,final String comment)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.NO_AVAILABLE_WRITE_SESSION,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_ALREADY_RESERVED,Caliber.OBJECT_NOT_RESERVED,Caliber.OBJECT_IN_USE,Caliber.OBJECT_LOCKED,CybeTo.BASELINE_ALREADY_EXISTS,Caliber.VERSION_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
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
					// The baseline struct is written first and the comment second.
					CybeTo.AModifyBaselineInfoHelper.write(_os,baseline);
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.id()))
					{
						throw Caliber.NO_AVAILABLE_WRITE_SESSIONHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_ALREADY_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_ALREADY_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_NOT_RESERVEDHelper.id()))
					{
						throw Caliber.OBJECT_NOT_RESERVEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_IN_USEHelper.id()))
					{
						throw Caliber.OBJECT_IN_USEHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_LOCKEDHelper.id()))
					{
						// OBJECT_LOCKED and BASELINE_ALREADY_EXISTS appear only in this
						// operation's list and are tested like the rest.
						throw Caliber.OBJECT_LOCKEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(CybeTo.BASELINE_ALREADY_EXISTSHelper.id()))
					{
						throw CybeTo.BASELINE_ALREADY_EXISTSHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.VERSION_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.VERSION_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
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
						// Normal return when this case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyBaseline",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's struct object.
			_self.modifyBaseline( baseline,comment);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.NO_AVAILABLE_WRITE_SESSION _ex)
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
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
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
		catch (Caliber.OBJECT_NOT_RESERVED _ex)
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
		catch (Caliber.OBJECT_LOCKED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (CybeTo.BASELINE_ALREADY_EXISTS _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.VERSION_DOES_NOT_EXIST _ex)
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
	 * Returns one BaselineRevision for an id and an index, both sent as longs.
	 */
	public CybeTo.BaselineRevision getBaselineRevisionInfo(final int id,final int index)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getBaselineRevisionInfo",true);
					_os.write_long(id);
					_os.write_long(index);
					_is = _invoke(_os);
					// The reply is a single BaselineRevision struct.
					CybeTo.BaselineRevision _result = CybeTo.BaselineRevisionHelper.read(_is);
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
						// null is returned for the revision in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getBaselineRevisionInfo",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally both ints go to the servant unchanged.
			final CybeTo.BaselineRevision _ret = _self.getBaselineRevisionInfo( id,index);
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
	 * Reserves a baseline. The body is projectID then the baseline id, so both values are needed
	 * to name it. reserveBaseline(3, 17) sends 3 then 17.
	 */
	public void reserveBaseline(final int projectID,final int id)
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
					_os.write_long(projectID);
					_os.write_long(id);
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
						// OBJECT_ALREADY_RESERVED is rebuilt when the reply carries its id.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveBaseline",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Both ints go to the servant in wire order.
			_self.reserveBaseline( projectID,id);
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
	 * Releases a baseline reservation, again keyed by projectID then the baseline id.
	 */
	public void unreserveBaseline(final int projectID,final int id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "unreserveBaseline",true);
					_os.write_long(projectID);
					_os.write_long(id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						// Tests start with OBJECT_DOES_NOT_EXIST, following this method's throws
						// clause.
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
						// Normal return when absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "unreserveBaseline",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call with both ids.
			_self.unreserveBaseline( projectID,id);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Purges a deleted baseline given only its removal revision, unlike purgeDeletedRequirement,
	 * which also sends a project id.
	 */
	public void purgeDeletedBaseline(final int removalRevision)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.CLIENT_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "purgeDeletedBaseline",true);
					_os.write_long(removalRevision);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// The same four exception types as the other purge and restore calls, in the
					// same order.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id()))
					{
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// Returns normally in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "purgeDeletedBaseline",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The revision number goes straight to the servant.
			_self.purgeDeletedBaseline( removalRevision);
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
		catch (Caliber.CLIENT_ERROR _ex)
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
	 * Returns baseline tree items. The body is selectedRevision, id and the includeDeleted flag,
	 * in that order, and the reply is a RequirementTreeItem sequence.
	 */
	public CybeTo.RequirementTreeItem[] getBaselineTree(final int selectedRevision,final int id,final boolean includeDeleted)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getBaselineTree",true);
					_os.write_long(selectedRevision);
					_os.write_long(id);
					// includeDeleted is the last value, written as a boolean.
					_os.write_boolean(includeDeleted);
					_is = _invoke(_os);
					CybeTo.RequirementTreeItem[] _result = CybeTo.seqOfRequirementTreeItemHelper.read(_is);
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
						// The item array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getBaselineTree",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The three arguments reach the servant unchanged.
			final CybeTo.RequirementTreeItem[] _ret = _self.getBaselineTree( selectedRevision,id,includeDeleted);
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
	 * Asks whether the caller is an administrator. The request body is empty and the reply body is
	 * one boolean.
	 */
	public boolean amIAnAdministrator()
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
					org.omg.CORBA.portable.OutputStream _os = _request( "amIAnAdministrator",true);
					_is = _invoke(_os);
					// read_boolean decodes the single reply value.
					boolean _result = _is.read_boolean();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// SERVER_ERROR is the only declared user exception, so any other id becomes
					// UNKNOWN.
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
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
						// false is returned when this case is absorbed, the same value as a
						// negative answer from the server.
						return false;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "amIAnAdministrator",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant's boolean is returned unchanged.
			final boolean _ret = _self.amIAnAdministrator( );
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
	 * Returns the administrator list as an int[]. The reply is a sequence of longs read by the
	 * Caliber sequence helper.
	 */
	public int[] getAdministratorList()
		throws Caliber.SERVER_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getAdministratorList",true);
					_is = _invoke(_os);
					// The count comes first in the reply, then each id. For three administrators
					// the reply holds 3 and then three longs.
					int[] _result = Caliber.seqOfLongHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// null is returned for the list when this case is absorbed.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getAdministratorList",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's array is returned directly.
			final int[] _ret = _self.getAdministratorList( );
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
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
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
	 * Sends a new administrator list as one sequence of longs. For users {10, 11} the body is 2,
	 * 10, 11.
	 */
	public void setAdministratorList(final int[] users)
		throws Caliber.SERVER_ERROR,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.CLIENT_ERROR,Caliber.USER_NOT_AUTHORIZED
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "setAdministratorList",true);
					// The same helper that reads the list in getAdministratorList writes it here.
					Caliber.seqOfLongHelper.write(_os,users);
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
						throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.CLIENT_ERRORHelper.id()))
					{
						throw Caliber.CLIENT_ERRORHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.USER_NOT_AUTHORIZEDHelper.id()))
					{
						throw Caliber.USER_NOT_AUTHORIZEDHelper.read(_ax.getInputStream());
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
						// Returns normally when this case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "setAdministratorList",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The caller's int[] is handed to the servant itself.
			_self.setAdministratorList( users);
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
		catch (Caliber.CLIENT_ERROR _ex)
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
	 * Returns the electronic signatures on a baseline as a sequence decoded by
	 * seqOfElectronicSignaturesHelper. Only three user exceptions are declared.
	 */
	public CybeTo.ElectronicSignature[] getBaselineSignatures(final int baseline_id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getBaselineSignatures",true);
					_os.write_long(baseline_id);
					_is = _invoke(_os);
					// The helper name is plural while the element type is ElectronicSignature. It
					// is used as named.
					CybeTo.ElectronicSignature[] _result = CybeTo.seqOfElectronicSignaturesHelper.read(_is);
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
						// The signature array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getBaselineSignatures",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant's array is returned directly.
			final CybeTo.ElectronicSignature[] _ret = _self.getBaselineSignatures( baseline_id);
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
	 * Adds a signature to a baseline. The body is the baseline id followed by four strings in
	 * order: login, password, meaning and signature text. Each string is written as-is into the
	 * request stream.
	 */
	public void addBaselineSignature(final int baseline_id,final String login,final String password,final String meaning,final String signature_text)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.INVALID_LOGIN,Caliber.INVALID_SIGNATURE,Caliber.BASELINE_NOT_LOCKED,Caliber.INVALID_MEANING,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "addBaselineSignature",true);
					_os.write_long(baseline_id);
					// The four strings must keep this order, since they share one type and the
					// server tells them apart only by position.
					_os.write_string(login);
					_os.write_string(password);
					_os.write_string(meaning);
					_os.write_string(signature_text);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_LOGINHelper.id()))
					{
						throw Caliber.INVALID_LOGINHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_SIGNATUREHelper.id()))
					{
						// INVALID_SIGNATURE, BASELINE_NOT_LOCKED and INVALID_MEANING are declared
						// only for this call and are tested in turn.
						throw Caliber.INVALID_SIGNATUREHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.BASELINE_NOT_LOCKEDHelper.id()))
					{
						throw Caliber.BASELINE_NOT_LOCKEDHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.INVALID_MEANINGHelper.id()))
					{
						throw Caliber.INVALID_MEANINGHelper.read(_ax.getInputStream());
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
						// Returns normally in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "addBaselineSignature",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Locally the servant receives all five values in the same order.
			_self.addBaselineSignature( baseline_id,login,password,meaning,signature_text);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
		}
		catch (Caliber.OBJECT_DOES_NOT_EXIST _ex)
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
		catch (Caliber.INVALID_SIGNATURE _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.BASELINE_NOT_LOCKED _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		catch (Caliber.INVALID_MEANING _ex)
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
	 * Initializes a baseline from a source id and a version. The body is baseline_id, source_id
	 * and version as three longs. initializeBaseline(20, 4, 7) sends 20, 4, 7.
	 */
	public void initializeBaseline(final int baseline_id,final int source_id,final int version)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "initializeBaseline",true);
					_os.write_long(baseline_id);
					_os.write_long(source_id);
					_os.write_long(version);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only three user exceptions are declared and tested.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "initializeBaseline",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// Direct local call with the three ints.
			_self.initializeBaseline( baseline_id,source_id,version);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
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
	 * Fetches images for a list of CaliberObjectID values. The ids go out as one sequence, and the
	 * reply is a sequence of Image.
	 */
	public CybeTo.Image[] getImages(final Caliber.CaliberObjectID[] imageIds)
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getImages",true);
					// The id list is written by the Caliber sequence helper for CaliberObjectID:
					// the count, then each struct.
					Caliber.seqOfCaliberObjectIDHelper.write(_os,imageIds);
					_is = _invoke(_os);
					CybeTo.Image[] _result = CybeTo.seqOfImagesHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Only OBJECT_DOES_NOT_EXIST and SERVER_ERROR are declared. CLIENT_ERROR and
					// every other id become UNKNOWN.
					if (_id.equals(Caliber.OBJECT_DOES_NOT_EXISTHelper.id()))
					{
						throw Caliber.OBJECT_DOES_NOT_EXISTHelper.read(_ax.getInputStream());
					}
					else if (_id.equals(Caliber.SERVER_ERRORHelper.id()))
					{
						throw Caliber.SERVER_ERRORHelper.read(_ax.getInputStream());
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
						// The image array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getImages",CybeTo.RequirementManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManagerOperations _self = (CybeTo.RequirementManagerOperations)_so.servant;
		try
		{
			// The servant receives the caller's id array itself.
			final CybeTo.Image[] _ret = _self.getImages( imageIds);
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
	 * Creates a UDA from a Caliber.UDA struct and an access mode string, and returns an int. This
	 * operation comes from the UDA manager interface this stub also implements.
	 */
	public int createUDA(final Caliber.UDA uda,final String access_mode)
		throws Caliber.UNKNOWN_UDA_TYPE,Caliber.OBJECT_OBSOLETE_OR_MISSING,Caliber.DUPLICATE_UDA_NAME,Caliber.USER_NOT_AUTHORIZED,Caliber.UNMATCHED_UDA_TYPE_AND_ANY,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "createUDA",true);
					// The UDA struct is written before the access mode string.
					Caliber.UDAHelper.write(_os,uda);
					_os.write_string(access_mode);
					_is = _invoke(_os);
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// UNKNOWN_UDA_TYPE is tested first here, as the throws clause lists it first.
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
						// 0 is returned for the new UDA number when this case is absorbed.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch names Caliber.UDAManagerOperations, the interface declaring
			// createUDA, not the _opsClass value of RequirementManagerOperations.
			_so = _servant_preinvoke( "createUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is cast to the UDA manager operations interface to match the class given to
		// _servant_preinvoke.
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			final int _ret = _self.createUDA( uda,access_mode);
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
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
	 * Lists UDAs matching a filter Any. The reply is a sequence of Caliber.UDAInfo.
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
					_os.write_any(filter);
					_is = _invoke(_os);
					// UDAInfo records are read by the Caliber module's own sequence helper.
					Caliber.UDAInfo[] _result = Caliber.seqOfUDAInfoHelper.read(_is);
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
						// The UDA array is null in this absorbed case.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Another UDA manager operation, so the UDAManagerOperations class is passed here too.
			_so = _servant_preinvoke( "getUDAInfo",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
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
	 * Changes a UDA. The body is uda_id, the AModifyUDA struct and a type name string, and ten
	 * user exceptions are declared.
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
					org.omg.CORBA.portable.OutputStream _os = _request( "modifyUDA",true);
					_os.write_long(uda_id);
					// The modification struct sits between the id and the type name.
					Caliber.AModifyUDAHelper.write(_os,modify_info);
					_os.write_string(type_name);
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
						// UNMATCHED_UDA_TYPE_AND_MODIFY is specific to this call and is tested
						// before OBJECT_NOT_RESERVED, as in the throws clause.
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
						// Returns normally in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "modifyUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// The servant receives the same struct and string references.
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
	 * Reserves a UDA by id, dispatched locally through the UDA manager operations interface.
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
						// OBJECT_ALREADY_RESERVED is rebuilt when the reply carries its id.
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
						// Returns quietly in the absorbed case.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "reserveUDA",Caliber.UDAManagerOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// Direct local reservation call.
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
	 * Releases a UDA reservation by id. The exception tests begin with USER_NOT_AUTHORIZED.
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
					_os.write_long(uda_id);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Tests follow this method's throws order.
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
						// Normal return when absorbed.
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
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// The id goes straight to the servant.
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
	 * Deletes a UDA by id. OBJECT_IN_USE is among the declared failures.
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
						// OBJECT_IN_USE is rebuilt and thrown as the checked type.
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
						// Returns normally in the absorbed case.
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
		final Caliber.UDAManagerOperations _self = (Caliber.UDAManagerOperations)_so.servant;
		try
		{
			// Direct local delete call.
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
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Life-cycle call with no arguments, no result and no declared user exceptions.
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
					org.omg.CORBA.portable.OutputStream _os = _request( "iAmAlive",true);
					// The request body is empty, and the reply is awaited even though nothing is
					// read from it.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// With no declared user exceptions, any ApplicationException is turned into
					// UNKNOWN carrying its id.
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
						// Returns quietly in the absorbed case, the same as a normal reply.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Life-cycle operations dispatch locally through Caliber.LifeCycleOperations.
			_so = _servant_preinvoke( "iAmAlive",Caliber.LifeCycleOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.LifeCycleOperations _self = (Caliber.LifeCycleOperations)_so.servant;
		try
		{
			// Only RuntimeException and Error can leave the servant call, so those are the only
			// catches below.
			_self.iAmAlive( );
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
	 * Life-cycle call with no arguments, no result and no declared user exceptions. It uses the
	 * same shape as iAmAlive.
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
					org.omg.CORBA.portable.OutputStream _os = _request( "destroy",true);
					// The empty request is sent and the empty reply awaited.
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// Any user exception id becomes UNKNOWN, because none is declared.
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
						// Returns normally when this case is absorbed.
						return;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Passes the life-cycle operations interface for local dispatch.
			_so = _servant_preinvoke( "destroy",Caliber.LifeCycleOperations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final Caliber.LifeCycleOperations _self = (Caliber.LifeCycleOperations)_so.servant;
		try
		{
			// The servant's destroy runs directly in this thread.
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
			// Releases the servant handle even when destroy throws.
			_servant_postinvoke( _so);
		}
	}

}
