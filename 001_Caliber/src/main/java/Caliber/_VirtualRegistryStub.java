/*
 * Client proxy for the VirtualRegistry interface, whose three operations get, set and delete
 * string items by key. Each operation first asks _is_local(). If that is false, it marshals its
 * arguments into a request and invokes it, maps user exceptions by repository id to typed
 * exceptions through their helpers, and releases the reply in finally. If it is true, it gets the
 * colocated servant with _servant_preinvoke and calls it directly through
 * VirtualRegistryOperations. Both paths retry by calling the same method again, either on
 * RemarshalException or when no local servant is returned, and every preinvoke is paired with
 * _servant_postinvoke.
 */
package Caliber;

public class _VirtualRegistryStub extends org.omg.CORBA.portable.ObjectImpl implements Caliber.VirtualRegistry
{
  /**
   * Returns the shared static array itself, not a copy, so callers must not change its single
   * repository id entry.
   */
  public String[] _ids() { return __ids; }
  private static String[] __ids = {
    "IDL:Caliber/VirtualRegistry:1.0"};

  /**
   * Sends item_key and returns the server's string; on the local path the servant's return value
   * is passed straight back.
   */
  public String getRegistryItem (String item_key) throws Caliber.SERVER_ERROR
  {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          // The true argument asks for a reply, which this operation needs in order to read its
          // result.
          _output = _request("getRegistryItem", true);
          // Arguments must be written in the same order and types that the server reads them, here
          // one string.
          _output.write_string(item_key);
          // Blocks until the reply arrives; a user exception raised by the server surfaces as
          // ApplicationException rather than as a reply stream.
          _input = _invoke(_output);
          String _result = _input.read_string();
          return _result;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          // The exception's repository id picks the typed exception, and its helper decodes the
          // body from the exception's own stream.
          if (_exception_id.equals(Caliber.SERVER_ERRORHelper.id())){
            throw Caliber.SERVER_ERRORHelper.read(_exception.getInputStream());
          }
          // Any user exception this operation does not declare becomes a CORBA UNKNOWN that
          // carries the id in its message.
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.NO_RESPONSE _exception) {
           /* this minor code marks an empty reply, read as a null result */
           if(_exception.minor == 1330446435){
              return (java.lang.String)null;
           } else {
              throw _exception;
           }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // The ORB asked for the request to be sent again; the recursive call restarts from the
          // _is_local check, so this time it may take the local path.
          return getRegistryItem (item_key );
        } finally {
          // Runs on every exit from the try, including retries and exceptions, so the reply
          // obtained by _invoke is handed back to the ORB.
          _releaseReply(_input);
        }
      } else {
        // Asks the ORB for the colocated servant, checked against _opsClass; null means it can't
        // be used here, so the call is retried from the start.
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getRegistryItem", _opsClass);
        if (_so == null)
          return getRegistryItem (item_key );
        VirtualRegistryOperations _self = (VirtualRegistryOperations) _so.servant;
        try {
          String _ret = _self.getRegistryItem (item_key);
    // Completion is reported only when the ORB's servant object supports the extended interface;
    // the result is returned either way.
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
          return _ret;
        } catch (Caliber.SERVER_ERROR _ex) {
    // Each caught exception is reported as an exceptional completion and then rethrown unchanged,
    // so callers see the servant's own exception.
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (RuntimeException _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (Error _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        }
        finally {
          // Pairs with the preinvoke above and runs after any completion notice, whether the
          // servant returned or threw.
          _servant_postinvoke(_so);
        }
      }
  }

  /**
   * Writes the key and then the data, and reads nothing back; the two declared user exceptions are
   * each mapped by their id.
   */
  public void setRegistryItem (String item_key, String item_data) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING
  {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("setRegistryItem", true);
          _output.write_string(item_key);
          _output.write_string(item_data);
          _input = _invoke(_output);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(Caliber.SERVER_ERRORHelper.id())){
            throw Caliber.SERVER_ERRORHelper.read(_exception.getInputStream());
          }
          if (_exception_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id())){
            throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_exception.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.NO_RESPONSE _exception) {
           /* this minor code marks an empty reply */
           if(_exception.minor == 1330446435){
              return;
           } else {
             throw _exception;
           }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          // After the retry returns, control falls through the finally block to the end of the
          // method; any exception from the retry propagates.
          setRegistryItem (item_key, item_data );
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setRegistryItem", _opsClass);
        if (_so == null) {
          setRegistryItem (item_key, item_data );
          // Without this return, the code would go on to read the servant from a null servant
          // object.
          return;
        }
        VirtualRegistryOperations _self = (VirtualRegistryOperations) _so.servant;
        try {
          _self.setRegistryItem (item_key, item_data);
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        } catch (Caliber.SERVER_ERROR _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (RuntimeException _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (Error _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
  }

  /**
   * Same shape as setRegistryItem, with a single key argument and no result.
   */
  public void deleteRegistryItem (String item_key) throws Caliber.SERVER_ERROR, Caliber.OBJECT_OBSOLETE_OR_MISSING
  {
      if (!_is_local()) {
        org.omg.CORBA.portable.OutputStream _output = null;
        org.omg.CORBA.portable.InputStream _input = null;
        try {
          _output = _request("deleteRegistryItem", true);
          _output.write_string(item_key);
          _input = _invoke(_output);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException _exception) {
          String _exception_id = _exception.getId();
          if (_exception_id.equals(Caliber.SERVER_ERRORHelper.id())){
            throw Caliber.SERVER_ERRORHelper.read(_exception.getInputStream());
          }
          if (_exception_id.equals(Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.id())){
            throw Caliber.OBJECT_OBSOLETE_OR_MISSINGHelper.read(_exception.getInputStream());
          }
          throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
        } catch (org.omg.CORBA.NO_RESPONSE _exception) {
           /* this minor code marks an empty reply */
           if(_exception.minor == 1330446435){
              return;
           } else {
             throw _exception;
           }
        } catch (org.omg.CORBA.portable.RemarshalException _exception) {
          deleteRegistryItem (item_key );
        } finally {
          _releaseReply(_input);
        }
      } else {
        org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("deleteRegistryItem", _opsClass);
        if (_so == null) {
          deleteRegistryItem (item_key );
          return;
        }
        VirtualRegistryOperations _self = (VirtualRegistryOperations) _so.servant;
        try {
          _self.deleteRegistryItem (item_key);
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).normalCompletion();
        } catch (Caliber.SERVER_ERROR _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (Caliber.OBJECT_OBSOLETE_OR_MISSING _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (RuntimeException _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        } catch (Error _ex) {
    if (_so instanceof org.omg.CORBA.portable.ServantObjectExt)
      ((org.omg.CORBA.portable.ServantObjectExt)_so).exceptionalCompletion(_ex);
          throw _ex;
        }
        finally {
          _servant_postinvoke(_so);
        }
      }
  }


    /**
     * Expected operations type handed to _servant_preinvoke; a colocated servant is cast to it
     * before each local call.
     */
    public static final Class _opsClass = Caliber.VirtualRegistryOperations.class;

} // class _VirtualRegistryStub
