/*
 * A recurring job that starts UpdateService unless an instance is already running, then schedules
 * itself again. Returning false marks each run as finished right away.
 */
package com.selrevel.auxilium.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import com.selrevel.mobile.commons.util.AndroidUtils;

public class UpdateJobService extends JobService {

    /**
     * Id 0 differs from RefreshJobService's id 2; JobScheduler replaces a pending job with the
     * same id, so the two schedules would otherwise overwrite each other.
     */
    private static int UPDATE_JOB_ID = 0;
    private static int UPDATE_SERVICE_MIN_DELAY = 30;
    /**
     * The window runs from 30 to 30 + 15 = 45.
     */
    private static int UPDATE_SERVICE_MAX_DELAY = UPDATE_SERVICE_MIN_DELAY  + 15 ;

    public static void schedule(Context context) {
        AndroidUtils.scheduleJob(context, UPDATE_SERVICE_MIN_DELAY, UPDATE_SERVICE_MAX_DELAY, UpdateJobService.class, UPDATE_JOB_ID, 1, false, false);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // Relies on UpdateService's static isRunning flag to avoid enqueueing work while an
        // instance exists.
        if (!UpdateService.isRunning) {
            Intent service = new Intent(getApplicationContext(), UpdateService.class);
            UpdateService.enqueueWork(getApplicationContext(), service);
        }
        // Rescheduling on every run keeps the update job repeating.
        schedule(getApplicationContext());
        // The work runs in the enqueued service, so the job itself is done here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning true asks the system to reschedule the job if it is stopped before it
        // finishes.
        return true;
    }
}
