/*
 * Builds a screen where the user picks one stop to add to the current tour and confirms it in a
 * yes/no dialog. A stop can come from a list row, from a scanned location number, from customer
 * and member numbers typed into a dialog, or from the home depot. The list shows either tour stops
 * other than the orga type or locations, switched by the category spinner. The current pick is
 * kept in tsEntity, which the yellow button reuses. Confirming converts the pick through
 * TourStopEntityFactory, persists it and finishes; declining also finishes. A scan unknown locally
 * is looked up on the server in the background, the first returned location is stored and the scan
 * is handled again.
 */
package com.selrevel.auxilium.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.adapter.LocationEntityAdapter;
import com.selrevel.auxilium.adapter.TourStopEntityAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.TourStopRequest;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.data.db.model.factory.TourStopEntityFactory;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.enumeration.StopType;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.RestUtils;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class AddTourStopActivity extends ItkBaseScanActivity implements AndroidResourceReasoner {

    private TourManager mTourManager;
    @Inject
    RestConfig restConfig;
    private RecyclerViewEmptySupport lvStopSelect;
    private Spinner spStopCategory;
    private TourStopEntityAdapter tseAdapter;
    private LocationEntityAdapter leAdapter;
    /**
     * Which list the rows belong to: 0 for tour stops, 1 for locations; it follows the spinner
     * position so the click listener reads the row from the adapter that is on screen.
     */
    private int adapterType = 0;
    /**
     * The stop picked so far, a TourStopEntity, a LocationEntity or whatever getHomeDepot returns;
     * list clicks, the depot button and the manual dialog overwrite it, and it stays null until
     * one of them sets it.
     */
    private Object tsEntity;
    /**
     * One listener shared by both adapters, so the same click code serves whichever list is shown.
     */
    View.OnClickListener onClickListener;

    @Inject
    public void setmTourManager(TourManager aTourManager) {
        mTourManager = aTourManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_tour_stop);
        setupUI(findViewById(android.R.id.content));

        Toolbar toolbar = findViewById(R.id.toolbarAddTourStopActivity);
        toolbar.setTitle(R.string.add_new_stop);
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(AddTourStopActivity.this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // A touch outside the window does not close the activity.
        setFinishOnTouchOutside(false);

        // Red adds the home depot, blue opens manual entry, yellow confirms the picked row.
        getBtnRed().setEnabled(true);
        getBtnBlue().setEnabled(true);
        getBtnYellow().setEnabled(true);

        spStopCategory = findViewById(R.id.spStopCategory);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.destinations, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        spStopCategory.setAdapter(adapter);

        lvStopSelect = findViewById(R.id.lvStopSelect);
        lvStopSelect.setLayoutManager(new LinearLayoutManager(this));
        lvStopSelect.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvStopSelect.addItemDecoration(new DividerItemDecoration(this, R.drawable.separator_inset, false));

        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read from the clicked row view itself, so it matches the
                // list attached at that moment.
                v.setSelected(true);
                int pos = lvStopSelect.getChildLayoutPosition(v);
                switch (adapterType) {
                    case 0:
                        tsEntity = tseAdapter.getItemAt(pos);
                        break;
                    case 1:
                        tsEntity = leAdapter.getItemAt(pos);
                        break;
                }
            }
        };

        // Both lists are queried only here; onResume only notifies the adapters and does not query
        // again. Stops of the orga type are left out.
        List tseList = mTourManager.getEntityList(TourStopEntity.class,
                TourStopEntityDao.Properties.Stoptype.notEq(StopType.STOPTYPE_ORGA.value()));
        tseAdapter = new TourStopEntityAdapter(onClickListener, tseList);
        // Tour stops are shown first, matching spinner position 0 and the initial adapterType 0.
        lvStopSelect.setAdapter(tseAdapter);

        List leList = mTourManager.getEntityList(LocationEntity.class);
        // The location adapter is built now but attached only when the spinner selects position 1.
        leAdapter = new LocationEntityAdapter(this, onClickListener, leList);

        getBtnRed().setOnClickListener(view -> startAddDepot());

        getBtnBlue().setOnClickListener(view -> startAddStopManually());

        getBtnYellow().setOnClickListener(view -> startAddStop());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume; adapterType is updated together with the adapter so clicks read
        // from the list on screen.
        spStopCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos,
                                       long id) {
                adapterType = pos;
                switch (pos) {
                    case 0:
                        lvStopSelect.setAdapter(tseAdapter);
                        break;
                    case 1:
                        lvStopSelect.setAdapter(leAdapter);
                        break;
                    default:
                        lvStopSelect.setAdapter(tseAdapter);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                lvStopSelect.setAdapter(tseAdapter);
            }
        });

        tseAdapter.notifyDataSetChanged();
        leAdapter.notifyDataSetChanged();

    }

    /**
     * Resolves a scanned location number in three steps: local tour stops, then local locations,
     * then the server. A local hit goes straight to the confirmation dialog with fromDepot false.
     */
    @Override
    protected void scanEvent(String aScanEvent) {
        Object scannedStop;

        scannedStop = mTourManager.getSingleEntity(TourStopEntity.class,
                TourStopEntityDao.Properties.Locationno.eq(aScanEvent));

        if (scannedStop == null) {
            scannedStop = mTourManager.getSingleEntity(LocationEntity.class,
                    LocationEntityDao.Properties.Locationno.eq(aScanEvent));
        }

        if (scannedStop == null) {
            // The server lookup runs in the background and calls this method again once it has
            // stored a result.
            getStopFromServer(aScanEvent);

        } else {
            showAskForAddStop(scannedStop, false);
        }
    }

    /**
     * Adds the home depot, passing fromDepot true on to the factory; with no home depot only a
     * toast is shown.
     */
    private void startAddDepot() {
        tsEntity = mTourManager.getHomeDepot();
        if (tsEntity != null) {
            showAskForAddStop(tsEntity, true);
        } else {
            AndroidUtils.showCenteredShortToast(this, R.string.no_home_depot);
        }
    }

    /**
     * Asks for a customer and a member number and turns them into a stop; an existing tour stop
     * with both numbers is reused, otherwise a new TourStopEntity is built from the input.
     */
    private void startAddStopManually() {
        LayoutInflater layoutInflater = getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = layoutInflater.inflate(R.layout.dialog_tour_manual, null);

        AndroidUtils.showAlertDialog(this, null, null,
                (dialogInterface, i) -> {
                    EditText etCustomer = dialogView.findViewById(R.id.etCustomer);
                    EditText etMember = dialogView.findViewById(R.id.etMember);
                    try {
                        // Only the exact pair "0" and "0" is refused here; non-numeric text that
                        // matches no stop fails in parseInt or parseLong and lands in the catch
                        // below with the invalid-input toast.
                        if (etCustomer.getText().toString().equals("0")
                                && etMember.getText().toString().equals("0")) {
                            AndroidUtils.showCenteredLongToast(this, R.string.tour_add_illegal);
                        } else {
                            tsEntity = mTourManager.getSingleEntity(TourStopEntity.class,
                                    TourStopEntityDao.Properties.Customerno.eq(etCustomer.getText().toString()),
                                    TourStopEntityDao.Properties.Memberno.eq(etMember.getText().toString()));

                            // no known stop for this customer/member: build a new one from the input
                            if (tsEntity == null) {
                                // Example: customer 12 and member 3 give location number #12#3,
                                // customer number 12, member number 3, depot 0, duration 5, the
                                // normal stop type and a fresh random location GUID.
                                tsEntity = new TourStopEntity();
                                ((TourStopEntity) tsEntity).setLocationno("#" + etCustomer.getText().toString() + "#"
                                        + etMember.getText().toString());
                                ((TourStopEntity) tsEntity).setCustomerno(Integer.parseInt(etCustomer.getText().toString()));
                                ((TourStopEntity) tsEntity).setCustomername(getResources().getString(R.string.customer) + ": "
                                        + etCustomer.getText().toString());
                                ((TourStopEntity) tsEntity).setMemberno(Long.parseLong(etMember.getText().toString()));
                                ((TourStopEntity) tsEntity).setMembername(getResources().getString(R.string.member) + ": "
                                        + etMember.getText().toString());
                                ((TourStopEntity) tsEntity).setLegitimationflag(1);
                                ((TourStopEntity) tsEntity).setLocationguid(UUID.randomUUID().toString());
                                ((TourStopEntity) tsEntity).setDepotno(0);
                                ((TourStopEntity) tsEntity).setDuration(5);
                                ((TourStopEntity) tsEntity).setStoptype(StopType.STOPTYPE_NORMAL.value());
                            }
                            // Reached for a found stop and a newly built one alike.
                            showAskForAddStop(tsEntity, false);
                        }
                    } catch (Exception e) {
                        AndroidUtils.showCenteredLongToast(this, R.string.tour_add_invalid_input);
                    }

                }, AndroidUtils.createEmptyDialogOnClickListener(), R.string.ok, R.string.cancel, dialogView);
    }

    /**
     * Yellow button: confirms whatever was picked last; with nothing picked it does nothing.
     */
    private void startAddStop() {
        if (tsEntity != null) {
            showAskForAddStop(tsEntity, false);
        }
    }

    /**
     * Converts the pick into a new TourStopEntity via the factory, stores it, logs its location
     * number and closes the screen.
     */
    private void addStop(Object aStopEntity, boolean aFromDepot) {
        TourStopEntity newStop = TourStopEntityFactory.createTourStopEntityFromEntity(aStopEntity, aFromDepot, mTourManager);
        mTourManager.persistEntity(newStop);
        logger.i("mobiTour", String.format(getString(R.string.log_new_stop), newStop.getLocationno()));
        finish();
    }

    private void cancelAddStop() {
        finish();
    }

    /**
     * Shows the spinning wheel, then asks the server for the location with this number, sending
     * the tour instance's team GUID as session GUID.
     */
    private void getStopFromServer(String aScanEvent) {
        showSpinningWheel();
        // Network work runs off the UI thread. Each scan that misses locally gets its own
        // single-thread executor, which ends once the lookup is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            TourStopRequest request = new TourStopRequest();
            try {
                // A missing tour instance or a team GUID that is not a valid UUID throws here and
                // is reported as a connection error, like a network failure.
                request.setSessionGuid(UUID.fromString(mTourManager.getTourinstanceEntity().getTeamguid()));
                request.setLocationNo(aScanEvent);

                List response = RestUtils.getRestResponse(restConfig.getConfiguredRestTemplate(20, 20),
                        request, restConfig.getBaseURI()+ getString(R.string.location_lookup_path), LocationEntity[].class, this);

                // Only the first returned location is used; an empty answer ends with just the
                // wheel being hidden.
                if (!response.isEmpty()) {
                    LocationEntity newStop = (LocationEntity) response.get(0);
                    mTourManager.persistEntity(newStop);
                    // Handling the scan again now finds the stored location locally and opens the
                    // dialog; that call runs on this worker thread, which is why showAskForAddStop
                    // posts its work to the UI thread.
                    scanEvent(aScanEvent);
                }
            } catch (Exception e) {
                logger.d("mobiTour", e.getMessage());
                showConnectionError();
            } finally {
                // Runs after success and failure alike, so the wheel is hidden in both cases.
                runOnUiThread(this::hideSpinningWheel);
            }
        });
        executor.shutdown();
    }

    /**
     * Called from the worker thread, so the dialog is posted to the UI thread.
     */
    private void showConnectionError() {
        runOnUiThread(() -> AndroidUtils.showAlertDialog(AddTourStopActivity.this,
                AddTourStopActivity.this.getString(R.string.error_dialog_title),
                AddTourStopActivity.this.getString(R.string.server_connection_error)));
    }

    /**
     * Shows the yes/no confirmation named after the stop: customer name for a tour stop, address2
     * for a location, empty for anything else. Yes adds the stop, no closes the screen without
     * adding.
     */
    private void showAskForAddStop(final Object itemData, final boolean fromDepot) {
        runOnUiThread(() -> {
            String stopName = "";
            if (itemData instanceof TourStopEntity) {
                stopName = ((TourStopEntity) itemData).getCustomername();
            } else if (itemData instanceof LocationEntity) {
                stopName = ((LocationEntity) itemData).getAddress2();
            }

            AndroidUtils.showAlertDialog(AddTourStopActivity.this, getString(R.string.add_new_stop), String.format(
                    getString(R.string.new_stop_name), stopName), (di, id) -> addStop(itemData, fromDepot),
                    (di, id) -> cancelAddStop(),
                    R.string.yes, R.string.no);
        });
    }

}
