/*
 * Plain data record for one object of the object model: numeric id, name, description, owning
 * project number, object type, traces, UDA values, document references, group memberships and an
 * Any of extra data. Name and description start as empty strings, and the other reference fields
 * start null.
 */
package RentaDor;

import Caliber.DocumentReferenceInfo;
import Caliber.GroupMembershipInfo;
import Caliber.Traces;
import Caliber.UDAValue;
import Caliber.eObjectType;

import org.omg.CORBA.portable.IDLEntity;

/***
 * <p>
 * ObjectInfo struct holds the information about a single object
 * of the object model.
 * </p>
 ***/
public final class ObjectInfo implements IDLEntity
{
  public int id_number;
  public String name = "";
  public String description = "";
  public int project;
  public eObjectType type;
  public Traces trace_info;
  public UDAValue uda_values[];
  public DocumentReferenceInfo document_references[];
  public GroupMembershipInfo group_member_info[];
  public org.omg.CORBA.Any object_data;

  public ObjectInfo ()
  {
  } // ctor

  /**
   * Stores every argument as given, arrays included, so the caller and this struct share the same
   * arrays; ObjectInfoHelper.write rejects a null trace_info.
   */
  public ObjectInfo (int id_number, String name, String description, int project, eObjectType type, Traces trace_info, UDAValue[] uda_values, DocumentReferenceInfo[] document_references, GroupMembershipInfo[] group_member_info, org.omg.CORBA.Any object_data)
  {
    this.id_number = id_number;
    this.name = name;
    this.description = description;
    this.project = project;
    this.type = type;
    this.trace_info = trace_info;
    this.uda_values = uda_values;
    this.document_references = document_references;
    this.group_member_info = group_member_info;
    this.object_data = object_data;
  } // ctor
} // class ObjectInfo
