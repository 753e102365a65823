/*
 * Uploads local changes to the server, and after a finished tour first stores the current log file
 * as blob data. sendTourInformationToServer does the work on the background thread and collects
 * errors in responseList. onPostExecute then triggers the listener's follow-up if enabled and
 * shows the first error, if any.
 */
package com.selrevel.auxilium.task;

import android.content.DialogInterface;
import androidx.core.util.Pair;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.contract.UpdateTaskListener;
import com.selrevel.auxilium.util.UpdateUtils;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.task.ItkAsyncTask;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UpdateTask extends ItkAsyncTask<Object> {

    /**
     * Passed into UpdateUtils.updateOutgoings and also filled by the catch below; onPostExecute
     * shows only its first entry.
     */
    private final List<DefaultResponse> responseList = new ArrayList<>();
    /**
     * When false, onPostExecute skips doAfterUpdate; the injected constructor always sets it to
     * true.
     */
    private final boolean doRefresh;
    private final RestConfig restConfig;
    private final RestPathEntityRelation restPathEntityRelation;
    private final TourManager mTourManager;
    private final UpdateTaskListener updateTaskListener;
    ItkLoggerHelper loggerHelper;

    @Inject
    public UpdateTask(UpdateTaskListener updateTaskListener, RestConfig restConfig, RestPathEntityRelation restPathEntityRelation,
                      TourManager tourManager, ItkLoggerHelper loggerHelper) {
        // Constructor used by injection; it fixes doRefresh to true.
        this(updateTaskListener, restConfig, restPathEntityRelation, tourManager, loggerHelper, true);
    }

    public UpdateTask(UpdateTaskListener updateTaskListener,
                      RestConfig restConfig,
                      RestPathEntityRelation restPathEntityRelation,
                      TourManager tourManager,
                      ItkLoggerHelper loggerHelper,
                      boolean doRefresh) {
        super(updateTaskListener);
        this.doRefresh = doRefresh;
        this.restConfig = restConfig;
        this.restPathEntityRelation = restPathEntityRelation;
        this.mTourManager = tourManager;
        this.updateTaskListener = updateTaskListener;
        this.loggerHelper = loggerHelper;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        publishProgress();
        return sendTourInformationToServer();
    }

    /**
     * The task's result is not read here; the outcome is judged only by responseList.
     */
    @Override
    protected void onPostExecute(Object result) {
        hideSpinningWheel();
        if (doRefresh) {
            updateTaskListener.doAfterUpdate();
        }

        if (responseList.size() > 0) {
            updateTaskListener.showErrorMessage(this.responseList.get(0), new DialogInterface.OnClickListener[0]);
        }
    }

    /**
     * Returns the number of updated items, or 0 when anything throws before updateOutgoings
     * returns.
     */
    private int sendTourInformationToServer() {
        logger.i("updateTask", "Starting UpdateTask");
        int itemsUpdated = 0;

        try {
            String url = restConfig.getBaseURI();

            // The log file is stored only when no stop is in progress and the tour instance exists
            // with a state at or past TOUR_FINISHED.
            if (!mTourManager.hasTourStopInProgress()) {
                if (mTourManager.getTourinstanceEntity() != null && mTourManager.getTourinstanceEntity().getState() >= TourState.TOUR_FINISHED.value()) {
                    Long logfilePersistTime = null;
                    try {
                        logger.d("updateTask", "persisting logfile to blobdata");
                        long currentTimeMillis = System.currentTimeMillis();
                        loggerHelper.persistCurrentLogFileToBlobDataEntity();
                        logfilePersistTime = System.currentTimeMillis() - currentTimeMillis;
                    } catch (IOException e) {
                        logger.e("updateTask", "persisting logfile to blobdata failed");
                    }

                    // The duration is logged only when the write succeeded and a session GUID is
                    // set.
                    if (logfilePersistTime != null && mTourManager.getmSessionGuid() != null) {
                        logger.d("updateTask", String.format("persisting logfile took %d ms", logfilePersistTime));
                    }
                }
            }

            List refreshableList = restPathEntityRelation.getOutgoingList();

            long updatestart = System.currentTimeMillis();

            // The first value of the returned pair is the number of items updated; the second is
            // not used.
            Pair<Integer, Integer> resultPair = UpdateUtils.updateOutgoings(refreshableList, url, 0, responseList, mTourManager, null);
            itemsUpdated = resultPair.first;

            long updatedDuration = System.currentTimeMillis() - updatestart;
            logger.d("updateTask", String.format("update process took %d ms", updatedDuration));
            logger.i("updateTask", String.format("Ending UpdateTask: %d items updated", itemsUpdated));

        } catch (Exception e) {
            logger.d("updateTask", e.getMessage());
            // Any exception adds an internal-error entry with its message, which onPostExecute
            // then shows.
            responseList.add(DefaultResponseFactory.createDefaultResponse(updateTaskListener.getString(R.string.internal_error), e.getMessage()));
        }

        return itemsUpdated;
    }
}
