package com.selrevel.mobile.commons.data.db.contract;

/**
 * Row that the server can mark as deleted; a refresh removes such rows locally.
 */
public interface Deletable {

    boolean isDeletable();

    void setActive(boolean active);

    boolean getActive();
}
