package RentaDor;

import Caliber.ADAPTOR_ERROR;
import Caliber.ADAPTOR_ERROR_WITH_COMMENT;
import Caliber.CLIENT_ERROR;
import Caliber.DEPTH_OUT_OF_RANGE;
import Caliber.INVALID_FILTER_TYPE;
import Caliber.INVALID_QUERY;
import Caliber.OBJECT_ALREADY_RESERVED;
import Caliber.OBJECT_DOES_NOT_EXIST;
import Caliber.OBJECT_DOES_NOT_EXIST_WITH_COMMENT;
import Caliber.OBJECT_OBSOLETE_OR_MISSING;
import Caliber.ObjectID;
import Caliber.PROJECT_ALREADY_EXISTS;
import Caliber.SERVER_ERROR;
import Caliber.TreeItem;
import Caliber.USER_NOT_AUTHORIZED;

/**
 * <p>
 * Operations of the object model manager, which manages the object data
 * specific to the adapted application.
 * </p>
 *
 * @see ObjectModelManager
 * @see ObjectModelManagerHelper
 ***/
public interface ObjectModelManagerOperations extends Caliber.UDAManagerOperations, Caliber.LifeCycleOperations
{
  /**
   * Returns the adapter setup.
   ***/
  SEAdapterSetup getSEAdapterSetup (
);
  /**
   * Sets the adapter setup.
   ***/
  void setSEAdaptorSetup (SEAdapterSetup setup)
;
  /**
   * <p>
   * Creates a new project entry.
   * </p>
   *
   * @param project      The ProjectInfo object that represents the specifications of the project that will be stored
   * @param name         the name of the project
   *
   * @returns the numerical ID of the created project
   *
   * @throws PROJECT_ALREADY_EXISTS    if the project already exists
   * @throws USER_NOT_AUTHORIZED    if the user is not authorized to create the project
   * @throws SERVER_ERROR  a common error code of type SERVER_ERROR has been returned on the server side of the API
   * @throws CLIENT_ERROR  a common error code of type CLIENT_ERROR has been returned on the client side of the API
   * @throws ADAPTOR_ERROR a common error code of type ADAPTOR_ERROR has been returned by the adaptor
   * @throws ADAPTOR_ERROR_WITH_COMMENT  a common error code of type ADAPTOR_ERROR_WITH_COMMENT has been returned by the adaptor
   ***/
  int createProject (ProjectInfo project, String name) throws USER_NOT_AUTHORIZED, PROJECT_ALREADY_EXISTS, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * <P>
   * This call is used to get information about avaliable projects.
   * </P>
   *
   * @param filter    a filter selecting the projects
   *
   * @returns the matching projects
   *
   * @throws INVALID_FILTER_TYPE      if the filter is not of supported type
   * @throws OBJECT_DOES_NOT_EXIST_WITH_COMMENT  if the requested object can not be found
   * @throws OBJECT_DOES_NOT_EXIST        if the requested object can not be found
   * @throws INVALID_QUERY        if the query is not correctly formed
   * @throws USER_NOT_AUTHORIZED        if the user is not authorized to use this method
   * @throws SERVER_ERROR        a common error code of type SERVER_ERROR has been returned on the server side of the API
   * @throws CLIENT_ERROR        a common error code of type CLIENT_ERROR has been returned on the client side of the API
   * @throws ADAPTOR_ERROR        a common error code of type ADAPTOR_ERROR has been returned by the adaptor
   * @throws ADAPTOR_ERROR_WITH_COMMENT        a common error code of type ADAPTOR_ERROR_WITH_COMMENT has been returned by the adaptor
   ***/
  ProjectInfo[] getProjectInfo (org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, INVALID_FILTER_TYPE, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * Deletes the project with the given ID.
   ***/
  void deleteProject (int id_number) throws USER_NOT_AUTHORIZED, OBJECT_ALREADY_RESERVED, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * <p>
   * Returns information about the SE projects.
   * </p>
   *
   * @returns an array of SEProjectInfo's
   *
   * @throws USER_NOT_AUTHORIZED      if the user is not authorized to use this method
   * @throws OBJECT_OBSOLETE_OR_MISSING      if the ID object is obsolete or missing
   * @throws INVALID_FILTER_TYPE      if the filter is not of supported type
   * @throws OBJECT_DOES_NOT_EXIST_WITH_COMMENT  if the requested object can not be found
   * @throws OBJECT_DOES_NOT_EXIST        if the requested object can not be found
   * @throws INVALID_QUERY        if the query is not correctly formed
   * @throws SERVER_ERROR        a common error code of type SERVER_ERROR has been returned on the server side of the API
   * @throws CLIENT_ERROR        a common error code of type CLIENT_ERROR has been returned on the client side of the API
   * @throws ADAPTOR_ERROR        a common error code of type ADAPTOR_ERROR has been returned by the adaptor
   * @throws ADAPTOR_ERROR_WITH_COMMENT        a common error code of type ADAPTOR_ERROR_WITH_COMMENT has been returned by the adaptor
   ***/
  SEProjectInfo[] getSEProjectInfo (org.omg.CORBA.Any project_id) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, INVALID_FILTER_TYPE, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, INVALID_QUERY, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * <p>
   *   Returns the object data tree of a project, down to the given depth.
   * </p>
   *
   * @param  id_number          This specifies the project for which the tree is to be retrieved
   * @param  id                  an ObjectID struct identifying the start object
   * @param  traverse_depth      the depth to which the tree is traversed
   *
   * @throws USER_NOT_AUTHORIZED  if the user is not authorized to use this method
   * @throws OBJECT_OBSOLETE_OR_MISSING  if the ID object is obsolete or missing
   * @throws OBJECT_DOES_NOT_EXIST  if the requested object can not be found
   * @throws OBJECT_DOES_NOT_EXIST_WITH_COMMENT if the requested object can not be found, with a comment
   * @throws  DEPTH_OUT_OF_RANGE  if the depth is out of range
   * @throws SERVER_ERROR        a common error code of type SERVER_ERROR has been returned on the server side of the API
   * @throws CLIENT_ERROR        a common error code of type CLIENT_ERROR has been returned on the client side of the API
   * @throws ADAPTOR_ERROR        a common error code of type ADAPTOR_ERROR has been returned by the adaptor
   * @throws ADAPTOR_ERROR_WITH_COMMENT        a common error code of type ADAPTOR_ERROR_WITH_COMMENT has been returned by the adaptor
   ***/
  TreeItem[] getTree (int id_number, ObjectID id, short traverse_depth) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, DEPTH_OUT_OF_RANGE, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * Returns the objects matching the filter.
   ***/
  ObjectInfo[] getObjectInfo (org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * Returns the objects matching the filter, with their project names.
   ***/
  ObjectInfoSQMDB[] getObjectInfoSQMDB (org.omg.CORBA.Any filter) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, INVALID_FILTER_TYPE, INVALID_QUERY, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
  /**
   * Returns the numerical ID of the given object.
   ***/
  int getObjectID (ObjectID id) throws USER_NOT_AUTHORIZED, OBJECT_OBSOLETE_OR_MISSING, OBJECT_DOES_NOT_EXIST, OBJECT_DOES_NOT_EXIST_WITH_COMMENT, SERVER_ERROR, CLIENT_ERROR, ADAPTOR_ERROR, ADAPTOR_ERROR_WITH_COMMENT;
} // interface ObjectModelManagerOperations
