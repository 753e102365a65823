package com.selrevel.mobile.commons.data.db.helper;

import com.selrevel.mobile.commons.data.db.model.ParamValueEntity;

import org.greenrobot.greendao.AbstractDao;

import java.util.Date;

/**
 * Reads and writes app parameters. Values are stored as text; a date as its epoch milliseconds,
 * so the reset value "0" is the epoch.
 */
public class ParamValueHelper {

    private final AbstractDao<ParamValueEntity, String> mDao;

    public ParamValueHelper(AbstractDao<ParamValueEntity, String> dao) {
        mDao = dao;
    }

    /**
     * A missing value, or one that is not a number, gives the default.
     */
    public Integer getParamValueInt(String key, Integer defaultValue) {
        String value = getParamValueString(key, null);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Stores the default when the key is missing, and returns the stored value.
     */
    public Integer getOrSetParamValueInt(String key, Integer defaultValue) {
        if (getParamValueString(key, null) == null) {
            setParamValueInt(key, defaultValue);
        }
        return getParamValueInt(key, defaultValue);
    }

    public void setParamValueInt(String key, Integer value) {
        setParamValueString(key, value == null ? null : value.toString());
    }

    public String getParamValueString(String key, String defaultValue) {
        ParamValueEntity entity = mDao.load(key);
        return entity != null && entity.getValue() != null ? entity.getValue() : defaultValue;
    }

    public void setParamValueString(String key, String value) {
        mDao.insertOrReplace(new ParamValueEntity(key, value));
    }

    public void setParamValueDate(String key, Date value) {
        setParamValueString(key, value == null ? null : String.valueOf(value.getTime()));
    }
}
