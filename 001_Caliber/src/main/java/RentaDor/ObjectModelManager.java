package RentaDor;

import org.omg.CORBA.portable.IDLEntity;

/**
 * <P>
 * This is the interface for the object model manager.
 *
 * @see ObjectModelManagerOperations
 * @see ObjectModelManagerHelper
 **/
public interface ObjectModelManager
  extends ObjectModelManagerOperations, Caliber.UDAManager, Caliber.LifeCycle, IDLEntity
{
} // interface ObjectModelManager
