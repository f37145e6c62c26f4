package Caliber;

/** Defines a reference to an outside document. */
public final class DocumentReferenceInfo implements org.omg.CORBA.portable.IDLEntity

{
    /** ID of this reference. */
    public int id_number;


    /** Name of this reference. */
    public String reference_name;


    /** Document file designator. This is intended to uniquely identify the document in the
	document management system. May be blank if the reference is a plain URL. */
    public String document_fdn;


    /** A brief description of the document. */
    public String description;


    /** Indicates whether or not this is a primary reference or not. */
    public boolean primary_reference;


    /** Constructor */
    public DocumentReferenceInfo()
    {

        // Strings start empty, not null; id_number starts at 0 and primary_reference at false.
        reference_name = "";
        document_fdn = "";
        description = "";
    }


    /** Constructor with field initialization */
    public DocumentReferenceInfo(int id_number, String reference_name, String document_fdn, String description, boolean primary_reference)
    {
        // Arguments are stored as given, so null strings stay null here rather than becoming
        // empty.
        this.id_number = id_number;
        this.reference_name = reference_name;
        this.document_fdn = document_fdn;
        this.description = description;
        this.primary_reference = primary_reference;
    }


}
