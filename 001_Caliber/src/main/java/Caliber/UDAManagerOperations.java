/*
 * Operations a UDAManager serves: create, query, modify, reserve, unreserve and delete. Each of
 * the six methods declares USER_NOT_AUTHORIZED, SERVER_ERROR and CLIENT_ERROR in addition to its
 * own user exceptions.
 */
package Caliber;

abstract public interface UDAManagerOperations {

    /**
     * UNMATCHED_UDA_TYPE_AND_ANY is among the declared failures for a uda whose type and carried
     * value disagree.
     */
    public int createUDA(Caliber.UDA uda, String access_mode) throws Caliber.UNKNOWN_UDA_TYPE, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.DUPLICATE_UDA_NAME, Caliber.USER_NOT_AUTHORIZED, Caliber.UNMATCHED_UDA_TYPE_AND_ANY, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

    /**
     * The filter is an Any, so INVALID_FILTER_TYPE and INVALID_QUERY cover a filter of the wrong
     * type or content.
     */
    public Caliber.UDAInfo[] getUDAInfo(org.omg.CORBA.Any filter) throws Caliber.USER_NOT_AUTHORIZED, Caliber.INVALID_FILTER_TYPE, Caliber.INVALID_QUERY, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

    /**
     * modifyUDA can fail as OBJECT_NOT_RESERVED or OBJECT_ALREADY_RESERVED; deleteUDA also
     * declares OBJECT_ALREADY_RESERVED, and reserveUDA declares OBJECT_ALREADY_RESERVED.
     */
    public void modifyUDA(int uda_id, Caliber.AModifyUDA modify_info, String type_name) throws Caliber.UNKNOWN_UDA_TYPE, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.DUPLICATE_UDA_NAME, Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.UNMATCHED_UDA_TYPE_AND_MODIFY, Caliber.OBJECT_NOT_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

    public void reserveUDA(int uda_id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_ALREADY_RESERVED, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

    public void unreserveUDA(int uda_id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

    public void deleteUDA(int uda_id) throws Caliber.USER_NOT_AUTHORIZED, Caliber.OBJECT_OBSOLETE_OR_MISSING, Caliber.OBJECT_ALREADY_RESERVED, Caliber.OBJECT_DOES_NOT_EXIST, Caliber.OBJECT_IN_USE, Caliber.SERVER_ERROR, Caliber.CLIENT_ERROR;

}
