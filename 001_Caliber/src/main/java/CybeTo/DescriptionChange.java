/*
 * A plain data struct pairing a 32-bit id with a description string, which DescriptionChangeHelper
 * marshals field by field in declaration order.
 */
package CybeTo;

public final class DescriptionChange
        implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Public constructor
     */
    public DescriptionChange()
    {
        // id_number stays 0 here, and read overwrites both fields right after constructing.
        description = "";
    } // ctor
    
    /**
     * Constructor with arguments
     */
    public DescriptionChange(
        int id_number,
        String description
    )
    {
        this.id_number = id_number;
        this.description = description;
    } // ctor
    
    
    /**
     * Public Fields
     */
     public int id_number;
     public String description;

}
