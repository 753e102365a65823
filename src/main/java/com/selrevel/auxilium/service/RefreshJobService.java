/*
 * A recurring job that starts RefreshService when no instance is running and then schedules itself
 * again. The returned false marks each run as finished at once.
 */
package com.selrevel.auxilium.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import com.selrevel.mobile.commons.util.AndroidUtils;

public class RefreshJobService extends JobService {

    private static int REFRESH_JOB_ID = 2;
    /**
     * These bound the delay window handed to scheduleJob: 4*60 = 240 to 5*60 = 300.
     */
    private static int REFRESH_SERVICE_MIN_DELAY = 4* 60;
    private static int REFRESH_SERVICE_MAX_DELAY = 5* 60;

    public static void schedule(Context context) {
        AndroidUtils.scheduleJob(context, REFRESH_SERVICE_MIN_DELAY, REFRESH_SERVICE_MAX_DELAY, RefreshJobService.class, REFRESH_JOB_ID, 1, false, false);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Skips enqueueing while a RefreshService instance exists, based on the static flag that
        // service sets in onCreate and clears in onDestroy.
        if (!RefreshService.isRunning) {
            Intent service = new Intent(getApplicationContext(), RefreshService.class);
            RefreshService.enqueueWork(getApplicationContext(), service);
        }
        // Each run schedules the next one, which is what makes the refresh repeat.
        schedule(getApplicationContext());
        // The work runs in the enqueued service, so the job itself is done here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job if it is stopped early.
        return true;
    }
}
