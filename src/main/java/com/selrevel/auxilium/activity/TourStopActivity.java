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
import com.selrevel.mobile.commons.data.db.model.TimetableEntity;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * The open stops of the tour, one page each in arrival order, starting at the stop in progress.
 * Scanning a stop's location (or Yellow on its page) starts work at that stop, while no other stop
 * is in progress; Green makes the shown stop the next one; Red adds a stop; Blue shows the tour
 * statistics. While an organisational start or end scan is due, only an open organisational stop's
 * location is taken, and that closes the stop.
 */
public class TourStopActivity extends ItkBaseScanActivity {

    @Inject
    ItkRegistration mItkRegistration;

    private Stop mStop;
    private TourManager mTourManager;
    private ViewPager viewPager;
    private TourStopPagerAdapter pagerAdapter;
    private TextView tvOrgaScan;
    private Integer inProgress;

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
        tvOrgaScan = findViewById(R.id.tvOrgaScan);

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
        showStops();
    }

    private void showStops() {
        List<TourStopEntity> stops = new ArrayList<>();
        inProgress = mTourManager.getActiveAndUnprocessedTourStopEntities(stops);
        pagerAdapter.setTourStopEntityList(stops);
        if (inProgress != null) {
            viewPager.setCurrentItem(inProgress);
        }
        getBtnGreen().setEnabled(!stops.isEmpty());
        getBtnYellow().setEnabled(!stops.isEmpty());
        int orgaScan = getOrgaScanMessage();
        tvOrgaScan.setVisibility(orgaScan != 0 ? View.VISIBLE : View.GONE);
        if (orgaScan != 0) {
            tvOrgaScan.setText(orgaScan);
        }
    }

    /**
     * The start scan is due before any other stop; the end scan once only organisational stops
     * are left open. 0 when no scan is due.
     */
    private int getOrgaScanMessage() {
        if (mTourManager.isOrgaStartScanRequired()) {
            return R.string.orga_start_scan;
        }
        for (TourStopEntity stop : pagerAdapter.getTourStopEntityList()) {
            if (!stop.isOrgaStop()) {
                return 0;
            }
        }
        return mTourManager.isOrgaEndScanRequired() ? R.string.orga_end_scan : 0;
    }

    private void scanOrgaStop(String barcode) {
        for (TourStopEntity stop : pagerAdapter.getTourStopEntityList()) {
            if (stop.isOrgaStop() && stop.isOpenStop() && stop.getLocationno().equals(barcode)) {
                mStop.init(stop, barcode);
                mStop.close();
                showStops();
                return;
            }
        }
        AndroidUtils.playErrorSound();
        AndroidUtils.showCenteredShortToast(this, getOrgaScanMessage());
    }

    /**
     * A scanned location number selects its stop; at the shown stop it starts the work there.
     */
    @Override
    protected void scanEvent(String barcode) {
        if (getOrgaScanMessage() != 0) {
            resetBarcode();
            scanOrgaStop(barcode);
            return;
        }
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
        if (getOrgaScanMessage() != 0) {
            AndroidUtils.showCenteredShortToast(this, getOrgaScanMessage());
            return;
        }
        if (mTourManager.existsStopInProgress() && !tourStopEntity.isInprocess()) {
            AndroidUtils.showCenteredShortToast(this, R.string.other_stop_in_progress);
            viewPager.setCurrentItem(inProgress);
            return;
        }
        mStop.init(tourStopEntity, locationNo);
        startActivity(new Intent(this, TourStopProcessingActivity.class));
    }

    /**
     * One page per stop: customer, address, arrival, today's service (or opening) time, the locks
     * and the services due there.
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
            // weekdays count from Monday (1) to Sunday (7)
            TimetableEntity time = mTourManager.getTimeTable(stop.getLocationguid(), (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
            ((TextView) page.findViewById(R.id.tvStopTime)).setText(time != null ? String.format("%s–%s", time.getStarttime(), time.getStoptime()) : "");
            ((TextView) page.findViewById(R.id.tvStopLocks)).setText(getString(R.string.stop_locks, mTourManager.getLockCount(stop.getLocationguid())));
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
