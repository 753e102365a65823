package com.selrevel.auxilium;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.service.RealPrintService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as Robolectric starts it, waiting for its background tasks, and rows for tests.
 */
public final class TestSupport {

    /**
     * Team guid put on every tour, stop, order and container built here, so they all belong to one
     * team.
     */
    public static final String TEAM = "A1B2C3D4-0000-4000-8000-000000000001";

    private TestSupport() {
    }

    public static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    public static TourManager tourManager() {
        return app().tourManager;
    }

    /** Runs the main looper until the condition holds; background tasks post their results there. */
    public static void waitFor(BooleanSupplier condition) {
        // Checks the condition up to 200 times, idling the looper and sleeping 50 ms each round,
        // so about ten seconds in all.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set; the loop then goes on polling.
                Thread.currentThread().interrupt();
            }
        }
        // One more idle and check after the loop; if the condition still fails, the assertion
        // fails with "timed out".
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Print screens bind to the app's print service. */
    public static void providePrintService() {
        // Creates the service and registers its binder for the service's component, so a
        // bindService for it from any screen receives this binder.
        RealPrintService service = Robolectric.setupService(RealPrintService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), RealPrintService.class),
                service.onBind(new Intent(app(), RealPrintService.class)));
    }

    /** Logs driver 4711 in on the start screen, which loads the tour from the backend stand-in. */
    public static MainActivity login() {
        // Binds the print service before MainActivity is built, so the start screen finds it.
        providePrintService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        typeLogin(main, "4711", "1234");
        // The login is complete once the tour section is visible.
        waitFor(() -> main.findViewById(R.id.llTour).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Types driver number and PIN into the shown login and presses Login. */
    public static void typeLogin(MainActivity main, String driverNo, String pin) {
        ((EditText) main.findViewById(R.id.etDriverNo)).setText(driverNo);
        ((EditText) main.findViewById(R.id.etPin)).setText(pin);
        main.findViewById(R.id.btLogin).performClick();
    }

    /** Types the barcode into the screen's barcode field and confirms it, as a scan does. */
    public static void scan(Activity screen, String barcode) {
        EditText field = screen.findViewById(R.id.etBarcode);
        field.setText(barcode);
        // The done action on the field counts as a finished scan; the idle then lets the screen's
        // handling run.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the stop at the location by scanning it twice on the stop pager. */
    public static TourStopProcessingActivity startStop(String locationNo) {
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, locationNo);
        scan(stops, locationNo);
        // The second scan starts the stop, and the processing screen is built from the intent it
        // started.
        return Robolectric.buildActivity(TourStopProcessingActivity.class, nextStarted()).setup().get();
    }

    /** Starts the stop at the location, then opens the order there. */
    public static TourStopEntity startOrder(String locationNo, String depositNo) {
        TourStopProcessingActivity processing = startStop(locationNo);
        // Assumes the order list from getServiceOrderEntityList(stop, true) is in row order, so
        // the matching deposit number's index is the row clicked.
        TourStopEntity stop = tourManager().getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq(locationNo));
        List<ServiceOrderEntity> orders = tourManager().getServiceOrderEntityList(stop, true);
        RecyclerView rows = processing.findViewById(R.id.lvServiceOrders);
        // Lays the rows out first, because getChildAt returns only laid-out children.
        layout(rows);
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getDepositno().equals(depositNo)) {
                rows.getChildAt(i).performClick();
            }
        }
        // Takes the order screen's intent off the queue, so the caller's next nextStarted returns
        // what the caller itself starts.
        nextStarted();
        return stop;
    }

    /** Lays the list out, so that its rows exist to be clicked. */
    public static void layout(RecyclerView rows) {
        // A spec of 0 measures with mode UNSPECIFIED and size 0; the layout at 480 by 800 makes
        // the RecyclerView create its visible rows.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
    }

    /** Answers the open question with its first choice. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both AppCompat and platform alert dialogs are handled; any other dialog type would fail
        // the cast.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the given row of the open list dialog. */
    public static void chooseInDialog(int which) {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, 0);
        // Idles so that the screen's reaction to the choice has run before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that the last step started. */
    public static Intent nextStarted() {
        // Idles first so that a start posted to the looper is recorded; returns null when nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    public static Date today(int hour) {
        // Today at the given hour with minutes set to 0; seconds and milliseconds keep the current
        // clock's values.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        return calendar.getTime();
    }

    public static TourinstanceEntity tour(int state) {
        // A tour of TEAM dated today at hour 0, with the given state, team mode 1 and location
        // 1000.
        TourinstanceEntity tour = new TourinstanceEntity();
        tour.setTeamguid(TEAM);
        tour.setDepartmentguid(UUID.randomUUID().toString());
        tour.setDepartmentno(10);
        tour.setTeamno(12);
        tour.setTeamdate(today(0));
        tour.setState(state);
        tour.setLocationno("1000");
        tour.setTeammode(1);
        return tour;
    }

    public static TourStopEntity stop(int stopNo, String locationNo, int hour, int state, int stopType) {
        // The hour becomes a time today through today(hour), and the name is "Customer " followed
        // by the location number.
        return new TourStopEntity(null, null, UUID.randomUUID().toString(), TEAM, UUID.randomUUID().toString(), null, null,
                stopNo, 10, locationNo, 500, "Customer " + locationNo, 1L, "Member " + locationNo, null, null, null, today(hour),
                15, null, 1, 0, null, stopType, null, null, null, null, state, 0, null, null, null, 0, 0, 0, 0, 0, null, null);
    }

    public static ServiceOrderEntity order(String depositNo, String locationNo, Direction direction) {
        // Uses a delivery time of today at 6 and puts the location number into several location
        // fields; the direction is stored through its value().
        return new ServiceOrderEntity(null, null, UUID.randomUUID().toString(), TEAM, UUID.randomUUID().toString(), null, depositNo,
                null, null, "Service", "TPL", "SB", today(6), UUID.randomUUID().toString(), locationNo, 500, "Customer", null, 1L,
                "Member", null, null, null, null, locationNo, locationNo, 1, direction.value(), 0, 0, 0, "CIT", "pcs", 1, 0,
                null, null, null, 0, null, null, null, 0, 0, null, null);
    }

    public static ContainerListEntity container(String barcode, ContainerState state, String destinationNo) {
        // A container of TEAM with origin 1000, the tour's location, and the given barcode, state
        // and destination.
        ContainerListEntity container = new ContainerListEntity();
        container.setProtocolguid(UUID.randomUUID().toString());
        container.setTeamguid(TEAM);
        container.setBarcode(barcode);
        container.setContainername("Safebag");
        container.setContainercode("SB");
        container.setAmounttype(0);
        container.setSourcemode("CIT");
        container.setOriginno("1000");
        container.setDestinationno(destinationNo);
        container.setDepotin(10);
        container.setState(state.value());
        container.setAmount(0);
        container.setQuantity(1);
        container.setChildcount(0);
        container.setDeleteflag(0);
        return container;
    }
}
