/*
 * Gives each of four document reference field codes, 0 to 3, a single shared constant and turns a
 * code back into that constant with from_int. value() returns the code that is marshalled. Because
 * from_int only returns these shared constants, a value read from a stream can be compared with ==
 * against them.
 */
package CybeTo;

/**
 * The document reference field an ADocumentReferenceModification changes, in the order of DocumentReferenceInfo.
 */
public final class eDocumentReferenceFields implements org.omg.CORBA.portable.IDLEntity
{
  public static final int _REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING = 0;
  public static final int _REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING = 1;
  public static final int _REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING = 2;
  public static final int _REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN = 3;
  public static final CybeTo.eDocumentReferenceFields REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING = new CybeTo.eDocumentReferenceFields (_REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING);
  public static final CybeTo.eDocumentReferenceFields REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING = new CybeTo.eDocumentReferenceFields (_REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING);
  public static final CybeTo.eDocumentReferenceFields REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING = new CybeTo.eDocumentReferenceFields (_REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING);
  public static final CybeTo.eDocumentReferenceFields REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN = new CybeTo.eDocumentReferenceFields (_REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN);
  public int value ()
  {
    return __value;
  }

  public static CybeTo.eDocumentReferenceFields from_int (int value)
  {
    // Each case returns the constant built from the same code, so from_int(c).value() equals c for
    // every c from 0 to 3. For example, 3 gives
    // REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN.
    switch (value) {
      case _REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING:
        return REQUIREMENT_DOCUMENT_REFERENCE_REFERENCE_NAME_STRING;
      case _REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING:
        return REQUIREMENT_DOCUMENT_REFERENCE_DOCUMENT_FDN_STRING;
      case _REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING:
        return REQUIREMENT_DOCUMENT_REFERENCE_DESCRIPTION_STRING;
      case _REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN:
        return REQUIREMENT_DOCUMENT_REFERENCE_PRIMARY_REFERENCE_BOOLEAN;
      default:
        // Codes beyond the four, such as 4 or -1, are rejected with BAD_PARAM instead of returning
        // null.
        throw new org.omg.CORBA.BAD_PARAM ();
    }
  }

  private int __value;
  /**
   * The class is final, so this constructor is reachable only from this package. The four
   * constants are the instances that from_int returns.
   */
  protected eDocumentReferenceFields (int value)
  {
    __value = value;
  }
}
