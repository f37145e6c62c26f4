/*
 * Client-side proxy for the RequirementManager_v65 interface that adds one operation to the
 * inherited _RequirementManagerStub. addBaselineSignature_v65 either marshals its arguments into a
 * remote request and maps any user-exception reply back to a typed Caliber exception, or, when the
 * target servant is colocated, calls it directly between _servant_preinvoke and
 * _servant_postinvoke.
 */
package CybeTo;

import org.omg.CORBA.portable.ServantObjectExt;

/**
 *	Generated from IDL interface "RequirementManager_v65"
 */

public class _RequirementManager_v65Stub
	extends CybeTo._RequirementManagerStub
	implements CybeTo.RequirementManager_v65
{
	/**
	 * Passed to _servant_preinvoke as the type a colocated servant must implement for the direct
	 * call to be used.
	 */
	public static final Class _opsClass =   CybeTo.RequirementManager_v65Operations.class;

	public String[] _ids()
	{
		return __ids;
	}
	/**
	 * Repository ids this reference reports, most derived first; ObjectImpl's _is_a checks
	 * requested ids against this list.
	 */
	private final static String[] __ids =
	{
		"IDL:CybeTo/RequirementManager_v65:1.0",
		"IDL:CybeTo/RequirementManager:1.0", 
		"IDL:Caliber/UDAManager:1.0", 
		"IDL:Caliber/LifeCycle:1.0"
	};

	/**
	 * This operation will sign the requirement baseline with an electronic
	 * signature meaning.
	 */
	public void addBaselineSignature_v65(final int baseline_id,final byte[] password,final String title,final String meaning,final String comment) 
		throws Caliber.OBJECT_DOES_NOT_EXIST,Caliber.INVALID_LOGIN,Caliber.INVALID_SIGNATURE,Caliber.BASELINE_NOT_LOCKED,Caliber.INVALID_MEANING,Caliber.SERVER_ERROR,Caliber.CLIENT_ERROR
	{
		org.omg.CORBA.portable.ServantObject _so;
		// The loop repeats after a RemarshalException, or when _is_local() is true but
		// _servant_preinvoke returns null, until a remote call finishes or a servant is obtained.
		while(true) // Used for handle Location Forward
		{
			if( !_is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true flag asks for a reply; the arguments must stay in this order to
					// match the operation's IDL signature: id, password octets, title, meaning,
					// comment.
					org.omg.CORBA.portable.OutputStream _os = _request( "addBaselineSignature_v65",true);
					_os.write_long(baseline_id);
					Caliber.seqOfOctetHelper.write(_os,password);
					_os.write_string(title);
					_os.write_string(meaning);
					_os.write_string(comment);
					_is = _invoke(_os);
					return;
				}
				catch( final org.omg.CORBA.portable.ApplicationException _ax )
				{
					// User exceptions are matched by repository id and rebuilt from the reply
					// stream; an id outside the declared list becomes a CORBA UNKNOWN system
					// exception.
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
					// this minor code means the call completed without a reply
					if (noRes.minor == 1330446435)
					{
						return;
					}
					throw noRes;
				}
				finally
				{
					// Runs on every exit from the remote attempt, retries included; _is is still
					// null if the request failed before a reply arrived.
					_releaseReply(_is);
				}
			}
			_so = _servant_preinvoke( "addBaselineSignature_v65",_opsClass);
			if( _so != null)
			{
			   break;
			}
		}
		// Only reached after _so was set non-null, so the cast targets the colocated servant.
		final CybeTo.RequirementManager_v65Operations _self = (CybeTo.RequirementManager_v65Operations)_so.servant;
		try
		{
			_self.addBaselineSignature_v65( baseline_id,password,title,meaning,comment);
			// A ServantObjectExt is told how the call ended; each catch below reports the
			// exception to it and then rethrows it unchanged.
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
		catch( RuntimeException _re)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_re);
			}
			throw _re;
		}
		catch( Error _ex)
		{
			if( _so  instanceof ServantObjectExt)
			{
				((ServantObjectExt)_so).exceptionalCompletion(_ex);
			}
			throw _ex;
		}
		finally
		{
			// Releases the servant obtained by _servant_preinvoke, whether the call returned or
			// threw.
			_servant_postinvoke( _so);
		}
	}
}
