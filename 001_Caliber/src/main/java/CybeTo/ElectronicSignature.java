/*
 * A signature record of six strings and an int date, which ElectronicSignatureHelper marshals
 * field by field in exactly this declaration order.
 */
package CybeTo;

public final class ElectronicSignature
        implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Public constructor
     */
    public ElectronicSignature()
    {
        // Every string starts empty rather than null, and date starts at 0.
        title = "";
        first_name = "";
        last_name = "";
        user_id = "";
        meaning = "";
        comment = "";
    } // ctor
    
    /**
     * Constructor with arguments
     */
    public ElectronicSignature(
        String title,
        String first_name,
        String last_name,
        String user_id,
        String meaning,
        String comment,
        int date
    )
    {
        this.title = title;
        this.first_name = first_name;
        this.last_name = last_name;
        this.user_id = user_id;
        this.meaning = meaning;
        this.comment = comment;
        // The date travels as a CORBA unsigned long in a Java int. Values above 2147483647 come
        // back negative, for example 4294967295 reads as -1.
        this.date = date;
    } // ctor
    
    
    /**
     * Public Fields
     */
     public String title;
     public String first_name;
     public String last_name;
     public String user_id;
     public String meaning;
     public String comment;
     public int date;

}
