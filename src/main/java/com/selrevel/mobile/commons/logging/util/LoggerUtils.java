package com.selrevel.mobile.commons.logging.util;

import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.data.ItkSyncingDataManager;
import com.selrevel.mobile.commons.logging.LogSyncCycle;

public abstract class LoggerUtils {

    /**
     * The cycle named by the param value, or null when none is set or the name is unknown.
     */
    public static LogSyncCycle getLogSyncCycleFromParamValues(ItkSyncingDataManager dataManager) {
        String value = dataManager.getParamValueHelper().getParamValueString(dataManager.getString(R.string.pv_log_sync_cycle), null);
        if (value == null) {
            return null;
        }
        try {
            return LogSyncCycle.valueOf(value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
