/*
 * Holds the reset configuration that ItkSessionHelper reads: which entity classes to delete as
 * session or master data, which shared-preference keys to remove, and which param values to write
 * back.
 */
package com.selrevel.mobile.commons.helper.model;

import androidx.core.util.Pair;

public class ResetAppData {

    /**
     * A null value here makes ItkSessionHelper skip deleting session tables.
     */
    private Class[] resetDatabaseEntities;

    private String[] resetSharedPreferences;

    /**
     * In each pair, first is the parameter name and second is its value.
     */
    private Pair<String, String>[] resetParamValues;

    /**
     * These classes are deleted only by clearMasterData, which resetByValue runs for code 2.
     */
    private Class[] resetMasterDataEntities;

    public Class[] getResetDatabaseEntities() {
        return resetDatabaseEntities;
    }

    public void setResetDatabaseEntities(Class[] resetDatabaseEntities) {
        this.resetDatabaseEntities = resetDatabaseEntities;
    }

    public String[] getResetSharedPreferences() {
        return resetSharedPreferences;
    }

    public void setResetSharedPreferences(String[] resetSharedPreferences) {
        this.resetSharedPreferences = resetSharedPreferences;
    }

    public Pair<String, String>[] getResetParamValues() {
        return resetParamValues;
    }

    public void setResetParamValues(Pair<String, String>[] resetParamValues) {
        this.resetParamValues = resetParamValues;
    }

    public Class[] getResetMasterDataEntities() {
        return resetMasterDataEntities;
    }

    public void setResetMasterDataEntities(Class[] resetMasterDataEntities) {
        this.resetMasterDataEntities = resetMasterDataEntities;
    }
}
