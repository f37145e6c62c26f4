/*
 * Struct with one field, the imageInfo array of NewImageInfo, which the no-argument constructor
 * leaves null. RequirementModResultHelper marshals it.
 */
package CybeTo;

public final class RequirementModResult implements org.omg.CORBA.portable.IDLEntity
{
  public CybeTo.NewImageInfo[] imageInfo = null;

  public RequirementModResult ()
  {
  } // ctor

  public RequirementModResult (CybeTo.NewImageInfo[] _imageInfo)
  {
    imageInfo = _imageInfo;
  } // ctor

} // class RequirementModResult
