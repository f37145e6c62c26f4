/*
 * A data struct holding a 32-bit id and an array of ADocumentReferenceModification entries, which
 * its helper marshals as a long followed by a sequence.
 */
package CybeTo;

public final class DocumentReferenceModification
        implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Public constructor
     */
    public DocumentReferenceModification()
    {
    } // ctor
    
    /**
     * Constructor with arguments
     */
    public DocumentReferenceModification(
        int id_number,
        ADocumentReferenceModification[] modifications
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
      * The no-argument constructor leaves this null until it is assigned or filled by
      * DocumentReferenceModificationHelper.read.
      */
     public ADocumentReferenceModification[] modifications;

}
