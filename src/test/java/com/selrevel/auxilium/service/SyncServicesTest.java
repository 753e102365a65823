/*
 * Runs UpdateService and RefreshService against a BackendStandIn by calling onHandleWork directly,
 * after a login and with the local tour set to in progress. Tests change the served data by
 * editing, in place, the ObjectNodes that backend.rows returns, then check the local data, files,
 * screen, toast and broadcasts. onHandleWork runs on the calling thread, so the work is done when
 * it returns, while work posted to the main looper needs an idle.
 */
package com.selrevel.auxilium.service;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.TestSupport;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.TourState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.List;

import static com.selrevel.auxilium.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background jobs that send local changes and fetch new tour data while the tour runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServicesTest {

    private BackendStandIn backend;
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startTour() throws Exception {
        backend = BackendStandIn.start(BackendStandIn.PORT);
        TestSupport.login();
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        tour.setState(TourState.TOUR_INPROGRESS.value());
        tourManager.persistEntity(tour);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void updateServiceSendsTheLocalChanges() {
        assertEquals(4, tourManager.getUnsyncedCount());
        Robolectric.setupService(UpdateService.class).onHandleWork(new Intent());

        assertEquals(0, tourManager.getUnsyncedCount());
        assertEquals(TourState.TOUR_INPROGRESS.value(), backend.rows("TOURINSTANCE").get(0).path("STATE").asInt());
    }

    @Test
    public void tourProcessedInTheOfficeIsBackedUpAndClearedAfterTheUpdate() {
        // The main screen is built first so that it is running when the finished tour sends the
        // app back to the login view checked below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ObjectNode) backend.rows("TOURINSTANCE").get(0)).put("STATE", TourState.TOUR_PROCESSED.value());
        Robolectric.setupService(UpdateService.class).onHandleWork(new Intent());
        // Idling lets the main-thread work run, such as the toast and the switch to the login
        // view.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(tourManager.getTourinstanceEntity());
        assertNull(tourManager.getmSessionGuid());
        assertTrue(new File(app().getFilesDir(), "backup").list().length > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llLogin).getVisibility());
        assertEquals(app().getString(R.string.tour_finished), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshServiceFetchesNewOrdersAndTellsTheScreens() {
        // A deep copy leaves the existing order row as it is; dropping ID and giving a new order
        // GUID and deposit number make it a second, distinct row.
        ObjectNode order = ((ObjectNode) backend.rows("SERVICEORDER").get(0)).deepCopy();
        order.remove("ID");
        order.put("ORDERGUID", "A1B2C3D4-0000-4000-8000-000000000059").put("DEPOSITNO", "D-2001-9");
        backend.add("SERVICEORDER", order);

        Robolectric.setupService(RefreshService.class).onHandleWork(new Intent());

        assertNotNull(tourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq("D-2001-9")));
        // The order already held stays, so the refresh adds new rows instead of replacing the
        // list.
        assertNotNull(tourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq("D-2001-1")));
        List<Intent> broadcasts = shadowOf(app()).getBroadcastIntents();
        Intent refreshed = broadcasts.get(broadcasts.size() - 1);
        assertEquals(RefreshService.NOTIFICATION, refreshed.getAction());
        // The latest broadcast carries the count of new items, here the 1 order added above.
        assertEquals(1, refreshed.getIntExtra(RefreshService.NEWITEMCOUNTER, 0));
    }

    @Test
    public void anOfficeChangeStaysSyncedAndARefreshWithNothingNewReportsNothing() {
        // Sending the local changes first leaves nothing unsynced, so the office change below is
        // the only difference.
        Robolectric.setupService(UpdateService.class).onHandleWork(new Intent());
        ObjectNode order = (ObjectNode) backend.rows("SERVICEORDER").stream()
                .filter(row -> row.path("DEPOSITNO").asText().equals("D-2002-2")).findFirst().get();
        // Raising the server version by one marks the row as changed on the server.
        order.put("SERVICENAME", "Coin delivery").put("SERVERVERSION", order.path("SERVERVERSION").asInt() + 1);

        Robolectric.setupService(RefreshService.class).onHandleWork(new Intent());
        ServiceOrderEntity changed = tourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq("D-2002-2"));
        assertEquals("Coin delivery", changed.getServicename());
        // Once the server row is taken over, local and server versions agree, so the order does
        // not count as unsynced.
        assertEquals(changed.getServerversion(), changed.getLocalversion());
        assertEquals(0, tourManager.getUnsyncedCount());

        int broadcasts = shadowOf(app()).getBroadcastIntents().size();
        Robolectric.setupService(UpdateService.class).onHandleWork(new Intent());
        Robolectric.setupService(RefreshService.class).onHandleWork(new Intent());
        // With nothing new, neither service is expected to send a broadcast, so the count stays as
        // before.
        assertEquals(broadcasts, shadowOf(app()).getBroadcastIntents().size());
    }
}
