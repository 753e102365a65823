/*
 * Lets the user choose between a stop's own origin and an alternate origin during acceptance, and
 * set or clear that alternate by scanning a barcode. postOnResume rebuilds the list from the
 * injected Stop: its soe entry plus any alternate origin. It also reads the stored on/off flag
 * from the TourManager parameter store. A row click changes only the in-memory flag, and the
 * yellow button writes it back before leaving. A scanned barcode is looked up in local tour stops,
 * then local locations, and finally through a REST lookup that persists the result and scans
 * again.
 */
package com.selrevel.auxilium.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.TourStopRequest;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.data.db.model.factory.TourStopEntityFactory;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.adapter.viewmodel.SimpleSelectListAdapter;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.view.contract.SimpleItem;
import com.selrevel.mobile.commons.data.view.model.SimpleItemImpl;
import com.selrevel.mobile.commons.enumeration.AdapterStyle;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.RestUtils;
import com.selrevel.mobile.commons.util.contract.AndroidResourceReasoner;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class StopAcceptionOriginActivity extends ItkBaseScanActivity implements AndroidResourceReasoner
  {

    /* START AUTOWIRED POJOs */
    @Inject
    Stop mStop;

    @Inject
    TourManager mTourManager;

    @Inject
    RestConfig restConfig;

    /* END AUTOWIRED POJOs */


    Locale locale = null;
    RecyclerViewEmptySupport lvOriginListView;
    List<SimpleItem> mOriginList;
    SimpleSelectListAdapter mOriginListAdapter;

    View.OnClickListener onClickListener;

    /**
     * True when the second, alternate origin is the chosen one. postOnResume resets it from the
     * stored parameter, so an unsaved row click is lost after a scan or a delete.
     */
    boolean alternateoriginactive  = false;

    TextView tvOriginInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locale = this.getResources().getConfiguration().locale;
        this.setContentView(R.layout.activity_stop_acception_origin);

      // The one-argument setupUI called here is a different method from the private no-argument
      // one below. That one uses tvOriginInfo and can only run after tvOriginInfo is looked up.
      this.setupUI(findViewById(android.R.id.content));

        //Minimize Toolbar
        final Toolbar toolbar = findViewById(R.id.toolbarStopAcceptionOriginActivity);
        // Title and subtitle are read from mStop, so the stop must already be injected when
        // onCreate reaches this point.
        toolbar.setTitle(TourUtils.getServiceOrderProcessingTitle(mStop));
        toolbar.setSubtitle(String.format("%s: %s", getString(R.string.acception), StringUtils.normalizeSpace(mStop.getStop_soe().getTitle(locale))));

        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
          onBackPressed();
          });

      this.mOriginList = new ArrayList <> ();
        lvOriginListView =  findViewById (R.id.lvOrigins);
        lvOriginListView.setLayoutManager(new LinearLayoutManager(this));
        lvOriginListView.addItemDecoration(new VerticalSpaceItemDecoration(0));
        //set Divider
        lvOriginListView.addItemDecoration(new DividerItemDecoration(this, false));

        //Listener
        this.onClickListener  = view -> {
          view.setSelected(true);
          // any row below the first one is the alternate origin
          this.alternateoriginactive = lvOriginListView.getChildLayoutPosition(view) > 0;
          this.setupUI();
          };


      this.mOriginListAdapter = new SimpleSelectListAdapter(this, this.onClickListener, AdapterStyle.STANDARD_BIG);
      this.lvOriginListView.setAdapter(mOriginListAdapter);

      this.tvOriginInfo = findViewById(R.id.tvOriginInfo);

      // Enable process activities
      this.getBtnRed().setEnabled(true);
      // Red clears the alternate origin; yellow saves the chosen flag and leaves.
      this.getBtnRed().setOnClickListener(view -> this.deleteOrigin());
      this.getBtnYellow().setEnabled(true);
      this.getBtnYellow().setOnClickListener(view -> this.saveAndExit());


    }

    @Override
    protected void onResume() {
        super.onResume();

      this.postOnResume();
    }

    private void postOnResume()
      {

      // The list is cleared first so repeated calls from resume, scan and delete never stack
      // duplicate rows. On the next line, any stored value above 0 counts as active; 0, which is
      // also the default when unset, counts as inactive.
      this.mOriginList.clear();

      // search alternativeoriginactive
      this.alternateoriginactive = 0 < mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_altenative_origin), 0);

      // Add Origin from Stop
      this.mOriginList.add (new SimpleItemImpl(mStop.getStop_soe().getCustomername(), mStop.getStop_soe().getMembername ()));

      // Add Origin from AlternateStop
      if (mStop.gettAlternateOrigin() != null) {


        // Row index 1 is the alternate. It is preselected only when an alternate exists and the
        // stored flag is on. Example: stored 1 with an alternate gives two rows with row 1
        // highlighted. Stored 1 without an alternate gives one row, yet setupUI still shows the
        // active text.
        mOriginList.add (new SimpleItemImpl(mStop.gettAlternateOrigin().getCustomername(), mStop.gettAlternateOrigin().getMembername()));
        if (this.alternateoriginactive) mOriginListAdapter.setRow_index(1);
        }
      this.mOriginListAdapter.setmSimpleItemList(this.mOriginList);
      this.mOriginListAdapter.notifyDataSetChanged();
      setupUI();
      }

    private void setupUI () {
      // Red text marks the alternate origin as active; the other branch uses a fixed color for the
      // stop's own origin.
      if (this.alternateoriginactive) {
        this.tvOriginInfo.setText(R.string.stop_accept_origin_active);
        this.tvOriginInfo.setTextColor(Color.RED);
      }
      else {
        this.tvOriginInfo.setText(R.string.stop_accept_origin_inactive);
        this.tvOriginInfo.setTextColor(Color.parseColor("#00CC66"));
      }
    }

  @Override
  protected void scanEvent(String barcode) {
  // Check Code if a Tourextension or Location
    // Suche Eintrag in Tourextension
    TourStopEntity tourStopEntity;
    LocationEntity locationEntity;
    // Tour stops are searched first. The location table is consulted only when no tour stop has
    // this number, so a tour stop wins when both would match.
    tourStopEntity = mTourManager.getSingleEntity(TourStopEntity.class,TourStopEntityDao.Properties.Locationno.eq(barcode));
    if (tourStopEntity == null) {
      locationEntity = mTourManager.getSingleEntity(LocationEntity.class, LocationEntityDao.Properties.Locationno.eq(barcode));
    } else {
      locationEntity= null;
    }

    // The server lookup runs asynchronously. This call returns at once, and the block below is
    // skipped because both lookups are still null.
    if (tourStopEntity == null && locationEntity == null) {
      // Not found in Tourstops and Location --> retrieve from Service
      getStopFromServer(barcode);
    }

    if (tourStopEntity != null || locationEntity != null) {
      // Whichever entity matched becomes the stop's alternate origin, replacing any earlier one,
      // and the list is rebuilt.
      this.mStop.settAlternateOrigin(TourStopEntityFactory.createTourStopEntityFromEntity(tourStopEntity != null ? tourStopEntity : locationEntity , false, mTourManager));
      postOnResume();
    }

  }

  private void getStopFromServer(String locationNo)
  {
    this.showSpinningWheel();
    // A new single-thread executor is made per lookup. Calling shutdown right after execute lets
    // the queued task finish and then releases the thread.
    ExecutorService executor = Executors.newSingleThreadExecutor();
    executor.execute(() -> {
        try {
          TourStopRequest tourStopRequest = new TourStopRequest();
          // The tour instance's team GUID is sent as the session GUID. UUID.fromString throws on a
          // malformed value, which lands in the catch and shows the connection error.
          tourStopRequest.setSessionGuid(UUID.fromString(mTourManager.getTourinstanceEntity().getTeamguid()));
          tourStopRequest.setLocationNo(locationNo);
          List<LocationEntity> locationEntityList = RestUtils.getRestResponse(restConfig.getConfiguredRestTemplate(20, 20), tourStopRequest, restConfig.getBaseURI() + getString(R.string.location_lookup_path), LocationEntity[].class, StopAcceptionOriginActivity.this);
          // An empty response ends quietly: nothing is persisted, no second scan happens, and the
          // spinner is hidden.
          if (!locationEntityList.isEmpty()) {
            LocationEntity locationEntity = locationEntityList.get(0);
            mTourManager.persistEntity(locationEntity);
            // The location is now persisted, so the repeated scan, back on the UI thread,
            // resolves it through the local lookup.
            runOnUiThread(() -> this.scanEvent(locationNo));
          }

        } catch (Exception e) {
          // Every exception in the task, including parsing or persistence failures, is shown to
          // the user as a connection error.
          logger.d("mobiTour", e.getMessage());
          showConnectionError();
        } finally {
          // The finally block hides the spinner on the UI thread whatever the outcome.
          runOnUiThread(this::hideSpinningWheel);
        }
      }
    );
    executor.shutdown();
  }

  private void showConnectionError()
  {
    // The dialog is posted to the UI thread because this method is called from the executor
    // thread.
    runOnUiThread(() -> AndroidUtils.showAlertDialog(this, getString(R.string.error_dialog_title), getString(R.string.server_connection_error)));
  }

  private void deleteOrigin()
    {
      // Clearing the alternate leaves only the stop's own row after the rebuild; the stored flag
      // is not changed here.
      this.mStop.settAlternateOrigin(null);
      this.postOnResume();
    }

  private void saveAndExit() {
    // The flag is stored as 1 or 0, which matches the greater-than-zero test used when it is read
    // back.
    int newvalue = this.alternateoriginactive ? 1 : 0;
    this.mTourManager.getParamValueHelper().setParamValueInt(this.getString(R.string.pv_altenative_origin), newvalue);

    onBackPressed();
  }
 }
