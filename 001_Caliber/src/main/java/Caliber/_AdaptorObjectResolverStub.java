/*
 * Client stub for AdaptorObjectResolver that maps an AdaptorObjectID to a CaliberObjectID. It does
 * this either by a request through the ORB or by calling a servant in the same process. Each
 * attempt runs in an endless loop that ends only by returning or throwing. A remarshal request or
 * an unavailable local servant therefore starts the call over, possibly on the other path.
 */
package Caliber;

public class _AdaptorObjectResolverStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements AdaptorObjectResolver {
    public CaliberObjectID getCaliberObjectID( AdaptorObjectID adaptor_object_id )
        throws OBJECT_DOES_NOT_EXIST {
        while ( true ) {
            if ( !_is_local() ) {
                org.omg.CORBA.portable.InputStream _input = null;
                try {
                    org.omg.CORBA.portable.OutputStream _output = _request( "getCaliberObjectID", true );
                    // Only the remote path rejects null. It does so after _request has begun, and
                    // the finally block still releases the reply.
                    if ( adaptor_object_id == null ) {
                        throw new org.omg.CORBA.BAD_PARAM( "Invalid array length" );
                    }
                    AdaptorObjectIDHelper.write( _output, adaptor_object_id );
                    _input = _invoke( _output );
                    CaliberObjectID _result = CaliberObjectIDHelper.read( _input );
                    return _result;
                } catch ( org.omg.CORBA.portable.ApplicationException _exception ) {
                    // Application exceptions are told apart by repository id.
                    // OBJECT_DOES_NOT_EXIST, the only declared one, is unmarshalled and thrown;
                    // any other id becomes UNKNOWN.
                    String _exception_id = _exception.getId();
                    if ( _exception_id.equals( OBJECT_DOES_NOT_EXISTHelper.id() ) ) {
                        throw OBJECT_DOES_NOT_EXISTHelper.read( _exception.getInputStream() );
                    }
                    throw new org.omg.CORBA.UNKNOWN( "Unexpected User Exception: " + _exception_id );
                } catch ( org.omg.CORBA.portable.RemarshalException _exception ) {
                } catch ( org.omg.CORBA.NO_RESPONSE no_response ) {
                    // A NO_RESPONSE carrying exactly this minor code makes the call return null
                    // instead of failing. Any other minor code is rethrown.
                    if ( no_response.minor == 1330446435 ) {
                        return null;
                    }
                    throw no_response;
                } finally {
                    // Runs on every exit, including the return and thrown exceptions; _input is
                    // still null if the failure came before _invoke.
                    _releaseReply( _input );
                }
                // Reached after a RemarshalException, which the empty catch swallows; the loop
                // then builds and sends the whole request again.
                continue;
            }
            // _opsClass tells the ORB which interface the local servant must implement. A null
            // result means local dispatch is not available right now, so the loop tries again.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "getCaliberObjectID", _opsClass );
            if ( _so == null ) {
                continue;
            }
            AdaptorObjectResolverOperations _self = ( AdaptorObjectResolverOperations )_so.servant;
            try {
                CaliberObjectID _ret = _self.getCaliberObjectID( adaptor_object_id );
                // ServantObjectExt servants are told how the call ended, normally or with the
                // exception, before the result or exception is passed on. _servant_postinvoke in
                // the finally block always closes the local call.
                if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) {
                    ( ( org.omg.CORBA.portable.ServantObjectExt )_so ).normalCompletion();
                }
                return _ret;
            } catch ( OBJECT_DOES_NOT_EXIST ex ) {
                if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) {
                    ( ( org.omg.CORBA.portable.ServantObjectExt )_so ).exceptionalCompletion( ex );
                }
                throw ex;
            } catch ( RuntimeException runtime_exception ) {
                if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) {
                    ( ( org.omg.CORBA.portable.ServantObjectExt )_so ).exceptionalCompletion( runtime_exception );
                }
                throw runtime_exception;
            } catch ( Error error ) {
                if ( _so instanceof org.omg.CORBA.portable.ServantObjectExt ) {
                    ( ( org.omg.CORBA.portable.ServantObjectExt )_so ).exceptionalCompletion( error );
                }
                throw error;
            } finally {
                _servant_postinvoke( _so );
            }
        }
    }

    public static final Class _opsClass = AdaptorObjectResolverOperations.class;

    public String[] _ids() {
        return __ids;
    }

    /**
     * The single repository id this stub reports through _ids.
     */
    private static String[] __ids = { "IDL:Caliber/AdaptorObjectResolver:1.0" };
}
