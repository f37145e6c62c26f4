/*
 * Client-side proxy for the v80 requirement-manager interface that extends the v70 stub with four
 * operations: discussion items of a project, checkpoint records, the server's UTC time, and a
 * description search. Each method uses the same remote-or-local loop. A remote call marshals
 * arguments in IDL order, invokes the request and unmarshals the reply. A local call goes through
 * _servant_preinvoke, the servant and _servant_postinvoke. RemarshalException and a null
 * ServantObject both restart the loop. A NO_RESPONSE with one specific minor code yields a default
 * result instead of an exception: null, or 0 for the time.
 */
package CybeTo;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 * Client stub for RequirementManager_v80. Each operation either sends a request and reads the reply, or, when the
 * object lives in this process, calls the servant directly; arguments are written in IDL
 * parameter order and the result is read before any out values.
 */

public class _RequirementManager_v80Stub
	extends CybeTo._RequirementManager_v70Stub
	implements CybeTo.RequirementManager_v80
{
	/**
	 * Operations interface of this stub; each operation below passes its own declaring operations
	 * interface to _servant_preinvoke.
	 */
	public static final Class _opsClass = CybeTo.RequirementManager_v80Operations.class;

	/**
	 * Returns the six repository ids below, this interface's first, so the proxy reports every
	 * interface in the chain back to LifeCycle.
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
		"IDL:CybeTo/RequirementManager_v80:1.0",
		"IDL:CybeTo/RequirementManager_v70:1.0",
		"IDL:CybeTo/RequirementManager_v65:1.0",
		"IDL:CybeTo/RequirementManager:1.0",
		"IDL:Caliber/UDAManager:1.0",
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * Reads the discussion items of a project. CanReadPrivateItems is marshalled as a CORBA
	 * boolean after the two longs, so session 3, project 8 and true send 3, 8, true. The reply
	 * sequence is decoded by seqOfUnreadDiscussionInfoHelper.
	 */
	public CybeTo.UnreadDiscussionInfo[] getDiscussionItems(final int session_id,final int project_id,final boolean CanReadPrivateItems)
		throws Caliber.USER_NOT_AUTHORIZED,Caliber.OBJECT_DOES_NOT_EXIST,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// Each pass re-tests locality, so a retry after RemarshalException or a null ServantObject
		// can take either path.
		while(true)
		{
			if( !_is_local())
			{
				// Stays null until _invoke returns, so _releaseReply below may receive null when
				// building or sending the request fails.
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getDiscussionItems",true);
					_os.write_long(session_id);
					_os.write_long(project_id);
					// The boolean must follow both longs; writing it earlier would shift every
					// value the server reads.
					_os.write_boolean(CanReadPrivateItems);
					_is = _invoke(_os);
					CybeTo.UnreadDiscussionInfo[] _result = CybeTo.seqOfUnreadDiscussionInfoHelper.read(_is);
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// Four user exceptions are mapped by repository id; any other id becomes CORBA
					// UNKNOWN naming that id.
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
					// The request is rebuilt from scratch on the next pass; no part of the old
					// stream is reused.
					continue;
				}
				catch (final org.omg.CORBA.NO_RESPONSE noRes) 
				{
					// Only this minor code maps to a null array; other minor codes are rethrown.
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
			// This operation is declared in the v80 operations interface, so that class is passed
			// here and used for the cast below.
			_so = _servant_preinvoke( "getDiscussionItems",CybeTo.RequirementManager_v80Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManager_v80Operations _self = (CybeTo.RequirementManager_v80Operations)_so.servant;
		try
		{
			final CybeTo.UnreadDiscussionInfo[] _ret = _self.getDiscussionItems( session_id,project_id,CanReadPrivateItems);
			// Servants wrapped in ServantObjectExt are notified of normal completion before the
			// result is returned.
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
			// Runs after every local call, matching the non-null _servant_preinvoke that ended the
			// loop.
			_servant_postinvoke( _so);
		}
	}

	/**
	 * Reads checkpoint records for a parent object. Three longs go out in the order session_id,
	 * checkpoint_type, parent_id, so type 2 and parent 15 in session 1 produce the body 1, 2, 15.
	 */
	public CybeTo.CheckpointRecord[] getCheckpointRecords(final int session_id,final int checkpoint_type,final int parent_id)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "getCheckpointRecords",true);
					_os.write_long(session_id);
					_os.write_long(checkpoint_type);
					// Swapping checkpoint_type and parent_id here would still marshal, but the
					// server would read the two values in each other's roles.
					_os.write_long(parent_id);
					_is = _invoke(_os);
					// The reply sequence becomes a CheckpointRecord array, one element per record
					// the server sent.
					CybeTo.CheckpointRecord[] _result = CybeTo.seqOfCheckpointRecordHelper.read(_is);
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
						return null;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getCheckpointRecords",CybeTo.RequirementManager_v80Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		// Local dispatch casts to the v80 operations interface and hands over the three ints
		// unchanged.
		final CybeTo.RequirementManager_v80Operations _self = (CybeTo.RequirementManager_v80Operations)_so.servant;
		try
		{
			final CybeTo.CheckpointRecord[] _ret = _self.getCheckpointRecords( session_id,checkpoint_type,parent_id);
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
	 * Asks the server for its UTC time as one CORBA long. There are no arguments and no declared
	 * user exceptions, so the request body is empty.
	 */
	public int getServerUTCTime()
	{
		org.omg.CORBA.portable.ServantObject _so;
		while(true)
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request( "getServerUTCTime",true);
					_is = _invoke(_os);
					// read_long yields a 32-bit Java int, matching the return type.
					int _result = _is.read_long();
					return _result;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					final String _id = _ax.getId();
					// With no user exceptions declared, any ApplicationException becomes CORBA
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
						// An int cannot be null, so this NO_RESPONSE case returns 0, a value
						// callers cannot tell apart from a server that reported 0.
						return 0;
					}
					throw noRes;
				}
				finally
				{
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "getServerUTCTime",CybeTo.RequirementManager_v80Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManager_v80Operations _self = (CybeTo.RequirementManager_v80Operations)_so.servant;
		try
		{
			final int _ret = _self.getServerUTCTime( );
			if( _so instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).normalCompletion();
			}
			return _ret;
		}
		catch (RuntimeException _ex)
		{
			// Only RuntimeException and Error are caught on the local path because the operation
			// declares no user exceptions.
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
	 * Starts a description search in a project and returns the query handle. Eight values are
	 * marshalled in IDL order: two longs, the search string, two booleans, the CaliberObjectID
	 * through its helper, limit as a long and flag_mask as a short. For example, session 4,
	 * project 9, "valve", false, true, a version id, limit 50 and mask 0 go out in exactly that
	 * sequence.
	 */
	public CybeTo.RequirementQuery startSearchDescriptionQuery_v80(final int session_id,final int project_id,final String search_string,final boolean case_sensitive,final boolean full_description,final Caliber.CaliberObjectID current_version,final int limit,final short flag_mask)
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
					org.omg.CORBA.portable.OutputStream _os = _request( "startSearchDescriptionQuery_v80",true);
					_os.write_long(session_id);
					_os.write_long(project_id);
					_os.write_string(search_string);
					_os.write_boolean(case_sensitive);
					_os.write_boolean(full_description);
					// The structured version id is written by its helper between the second
					// boolean and limit, keeping the IDL field order the server expects.
					Caliber.CaliberObjectIDHelper.write(_os,current_version);
					_os.write_long(limit);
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
					// As elsewhere, this minor code returns null instead of a query handle, and
					// any other minor code is rethrown.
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
			_so = _servant_preinvoke( "startSearchDescriptionQuery_v80",CybeTo.RequirementManager_v80Operations.class);
			if( _so != null)
			{
			   break;
			}
		}
		final CybeTo.RequirementManager_v80Operations _self = (CybeTo.RequirementManager_v80Operations)_so.servant;
		try
		{
			// Local dispatch passes all eight arguments to the servant in the same order as the
			// remote request.
			final CybeTo.RequirementQuery _ret = _self.startSearchDescriptionQuery_v80( session_id,project_id,search_string,case_sensitive,full_description,current_version,limit,flag_mask);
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
			// Ends the local call whatever happened in the servant, pairing with the
			// _servant_preinvoke that ended the loop.
			_servant_postinvoke( _so);
		}
	}

}
