/*
 * Holds a snapshot of one remote object-model record. The constructor puts the id, type code and
 * name into the base object and unpacks the remaining fields from the record's embedded data.
 * After that, the getters only return the stored strings.
 */
package com.caltalix.caliber.external.selectenterprise;

import RentaDor.ObjectInfo;
import RentaDor.ObjectInfoData;
import RentaDor.ObjectInfoDataHelper;

import com.caltalix.caliber.CaliberObject;
import com.caltalix.caliber.Session;
import com.caltalix.caliber.external.ExternalObjectID;

/**
 * Represents a Select Enterprise object.
 */

public class SelectEnterpriseObject extends CaliberObject {
	
    private String type;
	private String lastChangedDate;
	private String lastChangedBy;
	private String description;
    private String project;
    private String projectDescription;    	
	
	protected SelectEnterpriseObject(
        ObjectInfo remoteObjModInfo, 
        Session session) {
        super(new ExternalObjectID(
           remoteObjModInfo.id_number,
           remoteObjModInfo.type,
           SelectEnterpriseObject.class),
           remoteObjModInfo.name, 
           session);

        // The extra fields arrive packed in a CORBA Any, so they must be pulled out with the
        // generated helper before they can be read.
        ObjectInfoData objInfoData = ObjectInfoDataHelper.extract(remoteObjModInfo.object_data);

        // Remote object type values
        switch (remoteObjModInfo.type.value()) {
            // Only type codes 21 through 25 get a display label; for example, code 23 becomes
            // "Class".
            case 21 :                                        
                type = "Business Process";
                break;
            case 22 :
                type = "Package";
                break;
            case 23 :
                type = "Class";
                break;        
            case 24 :
                type = "Class Method";
                break;
            case 25 :
                type = "Use Case";
                break;
            default :            
                // Any other code aborts construction, and because the manager builds a whole batch
                // in one loop, one unmapped record fails the entire fetch.
                throw new IllegalArgumentException();
        }

        lastChangedBy = objInfoData.last_change_by;
        lastChangedDate = objInfoData.last_change_date;
        project = objInfoData.project_name;
        projectDescription = objInfoData.project_description;
		// The description is taken from the record itself, not from the embedded data.
		description = remoteObjModInfo.description;
    }
    
	public String getType() {
		return type;
	}
	
	public String getLastChangeDate() {
		return lastChangedDate;
	}
	
	public String getLastChangedBy() {
		return lastChangedBy;
	}
	
	public String getDescription() {
		return description;
	}

    public String getProject() {
        return project;
    }
    
    public String getProjectDescription() {
        return projectDescription;
    }    
    
}
