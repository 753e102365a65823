package com.selrevel.auxilium.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.adapter.SimpleListAdapter;
import com.selrevel.mobile.commons.data.view.contract.SimpleItem;
import com.selrevel.mobile.commons.data.view.model.SimpleItemImpl;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists container counts per state plus the number of open stops.
 */
public class TourStatisticActivity extends ItkBaseButtonBarActivity {

    private RecyclerViewEmptySupport lvStats;

    private SimpleListAdapter simpleListAdapter;
    private List<SimpleItem> simpleItemList;
    private TourManager mTourManager;

    /**
     * Setter injection lets the field stay private.
     */
    @Inject
    public void setmTourManager(TourManager mTourManager) {
        this.mTourManager = mTourManager;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tour_statistic);

        lvStats = findViewById(R.id.lvStats);
        lvStats.setLayoutManager(new LinearLayoutManager(this));
        lvStats.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvStats.addItemDecoration(new DividerItemDecoration(this, false));

        // The adapter holds this list, so it must be changed in place rather than replaced.
        this.simpleItemList = new ArrayList<>();
        this.simpleListAdapter = new SimpleListAdapter(this,null, simpleItemList);
        lvStats.setAdapter(this.simpleListAdapter);
        setupUI(findViewById(android.R.id.content));




        Toolbar toolbar = findViewById(R.id.toolbarTourStatisticActivity);
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        // The navigation icon just closes this screen.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuild the container and stop counts
        simpleItemList.clear();
        simpleItemList.add(new SimpleItemImpl(getString(R.string.statistic_open_container),
                Integer.toString(mTourManager.getContainerListByStateCount(ContainerState.CONTAINER_READY))));
        // Delivered counts both DELIVERED and DELI2DEPOT containers.
        simpleItemList.add(new SimpleItemImpl(getString(R.string.statistic_delivered_container),
                Integer.toString(mTourManager.getContainerListByStateCount(ContainerState.CONTAINER_DELIVERED,
                        ContainerState.CONTAINER_DELI2DEPOT))));
        simpleItemList.add(new SimpleItemImpl(getString(R.string.statistic_refused_container),
                Integer.toString(mTourManager.getContainerListByStateCount(ContainerState.CONTAINER_REFUSED))));
        simpleItemList.add(new SimpleItemImpl(getString(R.string.statistic_ordered_container),
                Integer.toString(mTourManager.getContainerListByStateCount(ContainerState.CONTAINER_ORDERED))));
        simpleItemList.add(new SimpleItemImpl(getString(R.string.statistic_open_stops),
                Integer.toString(mTourManager.getOpenStopCount())));

        simpleListAdapter.notifyDataSetChanged();
    }


}
