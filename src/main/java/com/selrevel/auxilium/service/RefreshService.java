/*
 * Refreshes tour data from the server in the background and reports new items. When the service is
 * still meant to continue, a tour instance exists and is in progress, and no stop is being worked
 * on, it builds a tour info request, derives the list of incoming tables to resync and passes them
 * to RefreshUtils.updateIncomings. That call returns refreshed and new counts. A positive new
 * count raises a notification and broadcasts the count. The static isRunning flag spans onCreate
 * to onDestroy so the job service does not enqueue overlapping work.
 */
package com.selrevel.auxilium.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.core.app.JobIntentService;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.util.RefreshUtils;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.util.AndroidUtils;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Do the data refresh in a JobIntentService
 */
public class RefreshService extends JobIntentService {

    private static ItkLogger logger = ItkLogger.getInstance();

    /**
     * onDestroy runs on the main thread while onHandleWork runs on a background thread, so this
     * flag is read and written only through synchronized accessors.
     */
    private boolean shouldContinue = true;
    public static boolean isRunning;
    public static final String NOTIFICATION = "com.selrevel.auxilium.service.refreshreceiver";

    public static final String RESULT = "refreshResult";

    public static final String NEWITEMCOUNTER = "newItemCounter";

    /**
     * JobIntentService needs the same job id on every enqueue for this service class.
     */
    public static final int JOB_ID = 4001;

    @Inject
    ItkLoggerHelper loggerHelper;

    @Inject
    ItkSessionHelper itkSessionHelper;

    private TourManager tourManager;

    private RestPathEntityRelation restPathEntityRelation;

    private RestConfig restConfig;

    /**
     * Setter injection; RefreshService_MembersInjector calls these setters rather than writing the
     * fields.
     */
    @Inject
    public void setTourManager(TourManager tourManager) {
        this.tourManager = tourManager;
    }

    @Inject
    public void setRestPathEntityRelation(RestPathEntityRelation restPathEntityRelation) {
        this.restPathEntityRelation = restPathEntityRelation;
    }

    @Inject
    public void setRestConfig(RestConfig restConfig) {
        this.restConfig = restConfig;
    }

    public synchronized boolean isShouldContinue() {
        return shouldContinue;
    }

    private synchronized void setShouldContinue(boolean shouldContinue) {
        this.shouldContinue = shouldContinue;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before injection so the flag is already true once the service exists.
        isRunning = true;
        AndroidInjection.inject(this);
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, RefreshService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {

        String baseUrl = this.restConfig.getBaseURI();

        if (tourManager.getmSessionGuid() != null) {
            logger.d("refreshService", "starting RefreshJob");
        }

        Integer refreshedCount = 0;
        Integer newItemCount = 0;

        // refresh only while a tour is running and no stop is being processed
        if (isShouldContinue() && !tourManager.hasTourStopInProgress() && tourManager.getTourinstanceEntity() != null && tourManager.isTourInProgress()) {

            ExtendedTourInfoRequest tourInfoRequest = new ExtendedTourInfoRequest(new TourInfoRequest());
            RefreshUtils.fillRequestParam(tourManager.getTourinstanceEntity(), tourInfoRequest);
            // Takes the resync path from configuration and expands it, using the filled request,
            // into the list of incoming table paths.
            List<String> resyncPathList =  RefreshUtils.getIncomingTableList(restConfig.get(R.string.tourdata_resync_path), tourInfoRequest, restConfig);

            // The refreshable subset of those paths is passed in, with both counters starting at
            // 0; first holds the refreshed count and second the new-item count.
            Pair<Integer, Integer> refreshResult = RefreshUtils.updateIncomings(restPathEntityRelation.getRefreshableList(resyncPathList), baseUrl, 0, 0, null, tourManager, this ,tourInfoRequest);

            refreshedCount = refreshResult.first;
            newItemCount = refreshResult.second;
        } else {
            logger.t("refreshService", "did not refresh because of beeing in stop or tour not started");
        }

        // The end of the job is logged when there is a session or when anything was refreshed.
        if (tourManager.getmSessionGuid() != null || refreshedCount > 0) {
            logger.i("refreshService",
                    String.format("ending RefreshJob: %d items refreshed, %d new", refreshedCount, newItemCount));
        }
        // Only new items trigger user-visible output; refreshed existing items are logged and
        // nothing more.
        if(newItemCount > 0){
            showSyncSuccessNotification(newItemCount);
            publishNewItem(newItemCount);
        }

    }

    private void showSyncSuccessNotification(int count) {
        AndroidUtils.showNotification(this, 2, count, R.string.sync_successful, String.format(getString(R.string.received_new_items), count));
    }

    private void publishNewItem(int itemCounter) {
        Intent broadcastIntent = new Intent(NOTIFICATION);
        // Listeners receive RESULT_OK together with the new-item count, for example 3, under
        // NEWITEMCOUNTER.
        broadcastIntent.putExtra(RESULT, Activity.RESULT_OK);
        broadcastIntent.putExtra(NEWITEMCOUNTER, itemCounter);
        sendBroadcast(broadcastIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.t("refreshService", "got on destroy, asking background thread to stop as well");
        // Clears the flag checked before refreshing, so work not yet started on this instance
        // skips the refresh.
        setShouldContinue(false);
        isRunning = false;
    }


}
