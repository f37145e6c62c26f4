/*
 * CORBA struct that pairs an int id_number with an array of NewImageInfo entries; the array is
 * null until it is set.
 */
package CybeTo;

import org.omg.CORBA.portable.IDLEntity;

public final class RequirementCreateResult implements IDLEntity {
  public int id_number = 0;
  public NewImageInfo[] imageInfo = null;

  public RequirementCreateResult() {}

  public RequirementCreateResult( int _id_number, NewImageInfo[] _imageInfo ) {
    this.id_number = _id_number;
    this.imageInfo = _imageInfo;
  }
}
