/*
 * Both sessions share the simple class name DaoSession, so the commons one is written fully
 * qualified. Each starts null until its setter is called, and nothing links or checks the two.
 */
package com.selrevel.auxilium.data.db.dao;

import com.selrevel.auxilium.data.db.model.DaoSession;

/**
 * Hält die DaoSession der App und die DaoSession der Commons-Bibliothek gemeinsam in einem Objekt.
 */
public class BridgingDaoSession {

    private com.selrevel.mobile.commons.data.db.model.DaoSession commonsDaoSession;
    public com.selrevel.mobile.commons.data.db.model.DaoSession getCommonsDaoSession() {
        return commonsDaoSession;
    }
    public void setCommonsDaoSession(com.selrevel.mobile.commons.data.db.model.DaoSession commonsDaoSession) {
        this.commonsDaoSession = commonsDaoSession;
    }

    /**
     * The app's session is the DaoSession imported from the app's own db.model package.
     */
    private DaoSession appDaoSession;
    public DaoSession getAppDaoSession() {
        return appDaoSession;
    }
    public void setAppDaoSession(DaoSession appDaoSession) {
        this.appDaoSession = appDaoSession;
    }
}
