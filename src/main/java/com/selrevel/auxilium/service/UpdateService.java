/*
 * Runs one background sync job that sends the current tour's pending outgoing entities to the
 * server and, after a finished tour, backs up the database and clears operational data. Callers
 * queue work through enqueueWork. onCreate marks the service running and injects its
 * collaborators, and onHandleWork then does the sync on the job's worker thread. onDestroy clears
 * shouldContinue and isRunning. tourFinishedFlag is set from outside through setTourFinishedFlag,
 * and after a successful sync it decides whether a backup runs and whether a finished or failed
 * broadcast goes out on NOTIFICATION.
 */
package com.selrevel.auxilium.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.core.util.Pair;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.util.UpdateUtils;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.helper.DataBaseHelper;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.logging.LogSyncCycle;
import com.selrevel.mobile.commons.logging.util.LoggerUtils;

import dagger.android.AndroidInjection;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

/**
 * JobIntentService runs onHandleWork on its own worker thread, while onCreate and onDestroy run on
 * the main thread; that split is why the flag accessors below are synchronized.
 */
public class UpdateService extends JobIntentService {

    /**
     * Unique job ID for this service.
     */
    public static final int JOB_ID = 4002;



    /**
     * A constant action name for broadcast
     */
    public static final String NOTIFICATION = "com.selrevel.auxilium.service.updatereceiver";

    /**
     * A constant name for broadcast result in {@link android.content.Intent} Extra
     */
    public static final String RESULT = "result";

    /**
     * A constant name for broadcast result message in {@link android.content.Intent} Extra
     */
    public static final String RESULT_MESSAGE = "result_message";



    /**
     * One static logger is shared by every instance of the service.
     */
    private static ItkLogger logger = ItkLogger.getInstance();




    /**
     * Filled by UpdateService_MembersInjector, by writing directly to this field; that write needs
     * this field to stay package-visible.
     */
    @Inject
    ItkLoggerHelper loggerHelper;

    @Inject
    ItkSessionHelper itkSessionHelper;

    private TourManager tourManager;

    @Inject
    public void setTourManager(TourManager tourManager) {
        this.tourManager = tourManager;
    }

    private RestPathEntityRelation restPathEntityRelation;

    @Inject
    public void setRestPathEntityRelation(RestPathEntityRelation restPathEntityRelation) {
        this.restPathEntityRelation = restPathEntityRelation;
    }

    private RestConfig restConfig;

    @Inject
    public void setRestConfig(RestConfig restConfig) {
        this.restConfig = restConfig;
    }

    private DataBaseInfo dataBaseInfo;

    @Inject
    public void setDataBaseInfo(DataBaseInfo dataBaseInfo) {
        this.dataBaseInfo = dataBaseInfo;
    }

    /**
     * Read once, before the outgoing update starts, and cleared by onDestroy; an update that is
     * already running is not cut short by it.
     */
    private boolean shouldContinue = true;

    // after a successful sync this flag triggers the backup of the db and
    // deletion of operational data in the database
    private boolean tourFinishedFlag = false;

    public synchronized boolean isShouldContinue() {
        return shouldContinue;
    }

    private synchronized void setShouldContinue(boolean shouldContinue){
        this.shouldContinue = shouldContinue;
    }

    private synchronized boolean isTourFinishedFlag() {
        return tourFinishedFlag;
    }

    /**
     * Callers set this before queuing work so that the next successful sync counts as the
     * tour-finish sync.
     */
    public synchronized void setTourFinishedFlag(boolean tourFinishedFlag) {
        this.tourFinishedFlag = tourFinishedFlag;
    }

    /**
     * True from onCreate until onDestroy, so other code can check whether an instance exists.
     */
    public static boolean isRunning = false;

    @Override
    public void onCreate() {
        super.onCreate();
        UpdateService.isRunning = true;
        // Injection has to come after super.onCreate() and before any work is handled, because
        // onHandleWork uses every injected field.
        AndroidInjection.inject(this);
    }


    /**
     * Convenience method for enqueuing work in to this service.
     */
    public static void enqueueWork(Context context, Intent work) {
        // Every call uses the same JOB_ID, so all queued intents go to the same job queue and are
        // handled one after another.
        enqueueWork(context, UpdateService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        // The intent's contents are not read; each job does the same work whatever it was queued
        // with.
        String baseURI = restConfig.getBaseURI();

        // A duration stays null when its step did not run, and the timing logs further down check
        // for that.
        Long persistDurationMs = null;
        Long updateDurationMs = null;

        if (tourManager.getmSessionGuid() != null) {
            logger.d("updateService", "starting UpdateJob");
        }

        /************************************
         *
         * update outgoings
         *
         ************************************/
        Pair<Integer, Base.Result> updateOutgoingsResult = null;
        int itemsUpdated = 0;

        // The update runs when the service has not been destroyed, no tour stop is in progress, a
        // tour instance exists, and its state value is at most TOUR_INPROGRESS; a tour whose state
        // value is above that skips the update entirely.
        if (isShouldContinue() && !tourManager.hasTourStopInProgress() &&
                tourManager.getTourinstanceEntity() != null &&
                tourManager.getTourinstanceEntity().getState().intValue() <= TourState.TOUR_INPROGRESS.value()) {

            /* persist actual logfile into blobdata if sync-mode */
            LogSyncCycle logSyncCycle = LoggerUtils.getLogSyncCycleFromParamValues(tourManager);
            // The log file is persisted only when the log sync cycle is "sync". An IOException is
            // only logged, and the outgoing update still goes ahead.
            if (logSyncCycle != null && logSyncCycle.equals(LogSyncCycle.sync)) {
                try {
                    logger.d("updateService", "persisting logfile to blobdata");
                    long ts = System.currentTimeMillis();
                    loggerHelper.persistCurrentLogFileToBlobDataEntity();
                    persistDurationMs = System.currentTimeMillis() - ts;
                } catch (IOException e) {
                    logger.e("updateService", "persisting logfile to blobdata failed");
                }
            }

            List<RestPathEntityRelationItem> outgoingList = restPathEntityRelation.getOutgoingList();
            /* send outgoing entities to the server */
            long ts = System.currentTimeMillis();
            // The returned pair holds the number of items updated (first) and an overall result
            // code (second).
            updateOutgoingsResult = UpdateUtils.updateOutgoings(outgoingList, baseURI, 0, null, tourManager, this);
            // A null count is treated as zero updated items.
            if (updateOutgoingsResult.first != null) {
                itemsUpdated = updateOutgoingsResult.first;
            }
            updateDurationMs = System.currentTimeMillis() - ts;

        } else {
            logger.t("updateService", "updateService is skipped");
        }

        if (persistDurationMs != null && tourManager.getmSessionGuid() != null) {
            logger.d("updateService", String.format("persisting logfile took %d ms", persistDurationMs));
        }
        if (updateDurationMs != null && tourManager.getmSessionGuid() != null) {
            logger.d("updateService", String.format("update process took %d ms", updateDurationMs));
        }

        // The end of the job is logged when a session exists or when something was sent.
        if (tourManager.getmSessionGuid() != null || itemsUpdated > 0) {
            logger.i("updateService", String.format("ending UpdateJob: %d items updated", itemsUpdated));
        }

        // Nothing after this point runs when zero items were updated, so a set tourFinishedFlag
        // stays set and is handled by a later job.
        if (itemsUpdated > 0) {
            showSyncSuccessNotification(itemsUpdated);
            if (isTourFinishedFlag()) {
                // Success message for sync after finish tour
                if (updateOutgoingsResult.second == Base.Result.ITKRC_SUCCESS) {
                    // backup database and delete tourdata
                    boolean resultBackup = DataBaseHelper.backupDatabaseRolling(this, dataBaseInfo.getDbName());
                    // Session data is cleared and the finished broadcast is sent only after the
                    // database backup succeeds.
                    if (resultBackup) {
                        itkSessionHelper.clearNonMasterDataAndSessionPrefs();
                        publishTourFinished();
                    }
                    // The flag is reset once the sync result is ITKRC_SUCCESS, even when the
                    // backup failed and no broadcast was sent.
                    setTourFinishedFlag(false);
                // Error message for sync after finish tour
                } else {
                    // The flag is kept here, so the next job that updates items tries the
                    // tour-finish step again.
                    publishTourFinishFailed();
                }
            }
        }
    }


    /**
     * publish broadcast for failed tour-finish
     */
    private void publishTourFinishFailed() {
        Intent intent = new Intent(NOTIFICATION);
        // Receivers tell the outcomes apart by RESULT: RESULT_CANCELED means the finish failed,
        // and publishTourFinished sends RESULT_OK.
        intent.putExtra(RESULT, Activity.RESULT_CANCELED);
        sendBroadcast(intent);
    }

    /**
     * publish broadcast for tour-finished
     */
    private void publishTourFinished() {
        Intent intent = new Intent(NOTIFICATION);
        // Receivers read RESULT_OK here as a successful tour finish.
        intent.putExtra(RESULT, Activity.RESULT_OK);
        sendBroadcast(intent);
    }

    private void showSyncSuccessNotification(int itemsUpdated) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.t("updateService", "got on destroy, asking background thread to stop as well");
        // This only stops a job from starting its update; the current onHandleWork checked the
        // flag earlier and runs to its end.
        setShouldContinue(false);
        UpdateService.isRunning = false;
    }

}
