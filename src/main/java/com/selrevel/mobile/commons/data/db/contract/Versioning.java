package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row synchronised with the server: a local version newer than the known server version marks a
 * change not yet sent.
 */
public interface Versioning extends Deletable {

    Long getId();

    Integer getLocalversion();

    void setLocalversion(Integer localversion);

    Integer getServerversion();

    void setServerversion(Integer serverversion);

    /**
     * The row as SQL parameter list, for the emergency file.
     */
    String getSQLData();
}
