/*
 * A data struct holding a 32-bit id and an array of AGroupModification entries, which
 * GroupModificationHelper marshals as a long followed by a sequence.
 */
package CybeTo;

public final class GroupModification
        implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Public constructor
     */
    public GroupModification()
    {
    } // ctor
    
    /**
     * Constructor with arguments
     */
    public GroupModification(
        int id_number,
        AGroupModification[] modifications
    )
    {
        this.id_number = id_number;
        this.modifications = modifications;
    } // ctor
    
    
    /**
     * Public Fields
     */
     public int id_number;
     /**
      * The no-argument constructor leaves this null until it is assigned or filled by read.
      */
     public AGroupModification[] modifications;

}
