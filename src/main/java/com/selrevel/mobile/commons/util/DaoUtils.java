package com.selrevel.mobile.commons.util;

import org.greenrobot.greendao.query.WhereCondition;

public abstract class DaoUtils {

    /**
     * Rows changed locally and not yet sent to the server.
     */
    public static WhereCondition createLocalVersionGtServerVersionCondition() {
        return new WhereCondition.StringCondition("\"LOCALVERSION\" > \"SERVERVERSION\"");
    }
}
