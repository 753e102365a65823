/*
 * Robolectric tests of login and sync between the app and a BackendStandIn whose rows the tests
 * change before acting and read afterwards to see what the app sent. Most tests begin with
 * TestSupport.login, which stores the team, its staff, master data and tour; others call the sync
 * code directly through UpdateUtils, RefreshUtils and ItkRegistration without a screen. Dialogs
 * are answered with TestSupport.chooseInDialog and confirmDialog. Background work is awaited with
 * TestSupport.waitFor, or made to run inline with ShadowPausedAsyncTask.overrideExecutor where it
 * must end before the server stops.
 */
package com.selrevel.auxilium;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.util.RefreshUtils;
import com.selrevel.auxilium.util.UpdateUtils;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.service.RestCommunicator;
import com.selrevel.mobile.commons.data.db.model.DeletedEntity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.VehicleEntity;
import com.selrevel.mobile.commons.enumeration.MobiFeature;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.selrevel.auxilium.TestSupport.app;
import static com.selrevel.auxilium.TestSupport.chooseInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Login, tour data and master data from the backend stand-in, local changes sent back, and the
 * start screen's work on the tour: param values, crew, vehicle, emergency file and its end.
 */
@RunWith(RobolectricTestRunner.class)
public class RestSyncTest {

    /**
     * Staff guid expected for the crew member who logs in with number 4712 and PIN 5678; it ends
     * up in the tour's driver2guid, or driver1guid after a swap.
     */
    private static final String CREW_MEMBER = "A1B2C3D4-0000-4000-8000-000000000012";

    /**
     * Staff guid of driver 4711, used to find both that driver's STAFF row on the server and the
     * local StaffEntity.
     */
    private static final String DRIVER = "A1B2C3D4-0000-4000-8000-000000000011";
    private BackendStandIn backend;
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startBackend() throws Exception {
        // A new server is started before every test, and the tests edit its rows before the app
        // reads them.
        backend = BackendStandIn.start(BackendStandIn.PORT);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void wrongPinGivesTheServersMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Driver 4711 with PIN 0000; the server refuses it and the dialog shows its message text
        // as sent.
        TestSupport.typeLogin(main, "4711", "0000");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Wrong driver number or PIN.", message.getText().toString());
        // A refused login stores no tour.
        assertEquals(0, tourManager.getCount(TourinstanceEntity.class));
    }

    @Test
    public void teamWithoutItsDepartmentEndsTheLoginWithAnError() {
        ((ObjectNode) backend.rows("TOURINSTANCE").get(0)).remove("DEPARTMENTGUID");
        // The team row lost its DEPARTMENTGUID just above; login then ends with a dialog, no stops
        // stored and the tour panel hidden.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.typeLogin(main, "4711", "1234");
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals(0, tourManager.getCount(TourStopEntity.class));
        assertEquals(View.GONE, main.findViewById(R.id.llTour).getVisibility());
    }

    @Test
    public void loginStoresTeamStaffMasterDataAndTour() {
        MainActivity main = TestSupport.login();

        // Each count below is what the server holds for this team; changing its rows changes these
        // numbers.
        assertEquals("Tour: 12-Nord 1", ((TextView) main.findViewById(R.id.tvTourInfo)).getText().toString());
        assertEquals(TestSupport.TEAM, tourManager.getmSessionGuid().toString().toUpperCase());
        assertEquals("Max Fahrer", tourManager.getLoggedInStaff().get(0).getDrivername());
        assertEquals(3, tourManager.getCount(StaffEntity.class));
        assertEquals(4, tourManager.getCount(ReasoncodeEntity.class));
        assertEquals(4, tourManager.getCount(LocationEntity.class));
        assertEquals(2, tourManager.getCount(ServiceTemplateEntity.class));
        assertEquals(1, tourManager.getCount(VehicleEntity.class));
        assertEquals(3, tourManager.getCount(TourStopEntity.class));
        assertEquals(3, tourManager.getCount(ServiceOrderEntity.class));
        assertEquals(5, tourManager.getCount(ContainerListEntity.class));
        // the tour data came from the server and has nothing to send; the logon has
        assertTrue(tourManager.isTourInstanceSynced());
        // The 3 unsynced rows are the logon's own changes, waiting to be sent.
        assertEquals(3, tourManager.getUnsyncedCount());
    }

    @Test
    public void loginWithResetFlagOneClearsTheSessionData() {
        DeletedEntity leftOver = new DeletedEntity();
        leftOver.setTablename("tourstop");
        leftOver.setEntityguid("A1B2C3D4-0000-4000-8000-000000000099");
        // A leftover deletion record, which the reset on login is expected to remove.
        tourManager.persistEntity(leftOver);
        ((ObjectNode) backend.rows("DRIVER").get(0)).put("RESETFLAG", 1);

        // With RESETFLAG 1 set on the driver row just above, login clears the deletion record and
        // still loads the tour's 3 stops.
        TestSupport.login();

        assertEquals(0, tourManager.getCount(DeletedEntity.class));
        assertEquals(3, tourManager.getCount(TourStopEntity.class));
    }

    @Test
    public void crewMemberLogsInToTheTeamsSecondSlot() {
        MainActivity main = TestSupport.login();
        // Yellow opens the crew login, whose title names the crew member to log in.
        main.getBtnYellow().performClick();
        assertEquals(main.getString(R.string.login_crew, "Eva Beifahrer"), ((TextView) main.findViewById(R.id.tvLoginTitle)).getText().toString());
        logInCrewMember(main);

        assertEquals(2, tourManager.getLoggedInStaff().size());
        assertEquals(CREW_MEMBER, tourManager.getTourinstanceEntity().getDriver2guid());
        // With both slots filled, Yellow is off.
        assertFalse(main.getBtnYellow().isEnabled());
    }

    @Test
    public void refreshDeletesWhatTheServerDeleted() {
        TestSupport.login();
        // The second of the three orders is marked deleted on the server only; the local row stays
        // until refresh.
        String orderGuid = tourManager.getEntityList(ServiceOrderEntity.class).get(1).getOrderguid();
        backend.markDeleted("SERVICEORDER", orderGuid);

        refresh();

        // The order count drops from 3 to 2, and a DeletedEntity records the guid under the
        // lower-case table name "serviceorder".
        assertEquals(2, tourManager.getCount(ServiceOrderEntity.class));
        List<DeletedEntity> deleted = tourManager.getEntityList(DeletedEntity.class);
        assertEquals(orderGuid, deleted.get(0).getEntityguid());
        assertEquals("serviceorder", deleted.get(0).getTablename());
    }

    @Test
    public void updateSendsAChangedStopAndLeavesItSynced() {
        TestSupport.login();
        TourStopEntity stop = tourManager.getEntityList(TourStopEntity.class).get(1);
        stop.setTextmemo("ring twice");
        // Persisting a change raises localversion above serverversion, which is what marks the
        // stop as one to send.
        tourManager.persistEntity(stop);
        assertTrue(stop.getLocalversion() > stop.getServerversion());

        List<DefaultResponse> messages = new ArrayList<>();
        // Sends every outgoing table to the base URI; .second of the result holds the outcome
        // code, and messages collects what the server answered.
        assertEquals(Base.Result.ITKRC_SUCCESS, UpdateUtils.updateOutgoings(tourManager.getmRestPathEntityRelation().getOutgoingList(),
                tourManager.getmRestConfig().getBaseURI(), 0, messages, tourManager, null).second);

        // After a successful send the versions match again and nothing is left unsynced.
        assertEquals(stop.getLocalversion(), stop.getServerversion());
        assertEquals(0, tourManager.getUnsyncedCount());
        // The server's TOURSTOP row with this stop's guid now holds the new memo.
        JsonNode stored = backend.rows("TOURSTOP").stream()
                .filter(row -> row.path("STOPGUID").asText().equals(stop.getStopguid())).findFirst().get();
        assertEquals("ring twice", stored.path("TEXTMEMO").asText());
        assertTrue(messages.isEmpty());

        // with the server out of reach the run breaks off at the first row and says so
        for (TourStopEntity changed : tourManager.getEntityList(TourStopEntity.class)) {
            changed.setTextmemo("call first");
            tourManager.persistEntity(changed);
        }
        // Every stop was changed above, but the server is now gone.
        backend.stop();
        assertEquals(Base.Result.ITKRC_ABORT, UpdateUtils.updateOutgoings(tourManager.getmRestPathEntityRelation().getOutgoingList(),
                tourManager.getmRestConfig().getBaseURI(), 0, messages, tourManager, null).second);
        assertEquals(app().getString(R.string.server_connection_error), messages.get(0).getMessage());
        // messages was still empty, so size 1 shows a single connection-error message for the
        // whole run.
        assertEquals(1, messages.size());
    }

    @Test
    public void licenceServerGrantsNoSignature() {
        RestConfig restConfig = tourManager.getmRestConfig();
        // Built by hand with the app's RestConfig and a new RestCommunicator; checkFeatures asks
        // for the granted features, which hasFeature then reads.
        ItkRegistration registration = new ItkRegistration(app(), restConfig, new RestCommunicator(app()), tourManager);
        registration.checkFeatures();
        assertFalse(tourManager.hasFeature(MobiFeature.MF_SIGNATURE, registration));
    }

    private void refresh() {
        // Asks the resync path which tables have changes for the tour given in the request, then
        // loads only those tables.
        ExtendedTourInfoRequest request = new ExtendedTourInfoRequest(new TourInfoRequest());
        RefreshUtils.fillRequestParam(tourManager.getTourinstanceEntity(), request);
        RestConfig restConfig = tourManager.getmRestConfig();
        List<String> tables = RefreshUtils.getIncomingTableList(restConfig.get(R.string.tourdata_resync_path), request, restConfig);
        RefreshUtils.updateIncomings(tourManager.getmRestPathEntityRelation().getRefreshableList(tables), restConfig.getBaseURI(),
                0, 0, null, tourManager, null, request);
    }

    @Test
    public void refusedLoadAfterLoginOpensTheLockScreen() {
        TestSupport.login();
        // After login the lock-mode param is 1.
        assertEquals(Integer.valueOf(1), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_lock_mode), 0));
        TourAcceptLoadActivity load = Robolectric.buildActivity(TourAcceptLoadActivity.class).setup().get();
        // Red refuses the load; two confirmations follow before the lock screen is started.
        load.getBtnRed().performClick();
        TestSupport.confirmDialog();
        TestSupport.confirmDialog();
        TestSupport.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(LockAppActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void workWaitsForTheSecondLoginInTeamModeZero() {
        ((ObjectNode) backend.rows("TOURINSTANCE").get(0)).put("TEAMMODE", 0);
        // TEAMMODE 0 was set on the team row just above; Red and Blue stay off until the crew
        // member has logged in as well.
        MainActivity main = TestSupport.login();
        assertFalse(main.getBtnRed().isEnabled());
        assertFalse(main.getBtnBlue().isEnabled());

        main.getBtnYellow().performClick();
        logInCrewMember(main);
        assertTrue(main.getBtnRed().isEnabled());
        assertTrue(main.getBtnBlue().isEnabled());
    }

    @Test
    public void finishingWithOpenStopsRefusesThemWithTheChosenReason() {
        MainActivity main = startedTour();
        shadowOf(main).clickMenuItem(R.id.action_finish_tour);
        // Item 1 in the reason list; with this data each stop on the server then has reason code
        // 2.
        chooseInDialog(1);
        TestSupport.waitFor(() -> main.findViewById(R.id.llLogin).getVisibility() == View.VISIBLE);

        List<JsonNode> stops = backend.rows("TOURSTOP");
        assertEquals(3, stops.size());
        for (JsonNode stop : stops) {
            assertEquals(StopState.REFUSED.value(), stop.path("STATE").asInt());
            assertEquals(2, stop.path("REASONCODE").asInt());
        }
        // All three stops are refused on the server and the tour there is finished.
        assertEquals(TourState.TOUR_FINISHED.value(), backend.rows("TOURINSTANCE").get(0).path("STATE").asInt());
    }

    @Test
    public void tourProcessedInTheOfficeEndsOnTheDeviceAtTheNextSync() {
        MainActivity main = startedTour();
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        // Locally the tour is finished, while the server row, changed just below, says processed.
        tour.setState(TourState.TOUR_FINISHED.value());
        tourManager.persistEntity(tour);
        ((ObjectNode) backend.rows("TOURINSTANCE").get(0)).put("STATE", TourState.TOUR_PROCESSED.value());

        // Green syncs; the processed tour is removed on the device and the login panel comes back.
        main.getBtnGreen().performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.llLogin).getVisibility() == View.VISIBLE);

        assertNull(tourManager.getTourinstanceEntity());
        assertEquals(0, tourManager.getCount(TourStopEntity.class));
        shadowOf(Looper.getMainLooper()).idle();
        // An empty toolbar menu shows no tour actions are left once the looper has run.
        assertEquals(0, ((Toolbar) main.findViewById(R.id.toolbarMainActivity)).getMenu().size());
        JsonNode driver = backend.rows("STAFF").stream().filter(row -> row.path("DRIVERGUID").asText().equals(DRIVER)).findFirst().get();
        // The driver was logged off on the server, so LOGOFFDATE is set.
        assertFalse(driver.path("LOGOFFDATE").isNull());
    }

    @Test
    public void crewIsListedAndTwoMembersSwapPositions() {
        MainActivity main = TestSupport.login();
        View firstRow = ((ViewGroup) main.findViewById(R.id.llCrew)).getChildAt(0);
        // The first crew row shows the position with the name, and the driver number with the
        // service card below.
        assertEquals("1. Max Fahrer", ((TextView) firstRow.findViewById(R.id.itk_item_title)).getText().toString());
        assertEquals("Driver 4711, service card SC-4711", ((TextView) firstRow.findViewById(R.id.itk_item_subtitle)).getText().toString());

        // The empty second slot takes no clicks.
        assertFalse(((ViewGroup) main.findViewById(R.id.llCrew)).getChildAt(1).hasOnClickListeners());
        firstRow.performClick();
        // With only one member logged in, the first row's dialog lists no one to swap with.
        assertEquals(0, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

        main.getBtnYellow().performClick();
        logInCrewMember(main);
        ((ViewGroup) main.findViewById(R.id.llCrew)).getChildAt(0).performClick();
        // Choosing the one other member swaps the two: the driver moves to index 2 and the guids
        // trade places in the tour.
        chooseInDialog(0);

        StaffEntity driver = tourManager.getSingleEntity(StaffEntity.class, StaffEntityDao.Properties.Driverguid.eq(DRIVER));
        assertEquals(Integer.valueOf(2), driver.getDriverindex());
        assertEquals(CREW_MEMBER, tourManager.getTourinstanceEntity().getDriver1guid());
        assertEquals(DRIVER, tourManager.getTourinstanceEntity().getDriver2guid());
    }

    @Test
    public void chosenVehicleReachesTheServer() {
        // A copy of the first vehicle with its own guid and number, so there are two to choose
        // from.
        ObjectNode vehicle = ((ObjectNode) backend.rows("VEHICLE").get(0)).deepCopy();
        vehicle.put("VEHICLEGUID", "A1B2C3D4-0000-4000-8000-000000000022").put("VEHICLENO", "HH-MT 13");
        backend.add("VEHICLE", vehicle);
        MainActivity main = TestSupport.login();
        // the update and the refresh after it end within the test, before the server stops
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        shadowOf(main).clickMenuItem(R.id.action_vehicle);
        // Item 1 is the added vehicle; Green then sends the change.
        chooseInDialog(1);
        main.getBtnGreen().performClick();

        // Passes once the server's team row carries the added vehicle's guid.
        TestSupport.waitFor(() -> backend.rows("TOURINSTANCE").get(0).path("VEHICLEGUID").asText().equals("A1B2C3D4-0000-4000-8000-000000000022"));
    }

    @Test
    public void emergencyFileHoldsTheToursRows() throws Exception {
        MainActivity main = TestSupport.login();
        // The emergency file is written and its path is shown in a dialog.
        shadowOf(main).clickMenuItem(R.id.action_emergency_file);

        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.contains(tourManager.getEmergencyFile().getAbsolutePath()));
        List<String> lines = FileUtils.readLines(tourManager.getEmergencyFile(), "UTF-8");
        // One EXEC MdxUpdateTourstop line for each of the tour's three stops.
        assertEquals(3, lines.stream().filter(line -> line.startsWith("EXEC MdxUpdateTourstop")).count());
    }

    /** Eva logs in on the crew login that Yellow opened. */
    private void logInCrewMember(MainActivity main) {
        TestSupport.typeLogin(main, "4712", "5678");
        TestSupport.waitFor(() -> main.findViewById(R.id.llTour).getVisibility() == View.VISIBLE);
    }

    /**
     * Logs in and marks the tour in progress locally only; the server row keeps its own state.
     */
    private MainActivity startedTour() {
        MainActivity main = TestSupport.login();
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        tour.setState(TourState.TOUR_INPROGRESS.value());
        tourManager.persistEntity(tour);
        return main;
    }
}
