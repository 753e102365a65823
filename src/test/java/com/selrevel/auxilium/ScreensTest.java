package com.selrevel.auxilium;

import android.app.Activity;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selrevel.auxilium.activity.AddTourStopActivity;
import com.selrevel.auxilium.activity.PrintCopyActivity;
import com.selrevel.auxilium.activity.PrintCopyPreviewActivity;
import com.selrevel.auxilium.activity.PrintQRActivity;
import com.selrevel.auxilium.activity.PrintSearchActivity;
import com.selrevel.auxilium.activity.PrinterSettingActivity;
import com.selrevel.auxilium.activity.ScanActivity;
import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;
import com.selrevel.auxilium.activity.ShowListActivity;
import com.selrevel.auxilium.activity.StopAcceptionActivity;
import com.selrevel.auxilium.activity.StopAcceptionOriginActivity;
import com.selrevel.auxilium.activity.StopAcceptionPicturesActivity;
import com.selrevel.auxilium.activity.TourStatisticActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.adapter.ContainerListEntityAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.backend.BackendStandIn;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.TimetableEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.factory.BlobdataEntityFactory;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.enumeration.TimeMode;
import com.selrevel.mobile.commons.service.RealPrintService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import static com.selrevel.auxilium.TestSupport.app;
import static com.selrevel.auxilium.TestSupport.chooseInDialog;
import static com.selrevel.auxilium.TestSupport.confirmDialog;
import static com.selrevel.auxilium.TestSupport.layout;
import static com.selrevel.auxilium.TestSupport.nextStarted;
import static com.selrevel.auxilium.TestSupport.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens around the tour, each with its job, on the tour of the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Started anew for each test; the service-order test reads the rows it received through
     * rows("SERVICEORDER").
     */
    private BackendStandIn backend;
    /**
     * The application's TourManager, used both to put rows in place before a screen opens and to
     * read back what the screen stored.
     */
    private final TourManager tourManager = TestSupport.tourManager();

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(BackendStandIn.PORT);
        TestSupport.login();
        // Runs each paused AsyncTask's background work directly on the calling thread, so it is
        // done when the call returns; results posted to the main looper still need an idle or
        // waitFor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopBackend() {
        // Stopped after every test, because the next test's startBackend starts it again on the
        // same PORT.
        backend.stop();
    }

    @Test
    public void appInFrontSchedulesTheSyncJobsAndStartsThePrintService() {
        // the platform starts the providers of the manifest; Robolectric leaves that to the test
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.selrevel.auxilium.lifecycle-process");
        // setup runs MainActivity through create, start and resume, and the idle lets work posted
        // during that run before the jobs and services are checked.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        // Jobs with ids 0 and 2 must be pending; no other id is checked.
        assertNotNull(jobs.getPendingJob(0));
        assertNotNull(jobs.getPendingJob(2));
        // The service started next must be the print service; it is compared by class name because
        // only the component of the started intent is known.
        assertEquals(RealPrintService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void addStopFindsAnUnknownLocationOnTheServer() {
        // Removes location 2003 from the local database, so the scan cannot be resolved locally
        // and the screen has to look it up on the server.
        tourManager.deleteEntity(tourManager.getSingleEntity(LocationEntity.class, LocationEntityDao.Properties.Locationno.eq("2003")));
        AddTourStopActivity add = Robolectric.buildActivity(AddTourStopActivity.class).setup().get();
        scan(add, "2003");
        // The lookup finishes in the background; the screen shows its question only after the
        // result is posted to the main looper.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();

        TourStopEntity added = tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq("2003"));
        // The loaded tour has three stops, so the stop added after confirming gets number 4.
        assertEquals(Integer.valueOf(4), added.getStopno());
        // After the stop is added the screen finishes itself.
        assertTrue(add.isFinishing());
    }

    @Test
    public void nextStopChosenInThePagerIsStartedAndTheOthersOpen() {
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        ViewPager pager = stops.findViewById(R.id.vpTourStops);
        // Moves the pager to its third page (index 2) before green is pressed.
        pager.setCurrentItem(2);
        stops.getBtnGreen().performClick();

        // Walks the pager's stops in page order and reloads each one by id, so the check sees
        // stored states: only index 2 may be STARTED and every other stop must still be OPEN.
        List<TourStopEntity> shown = ((TourStopActivity.TourStopPagerAdapter) pager.getAdapter()).getTourStopEntityList();
        for (int i = 0; i < shown.size(); i++) {
            TourStopEntity stored = tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Id.eq(shown.get(i).getId()));
            assertEquals(Integer.valueOf(i == 2 ? StopState.STARTED.value() : StopState.OPEN.value()), stored.getState());
        }
    }

    @Test
    public void orderAtALocationOffTheTourLeadsToTheStopOfItsParent() {
        // Location 2101 has no stop on the tour, but its order names 2002 as parent; the delivery
        // date is the start of the epoch.
        ServiceOrderEntity branch = TestSupport.order("D-2101-1", "2101", Direction.PICKUP);
        branch.setParentno("2002");
        branch.setDeliverydate(new Date(0));
        tourManager.persistEntity(branch);
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        // The pager must jump to the parent's stop, which sits on page index 2.
        scan(stops, "2101");

        assertEquals(2, ((ViewPager) stops.findViewById(R.id.vpTourStops)).getCurrentItem());
    }

    @Test
    public void refusedStopRefusesItsOrdersAtItsStopTimeAndEndsCancelled() {
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        // The first scan of a location selects its page and the second starts it, which starts the
        // processing screen read by nextStarted.
        scan(stops, "2002");
        scan(stops, "2002");
        TourStopProcessingActivity processing = Robolectric.buildActivity(TourStopProcessingActivity.class, nextStarted()).setup().get();
        // Red refuses the whole stop and asks for a reason; choice 0 is the first reason of the
        // STOP group read below.
        processing.getBtnRed().performClick();
        TestSupport.chooseInDialog(0);

        ReasoncodeEntity reason = tourManager.getReasonCodesByGroup(ReasoncodeType.STOP).get(0);
        TourStopEntity stop = tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq("2002"));
        // The stop ends CANCELLED and its order D-2002-1 is REFUSED with the chosen reason code.
        assertEquals(Integer.valueOf(StopState.CANCELLED.value()), stop.getState());
        assertEquals(reason.getReasoncode(), order("D-2002-1").getReasoncode());
        assertEquals(Integer.valueOf(ServiceState.REFUSED.value()), order("D-2002-1").getState());
        // the orders take the time the stop was refused at, which close() sets once more
        assertTrue(stop.getStoptime().getTime() - order("D-2002-1").getStarttime().getTime() < 1000);
        assertEquals(order("D-2002-1").getStarttime(), order("D-2002-1").getStoptime());
        // The order's container 200001 is marked refused as well.
        assertEquals(Integer.valueOf(ContainerState.CONTAINER_REFUSED.value()),
                tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("200001")).getState());
    }

    @Test
    public void acceptionTakesTheOrderedContainerOnBoard() {
        // Starts stop 2002 and opens order D-2002-1, so the acception screen works on that order.
        TourStopEntity stop = TestSupport.startOrder("2002", "D-2002-1");
        StopAcceptionActivity acception = Robolectric.buildActivity(StopAcceptionActivity.class).setup().get();
        // Scans the barcode of the container that the order lists.
        scan(acception, "200001");

        ContainerListEntity container = tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("200001"));
        assertEquals(Integer.valueOf(ContainerState.CONTAINER_READY.value()), container.getState());
        // The stop's accepted counter and the count on screen both read 1 after the single scan.
        assertEquals(Integer.valueOf(1), stop.getAccepted());
        assertEquals("1", ((TextView) acception.findViewById(R.id.tvAcceptedCount)).getText().toString());

        // a row shown again for another container shows that one's barcode and delete button
        ContainerListEntity atm = TestSupport.container("300001", ContainerState.CONTAINER_ATM, "2002");
        ContainerListEntity unlabelled = TestSupport.container(null, ContainerState.CONTAINER_READY, "2002");
        RecyclerView list = acception.findViewById(R.id.lvAcceptedItem);
        // A separate adapter over just these two containers; the screen's own list is passed only
        // as parent for the view holder.
        ContainerListEntityAdapter adapter = new ContainerListEntityAdapter(Locale.US, acception, List.of(atm, unlabelled));
        // One view holder is bound to row 0 and then rebound to row 1, so the checks show that
        // binding sets the button and title anew instead of keeping the first row's values.
        ContainerListEntityAdapter.ViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // The delete button is disabled for the ATM container.
        assertFalse(row.itemView.findViewById(R.id.btDelete).isEnabled());
        adapter.onBindViewHolder(row, 1);
        assertTrue(row.itemView.findViewById(R.id.btDelete).isEnabled());
        // A null barcode is shown as an empty title.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.itk_item_title)).getText().toString());
    }

    @Test
    public void originChosenAtTheAcceptionBecomesTheContainersOrigin() {
        TestSupport.startOrder("2002", "D-2002-1");
        StopAcceptionActivity acception = Robolectric.buildActivity(StopAcceptionActivity.class).setup().get();
        // Red opens the origin screen.
        acception.getBtnRed().performClick();
        StopAcceptionOriginActivity origin = Robolectric.buildActivity(StopAcceptionOriginActivity.class, nextStarted()).setup().get();
        // Scanning 2001 adds it to the origins, so the list holds two rows: the stop's own
        // location 2002 at row 0 and 2001 at row 1.
        scan(origin, "2001");
        RecyclerView rows = origin.findViewById(R.id.lvOrigins);
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Choosing row 1 shows the message that an alternative origin is active.
        rows.getChildAt(1).performClick();
        assertEquals(app().getString(R.string.stop_accept_origin_active), ((TextView) origin.findViewById(R.id.tvOriginInfo)).getText().toString());
        // Yellow saves the choice, and the alternative-origin parameter becomes 1.
        origin.getBtnYellow().performClick();
        assertEquals(Integer.valueOf(1), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_altenative_origin), 0));

        // A container scanned after the choice takes 2001 as its origin.
        scan(acception, "209999");
        assertEquals("2001", tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("209999")).getOriginno());

        // the own origin chosen and saved again holds for the next container
        acception.getBtnRed().performClick();
        // Red opens a fresh origin screen; its row 0 is the stop's own location, and choosing and
        // saving it sets 2002 as origin for the next container.
        origin = Robolectric.buildActivity(StopAcceptionOriginActivity.class, nextStarted()).setup().get();
        rows = origin.findViewById(R.id.lvOrigins);
        layout(rows);
        rows.getChildAt(0).performClick();
        origin.getBtnYellow().performClick();
        scan(acception, "209998");
        assertEquals("2002", tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("209998")).getOriginno());
    }

    @Test
    public void originUnknownHereIsFoundOnTheServer() {
        // Deletes location 2003 locally, so the origin scan has to be resolved by the server.
        tourManager.deleteEntity(tourManager.getSingleEntity(LocationEntity.class, LocationEntityDao.Properties.Locationno.eq("2003")));
        TestSupport.startOrder("2002", "D-2002-1");
        StopAcceptionOriginActivity origin = Robolectric.buildActivity(StopAcceptionOriginActivity.class).setup().get();
        scan(origin, "2003");
        // The spinner is hidden once the server lookup has ended.
        TestSupport.waitFor(() -> origin.findViewById(R.id.itk_spinner).getVisibility() == View.GONE);

        // No dialog was shown, and 2003 was added as a second origin row.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, ((RecyclerView) origin.findViewById(R.id.lvOrigins)).getAdapter().getItemCount());
    }

    @Test
    public void photoTakenAtTheAcceptionIsStoredAndCanBeRemoved() {
        TourStopEntity stop = TestSupport.startOrder("2002", "D-2002-1");
        StopAcceptionActivity acception = Robolectric.buildActivity(StopAcceptionActivity.class).setup().get();
        // Green asks for a photo by starting the image-capture intent checked below.
        acception.getBtnGreen().performClick();
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Returns a 4×4 bitmap in the "data" extra as the camera's result.
        shadowOf(acception).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        // Exactly one PHOTO blob now refers to the stop's id.
        assertEquals(1, tourManager.getEntityList(BlobdataEntity.class, BlobdataEntityDao.Properties.Referenceid.eq(stop.getId()),
                BlobdataEntityDao.Properties.Context.eq(BlobdataContext.PHOTO.name())).size());

        // Storing the photo started the pictures screen, which is built from that intent.
        StopAcceptionPicturesActivity pictures = Robolectric.buildActivity(StopAcceptionPicturesActivity.class, nextStarted()).setup().get();
        GridView grid = pictures.findViewById(R.id.lvBlobdataGridView);
        // Creates the first grid cell directly and clicks its remove button; the photo must leave
        // both the adapter and the database.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.btRemoveBlobdata).performClick();
        assertEquals(0, grid.getAdapter().getCount());
        assertEquals(0, tourManager.getCount(BlobdataEntity.class, BlobdataEntityDao.Properties.Context.eq(BlobdataContext.PHOTO.name())));
    }

    @Test
    public void serviceOrderIsDelayedPastTheArrival() {
        TourStopEntity stop = TestSupport.startOrder("2002", "D-2002-1");
        ServiceOrderProcessingActivity order = Robolectric.buildActivity(ServiceOrderProcessingActivity.class).setup().get();
        // Green delays the order; the idle lets the question dialog appear before confirmDialog
        // answers it.
        order.getBtnGreen().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirmDialog();

        // The new delivery date is the stop's arrival plus 60000 ms, one minute later.
        assertEquals(new Date(stop.getArrival().getTime() + 60000), order("D-2002-1").getDeliverydate());
        assertTrue(order.isFinishing());
    }

    @Test
    public void listsAndStatisticsCountTheContainers() {
        // The extras pick the containers in state UNDEF and set the title; the loaded tour has
        // three such containers.
        ShowListActivity list = Robolectric.buildActivity(ShowListActivity.class, new Intent()
                .putExtra("CONTAINERSTATE", ContainerState.CONTAINER_UNDEF.value())
                .putExtra("TITLE", "undef")).setup().get();
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.lvEntityListView)).getAdapter().getItemCount());

        TourStatisticActivity statistic = Robolectric.buildActivity(TourStatisticActivity.class).setup().get();
        RecyclerView rows = statistic.findViewById(R.id.lvStats);
        // Lays out the statistic rows so their children exist: row 0 counts 1 and row 4 counts 3.
        layout(rows);
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.itk_item_subtitle)).getText().toString());
        assertEquals("3", ((TextView) rows.getChildAt(4).findViewById(R.id.itk_item_subtitle)).getText().toString());
    }

    @Test
    public void receiptCopyIsShownAsTextAndQrCode() {
        // opened with no receipt, or one that is gone while no stop is worked
        PrintCopyPreviewActivity empty = Robolectric.buildActivity(PrintCopyPreviewActivity.class, new Intent()).setup().get();
        // Opened without extras, the preview shows the failure text.
        assertEquals(app().getString(R.string.print_preview_fail), ((EditText) empty.findViewById(R.id.etSimpleEdit)).getText().toString());
        // No blob row has id 999, so the QR screen sets no image.
        PrintQRActivity gone = Robolectric.buildActivity(PrintQRActivity.class, new Intent().putExtra("BLOBID", 999L)).setup().get();
        assertNull(((ImageView) gone.findViewById(R.id.ivQRCode)).getDrawable());

        // Starts stop 2001 with its order, so the receipt refers to a stop being worked.
        TourStopEntity stop = TestSupport.startOrder("2001", "D-2001-1");
        BlobdataEntity receipt = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.RECEIPT.name(), stop.getId());
        // Markup in the receipt text: the preview drops the tags and turns <S> into a line of
        // dashes, as the expected text below shows.
        receipt.setBase64data("<C><B>RECEIPT</B></C>\n<S>\n100001 Safebag");
        receipt.setFilename("Delivery 1");
        receipt.setItemindex(1);
        tourManager.persistEntity(receipt);

        PrintCopyActivity copies = Robolectric.buildActivity(PrintCopyActivity.class).setup().get();
        RecyclerView rows = copies.findViewById(R.id.lvReceipts);
        layout(rows);
        rows.getChildAt(0).performClick();
        // Blue is enabled only once a receipt row is selected.
        assertTrue(copies.getBtnBlue().isEnabled());
        copies.getBtnBlue().performClick();
        PrintCopyPreviewActivity preview = Robolectric.buildActivity(PrintCopyPreviewActivity.class, nextStarted()).setup().get();
        // The preview shows the receipt as plain text.
        assertEquals("RECEIPT\n--------------------------------------------------\n100001 Safebag",
                ((EditText) preview.findViewById(R.id.etSimpleEdit)).getText().toString());
        // Green opens the QR screen for the same receipt, which shows the file name as description
        // and draws a code.
        copies.getBtnGreen().performClick();
        PrintQRActivity qr = Robolectric.buildActivity(PrintQRActivity.class, nextStarted()).setup().get();
        assertEquals("Delivery 1", ((TextView) qr.findViewById(R.id.tvQR_Description)).getText().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.ivQRCode)).getDrawable());
    }

    @Test
    public void pairedPrinterFoundInTheSearchIsChosenAndReprintsACopy() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Two bonded devices, of which only the second gets a name.
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:66");
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Receipt printer");
        // The LinkedHashSet keeps the two devices in the order given, so the named device is
        // expected at row 1 of the results.
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(other, device)));
        PrintSearchActivity search = Robolectric.buildActivity(PrintSearchActivity.class).setup().get();
        // Red starts the search, which fills the list in the background; the test waits until both
        // devices are listed.
        search.getBtnRed().performClick();
        RecyclerView devices = search.findViewById(R.id.lvDevices);
        TestSupport.waitFor(() -> devices.getAdapter().getItemCount() == 2);
        layout(devices);
        // Row 1 is chosen, and yellow saves its address, marks the printer online and closes the
        // screen.
        devices.getChildAt(1).performClick();
        search.getBtnYellow().performClick();
        assertEquals("00:11:22:33:44:55", tourManager.getParamValueHelper().getParamValueString(app().getString(R.string.pv_mobile_printer_address), null));
        assertEquals(Integer.valueOf(1), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_mobile_printer_online), 0));
        assertTrue(search.isFinishing());

        // A receipt with reference id 1, to be reprinted on the printer just chosen.
        BlobdataEntity receipt = BlobdataEntityFactory.createBlobdataEntity(BlobdataContext.RECEIPT.name(), 1L);
        receipt.setBase64data("RECEIPT");
        receipt.setItemindex(1);
        tourManager.persistEntity(receipt);
        PrintCopyActivity copies = Robolectric.buildActivity(PrintCopyActivity.class).setup().get();
        RecyclerView rows = copies.findViewById(R.id.lvReceipts);
        layout(rows);
        rows.getChildAt(0).performClick();
        // Red reprints the selected copy once the question is confirmed.
        copies.getBtnRed().performClick();
        confirmDialog();
        // the print service prints on its own thread
        TestSupport.waitFor(() -> app().getString(R.string.print_action_done).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void printerSettingsKeepTheChoicesAndATestPrintReportsTheMissingPrinter() {
        PrinterSettingActivity settings = Robolectric.buildActivity(PrinterSettingActivity.class).setup().get();
        ((CheckBox) settings.findViewById(R.id.cbPrinterAvailable)).setChecked(true);
        // Ticking the box saves the online flag at once, with no further button.
        assertEquals(Integer.valueOf(1), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_mobile_printer_online), 0));

        // A test print must end in the printer-failure dialog; the waitFor is needed because the
        // dialog shows after background work.
        settings.findViewById(R.id.btTestPrint).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app().getString(R.string.printer_fail),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());

        // Delete clears the printer, so the online flag falls to 0 and the name reads N/A.
        settings.findViewById(R.id.btDelete).performClick();
        assertEquals(Integer.valueOf(0), tourManager.getParamValueHelper().getParamValueInt(app().getString(R.string.pv_mobile_printer_online), 0));
        assertEquals("Printer: N/A", ((TextView) settings.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void scannerTestShowsACameraScan() {
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        View button = scan.findViewById(R.id.btScan);
        // The camera scan button is visible on this screen.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Intent camera = nextStarted();
        assertEquals("com.google.zxing.client.android.SCAN", camera.getAction());
        // The scan result comes back in the SCAN_RESULT extra and appears in the barcode field
        // once the looper idles.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "4711-0815"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4711-0815", ((EditText) scan.findViewById(R.id.etBarcode)).getText().toString());
    }

    private ServiceOrderEntity order(String depositNo) {
        // Reads the order by deposit number on each call, so the assertions see what is stored
        // rather than an object fetched earlier.
        return tourManager.getSingleEntity(ServiceOrderEntity.class, ServiceOrderEntityDao.Properties.Depositno.eq(depositNo));
    }

    @Test
    public void pageShowsTheLocksAndTodaysOpeningTime() {
        // An opening time for stop 2002's location on today's weekday, so the page for 2002 shows
        // it.
        TimetableEntity opening = new TimetableEntity();
        opening.setTimetableguid("A1B2C3D4-0000-4000-8000-000000000199");
        opening.setLocationguid(stop("2002").getLocationguid());
        // getValue numbers the days 1 for Monday through 7 for Sunday.
        opening.setWeekday(LocalDate.now().getDayOfWeek().getValue());
        opening.setTimemode(TimeMode.OPENTIME.value());
        opening.setStarttime("07:00");
        opening.setStoptime("17:00");
        tourManager.persistEntity(opening);
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        ViewPager pager = stops.findViewById(R.id.vpTourStops);

        // Creates pages 1 and 2 in throwaway containers to read their views: page 1 shows one lock
        // and page 2 none.
        View customer = (View) pager.getAdapter().instantiateItem(new FrameLayout(app()), 1);
        assertEquals("Locks: 1", ((TextView) customer.findViewById(R.id.tvStopLocks)).getText().toString());
        View market = (View) pager.getAdapter().instantiateItem(new FrameLayout(app()), 2);
        assertEquals("Locks: 0", ((TextView) market.findViewById(R.id.tvStopLocks)).getText().toString());
        // Start and stop times are joined by an en dash.
        assertEquals("07:00–17:00", ((TextView) market.findViewById(R.id.tvStopTime)).getText().toString());
    }

    @Test
    public void organisationalStartScanComesBeforeTheCustomerStops() {
        TourinstanceEntity tour = tourManager.getTourinstanceEntity();
        // Team mode 3 together with two OPEN organisational stops, 9001 and 9002, is the set-up in
        // which the screen asks for the start scan.
        tour.setTeammode(3);
        tourManager.persistEntity(tour);
        tourManager.persistEntity(TestSupport.stop(4, "9001", 6, StopState.OPEN.value(), StopType.STOPTYPE_ORGA.value()));
        tourManager.persistEntity(TestSupport.stop(5, "9002", 20, StopState.OPEN.value(), StopType.STOPTYPE_ORGA.value()));
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        assertEquals(app().getString(R.string.orga_start_scan), ((TextView) stops.findViewById(R.id.tvOrgaScan)).getText().toString());

        // Scanning customer stop 2001 twice only repeats the start-scan prompt as a toast, and
        // 2001 stays OPEN.
        scan(stops, "2001");
        scan(stops, "2001");
        assertEquals(app().getString(R.string.orga_start_scan), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(StopState.OPEN.value()), stop("2001").getState());

        // One scan of 9001 closes that organisational stop and hides the prompt.
        scan(stops, "9001");
        assertEquals(Integer.valueOf(StopState.CLOSED.value()), stop("9001").getState());
        assertEquals(View.GONE, stops.findViewById(R.id.tvOrgaScan).getVisibility());
        // After that, two scans of 2001 bring it to INPROGRESS.
        scan(stops, "2001");
        scan(stops, "2001");
        assertEquals(Integer.valueOf(StopState.INPROGRESS.value()), stop("2001").getState());
    }

    @Test
    public void noOtherStopStartsWhileOneIsInProgress() {
        // Stop 2001 is started first, so it is in progress when 2002 is scanned.
        TestSupport.startStop("2001");
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, "2002");
        scan(stops, "2002");

        // The second stop is refused with a toast; 2002 stays OPEN and the pager stays at index 1.
        assertEquals(app().getString(R.string.other_stop_in_progress), ShadowToast.getTextOfLatestToast());
        assertEquals(Integer.valueOf(StopState.OPEN.value()), stop("2002").getState());
        assertEquals(1, ((ViewPager) stops.findViewById(R.id.vpTourStops)).getCurrentItem());
    }

    @Test
    public void orderAddedAtTheStopIsListedAndSent() {
        TourStopActivity stops = Robolectric.buildActivity(TourStopActivity.class).setup().get();
        scan(stops, "2001");
        scan(stops, "2001");
        // Keeps the controller so that the screen can later be paused and resumed.
        ActivityController<TourStopProcessingActivity> controller = Robolectric.buildActivity(TourStopProcessingActivity.class, nextStarted()).setup();
        TourStopProcessingActivity processing = controller.get();
        // The add-order menu item opens a list dialog, and choice 1 starts the order screen.
        shadowOf(processing).clickMenuItem(R.id.action_add_order);
        chooseInDialog(1);
        assertEquals(ServiceOrderProcessingActivity.class.getName(), nextStarted().getComponent().getClassName());

        // After pause and resume the order list is checked again and must count two orders.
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
        // The destination menu item opens the list of choices.
        shadowOf(acception).clickMenuItem(R.id.action_destination);
        // the tour's three stops come first, then the four locations: 2003 is the last
        chooseInDialog(6);
        scan(acception, "209997");

        // The container scanned afterwards is stored with 2003 as its destination.
        assertEquals("2003", tourManager.getSingleEntity(ContainerListEntity.class, ContainerListEntityDao.Properties.Barcode.eq("209997")).getDestinationno());
    }

    private TourStopEntity stop(String locationNo) {
        // Reads the stop at the location number from the database on each call.
        return tourManager.getSingleEntity(TourStopEntity.class, TourStopEntityDao.Properties.Locationno.eq(locationNo));
    }
}
