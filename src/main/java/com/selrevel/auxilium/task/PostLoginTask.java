/*
 * Runs the steps that follow a login on a background thread. It stores the login response, selects
 * the team on the server, matches the three driver slots against the local staff table, then pulls
 * the tour data for that team. doInBackground collects results in a list that also serves as a
 * success flag: the team-select step adds to it only when it gets through, and only then do the
 * master-data sync and the tour download run. Failures in either step are kept in the response
 * field. onPostExecute either hands over to the listener or shows an error dialog whose button
 * leads back to the login screen.
 */
package com.selrevel.auxilium.task;

import android.content.DialogInterface;
import android.util.Pair;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.auxilium.data.api.model.TeamSelectRequest;
import com.selrevel.auxilium.data.api.model.TeamSelectResponse;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.data.api.model.factory.RequestFactory;
import com.selrevel.auxilium.task.contract.PostLoginTaskListener;
import com.selrevel.auxilium.util.RefreshUtils;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.exception.EmptyResponseException;
import com.selrevel.mobile.commons.data.api.exception.RestDefaultResponseException;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.factory.StaffEntityFactory;
import com.selrevel.mobile.commons.task.ItkAsyncTask;
import com.selrevel.mobile.commons.util.ReceiptUtils;
import com.selrevel.mobile.commons.util.RestUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Background task that takes a LoginResponse as its first argument and reports back to the
 * MainActivity it was built with.
 */
public class PostLoginTask extends ItkAsyncTask<Object> {

    private final PostLoginTaskListener postLoginTaskListener;

    private final RestConfig restConfig;

    private final TourManager mTourManager;
    private final RestPathEntityRelation restPathEntityRelation;
    /**
     * Default display names for driver indices 1, 2 and 3, read from string resources once at
     * construction and used only for placeholder staff rows.
     */
    private final Map<Integer, String> driverDefaultNameMap;
    /**
     * Error to show at the end; either server step writes it on failure, and only onPostExecute
     * reads it.
     */
    private DefaultResponse response;

    @Inject
    public PostLoginTask(MainActivity mainActivity, RestPathEntityRelation restPathEntityRelation,
                         RestConfig restConfig, TourManager tourManager) {
        super(mainActivity);
        // The activity is both the task's host and its listener, so every UI callback and string
        // lookup goes through it.
        this.postLoginTaskListener = mainActivity;
        this.restConfig = restConfig;
        this.mTourManager = tourManager;
        this.restPathEntityRelation = restPathEntityRelation;
        this.driverDefaultNameMap = ImmutableMap.<Integer, String>builder()
                .put(1, this.postLoginTaskListener.getString(R.string.driver))
                .put(2, this.postLoginTaskListener.getString(R.string.carrier))
                .put(3, this.postLoginTaskListener.getString(R.string.security)).build();
    }

    @Override
    protected List<Object> doInBackground(Object... objects) {
        // Signals progress before any work starts; onPostExecute hides the spinning wheel again.
        publishProgress();
        // The caller must pass the LoginResponse as the first argument; anything else fails here,
        // before any state changes.
        LoginResponse loginResponse = (LoginResponse) objects[0];
        List<Object> postLoginTaskResponse = new ArrayList<>();
        // The login is stored and the session GUID handed to the activity before any server call
        // is made.
        mTourManager.persistEntity(loginResponse);
        postLoginTaskListener.setmSessionGuid(loginResponse.getSessionGuid());
        postLoginTaskListener.invalidateOptionsMenu();
        ExtendedTourInfoRequest tourInfoRequest = receiveAndPersistTourFromServer(loginResponse, postLoginTaskResponse);
        // A non-empty list means team selection succeeded; otherwise the master-data sync and tour
        // download are skipped and the list is returned empty.
        if (postLoginTaskResponse.size() > 0) {
            mTourManager.syncMasterData();
            receiveAndPersistTourInformationFromServer(tourInfoRequest, postLoginTaskResponse);
        }

        return postLoginTaskResponse;
    }

    /**
     * With results, passes the last TourinstanceEntity found in the list, or null if there is
     * none, to doAfterPostLogin. With an empty list, shows the stored error, or the generic
     * internal-error string when none was stored, each time with a button back to the login
     * fragment.
     */
    @Override
    protected void onPostExecute(Object result) {
        hideSpinningWheel();
        List<Object> postLoginTaskResponse = (List<Object>) result;

        if (postLoginTaskResponse.size() > 0) {
            TourinstanceEntity tourinstanceEntity = null;
            for (Object taskResponse : postLoginTaskResponse) {
                if (taskResponse instanceof TourinstanceEntity) {
                    tourinstanceEntity = (TourinstanceEntity) taskResponse;
                }
            }
            postLoginTaskListener.doAfterPostLogin(tourinstanceEntity);
        } else {
            if (response != null) {
                DialogInterface.OnClickListener[] listeners = {createShowLoginListener()};
                postLoginTaskListener.showErrorMessage(this.response, listeners);
            } else {
                DialogInterface.OnClickListener[] listeners = {createShowLoginListener()};
                postLoginTaskListener.showErrorMessage(R.string.internal_error, listeners);
            }

        }
    }

    /**
     * Builds the dialog button handler that brings back the login fragment, so a failed post-login
     * ends on the login screen.
     */
    private DialogInterface.OnClickListener createShowLoginListener() {
        return (dialog, which) -> postLoginTaskListener.showLoginFragment();
    }

    /**
     * Sends the team-select request and, from the first result, writes the staff rows and team
     * data and builds the tour-download request. Returns null if the call failed before that
     * request was built. A RestDefaultResponseException keeps the server's own response; any other
     * exception becomes an internal-error response carrying its message.
     */
    private ExtendedTourInfoRequest receiveAndPersistTourFromServer(LoginResponse loginResponse, List<Object> postLoginTaskResponse) {
        String teamSelectPath = restConfig.get(R.string.team_select_path);
        TeamSelectRequest teamSelectRequest = RequestFactory.createTeamSelectRequest(loginResponse);
        ExtendedTourInfoRequest requestParam = null;
        try {
            List<TeamSelectResponse> restResponse = RestUtils.getRestResponse(restConfig.getConfiguredRestTemplate(),
                    teamSelectRequest, teamSelectPath, TeamSelectResponse[].class, postLoginTaskListener);
            // An empty list or a null first element is raised as EmptyResponseException, which the
            // generic catch turns into an internal error.
            if (restResponse.size() > 0 && restResponse.get(0) != null) {
                TeamSelectResponse teamSelectResponse = restResponse.get(0);
                List<StaffEntity> staff = teamSelectResponse.getStaff();
                List<StaffEntity> filledDrivers = new ArrayList<>();
                // Open driver slots; each index that appears among the response staff is struck
                // off below.
                List<Integer> empty = Lists.newArrayList(1, 2, 3);
                for (StaffEntity staffEntity : staff) {
                    // Only the logged-in driver's own entry is stamped: linked to the login,
                    // logged on now, logoff cleared, and server version 0 when it has no local
                    // version yet.
                    if (staffEntity.getDriverguid().equals(loginResponse.getDriverguid())) {
                        staffEntity.setDriverEntity(loginResponse);
                        staffEntity.setLogondate(new Date());
                        staffEntity.setLogoffdate(null);
                        if (staffEntity.getLocalversion() == null) {
                            staffEntity.setServerversion(0);
                        }
                    }

                    // Every staff member, not only the logged-in one, is matched to its position
                    // on the tour instance.
                    TourUtils.setDriverguidToMatchingTourinstancePosition(staffEntity.getDriverguid(), staffEntity, teamSelectResponse);

                    empty.remove(staffEntity.getDriverindex());
                    StaffEntity byDriverindex = mTourManager.getSingleEntity(StaffEntity.class, StaffEntityDao.Properties.Driverindex.eq(staffEntity.getDriverindex()));
                    if (byDriverindex == null) {
                        filledDrivers.add(staffEntity);
                        continue;
                    }

                    // Takes over the id of the stored row with the same driver index, so that row
                    // is written instead of a second one; with no stored row the entry keeps its
                    // own id.
                    staffEntity.setId(byDriverindex.getId());
                    filledDrivers.add(staffEntity);
                }
                // Indices still open had no staff in the response; for example, staff with indices
                // 1 and 3 leave only 2. A placeholder with the default name is added only when the
                // database has no row for that index either, so an existing row stays as it is.
                if (empty.size() > 0) {
                    for (Integer driverindex : empty) {
                        StaffEntity byDriverindex = mTourManager.getSingleEntity(StaffEntity.class, StaffEntityDao.Properties.Driverindex.eq(driverindex));
                        if (byDriverindex == null) {
                            filledDrivers.add(StaffEntityFactory.createStaffEntityPlaceholder(driverindex, driverDefaultNameMap.get(driverindex)));
                        }
                    }
                }
                mTourManager.persistEntities(filledDrivers);
                mTourManager.persistEntity(teamSelectResponse);

                // Team, department and session GUIDs all come from the team-select response; a
                // malformed GUID string throws IllegalArgumentException, which reaches the generic
                // catch while the list is still empty.
                requestParam = new ExtendedTourInfoRequest(new TourInfoRequest());
                requestParam.setSessionGuid(UUID.fromString(teamSelectResponse.getTeamguid()));
                requestParam.setDepartmentGuid(UUID.fromString(teamSelectResponse.getDepartmentguid()));
                requestParam.setTeamGuid(UUID.fromString(teamSelectResponse.getTeamguid()));
                // Added only once the tour data request stands, so the list stays empty on failure.
                postLoginTaskResponse.add(teamSelectResponse);

            } else {
                throw new EmptyResponseException("Auxilium-Server provided empty response");
            }
        } catch (RestDefaultResponseException e) {
            response = e.getDefaultResponse();
        } catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
            response = DefaultResponseFactory.createDefaultResponse(postLoginTaskListener.getString(R.string.internal_error), e.getMessage());
        }
        return requestParam;
    }

    /**
     * Chooses where the tour download starts and writes the incoming tables to the database. A
     * failure here is stored in response but does not empty the list, so onPostExecute still takes
     * the success path.
     */
    private void receiveAndPersistTourInformationFromServer(ExtendedTourInfoRequest tourInfoRequest, List<Object> postLoginTaskResponse) {
        TourinstanceEntity tmpTour = mTourManager.getTourinstanceEntity();

        // A tour with a positive state that already has stops asks from stop 0; otherwise the
        // request uses stop -1 and the stored receipt bitmaps are cleared first.
        if (tmpTour != null && tmpTour.getState() != null && tmpTour.getState() > 0 && mTourManager.hasTourStops()) {
            tourInfoRequest.setStopNo(0);
            tourInfoRequest.setLocationNo(null);
        } else {
            tourInfoRequest.setStopNo(-1);
            tourInfoRequest.setLocationNo(null);
            ReceiptUtils.clearReceiptBitmaps();
        }

        try {

            String url = restConfig.getBaseURI();

            // The server first reports which tables have incoming data; only the matching
            // refreshable paths are then fetched and written by updateIncomings.
            List<String> incomingTableList = RefreshUtils.getIncomingTableList(restConfig.get(R.string.tourdata_resync_path), tourInfoRequest, restConfig);

            Pair<Integer, Integer> result = RefreshUtils.updateIncomings(restPathEntityRelation.getRefreshableList(incomingTableList), url, 0, 0, null, mTourManager, null, tourInfoRequest);
            // The first value counts received items and the second new ones; both are only logged
            // here.
            int receivedItems = result.first;
            int newItems = result.second;
            logger.i("postLoginTask", String.format("ending PostLogin: %d items received, %d new", receivedItems, newItems));
        } catch (Exception e) {
            logger.d("mobiTour", e.getMessage());
            response = DefaultResponseFactory.createDefaultResponse(postLoginTaskListener.getString(R.string.internal_error), e.getMessage());
        }
    }
}
