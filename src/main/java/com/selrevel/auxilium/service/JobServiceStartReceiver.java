package com.selrevel.auxilium.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * this is used for scheduling the refresh and update jobServices
 */
public class JobServiceStartReceiver extends BroadcastReceiver {

    /**
     * Any broadcast reaching this receiver schedules both jobs, because the intent action is never
     * checked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        UpdateJobService.schedule(context);
        RefreshJobService.schedule(context);
    }
}
