/*
 * Screen for delivering containers at one stop by barcode scan, with extra flows for cash items,
 * en-bloc delivery at depot stops and rebooking. onResume loads the containers already delivered
 * to this stop's location into the adapter, and each later successful delivery appends to that
 * same list. setText shows the list size against the open count and then updates the blue button
 * and the all-delivered toast. Cash dialogs chain into each other (deliver, choose items, choose
 * reason) and re-open the cash prompt until it is accepted or no cash items remain. The injected
 * Stop and TourManager are read from onCreate on, so they must be set before it runs.
 */
package com.selrevel.auxilium.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.adapter.ContainerListEntityAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.activity.contract.MessageSettable;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class StopDeliveryActivity extends ItkBaseScanActivity implements MessageSettable {

    private Stop mStop;
    private TourManager mTourManager;
    /**
     * Containers already delivered here, rebuilt in onResume and appended by refreshGUIList; its
     * size is the first number of the counter and decides whether onBackPressed calls
     * recoverServicehandled.
     */
    private List<ContainerListEntity> mContainerListEntityList;
    /**
     * Reason code picked in the refuse dialog; reset to the first code each time that dialog
     * opens.
     */
    private ReasoncodeEntity mReasoncodeEntity;
    private RecyclerViewEmptySupport lvEntityListView;
    private ContainerListEntityAdapter containerListEntityAdapter;
    private TextView tvDeliveredCount;

    Locale locale;
    /**
     * Open count shown as the counter's second number; read from the stop in onCreate and again
     * only after a cash refusal.
     */
    private int openItems = 0;

    /**
     * Called by the injector before the activity is used; onCreate reads the stop for the toolbar
     * and open count.
     */
    @Inject
    public void setmStop(Stop stop) {
        this.mStop = stop;
    }

    @Inject
    public void setmTourManager(TourManager tourManager) {
        this.mTourManager = tourManager;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locale = getResources().getConfiguration().locale;
        setContentView(R.layout.activity_stop_delivery);
        setupUI(findViewById(android.R.id.content));

        Toolbar toolBar = findViewById(R.id.toolbarStopDeliveryActivity);

        toolBar.setTitle(TourUtils.getServiceOrderProcessingTitle(mStop));

        // Subtitle reads "<delivery>: <title>", with runs of whitespace in the title collapsed by
        // normalizeSpace.
        toolBar.setSubtitle(String.format("%s: %s", getString(R.string.delivery), StringUtils.normalizeSpace(mStop.getStop_soe().getTitle(getResources().getConfiguration().locale))));
        toolBar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolBar);
        toolBar.setNavigationOnClickListener(view -> onBackPressed());

        lvEntityListView = findViewById(R.id.lvScanItem);
        lvEntityListView.setLayoutManager(new LinearLayoutManager(this));
        lvEntityListView.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvEntityListView.addItemDecoration(new DividerItemDecoration(this, false));
        containerListEntityAdapter = new ContainerListEntityAdapter(locale, this);
        lvEntityListView.setAdapter(containerListEntityAdapter);

        tvDeliveredCount = findViewById(R.id.tvDeliveredCount);

        // Barcode format parameter, default 0; values 1 and 2 switch the barcode field to
        // capital-letter text input, while other positive values leave it as it is and 0 or below
        // skip the field lookup.
        int paramValue = mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_barcode_format), 0);
        if (paramValue > 0) {
            EditText etBarcode = findViewById(R.id.etBarcode);
            switch (paramValue) {
                case 1:
                case 2:
                    // text input in capital letters
                    etBarcode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    break;
            }
        }

        openItems = mStop.getStop_deliveredOpen();

        // Blue starts en-bloc delivery, green lists still-expected containers, yellow finishes;
        // the blue button's state is set later by allDeliveredShowToastAndToggleEnBloc.
        getBtnBlue().setOnClickListener(view -> startEnBlocDelivery());
        getBtnGreen().setOnClickListener(view -> startShowListOfExpectedContainer());
        getBtnYellow().setOnClickListener(view -> startFinishDelivery());

        getBtnGreen().setEnabled(true);
        getBtnYellow().setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Containers whose destination is this stop's location, that have no receipt number, and
        // whose state is delivered or delivered-to-depot; requeried on every resume so changes
        // made in other screens show up.
        mContainerListEntityList = mTourManager.getEntityList(ContainerListEntity.class,
                ContainerListEntityDao.Properties.Destinationno.eq(mStop.getStop_soe().getLocationno()),
                ContainerListEntityDao.Properties.Receiptno.isNull(),
                mTourManager.getOr(ContainerListEntity.class,
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELIVERED.value()),
                        ContainerListEntityDao.Properties.State.eq(ContainerState.CONTAINER_DELI2DEPOT.value())));
        containerListEntityAdapter.setmContainerList(mContainerListEntityList);
        containerListEntityAdapter.notifyDataSetChanged();
        // The cash prompt appears only at stops that are neither depot nor exchange stops and
        // still hold cash items; otherwise only the counter is refreshed.
        if (!mStop.getStop_tse().isDepotOrExchangeStop() && mStop.getCashItemCount() > 0) {
            showCashDelivery();
        } else {
            setText();
        }
    }

    private void showCashDelivery() {
        double cashAmount = mStop.getCashAmount();

        // The amount uses grouping and two decimals in the default locale, e.g. 1234.5 shows as
        // "1,234.50 EUR" in an English locale. OK delivers the cash items and the reject button
        // leads to refusal.
        AndroidUtils.showAlertDialog(this,
                getString(R.string.delivery_cash),
                String.format(Locale.getDefault(), "%,.2f EUR %s?", cashAmount, getString(R.string.deliver)),
                (dialog, which) -> {
                    Pair<Base.Result, List<ContainerListEntity>> result = mStop.cashDelivery();
                    if (result.first == Base.Result.ITKRC_SUCCESS) {
                        List<ContainerListEntity> containerListEntities = result.second;
                        if (containerListEntities != null) {
                            for (ContainerListEntity containerListEntity : containerListEntities) {
                                refreshGUIList(containerListEntity);
                            }
                        }
                    }
                    // Runs whether or not cashDelivery succeeded, so the counter and buttons
                    // always reflect the stop's current state.
                    setText();
                },
                (dialog, which) -> showPreCashRefuse(),
                R.string.ok,
                R.string.delivery_reject);
    }

    private void showPreCashRefuse() {
        // With more than one cash item the driver picks which ones to refuse; with one (or none)
        // the refusal is passed null.
        if (mStop.getCashItemCount() > 1) {
            SparseBooleanArray checkedItems = new SparseBooleanArray();

            List<ContainerListEntity> cashItems = mStop.getCashItems();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.delivery_select_cash).
                    setMultiChoiceItems(TourUtils.containerListEntityAmountToStringArray(cashItems),
                            null,
                            (dialog, which, isChecked) -> checkedItems.put(which, isChecked)).
                    setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Collects checked positions in list order; SparseBooleanArray returns
                        // false for unset keys, so untouched rows count as unchecked. With 3 items
                        // and rows 0 and 2 checked, the list is [item0, item2].
                        List<ContainerListEntity> containerListEntities = new ArrayList<>();
                        for (int i = 0; i < cashItems.size(); i++) {
                            if (checkedItems.get(i)) {
                                containerListEntities.add(cashItems.get(i));
                            }
                        }
                        showCashRefuse(containerListEntities);
                    }).
                    setNegativeButton(R.string.cancel, (dialog, which) -> showCashDelivery());
            builder.create();
            builder.show();
        } else {
            showCashRefuse(null);
        }
    }

    private void showCashRefuse(List<ContainerListEntity> containerListEntities) {
        List<ReasoncodeEntity> reasonCodesByGroup = mTourManager.getReasonCodesByGroup(ReasoncodeType.STOP);
        // Needs at least one STOP reason code, since the first one is read as the preselected
        // choice before the dialog is shown.
        mReasoncodeEntity = reasonCodesByGroup.get(0);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delivery_select_reasoncode).
                setSingleChoiceItems(TourUtils.reasoncodeEntityListToStringArray(reasonCodesByGroup), 0,
                        (dialog, which) -> mReasoncodeEntity = reasonCodesByGroup.get(which)).
                setPositiveButton(R.string.ok, (dialog, which) -> {
                    // containerListEntities is null when the multi-choice step was skipped.
                    mStop.refuseAllCashItem(mReasoncodeEntity,containerListEntities);
                    logger.i("mobiTour", String.format(getString(R.string.log_reasoncode), mReasoncodeEntity.getReasoncode(), mReasoncodeEntity.getReasontext()));
                    // Refusing changes the stop's open count, so the cached value is reloaded
                    // before the counter is redrawn.
                    openItems = mStop.getStop_deliveredOpen();
                    setText();
                    // Re-prompts while cash items remain, so each cash item ends up either
                    // delivered or refused.
                    if (mStop.getCashItemCount() > 0) {
                        showCashDelivery();
                    }
                }).
                setNegativeButton(R.string.cancel, (dialog, which) -> showCashDelivery());
        builder.create();
        builder.show();
    }

    private void startEnBlocDelivery() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.delivery_en_bloc).setMessage(getString(R.string.delivery_en_bloc_question)).setPositiveButton(R.string.yes, (dialog, which) -> {
            // A null return means the en-bloc delivery failed and only an error toast is shown;
            // otherwise each returned container is added to the list.
            List<ContainerListEntity> deliveredContainers = mStop.deliverAllAtDepot();
            if (deliveredContainers != null) {
                for (ContainerListEntity containerListEntity : deliveredContainers) {
                    refreshGUIList(containerListEntity);
                }
                AndroidUtils.showCenteredLongToast(getApplicationContext(), getString(R.string.container_all_delivered));
                setText();
            } else {
                AndroidUtils.showCenteredLongToast(getApplicationContext(), R.string.internal_error);
            }
        }).setNegativeButton(R.string.no, (dialog, which) -> {
        });
        builder.create();
        builder.show();

    }
    
    private void startShowListOfExpectedContainer() {
        // Opens the list of ready containers only while something is still open; when all are
        // delivered it just shows the toast.
        if (!allDeliveredShowToastAndToggleEnBloc()) {
            Intent showListActivity = new Intent(this, ShowListActivity.class);
            showListActivity.putExtra("CONTAINERSTATE", ContainerState.CONTAINER_READY.value());
            showListActivity.putExtra("TITLE", getString(R.string.delivery));
            startActivity(showListActivity);
        }
    }

    private void startFinishDelivery() {
        onBackPressed();
    }

    @Override
    protected void scanEvent(String barcode) {
        // This activity is passed as the MessageSettable, so Stop can report problems through
        // setMsg.
        Pair<Base.Result, ContainerListEntity> result = mStop.normalDelivery(barcode, this);

        if (result.first == Base.Result.ITKRC_SUCCESS) {
            refreshGUIList(result.second);
            logger.d("mobiTour", String.format(getString(R.string.log_stop_deli), result.second.getBarcode()));
            resetBarcode();
            setText();
        } else if (result.first == Base.Result.ITKRC_ITEMREBOOK) {
            AndroidUtils.playErrorSound();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.delivery_rebook)
                    .setMessage(R.string.delivery_rebook_question)
                    .setPositiveButton(R.string.yes, (dialog, which) -> {
                        Pair<Base.Result, ContainerListEntity> rebookResult = mStop.rebookDelivery(result.second, this);
                        if (rebookResult.first == Base.Result.ITKRC_SUCCESS) {
                            refreshGUIList(result.second);
                            setText();
                        }
                    }).setNegativeButton(R.string.no, (dialog, which) -> setText());
            builder.create();
            builder.show();
        }
    }

    @Override
    public void setMsg(int resID) {
        AndroidUtils.showCenteredShortToast(getApplicationContext(), resID);
    }

    /**
     * Null results are ignored; the whole list is handed to the adapter again and fully redrawn.
     */
    private void refreshGUIList(ContainerListEntity result) {
        if (result != null) {
            mContainerListEntityList.add(result);
            containerListEntityAdapter.setmContainerList(mContainerListEntityList);
            containerListEntityAdapter.notifyDataSetChanged();
        }
    }

    private void setText() {
        // Delivered versus open, e.g. 3 scanned with 5 open shows "3/5".
        tvDeliveredCount.setText(String.format(getResources().getConfiguration().locale, "%d/%d", mContainerListEntityList.size(), openItems));
        allDeliveredShowToastAndToggleEnBloc();
    }

    /**
     * Shows the blue en-bloc button only at depot stops, enabled while the stop still has open
     * items; at other stops it is hidden and disabled. Reads the open count live from the stop,
     * not from openItems, and returns true after the toast once it is 0.
     */
    private boolean allDeliveredShowToastAndToggleEnBloc() {
        if (mStop.getStop_tse().isDepotStop()) {
            getBtnBlue().setEnabled(mStop.getStop_deliveredOpen() > 0);
            getBtnBlue().setVisibility(View.VISIBLE);
        } else {
            getBtnBlue().setEnabled(false);
            getBtnBlue().setVisibility(View.INVISIBLE);
        }
        if (mStop.getStop_deliveredOpen() == 0) {
            AndroidUtils.showCenteredShortToast(getApplicationContext(), getString(R.string.container_all_delivered));
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // recoverServicehandled runs only when something has been delivered; the result is
        // RESULT_OK in every case, including the yellow finish button.
        if (mContainerListEntityList.size() > 0) {
            mStop.recoverServicehandled();
        }
        setResult(RESULT_OK);
        finish();
    }
}
