package com.selrevel.auxilium;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;
import com.selrevel.auxilium.activity.StopAcceptionActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.mobile.commons.data.db.model.TimetableEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.enumeration.TimeMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.selrevel.auxilium.TestSupport.app;
import static com.selrevel.auxilium.TestSupport.chooseInDialog;
import static com.selrevel.auxilium.TestSupport.nextStarted;
import static com.selrevel.auxilium.TestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stop pager and the work at a stop: what a page shows, which stop may start, new orders and
 * the acceptance's destination.
 */
@RunWith(RobolectricTestRunner.class)
public class StopScreensTest {

    private BackendStandIn backend;
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(BackendStandIn.PORT);
        TestSupport.login();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void pageShowsTheLocksAndTodaysOpeningTime() {
        TimetableEntity opening = new TimetableEntity();
        opening.setTimetableguid("A1B2C3D4-0000-4000-8000-000000000199");
        opening.setLocationguid(stop("2002").getLocationguid());
        opening.setWeekday(LocalDate.now().getDayOfWeek().getValue());
        opening.setTimemode(TimeMode.OPENTIME.value());
        opening.setStarttime("07:00");
        opening.setStoptime("17:00");
        tourManager.persistEntity(opening);
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        ViewPager pager = stops.findViewById(R.id.vpTourStops);

        View customer = (View) pager.getAdapter().instantiateItem(new FrameLayout(app()), 1);
        assertEquals("Locks: 1", ((TextView) customer.findViewById(R.id.tvStopLocks)).getText().toString());
        View market = (View) pager.getAdapter().instantiateItem(new FrameLayout(app()), 2);
        assertEquals("Locks: 0", ((TextView) market.findViewById(R.id.tvStopLocks)).getText().toString());
        assertEquals("07:00–17:00", ((TextView) market.findViewById(R.id.tvStopTime)).getText().toString());
    }

    @Test
    public void organisationalStartScanComesBeforeTheCustomerStops() {
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        tour.setTeammode(3);
        tourManager.persistEntity(tour);
        tourManager.persistEntity(TestSupport.stop(4, "9001", 6, StopState.OPEN.value(), StopType.STOPTYPE_ORGA.value()));
        tourManager.persistEntity(TestSupport.stop(5, "9002", 20, StopState.OPEN.value(), StopType.STOPTYPE_ORGA.value()));
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        assertEquals(app().getString(R.string.orga_start_scan), ((TextView) stops.findViewById(R.id.tvOrgaScan)).getText().toString());

        scan(stops, "2001");
        scan(stops, "2001");
        assertEquals(app().getString(R.string.orga_start_scan), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(StopState.OPEN.value()), stop("2001").getState());

        scan(stops, "9001");
        assertEquals(Integer.valueOf(StopState.CLOSED.value()), stop("9001").getState());
        assertEquals(View.GONE, stops.findViewById(R.id.tvOrgaScan).getVisibility());
        scan(stops, "2001");
        scan(stops, "2001");
        assertEquals(Integer.valueOf(StopState.INPROGRESS.value()), stop("2001").getState());
    }

    @Test
    public void noOtherStopStartsWhileOneIsInProgress() {
        TestSupport.startStop("2001");
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, "2002");
        scan(stops, "2002");

        assertEquals(app().getString(R.string.other_stop_in_progress), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(StopState.OPEN.value()), stop("2002").getState());
        assertEquals(1, ((ViewPager) stops.findViewById(R.id.vpTourStops)).getCurrentItem());
    }

    @Test
    public void orderAddedAtTheStopIsListedAndSent() {
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, "2001");
        scan(stops, "2001");
        ActivityController<TourStopProcessingActivity> controller = Robolectric.buildActivity(TourStopProcessingActivity.class, nextStarted()).setup();
        TourStopProcessingActivity processing = controller.get();
        shadowOf(processing).clickMenuItem(R.id.action_add_order);
        chooseInDialog(1);
        assertEquals(ServiceOrderProcessingActivity.class.getName(), nextStarted().getComponent().getClassName());

        controller.pause().resume();
        RecyclerView rows = processing.findViewById(R.id.lvServiceOrders);
        assertEquals(2, rows.getAdapter().getItemCount());
        processing.getBtnYellow().performClick();
        TestSupport.waitFor(() -> backend.rows("SERVICEORDER").stream()
                .anyMatch(row -> row.path("TEMPLATECODE").asText().equals("TPL-PICK") && row.path("LOCATIONNO").asText().equals("2001")));
    }

    @Test
    public void containerScannedAfterChoosingADestinationGoesThere() {
        TestSupport.startOrder("2002", "D-2002-1");
        StopAcceptionActivity acception = Robolectric.buildActivity(StopAcceptionActivity.class).setup().get();
        shadowOf(acception).clickMenuItem(R.id.action_destination);
        // the tour's three stops come first, then the four locations: 2003 is the last
        chooseInDialog(6);
        scan(acception, "209997");

        assertEquals("2003", tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("209997")).getDestinationno());
    }

    private TourStopEntity stop(String locationNo) {
        return tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq(locationNo));
    }
}
