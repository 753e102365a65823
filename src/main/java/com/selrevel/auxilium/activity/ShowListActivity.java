/*
 * Lists container records for a tour stop, filtered by a container state and a set of location
 * numbers taken from the launching intent. onCreate sets up the recycler view, adapter and
 * toolbar, and stores the intent extras in fields. onResume turns those fields into a database
 * query through the injected TourManager and hands the result to the adapter. When the intent
 * brings no location list, the current stop's location number from the injected Stop is used
 * instead. The toolbar's back arrow closes the screen with RESULT_OK.
 */
package com.selrevel.auxilium.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.adapter.ContainerListEntityAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.activity.contract.ClickSwipeActionExecutable;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows a list of containers filtered by state and location.
 *
 */

public class ShowListActivity extends ItkBaseButtonBarActivity implements ClickSwipeActionExecutable
  {

    /* START AUTOWIRED POJOS */
    @Inject
    protected TourManager mTourManager;

    private Stop mStop;

    @Inject
    public void setmStop(Stop mStop) {
        this.mStop = mStop;
    }

    /* END AUTOWIRED POJOs */

  Locale locale;

  RecyclerViewEmptySupport  lvEntityListView;
  private ContainerListEntityAdapter containerListEntityAdapter;



  /**
   * These three stay null unless the intent carries extras; a null containerState makes onResume
   * load nothing.
   */
  private ContainerState containerState = null;
  private ArrayList<String> locationList = null;
  private String title = null;

  @Override
  protected void onCreate (Bundle savedInstanceState)
    {
    super.onCreate (savedInstanceState);
    this.locale = this.getResources ().getConfiguration().locale;
    this.setContentView (R.layout.activity_show_list);


    this.lvEntityListView = findViewById (R.id.lvEntityListView);
    this.lvEntityListView.setLayoutManager(new LinearLayoutManager(this));
    lvEntityListView.addItemDecoration(new VerticalSpaceItemDecoration(0));
    //set Divider
    this.lvEntityListView.addItemDecoration(new DividerItemDecoration(this, R.drawable.separator_inset, false));
    // The adapter receives the configuration locale, so locale has to be read before this line.
    this.containerListEntityAdapter = new ContainerListEntityAdapter(locale, this);
    lvEntityListView.setAdapter(containerListEntityAdapter);
    Toolbar toolbar = findViewById(R.id.toolbarShowListActivity);

    toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));

    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(view -> {
      // RESULT_OK is set before finish so the caller gets a normal result when the toolbar arrow
      // is used.
      setResult(Activity.RESULT_OK);
      finish();
      });

    // Daten einsammeln
    Bundle extras = this.getIntent().getExtras();

    if (extras != null)
      {
      // Bundle.getInt returns 0 for a missing key, so a state is still derived from extras that
      // lack CONTAINERSTATE.
      this.containerState = ContainerState.valueOf(extras.getInt("CONTAINERSTATE"));
      this.locationList = extras.getStringArrayList("LOCATIONNO");
      this.title = extras.getString("TITLE");
      }



    }

  @Override
  protected void onResume()
    {
    super.onResume ();


    if (this.title != null)
      setTitle(this.title);
    // locationList not set then fill it !
      if (this.locationList == null)
        {
        // This runs only while the field is still null. Once filled it keeps its value, so later
        // resumes reuse the same list.
        this.locationList = new ArrayList <> ();
        try
          {

          // Any exception while reading the stop's location resets the list to null, so the query
          // below drops the location filter.
          this.locationList.add (mStop.getStop_soe().getLocationno());
          }
        catch (Exception e)
          {
          this.locationList = null;
          }
        }

      // With a location list, the state chooses the location column. ORDERED matches on Originno.
      // READY matches on Destinationno and keeps only containers without a Parentbarcode. UNDEF
      // ignores locations. Any other state leaves the adapter's list as it was.
      if (this.containerState != null && this.locationList != null)
      {
      if (this.containerState.equals (ContainerState.CONTAINER_ORDERED))
        {
        // For example, ORDERED with locations [A, B] returns containers whose Originno is A or B
        // and whose State equals the enum's value.
        this.containerListEntityAdapter.setmContainerList(mTourManager.getEntityList(ContainerListEntity.class,
          ContainerListEntityDao.Properties.Originno.in(this.locationList),
          ContainerListEntityDao.Properties.State.eq(this.containerState.value ())
        ));
          }
        else if (this.containerState.equals (ContainerState.CONTAINER_READY))
          {
        this.containerListEntityAdapter.setmContainerList(mTourManager.getEntityList(ContainerListEntity.class,
          ContainerListEntityDao.Properties.Destinationno.in(this.locationList),
            ContainerListEntityDao.Properties.Parentbarcode.isNull(),
          ContainerListEntityDao.Properties.State.eq(this.containerState.value ())
        ));
          }
        else if (this.containerState.equals (ContainerState.CONTAINER_UNDEF))
          {
        this.containerListEntityAdapter.setmContainerList(mTourManager.getEntityList(ContainerListEntity.class,
          ContainerListEntityDao.Properties.State.eq(this.containerState.value ())
        ));
          }
      }
      else if (this.containerState != null) {
        // Without a location list, only the state and the no-Parentbarcode filters apply, across
        // all locations.
        this.containerListEntityAdapter.setmContainerList(mTourManager.getEntityList(ContainerListEntity.class,
          ContainerListEntityDao.Properties.Parentbarcode.isNull(),
          ContainerListEntityDao.Properties.State.eq(this.containerState.value ())));
      }

    // This also runs when no query ran, redrawing whatever list the adapter already holds.
    this.containerListEntityAdapter.notifyDataSetChanged();


    }
  }
