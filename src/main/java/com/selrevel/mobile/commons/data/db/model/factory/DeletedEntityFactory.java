/*
 * Builds a DeletedEntity record from an entity that is being removed. It copies the entity's GUID,
 * id and both version numbers, and adds the table name and the current time.
 */
package com.selrevel.mobile.commons.data.db.model.factory;

import com.selrevel.mobile.commons.data.db.contract.Identification;
import com.selrevel.mobile.commons.data.db.contract.Versioning;
import com.selrevel.mobile.commons.data.db.model.DeletedEntity;

import java.util.Date;

public abstract class DeletedEntityFactory {

    /**
     * The object must implement both Identification and Versioning, and its id must be a Long, or
     * one of the casts throws ClassCastException.
     */
    public static DeletedEntity createDeletedEntity(Object object, String tableName) {
        DeletedEntity deletedEntity = new DeletedEntity();
        deletedEntity.setEntityguid(((Identification) object).getIdentificationGuid());
        deletedEntity.setEntityid((Long) ((Versioning) object).getId());
        deletedEntity.setLocalversion(((Versioning) object).getLocalversion());
        deletedEntity.setServerversion(((Versioning) object).getServerversion());
        // The record is stamped with the time this method runs.
        deletedEntity.setSystemtime(new Date());
        deletedEntity.setTablename(tableName);
        return deletedEntity;
    }
}
