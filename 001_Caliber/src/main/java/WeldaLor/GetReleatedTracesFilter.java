/*
 * IDL struct value wrapping a single Caliber.CaliberObjectID, marshalled by
 * GetReleatedTracesFilterHelper.
 */
package WeldaLor;

final public class GetReleatedTracesFilter implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Starts null; GetReleatedTracesFilterHelper.write rejects a null here with BAD_PARAM, so it
   * must be set before marshalling.
   */
  public Caliber.CaliberObjectID caliber_object_id = (Caliber.CaliberObjectID)null;

  public GetReleatedTracesFilter ()
  {
  } // ctor

  public GetReleatedTracesFilter (Caliber.CaliberObjectID _caliber_object_id)
  {
    caliber_object_id = _caliber_object_id;
  } // ctor

} // class GetReleatedTracesFilter
