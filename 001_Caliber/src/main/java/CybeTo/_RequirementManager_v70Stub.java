/*
 * Client-side proxy for the v70 requirement-manager interface, adding two operations that open a
 * revision-info query (by project or by requirement) and one that fetches revision records for a
 * query id. Every method runs the same loop. While the object is not local, it marshals the
 * arguments into a request, invokes it and unmarshals the result. Otherwise it obtains the servant
 * through _servant_preinvoke, calls it directly, and always ends with _servant_postinvoke. A
 * RemarshalException or a null ServantObject restarts the loop, which re-tests locality on each
 * pass. Operations not defined here come through the v65 stub it extends.
 */
package CybeTo;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for RequirementManager_v70. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _RequirementManager_v70Stub
	extends CybeTo._RequirementManager_v65Stub
	implements CybeTo.RequirementManager_v70
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = CybeTo.RequirementManager_v70Operations.class;

	/**
	 * Exposes the repository id list below, so this proxy reports the v70 interface first and then
	 * each inherited interface.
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
		"IDL:CybeTo/RequirementManager_v70:1.0",
		"IDL:CybeTo/RequirementManager_v65:1.0",
		"IDL:CybeTo/RequirementManager:1.0",
		"IDL:Caliber/UDAManager:1.0",
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * Opens a revision-info query over a whole project. The request carries session_id, project_id
	 * and flag_mask as long, long, short. For example, session 7, project 42 and mask 1 put 7, 42,
	 * 1 on the wire in that order, matching the IDL parameter order the server reads. The method
	 * returns the handle read by RequirementQueryHelper, or null in the NO_RESPONSE case handled
	 * below.
	 */
	public CybeTo.RequirementQuery startRequirementRevisionInfoQueryProjectId(final int session_id,final int project_id,final short flag_mask)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// The loop lets a re-send request, or a servant that is unavailable after the locality
		// test, retry the whole call, possibly switching between the remote and local paths.
		while(true)
		{
			if( !_is_local())
			{
				// Starts as null so the finally block can release whatever reply exists; if
				// _request or _invoke throws before assignment, _releaseReply receives null.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true flag asks for a reply; the method needs one because it reads the
					// result from the stream _invoke returns.
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementRevisionInfoQueryProjectId",true);
					_os.write_long(session_id);
					_os.write_long(project_id);
					_os.write_short(flag_mask);
					_is = _invoke(_os);
					CybeTo.RequirementQuery _result = CybeTo.RequirementQueryHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// A user exception arrives as an ApplicationException whose repository id
					// selects the helper that reads the typed exception from the reply stream. Ids
					// are tested in throws-clause order, and an id outside that list becomes CORBA
					// UNKNOWN carrying the id.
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
					// The ORB asked for the request to be sent again; continuing re-runs the
					// locality test and re-marshals every argument into a fresh request.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only this one minor code is turned into a null result; a NO_RESPONSE with
					// any other minor code propagates to the caller.
					if (noRes.minor == 1330446435)
					{
						return null;
					}
					throw noRes;
				}
				finally
				{
					// Runs on return, on every exception and before a retry, so each reply is
					// released exactly once per pass.
					_releaseReply(_is);
				}
			}
			// Local path: a null ServantObject means no servant was handed out for this call, so
			// the loop goes round again and may fall back to a remote request.
			_so = _servant_preinvoke( "startRequirementRevisionInfoQueryProjectId",CybeTo.RequirementManager_v70Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// The servant is cast to the v70 operations interface, where this operation is declared,
		// and called without any marshalling.
		final CybeTo.RequirementManager_v70Operations _self = (CybeTo.RequirementManager_v70Operations)_so.servant;
		try
		{
			final CybeTo.RequirementQuery _ret = _self.startRequirementRevisionInfoQueryProjectId( session_id,project_id,flag_mask);
			// Servants wrapped in ServantObjectExt learn the outcome: normalCompletion before a
			// normal return, exceptionalCompletion with the thrown object before each rethrow.
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (Caliber.USER_NOT_AUTHORIZED _ex)
		{
			// Each catch reports its exception through exceptionalCompletion and rethrows it
			// unchanged. Declared user exceptions come first, then any RuntimeException or Error,
			// so the caller sees the same types as on the remote path.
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
			// Always paired with the non-null _servant_preinvoke result that ended the loop,
			// whatever the servant call did.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Same flow as the project variant but scoped to one requirement. session_id, requirement_id
	 * and flag_mask go out as long, long, short, and the query handle comes back through
	 * RequirementQueryHelper.
	 */
	public CybeTo.RequirementQuery startRequirementRevisionInfoQueryReqId(final int session_id,final int requirement_id,final short flag_mask)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.INVALID_FILTER_TYPE,Caliber.INVALID_QUERY,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// Each pass re-tests locality, so a retry after RemarshalException or a null servant can
		// take either path.
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "startRequirementRevisionInfoQueryReqId",true);
					_os.write_long(session_id);
					_os.write_long(requirement_id);
					_os.write_short(flag_mask);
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
					// As in the project variant, only this minor code yields null and any other is
					// rethrown.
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
			// The operation name passed here must match the servant-side name so the ORB can apply
			// per-operation checks to the local call.
			_so = _servant_preinvoke( "startRequirementRevisionInfoQueryReqId",CybeTo.RequirementManager_v70Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManager_v70Operations _self = (CybeTo.RequirementManager_v70Operations)_so.servant;
		try
		{
			final CybeTo.RequirementQuery _ret = _self.startRequirementRevisionInfoQueryReqId( session_id,requirement_id,flag_mask);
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
	 * Fetches the revision records identified by query_id, sending session_id and query_id as two
	 * longs. The reply is a sequence that seqOfRequirementRevisionInfoHelper decodes into an
	 * array.
	 */
	public CybeTo.RequirementRevisionInfo[] getRequirementRevisionInfoQuery(final int session_id,final int query_id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getRequirementRevisionInfoQuery",true);
					_os.write_long(session_id);
					_os.write_long(query_id);
					_is = _invoke(_os);
					// The helper reads the sequence length and then that many records from the
					// reply stream.
					CybeTo.RequirementRevisionInfo[] _result = CybeTo.seqOfRequirementRevisionInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// Four user exceptions are recognised here. INVALID_SESSION_ID is read with
					// the CybeTo helper, and the filter and query errors of the start methods do
					// not apply.
					final String _id = _ax.getId();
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
						// A null array, not an empty one, signals this NO_RESPONSE case, so
						// callers must test for null before reading its length.
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			// Local dispatch also names the v70 operations interface, which declares this
			// operation.
			_so = _servant_preinvoke( "getRequirementRevisionInfoQuery",CybeTo.RequirementManager_v70Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// Arguments go straight to the servant; no stream is involved on this path.
		final CybeTo.RequirementManager_v70Operations _self = (CybeTo.RequirementManager_v70Operations)_so.servant;
		try
		{
			final CybeTo.RequirementRevisionInfo[] _ret = _self.getRequirementRevisionInfoQuery( session_id,query_id);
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
			// Releases the servant obtained for this call, on return or on any exception.
			_servant_postinvoke( _so);
		}
	}

}
