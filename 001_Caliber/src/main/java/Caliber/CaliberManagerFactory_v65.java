/*
 * Extended factory reference type, usable anywhere the base factory type is expected.
 */
package Caliber;

 public interface CaliberManagerFactory_v65 extends CaliberManagerFactory_v65Operations, Caliber.CaliberManagerFactory, org.omg.CORBA.portable.IDLEntity
{
} // interface CaliberManagerFactory_v65
