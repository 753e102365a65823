package com.selrevel.mobile.commons.data.api.model;

/**
 * A table that the server has data of for this session.
 */
public class MasterSyncResponse {

    private String tableName;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
}
