package com.selrevel.auxilium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The open stops of the tour, one page each in arrival order, starting at the stop in progress.
 * Scanning a stop's location (or Yellow on its page) starts work at that stop; Green makes the
 * shown stop the next one; Red adds a stop; Blue shows the tour statistics.
 */
public class TourStopActivity extends ItkBaseScanActivity {

    @Inject
    ItkRegistration mItkRegistration;

    private Stop mStop;
    private TourManager mTourManager;
    private ViewPager viewPager;
    private TourStopPagerAdapter pagerAdapter;

    @Inject
    public void setmStop(Stop stop) {
        mStop = stop;
    }

    @Inject
    public void setmTourManager(TourManager tourManager) {
        mTourManager = tourManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_stop);

        Toolbar toolbar = findViewById(R.id.toolbarTourStopActivity);
        toolbar.setTitle(mTourManager.getUITourParam());
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        viewPager = findViewById(R.id.vpTourStops);
        pagerAdapter = new TourStopPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        getBtnRed().setOnClickListener(v -> startActivity(new Intent(this, AddTourStopActivity.class)));
        getBtnRed().setEnabled(true);
        getBtnBlue().setOnClickListener(v -> startActivity(new Intent(this, TourStatisticActivity.class)));
        getBtnBlue().setEnabled(true);
        getBtnGreen().setOnClickListener(v -> mTourManager.declareNextStop(viewPager, viewPager.getCurrentItem()));
        getBtnYellow().setOnClickListener(v -> startStop(pagerAdapter.getTourStopEntityList().get(viewPager.getCurrentItem()), null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        List<TourStopEntity> stops = new ArrayList<>();
        Integer inProgress = mTourManager.getActiveAndUnprocessedTourStopEntities(stops);
        pagerAdapter.setTourStopEntityList(stops);
        if (inProgress != null) {
            viewPager.setCurrentItem(inProgress);
        }
        getBtnGreen().setEnabled(!stops.isEmpty());
        getBtnYellow().setEnabled(!stops.isEmpty());
    }

    /**
     * A scanned location number selects its stop; at the shown stop it starts the work there.
     */
    @Override
    protected void scanEvent(String barcode) {
        Pair<Integer, Pair<TourStopEntity, ServiceOrderEntity>> found =
                mTourManager.getTourStopPositionAndOrdEntityFromViewPager(barcode, viewPager, true);
        resetBarcode();
        if (found.first == null) {
            AndroidUtils.playErrorSound();
            AndroidUtils.showCenteredShortToast(this, R.string.location_unknown);
        } else if (found.second != null && found.second.first != null) {
            startStop(found.second.first, barcode);
        } else {
            viewPager.setCurrentItem(found.first);
        }
    }

    private void startStop(TourStopEntity tourStopEntity, String locationNo) {
        mStop.init(tourStopEntity, locationNo);
        startActivity(new Intent(this, TourStopProcessingActivity.class));
    }

    /**
     * One page per stop: customer, address, arrival and the services due there.
     */
    public class TourStopPagerAdapter extends PagerAdapter {

        private List<TourStopEntity> tourStopEntityList = new ArrayList<>();

        public List<TourStopEntity> getTourStopEntityList() {
            return tourStopEntityList;
        }

        void setTourStopEntityList(List<TourStopEntity> tourStopEntityList) {
            this.tourStopEntityList = tourStopEntityList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tourStopEntityList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TourStopEntity stop = tourStopEntityList.get(position);
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.page_tour_stop, container, false);
            Locale locale = getResources().getConfiguration().locale;
            ((TextView) page.findViewById(R.id.tvStopTitle)).setText(String.format(locale, "%d. %s", stop.getStopno(), stop.getCustomername()));
            ((TextView) page.findViewById(R.id.tvStopSubtitle)).setText(String.format(locale, "%s\n%s\n%s", stop.getMembername(),
                    stop.getAddress2() != null ? stop.getAddress2() : "", stop.getAddress3() != null ? stop.getAddress3() : ""));
            ((TextView) page.findViewById(R.id.tvStopArrival)).setText(new SimpleDateFormat("HH:mm", locale).format(stop.getArrival()));
            Pair<String, String> services = mTourManager.getServiceInfo(stop);
            ((TextView) page.findViewById(R.id.tvStopDelivery)).setText(services.first != null ? services.first : "");
            ((TextView) page.findViewById(R.id.tvStopPickup)).setText(services.second != null ? services.second : "");
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
