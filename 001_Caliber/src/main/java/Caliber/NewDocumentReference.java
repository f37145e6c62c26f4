/*
 * IDL struct carrying reference_name, document_fdn, description and a primary flag; the helper
 * marshals it field by field in declaration order.
 */
package Caliber;

public final class NewDocumentReference implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public NewDocumentReference () {
        // Strings start empty, not null, and primary_reference false; the helper's read builds
        // through this constructor before overwriting each field.
        reference_name = "";
        document_fdn = "";
        description = "";
    }

    public NewDocumentReference(java.lang.String reference_name, java.lang.String document_fdn, java.lang.String description, boolean primary_reference) {
        this.reference_name = reference_name;
        this.document_fdn = document_fdn;
        this.description = description;
        this.primary_reference = primary_reference;
    }

    // Instance Variables
    public java.lang.String reference_name;
    public java.lang.String document_fdn;
    public java.lang.String description;
    public boolean primary_reference;
}
