/*
 * Drives one tour end to end through the app's activities under Robolectric against a
 * BackendStandIn: the depot load is scanned and confirmed, a customer stop is opened, its order is
 * delivered and closed, and the stop is closed and sent to the backend. Each later screen is built
 * from the Intent its predecessor started, taken with nextStarted, so the steps only work in this
 * order.
 */
package com.selrevel.auxilium;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;
import com.selrevel.auxilium.activity.StopDeliveryActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.StopState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.List;

import static com.selrevel.auxilium.TestSupport.app;
import static com.selrevel.auxilium.TestSupport.confirmDialog;
import static com.selrevel.auxilium.TestSupport.layout;
import static com.selrevel.auxilium.TestSupport.nextStarted;
import static com.selrevel.auxilium.TestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tour as the driver works it: the load at the depot, then a customer stop with its delivery,
 * each with its receipt, and the stop's close sent to the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TourFlowTest {

    private BackendStandIn backend;
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startBackend() throws Exception {
        // Each test starts a fresh backend on the fixed BackendStandIn.PORT and stops it in
        // stopBackend, so tests do not share server rows.
        backend = BackendStandIn.start(BackendStandIn.PORT);
        TestSupport.login();
        // AsyncTask background work now runs at once on the calling thread, so its database writes
        // are done before the next assert; results posted to the main looper still need the idle
        // calls below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void loadIsAcceptedAndTheStopDeliveredAndClosed() {
        TourAcceptLoadActivity load = Robolectric.buildActivity(TourAcceptLoadActivity.class).setup().get();
        scan(load, "100001");
        scan(load, "100002");
        confirmDialog();
        assertEquals(0, tourManager.getContainerListUndefCount());
        assertTrue(load.isFinishing());
        assertTrue(receipt().contains("LOAD RECEIPT"));

        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, "2001");
        // The same location number is scanned twice; only after that is the stop expected in
        // progress and a processing screen started.
        scan(stops, "2001");
        // This object is checked again once the stop is closed, so the close has to update this
        // same instance, not only its row.
        TourStopEntity stop = tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq("2001"));
        assertEquals(Integer.valueOf(StopState.INPROGRESS.value()), stop.getState());
        TourStopProcessingActivity processing = Robolectric.buildActivity(TourStopProcessingActivity.class, nextStarted()).setup().get();
        RecyclerView orders = processing.findViewById(R.id.lvServiceOrders);
        // A RecyclerView adds its child views only in a layout pass, so the list is laid out
        // before its first child is clicked.
        layout(orders);
        orders.getChildAt(0).performClick();

        ServiceOrderProcessingActivity order = Robolectric.buildActivity(ServiceOrderProcessingActivity.class, nextStarted()).setup().get();
        order.getBtnRed().performClick();
        // Kept, because receiveResult below must be given the Intent the order screen started so
        // that the result matches its request.
        Intent deliveryIntent = nextStarted();
        StopDeliveryActivity delivery = Robolectric.buildActivity(StopDeliveryActivity.class, deliveryIntent).setup().get();
        confirmDialog();
        scan(delivery, "100001");
        scan(delivery, "100002");
        assertEquals(3, tourManager.getCount(ContainerListEntity.class,
                ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value())));
        delivery.onBackPressed();
        // Robolectric does not return the finished screen's result by itself, so RESULT_OK is
        // handed to the order screen here and the looper is idled to run what that posts.
        shadowOf(order).receiveResult(deliveryIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        ServiceOrderEntity closed = tourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq("D-2001-1"));
        assertEquals(Integer.valueOf(ServiceState.CLOSED.value()), closed.getState());
        assertTrue(receipt().contains("DELIVERY RECEIPT"));

        order.getBtnYellow().performClick();
        assertTrue(order.isFinishing());
        processing.getBtnYellow().performClick();
        // Idling runs the main-thread work the close posts; only then are the stop state, the
        // unsynced count and the backend rows checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(processing.isFinishing());
        assertEquals(Integer.valueOf(StopState.CLOSED.value()), stop.getState());
        assertEquals(0, tourManager.getUnsyncedCount());
        assertTrue(backend.rows("TOURSTOP").stream().anyMatch(row -> row.path("STOPGUID").asText().equals(stop.getStopguid())
                && row.path("STATE").asInt() == StopState.CLOSED.value()));
    }

    /**
     * Takes the last BlobdataEntity that getEntityList returns as the latest receipt; with none
     * stored, get(-1) throws IndexOutOfBoundsException.
     */
    private String receipt() {
        List<BlobdataEntity> receipts = tourManager.getEntityList(BlobdataEntity.class);
        return receipts.get(receipts.size() - 1).getBase64data();
    }
}
