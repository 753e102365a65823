package com.selrevel.auxilium.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.SparseBooleanArray;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.adapter.ContainerListEntityAdapter;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.ItkBaseScanPrintActivity;
import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.ContainerState;
import com.selrevel.mobile.commons.enumeration.MobiFeature;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.layout.DividerItemDecoration;
import com.selrevel.mobile.commons.layout.RecyclerViewEmptySupport;
import com.selrevel.mobile.commons.layout.VerticalSpaceItemDecoration;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import org.apache.commons.lang3.StringUtils;

/**
 * Activity to accept loads on the starting depot.
 * <p/>
 * You can scan a container or article and accept it. If it is not present
 * you can refuse it as a whole load.
 *
 */
public class TourAcceptLoadActivity extends ItkBaseScanPrintActivity {

    /**
     * Request codes tell the results apart in onActivityResult.
     */
    private static final int LOCKAPP_REQUEST_CODE = 175;
    private static final int SIGNATURE_REQUEST_CODE = 174;

    private TextView unconfirmedLoadCountTextView;
    private int mConfirmedLoadCount;
    private long mUnconfirmedLoadCount;
    private RecyclerViewEmptySupport lvAcceptedLoadItem;
    private List<ContainerListEntity> mContainerListEntityList;
    private ContainerListEntityAdapter containerListEntityAdapter;
    private ReasoncodeEntity mReasoncodeEntity;

    @Inject
    Tour mTour;
    @Inject
    Stop mStop;
    @Inject
    TourManager mTourManager;
    @Inject
    TourPrintoutCreator mTourPrintoutCreator;
    @Inject
    Provider<PrintThread> mPrintThreadProvider;
    @Inject
    ItkRegistration mItkRegistration;

    private Locale locale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        locale = getResources().getConfiguration().locale;
        setContentView(R.layout.activity_accept_load);

        this.unconfirmedLoadCountTextView = findViewById(R.id.unconfirmed_load_count);

        mContainerListEntityList = new ArrayList<>();

        // Set recycler view for loaded Containers
        lvAcceptedLoadItem = findViewById(R.id.lvAcceptedLoadItem);
        lvAcceptedLoadItem.setLayoutManager(new LinearLayoutManager(this));
        lvAcceptedLoadItem.addItemDecoration(new VerticalSpaceItemDecoration(0));
        lvAcceptedLoadItem.addItemDecoration(new DividerItemDecoration(this, false));

        containerListEntityAdapter = new ContainerListEntityAdapter(locale, this, mContainerListEntityList);
        lvAcceptedLoadItem.setAdapter(containerListEntityAdapter);

        // Snapshot of the undefined items at creation, later used as the counter's total. It is
        // not refreshed, so items added after creation are not counted.
        mUnconfirmedLoadCount = mTour.getUndefItem();
        mConfirmedLoadCount = 0;

        // *** start extra listener
        setupUI(findViewById(android.R.id.content));

        Toolbar toolbar = findViewById(R.id.toolbarAcceptLoadActivity);
        setSupportActionBar(toolbar);

        // 0 keeps the layout's input type. Values 1 and 2 both force upper-case text input, and
        // any other value changes nothing.
        int barcodeFormat = mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_barcode_format), 0);
        if (barcodeFormat > 0) {
            EditText barcodeEditText = findViewById(R.id.etBarcode);
            switch (barcodeFormat) {
                case 1:
                    barcodeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    break;
                case 2:
                    barcodeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                    break;
            }
        }

        getBtnRed().setOnClickListener(v -> startRefuse());
        getBtnBlue().setOnClickListener(v -> startShowLastScannedItem());
        getBtnGreen().setOnClickListener(v -> startShowUnconfirmedItems());

        getBtnRed().setEnabled(true);
        getBtnBlue().setEnabled(true);
        // Green stays disabled unless pv_show_undef_item is above 0 (fallback 1) or the stop is an
        // exchange stop.
        getBtnGreen().setEnabled(false);

        if (mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_show_undef_item), 1) > 0) {
            // Show button, if params want parameter.
            getBtnGreen().setEnabled(true);
        } else {
            // Show button, if exchangeStop anyway
            if (mStop != null && mStop.getStop_tse() != null && mStop.getStop_tse().isExchangeStop()) {
                getBtnGreen().setEnabled(true);
            }
        }

        //Accept Load is a last station activity, all afterwards must finish too.
        finishAfterPrint = true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the tour is locked.
        if (!isLocked()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refresh counter
        setUnconfirmedLoadCount();

        //If undef items are accepted, the open Cash has to be accept too!
        if (mTour.getUndefOpenCash() > 0) {
            processOpenCash();
        }
    }

    /**
     * Called if refuse button pressed.
     *
     * @noinspection ConstantConditions
     */
    private void startRefuse() {
        AndroidUtils.showAlertDialog(this, getString(R.string.confirm_refuse_load), null,
                (dialog, which) -> showContainerRefuse(false, null), AndroidUtils.createEmptyDialogOnClickListener(),
                R.string.yes, R.string.no);
    }

    /**
     * Called if blue button was pressed.
     */
    private void startShowLastScannedItem() {
        AndroidUtils.showCenteredLongToast(getApplicationContext(), StringUtils.isNotBlank(mTour.getLastCode()) ?
                mTour.getLastCode() : getString(R.string.no_barcode_scanned));
    }

    /**
     * Called if green button pressed.
     */
    private void startShowUnconfirmedItems() {
        Intent myIntent = new Intent(this, ShowListActivity.class);
        myIntent.putExtra("CONTAINERSTATE", ContainerState.CONTAINER_UNDEF.value());

        myIntent.putExtra("TITLE", getString(R.string.show_unconfirmed_load));

        startActivity(myIntent);
    }

    /**
     * Called on scan with the current String.
     *
     * @param barcode String with the current scan.
     */
    @Override
    protected void scanEvent(String barcode) {
        // A null result means the barcode was not accepted. The list, the field and the count then
        // stay unchanged.
        ContainerListEntity cl = mTour.acceptLoad(barcode, this);
        if (cl != null) {
            mTourManager.setServiceDeliDateByContainer(cl);
            mContainerListEntityList.add(cl);
            // The adapter receives the same list instance it already holds.
            containerListEntityAdapter.setmContainerList(mContainerListEntityList);
            containerListEntityAdapter.notifyDataSetChanged();
            resetBarcode();
            // Used only for the log line on finish.
            mConfirmedLoadCount++;
        }
    }

    /**
     * Every status message refreshes the counter and moves the flow on. Open cash is always asked
     * about first, and the receipt prints only once no undefined item is left. The toast comes
     * after that decision.
     */
    @Override
    public void setMsg(int resource) {

        setUnconfirmedLoadCount();

        if (mTour.getUndefOpenCash() > 0) {
            processOpenCash();
        } else {
            if (mTour.getUndefItem() == 0) {
                printReceipt();
            }
        }
        AndroidUtils.showCenteredShortToast(getApplicationContext(), resource);
    }

    private void printReceipt() {

        // run() executes the print on the calling thread; no new thread is started.
        PrintThread printThread = mPrintThreadProvider.get();
        printThread.setPrintCallback(this);
        printThread.setRealPrintService(mRealPrintService);
        printThread.setPrintServiceType(PrintThread.PRINT_SERVICE_TYPE_LOAD);
        // With the signature feature the print flag is 0, otherwise 1.
        if (mTourManager.hasFeature(MobiFeature.MF_SIGNATURE, mItkRegistration)){
            printThread.setPrintFlag(0);
        }
        else {
            printThread.setPrintFlag(1);
        }
        printThread.setLocationno("");
        if (mStop.getStop_tse() != null) {
            printThread.setTourStopId(mStop.getStop_tse().getId());
        } else {
            // Without a stop entity, 1 is used as the tour stop id; collectSignature falls back
            // the same way.
            printThread.setTourStopId(1L);
        }
        printThread.setCustomerName(mTourManager.getTourinstanceEntity().getDepartmentname());
        printThread.run();
    }

    @Override
    protected void printRetry() {
        // Retry reprints the latest copy. If none is found a toast appears and the activity stays
        // open; the negative button finishes.
        DialogInterface.OnClickListener positive = (dialog, which) -> {
            if (!mTourManager.startLatestPrintCopyThread(TourAcceptLoadActivity.this, mRealPrintService))
                TourAcceptLoadActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        AndroidUtils.showCenteredLongToast(TourAcceptLoadActivity.this, R.string.no_print_copy_found);
                    }
                });
        };
        DialogInterface.OnClickListener negative = (dialog, which) -> finishAndLog();
        AndroidUtils.showAlertDialog(this, getString(R.string.printer_error), getString(R.string.printer_fail), positive, negative);
    }

    /**
     * Start to collect a signature and call finish and print, if configured for printing
     */
    @Override
    protected void finishAndSignature(boolean showFinishPrint, boolean showSignature) {
        // With the signature feature both flags are ignored here. The flow continues in
        // onActivityResult once the signature activity returns.
        if (mTourManager.hasFeature(MobiFeature.MF_SIGNATURE, mItkRegistration)){
            logger.d("mobiTour", "retreive signature");
            /* collect a signature first */
            collectSignature();
        }
        else {
            super.finishAndSignature(showFinishPrint, showSignature);
        }

    }


    @Override
    protected void finishAndLog() {
        // While locked, the lock mode is stored on the tour instance and the lock screen is
        // opened. Its result comes back here through LOCKAPP_REQUEST_CODE, so the lock screen
        // reopens for as long as isLocked() stays true.
        if (isLocked()) {
            logger.i("mobiTour", getString(R.string.log_app_locked));
            TourinstanceEntity tourinstance = mTourManager.getTourinstanceEntity();
            tourinstance.setLockmode(mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_lock_mode), 1));
            mTourManager.persistEntity(tourinstance);

            Intent lockAppIntent = new Intent(this, LockAppActivity.class);
            startActivityForResult(lockAppIntent, LOCKAPP_REQUEST_CODE);
        } else {
            logger.i("mobiTour", String.format(getString(R.string.log_accepted), mConfirmedLoadCount));
            this.runOnUiThread(new Runnable() {
                public void run() {
                    AndroidUtils.showBottomLongToast(getApplicationContext(), R.string.load_accept_finished);
                }
            });
            super.finishAndLog();
        }
    }

    /**
     * Sets the count of the unconfirmed loads (Undef Items).
     */
    private void setUnconfirmedLoadCount() {
        // Shows accepted/total, where accepted = snapshot minus the items still undefined. For
        // example, snapshot 10 with 7 left gives "3/10".
        unconfirmedLoadCountTextView.setText(String.format(getResources().getConfiguration().locale, "%d/%d",
                mUnconfirmedLoadCount - mTour.getUndefItem(), mUnconfirmedLoadCount));
    }

    /**
     * Indicates if the Tour is locked or not.
     *
     * @return true if the tour is locked.
     */
    private boolean isLocked() {
        // Locked only when both pv_blocked and pv_lock_mode are above 0; a missing value counts as
        // 0. Refusing sets pv_blocked to 1, so after a refusal pv_lock_mode alone decides.
        return mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_blocked), 0) > 0 &&
                mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_lock_mode), 0) > 0;
    }

    /**
     * Shows cash refuse drop down list.
     */
    private void showPreCashRefuse() {

        // With more than one cash item the user picks which to refuse. Nothing checked yields an
        // empty list, while zero or one item passes null instead.
        final List<ContainerListEntity> cashContainers = mTour.getUndefCashItems();

        if (cashContainers.size() > 1) {
            final SparseBooleanArray checkedItems = new SparseBooleanArray();
            AlertDialog.Builder cashBuilder = new AlertDialog.Builder(TourAcceptLoadActivity.this);
            cashBuilder.setTitle(R.string.delivery_select_cash)
                    .setMultiChoiceItems(TourUtils.containerListEntityAmountEx_ToStringArray(cashContainers), null,
                            (dialog, which, isChecked) -> checkedItems.put(which, isChecked))
                    .setPositiveButton(R.string.ok, (dialog, which) -> {

                        List<ContainerListEntity> refusedCash = new ArrayList<>();
                        for (int i = 0; i < cashContainers.size(); i++) {
                            // SparseBooleanArray.get returns false for indices never toggled, so
                            // untouched items stay accepted.
                            if (checkedItems.get(i))
                                refusedCash.add(cashContainers.get(i));
                        }
                        showContainerRefuse(true, refusedCash);
                    }).setNegativeButton(R.string.cancel, (dialog, id) -> processOpenCash());
            cashBuilder.create();
            cashBuilder.show();
        } else { // at most one cash item, nothing to choose
            showContainerRefuse(true, null);
        }
    }

    /**
     * Refuse the whole Load and/or only the cash items.
     * <p>
     * this is to ask for a reason to refuse.
     */
    private void showContainerRefuse(final boolean refuseCash, final List<ContainerListEntity> refuseList) {

        // get(0) requires at least one HANDOVER reason code. Index 0 is taken up front to match
        // the preselected radio item, so OK without touching the list still has a reason.
        List<ReasoncodeEntity> reasoncodeEntityList = mTourManager.getReasonCodesByGroup(ReasoncodeType.HANDOVER);
        mReasoncodeEntity = reasoncodeEntityList.get(0);

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(TourAcceptLoadActivity.this);
        String[] reasoncodeItems = TourUtils.reasoncodeEntityListToStringArray(reasoncodeEntityList);
        builder.setTitle(R.string.delivery_select_reasoncode)
                .setSingleChoiceItems(reasoncodeItems, 0, (dialog, which) ->
                        mReasoncodeEntity = reasoncodeEntityList.get(which))
                .setPositiveButton(R.string.ok, (dialog, which) -> {

                    //To ensure that the accept process is not possible
                    mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_blocked), 1);

                    // A cash refusal goes through setMsg, which may ask about open cash again or
                    // print. A whole-load refusal prints at once.
                    if (refuseCash) {
                        mTour.refuseAllCashItem(mReasoncodeEntity.getReasoncode(), refuseList);
                        AndroidUtils.showBottomLongToast(getApplicationContext(), R.string.refused_cash);
                        setMsg(R.string.refused_cash);
                    } else {
                        mTour.refuseLoad(mReasoncodeEntity.getReasoncode());
                        AndroidUtils.showBottomLongToast(getApplicationContext(), R.string.refused_load);
                        printReceipt();
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    // User cancelled the dialog
                });
        builder.create();
        builder.show();
    }

    /**
     * Open dialog with open cash and drop down list for accepting or refusing the cash.
     */
    private void processOpenCash() {
        androidx.appcompat.app.AlertDialog.Builder cashDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Formatted with the default locale, not the stored one.
        double openCash = mTour.getUndefCashAmount();

        cashDialog.setTitle(R.string.confirm);
        cashDialog.setMessage(String.format(getString(R.string.confirm_open_cash), openCash));
        cashDialog.setPositiveButton(R.string.yes, (dialog, which) -> {
            mTour.acceptOpenCash();
            setMsg(R.string.open_cash_accepted);
        });
        cashDialog.setNegativeButton(R.string.refuse, (dialog, which) -> showPreCashRefuse());
        cashDialog.create();
        cashDialog.show();


    }

    /**
     * call Signature activity
     */
    private void collectSignature() {

        if (mTourManager.hasFeature(MobiFeature.MF_SIGNATURE, mItkRegistration)){
            Intent signatureIntent = new Intent(this, ItkBaseSignatureActivity.class);
            if (mStop.getStop_tse() != null) {
                signatureIntent.putExtra("REFERENCEID", mStop.getStop_tse().getId());
            } else {
                signatureIntent.putExtra("REFERENCEID", 1L);
            }

            // The receipt number parameter falls back to -1.
            signatureIntent.putExtra("RECEIPTID",
                    mTourManager.getParamValueHelper().getOrSetParamValueInt(getString(R.string.pv_receipt_no),
                            -1));
            // One signature is requested although two roles are passed.
            signatureIntent.putExtra("SIGNATURECOUNT", 1);
            signatureIntent.putExtra("SIGNATUREROLE", new String[]{getString(R.string.receipt_role_deliverer), getString(R.string.receipt_role_safe)});

            startActivityForResult(signatureIntent, SIGNATURE_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes act whatever resultCode is. After a signature, the base finish runs
        // first and then falls through to finishAndLog, the same step a returning lock screen
        // takes.
        switch (requestCode) {
            case SIGNATURE_REQUEST_CODE:
                super.finishAndSignature(showFinishPrint, true);
                // fall through
            case LOCKAPP_REQUEST_CODE:
                finishAndLog();
        }
    }

}
