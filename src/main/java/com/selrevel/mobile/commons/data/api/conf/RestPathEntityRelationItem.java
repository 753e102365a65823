/*
 * Holds one mapping between an entity class, its REST path and the body classes used to exchange
 * it, plus two table names that decide which RestPathEntityRelation list picks the item up. Every
 * field is final and set once in the constructor.
 */
package com.selrevel.mobile.commons.data.api.conf;

import androidx.core.util.Pair;

import org.greenrobot.greendao.Property;

import java.util.Map;

/**
 * One entity and its REST path. Entities that reference other rows by context carry a map from
 * context to the referenced entity and key property.
 */
public class RestPathEntityRelationItem {

    private final Class entityClass;
    private final String restPath;
    private final Class requestClass;
    private final Class responseClass;
    private final Class responseArrayClass;
    private final Map referencedEntityMap;
    /**
     * Together with tourDataTable: both null makes this an outgoing item; otherwise the non-null
     * name is compared with the table names the server reports.
     */
    private final String masterDataTable;
    private final String tourDataTable;

    public RestPathEntityRelationItem(Class entityClass, String restPath, Class requestClass, Class responseClass,
                                      Class responseArrayClass, Map<String, Pair<Class, Property>> referencedEntityMap,
                                      String masterDataTable, String tourDataTable) {
        this.entityClass = entityClass;
        this.restPath = restPath;
        this.requestClass = requestClass;
        this.responseClass = responseClass;
        this.responseArrayClass = responseArrayClass;
        this.referencedEntityMap = referencedEntityMap;
        this.masterDataTable = masterDataTable;
        this.tourDataTable = tourDataTable;
    }

    public Class getEntityClass() {
        return entityClass;
    }

    public String getRestPath() {
        return restPath;
    }

    public Class getRestResponseArrayClass() {
        return responseArrayClass;
    }

    /**
     * Hands back the stored map itself under a typed signature, hence the suppressed unchecked
     * warning; a null passed to the constructor comes back as null.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Pair<Class<?>, Property>> getReferencedEntityMap() {
        return referencedEntityMap;
    }

    public String getMasterDataTable() {
        return masterDataTable;
    }

    public String getTourDataTable() {
        return tourDataTable;
    }
}
