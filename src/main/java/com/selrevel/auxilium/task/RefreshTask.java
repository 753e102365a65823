/*
 * Downloads tour data again for the stored tour instance and reports how many items came in.
 * doInBackground fills the request from the tour instance, the private download step picks the
 * starting stop and runs the incoming-table update, and onPostExecute passes the counts to the
 * listener. Errors are kept in the response field and shown after the listener has been called.
 */
package com.selrevel.auxilium.task;

import android.content.DialogInterface;
import android.util.Pair;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.contract.RefreshTaskListener;
import com.selrevel.auxilium.util.RefreshUtils;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.task.ItkAsyncTask;

import java.util.List;

public class RefreshTask extends ItkAsyncTask<Pair<Integer, Integer>> {
    private TourManager mTourManager;

    private Stop mStop;

    private RefreshTaskListener refreshTaskListener;

    private RestConfig restConfig;

    /**
     * Set when the constructor or the download step catches an exception; onPostExecute shows it
     * with no button handlers.
     */
    private DefaultResponse response;
    private RestPathEntityRelation restPathEntityRelation;

    public RefreshTask(RefreshTaskListener refreshTaskListener, RestPathEntityRelation restPathEntityRelation, Stop stop, RestConfig restConfig, TourManager tourManager) {
        super(refreshTaskListener);
        try {
            this.refreshTaskListener = refreshTaskListener;
            this.mStop = stop;
            this.restConfig = restConfig;
            mTourManager = tourManager;
            this.restPathEntityRelation = restPathEntityRelation;

        } catch (Exception exception) {
            logger.d("refreshTask", exception.getMessage());
            response = DefaultResponseFactory.createDefaultResponse(refreshTaskListener.getString(R.string.internal_error), exception.getMessage());
        }
    }

    /**
     * Returns null when filling the request or the stop selection throws, for example when there
     * is no stored tour instance; the listener then gets the no-argument callback.
     */
    @Override
    protected Pair<Integer, Integer> doInBackground(Object... objects) {
        publishProgress();
        logger.i("refreshTask", "Starting RefreshTask");
        ExtendedTourInfoRequest tourInfoRequest = new ExtendedTourInfoRequest(new TourInfoRequest());
        try {
            RefreshUtils.fillRequestParam(mTourManager.getTourinstanceEntity(), tourInfoRequest);
            return receiveAndPersistTourInformationFromServer(tourInfoRequest);
        } catch (Exception e) {
            logger.d("refreshTask", e.getMessage());
            return null;
        }
    }

    /**
     * Only a pair with at least one received item reaches doAfterRefresh(pair). A null result or
     * zero received items, such as (0, 0) after a failed download, goes to the no-argument
     * variant. Any error dialog comes after either callback.
     */
    @Override
    protected void onPostExecute(Pair<Integer, Integer> resultPair) {
        hideSpinningWheel();
        if (resultPair != null && resultPair.first > 0) {
            logger.i("refreshTask", String.format("RefreshTask received: %d items, %d new", resultPair.first, resultPair.second));
            refreshTaskListener.doAfterRefresh(resultPair);
        } else {
            refreshTaskListener.doAfterRefresh();
        }


        if (response != null) {
            refreshTaskListener.showErrorMessage(response, new DialogInterface.OnClickListener[0]);
        }


    }

    private Pair<Integer, Integer> receiveAndPersistTourInformationFromServer(ExtendedTourInfoRequest tourInfoRequest) {
        logger.i("refreshTask", "Starting RefreshTask");
        int receivedItems = 0;
        int newItems = 0;
        int stopNo;
        String locationNo = null;
        // A depot or exchange stop supplies its own stop and location numbers; otherwise the
        // location stays null and the stop number depends on the tour state.
        if (mStop != null && mStop.getStop_tse() != null && mStop.getStop_tse().isDepotOrExchangeStop()) {
            stopNo = mStop.getStop_tse().getStopno();
            locationNo = mStop.getStop_tse().getLocationno();
        } else {
            // States up to and including TOUR_APPLIED ask with -1, later states with 0.
            stopNo = mTourManager.getTourinstanceEntity().getState() <= TourState.TOUR_APPLIED.value() ? -1 : 0;
        }
        tourInfoRequest.setStopNo(stopNo);
        tourInfoRequest.setLocationNo(locationNo);

        try {

            String url = restConfig.getBaseURI();

            List<String> incomingTableList = RefreshUtils.getIncomingTableList(restConfig.get(R.string.tourdata_resync_path), tourInfoRequest, restConfig);

            Pair<Integer, Integer> result = RefreshUtils.updateIncomings(restPathEntityRelation.getRefreshableList(incomingTableList), url, 0, 0, null, mTourManager, null, tourInfoRequest);
            receivedItems = result.first;
            newItems = result.second;
            logger.i("refreshTask", String.format("ending RefreshJob: %d items refreshed, %d new", receivedItems, newItems));
        } catch (Exception e) {
            logger.d("refreshTask", e.getMessage());
            response = DefaultResponseFactory.createDefaultResponse(refreshTaskListener.getString(R.string.internal_error), e.getMessage());
        }

        // Both counts stay 0 when the update throws, so the caller sees nothing received.
        return new Pair<>(receivedItems, newItems);
    }
}
