package com.selrevel.auxilium.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.adapter.ServiceOrderListAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.data.db.model.factory.ServiceOrderEntityFactory;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.auxilium.task.contract.RefreshTaskListener;
import com.selrevel.auxilium.task.contract.UpdateTaskListener;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarPrintActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.enumeration.StopState;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Work at the stop that Stop holds: its service orders, each opened in
 * ServiceOrderProcessingActivity. Yellow closes the stop (with the combined receipt when one is
 * due), sends the changes and fetches new data; Red refuses the stop with a reason; Blue accepts
 * the load at a depot or exchange stop; Green lists the stop's receipts. The menu adds an order.
 */
public class TourStopProcessingActivity extends ItkBaseButtonBarPrintActivity implements RefreshTaskListener, UpdateTaskListener {

    @Inject
    ItkLoggerHelper loggerHelper;
    @Inject
    Provider<RefreshTask> refreshTaskProvider;
    @Inject
    Provider<UpdateTask> updateTaskProvider;
    @Inject
    RestConfig restConfig;
    @Inject
    RestPathEntityRelation restPathEntityRelation;
    @Inject
    Stop mStop;
    @Inject
    TourManager mTourManager;
    @Inject
    TourPrintoutCreator mTourPrintoutCreator;
    @Inject
    ItkRegistration mItkRegistration;

    private RecyclerViewEmptySupport lvServiceOrders;
    private ServiceOrderListAdapter serviceOrderListAdapter;
    private List<ServiceOrderEntity> serviceOrders;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_stop_processing);

        Toolbar toolbar = findViewById(R.id.toolbarTourStopProcessingActivity);
        toolbar.setTitle(mStop.getStop_tse().getCustomername());
        toolbar.setSubtitle(mStop.getStop_tse().getMembername());
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        lvServiceOrders = findViewById(R.id.lvServiceOrders);
        lvServiceOrders.setLayoutManager(new LinearLayoutManager(this));
        lvServiceOrders.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvServiceOrders.addItemDecoration(new DividerItemDecoration(this, false));
        serviceOrderListAdapter = new ServiceOrderListAdapter(this, this::startServiceOrder);
        lvServiceOrders.setAdapter(serviceOrderListAdapter);

        getBtnRed().setOnClickListener(v -> startRefuseStop());
        getBtnRed().setEnabled(true);
        getBtnBlue().setOnClickListener(v -> startActivity(new Intent(this, TourAcceptLoadActivity.class)));
        getBtnBlue().setEnabled(mStop.getStop_tse().isDepotOrExchangeStop());
        getBtnGreen().setOnClickListener(v -> startActivity(new Intent(this, PrintCopyActivity.class)
                .putExtra(PrintThread.PRINT_SERVICE_STOP_ID, mStop.getStop_tse().getId())));
        getBtnGreen().setEnabled(true);
        getBtnYellow().setOnClickListener(v -> startCloseStop());
        getBtnYellow().setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStop.getStop_tse() == null) {
            finish();
            return;
        }
        serviceOrders = mStop.getServiceOrderEntityList(true);
        mTourManager.calculateAccDeliExpectCount(serviceOrders);
        serviceOrderListAdapter.setmServiceOrderEntityList(serviceOrders);
        serviceOrderListAdapter.notifyDataSetChanged();
    }

    private void startServiceOrder(View row) {
        workOrder(serviceOrders.get(lvServiceOrders.getChildLayoutPosition(row)));
    }

    private void workOrder(ServiceOrderEntity order) {
        mStop.setStop_soe(order, true);
        mStop.serviceInit();
        startActivity(new Intent(this, ServiceOrderProcessingActivity.class));
    }

    private void startRefuseStop() {
        List<ReasoncodeEntity> reasons = mTourManager.getReasonCodesByGroup(ReasoncodeType.STOP);
        new AlertDialog.Builder(this)
                .setTitle(R.string.delivery_select_reasoncode)
                .setItems(TourUtils.reasoncodeEntityListToStringArray(reasons), (dialog, which) -> {
                    mStop.getStop_tse().setReasoncode(reasons.get(which).getReasoncode());
                    mStop.getStop_tse().setStoptime(new Date());
                    mStop.getStop_tse().setState(StopState.CANCELLED.value());
                    mTourManager.refuseOpenServicesForStop(mStop.getStop_tse(), reasons.get(which));
                    mStop.refuseAllOpenItem();
                    mStop.refuseAllOrderedItems();
                    closeStop();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * A new order at this stop, worked at once: at a depot stop the depot handover, elsewhere one
     * from the service template that the driver picks.
     */
    private void startAddOrder() {
        if (mStop.getStop_tse().isDepotStop()) {
            addOrder(ServiceOrderEntityFactory.createDummyServiceOrderEntityForStop(mStop));
            return;
        }
        List<ServiceTemplateEntity> templates = mTourManager.getEntityList(ServiceTemplateEntity.class);
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_order)
                .setItems(TourUtils.serviceTemplateEntityListToStringArray(templates), (dialog, which) -> {
                    ServiceOrderEntity order = ServiceOrderEntityFactory.createServiceOrderEntityForStop(mStop, templates.get(which));
                    order.setState(ServiceState.OPEN.value());
                    addOrder(order);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void addOrder(ServiceOrderEntity order) {
        mTourManager.persistServiceOrder(order);
        workOrder(order);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tour_stop_processing, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_order) {
            startAddOrder();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void startCloseStop() {
        if (mStop.getStop_soe() != null && mTourPrintoutCreator.isPrinterCombined()
                && mTourPrintoutCreator.hasUnprintedItems(mStop.getStop_tse().getLocationno())) {
            mTourManager.startPrintThread(this, mRealPrintService, PrintThread.PRINT_SERVICE_TYPE_COMBINED, mStop, false);
        }
        closeStop();
    }

    private void closeStop() {
        mStop.close();
        updateTaskProvider.get().execute();
    }

    @Override
    protected void printRetry() {
        AndroidUtils.showAlertDialog(this, getString(R.string.printer_error), getString(R.string.printer_fail),
                (dialog, which) -> {
                    if (!mTourManager.startLatestPrintCopyThread(this, mRealPrintService)) {
                        AndroidUtils.showCenteredLongToast(this, R.string.no_print_copy_found);
                    }
                }, AndroidUtils.createEmptyDialogOnClickListener());
    }

    @Override
    public void doAfterUpdate() {
        refreshTaskProvider.get().execute();
    }

    @Override
    public void doAfterRefresh() {
        finish();
    }

    @Override
    public void doAfterRefresh(Object result) {
        finish();
    }
}
