/*
 * Registry operations on string items looked up by name, each declaring the CORBA user exceptions
 * it may raise.
 */
package Caliber;

public interface VirtualRegistryOperations {
    String getRegistryItem( String name )
        throws SERVER_ERROR;

    void setRegistryItem( String name, String value )
        throws SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING;

    void deleteRegistryItem( String name )
        throws SERVER_ERROR, OBJECT_OBSOLETE_OR_MISSING;
}
