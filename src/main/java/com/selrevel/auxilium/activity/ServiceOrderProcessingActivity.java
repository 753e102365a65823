/*
 * Drives the processing screen for the service order that mStop currently holds (getStop_soe) at
 * its tour stop (getStop_tse). The red, blue, green and yellow buttons start delivery, start
 * acceptance, offer reschedule or refuse, and close the order. onResume enables buttons from the
 * order's direction and may click one automatically once. When the delivery or acceptance screen
 * returns, onActivityResult updates and persists the order's state, then configureReceiptType
 * decides whether to print. finishAndSignature may start the signature screen, whose result also
 * comes back through onActivityResult. receiptType is set by configureReceiptType and
 * printCombined and read later by collectSignature to order the signature roles.
 */
package com.selrevel.auxilium.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarPrintActivity;
import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity;
import com.selrevel.mobile.commons.activity.contract.ReceiptTypeConfigurable;
import com.selrevel.mobile.commons.data.db.helper.ParamValueHelper;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.enumeration.Direction;
import com.selrevel.mobile.commons.enumeration.MobiFeature;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.enumeration.ServiceState;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;
import com.selrevel.mobile.commons.util.CommonUtils;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateUtils;

public class ServiceOrderProcessingActivity extends ItkBaseButtonBarPrintActivity implements ReceiptTypeConfigurable {

    /**
     * Read from a parameter in onCreate and switched to true when the user answers yes in
     * printCombined; while true, configureReceiptType leaves receiptType null for both delivery
     * and acceptance.
     */
    private boolean combinedReceipt = false; // Combined print on true
    /**
     * Index into the reschedule dialog's choices, where 0 means delay and 1 means refuse;
     * showRescheduleService resets it before each dialog.
     */
    private int selectedPosition = 0; // Is necessary for dialog selection
    /**
     * Used once in onResume and then cleared, so returning from a sub-activity does not click a
     * button again.
     */
    private Direction direction = null; // Direction passed in the intent extras, if one is selected
    // Necessary for printing
    private String receiptType = null;

    /**
     * Request code for the signature screen started by collectSignature; onActivityResult sends
     * its result to the base finishAndSignature.
     */
    private static final int SIGNATURE_REQUEST_CODE = 174;

    /**
     * Assigned by ServiceOrderProcessingActivity_MembersInjector, as are the other three injected
     * fields below.
     */
    @Inject
    Stop mStop;
    @Inject
    TourManager mTourManager;
    @Inject
    TourPrintoutCreator mTourPrintoutCreator;
    @Inject
    ItkRegistration mItkRegistration;

    private TextView serviceorderNameTextView;
    private TextView serviceorderDescriptionTextView;
    private TextView serviceOrderReasontextTextView;
    /**
     * Reason code picked in the refuse dialog; it is preset to the first list entry each time that
     * dialog opens.
     */
    private ReasoncodeEntity selectedReasonCodeEntity;

    /**
     * Wires the toolbar and the four buttons, reads the optional DIRECTION extra and reads the
     * combined-receipt parameter; button enabling is left to onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_processing);
        setupUI(findViewById(android.R.id.content));
        // Keeps a touch outside the window from closing the screen while an order is being
        // processed.
        setFinishOnTouchOutside(false);

        Toolbar toolbar = findViewById(R.id.toolbarServiceOrderProcessingActivity);
        toolbar.setTitle(TourUtils.getServiceOrderProcessingTitle(mStop));
        toolbar.setSubtitle(StringUtils.normalizeSpace(mStop.getStop_soe().getTitle(getResources().getConfiguration().locale)));
        toolbar.setNavigationIcon(AndroidUtils.getIconicsDrawableForToolbar(this, MaterialDesignDx.Icon.gmf_chevron_left));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Each button only calls its action; whether the action is available depends on the
        // enabled state set in setUpUI.
        getBtnRed().setOnClickListener(v -> startDelivery());
        getBtnBlue().setOnClickListener(v -> startAcception());
        getBtnGreen().setOnClickListener(v -> showRescheduleService());
        getBtnYellow().setOnClickListener(v -> startClose());

        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // If the bundle exists but has no DIRECTION key, getInt returns 0 and that 0 is what
            // goes to Direction.valueOf.
            direction = Direction.valueOf(extras.getInt("DIRECTION"));
        }

        // A param value above 0 means the receipts are combined
        combinedReceipt = mTourManager.getParamValueHelper().getParamValueInt(getString(R.string.pv_combined_receipt_on), 0).intValue() > 0;
    }

    /**
     * Looks the views up and refreshes the buttons on every resume, so the state after a delivery
     * or acceptance screen is reflected here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        serviceorderNameTextView = findViewById(R.id.txt_serviceorderName);
        serviceorderDescriptionTextView = findViewById(R.id.txt_serviceorderDescription);
        serviceOrderReasontextTextView = findViewById(R.id.txt_serviceorderReasontext);

        // Must run before the auto-click below, because that click only happens on a button
        // setUpUI has already enabled.
        setUpUI();

        if(direction != null)
        {
            // performClick runs the listener set in onCreate, so PICKUP leads to startAcception
            // and SUPPORT to startDelivery.
            if(direction == Direction.PICKUP && getBtnBlue().isEnabled())
            {
                getBtnBlue().performClick();
            }
            else if(direction == Direction.SUPPORT && getBtnRed().isEnabled())
            {
                getBtnRed().performClick();
            }
            //Reset direction
            direction = null;
        }
    }

    /**
     * Red, blue and yellow are only ever switched on here, never off; green is the only button
     * also switched off. For example, a SUPPORT order whose location also has a pickup service
     * gets both red and blue, while a PICKUP or DUPLEX order gets red and blue unconditionally.
     */
    private void setUpUI() {
        serviceorderNameTextView.setText(mStop.getStop_soe().getServicename());
        serviceorderDescriptionTextView.setText(mStop.getStop_soe().getMembername());
        serviceOrderReasontextTextView.setText(mStop.getStop_soe().getReasontext());

        if (mStop.getStop_soe().getDirection().equals(Direction.PICKUP.value())
                || mStop.getStop_soe().getDirection().equals(Direction.DUPLEX.value())) {

            getBtnBlue().setEnabled(true);
            getBtnRed().setEnabled(true);
        }
        if (mStop.getStop_soe().getDirection().equals(Direction.SUPPORT.value())
                || mStop.getStop_soe().getDirection().equals(Direction.DUPLEX.value())) {
            getBtnRed().setEnabled(true);
            // For a SUPPORT order, acceptance is offered only when the location also has a PICKUP
            // service that startAcception can switch to.
            if (mStop.hasServiceForLocation(Direction.PICKUP)) {
                getBtnBlue().setEnabled(true);
            }
        }
        if (mStop.isServiceHandled()) {
            getBtnYellow().setEnabled(true);
        }

        // Rescheduling or refusing is only offered for an open order at a stop that is neither a
        // depot nor an exchange stop.
        if (mStop.getStop_soe().isOpen() && !mStop.getStop_tse().isDepotOrExchangeStop()) {
            getBtnGreen().setEnabled(true);
        } else {
            getBtnGreen().setEnabled(false);
        }
    }

    /**
     * Replaces mStop's service order with one at the same location and source mode, with the
     * requested direction and a delivery date no later than the stop's arrival. Nothing changes
     * when the stop reports no such service or the query returns null.
     */
    private void switchToService(Direction direction){
        if (mStop.hasServiceForLocation(direction)) {
            ServiceOrderEntity serviceOrderEntity = mTourManager.getSingleEntity(ServiceOrderEntity.class,
                    ServiceOrderEntityDao.Properties.Locationno.eq(mStop.getStop_soe().getLocationno()),
                    ServiceOrderEntityDao.Properties.Sourcemode.eq(mStop.getStop_soe().getSourcemode()),
                    ServiceOrderEntityDao.Properties.Deliverydate.le(mStop.getStop_tse().getArrival()),
                    ServiceOrderEntityDao.Properties.Direction.eq(direction.value()));

            if(serviceOrderEntity != null) {
                // Completion runs while mStop still points at the current order, before
                // setStop_soe replaces it and serviceInit prepares the new one.
                mTourManager.executeServiceCompletion(mStop);
                mStop.setStop_soe(serviceOrderEntity);
                mStop.serviceInit();
            }
        }
    }

    /**
     * A PICKUP-only order is first swapped for the location's SUPPORT order; the delivery screen
     * is then opened in every case and answers via DELIVERY_REQUEST_CODE.
     */
    private void startDelivery() {
        final ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
        if (serviceOrderEntity.getDirection() == Direction.PICKUP.value()) {
            switchToService(Direction.SUPPORT);
        }

        Intent intent = new Intent(this, StopDeliveryActivity.class);
        startActivityForResult(intent, TourUtils.DELIVERY_REQUEST_CODE);
    }

    /**
     * Mirror of startDelivery: a SUPPORT-only order is swapped for the PICKUP order before the
     * acceptance screen opens.
     */
    private void startAcception() {
        final ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
        if (serviceOrderEntity.getDirection() == Direction.SUPPORT.value()) {
            switchToService(Direction.PICKUP);
        }
        Intent intent = new Intent(this, StopAcceptionActivity.class);
        startActivityForResult(intent, TourUtils.ACCEPTION_REQUEST_CODE);
    }

    /**
     * At a depot or exchange stop the order is closed with no further checks. Elsewhere it is
     * closed only when it is in progress, is DUPLEX and has pickup or delivery complete. In every
     * branch the screen ends with RESULT_OK, even when nothing was closed.
     */
    private void startClose() {

        if (mStop.getStop_tse().isDepotOrExchangeStop()) {

            mStop.getStop_soe().close(mStop.getStop_tse().getId());
            logger.i("mobiTour", String.format(getString(R.string.log_service_end), mStop.getStop_soe().getDepositno()));

            mTourManager.persistServiceOrder(mStop.getStop_soe());
        } else {
            ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
            // Recalculated before the state and completion checks below so they read the order's
            // current figures.
            mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);

            if (serviceOrderEntity.isInProgress()) {
                if (serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())) {
                    if (serviceOrderEntity.isPickupComplete() || serviceOrderEntity.isDeliveryComplete()) {
                        serviceOrderEntity.close(mStop.getStop_tse().getId());
                        logger.i("mobiTour", String.format(getString(R.string.log_service_end), serviceOrderEntity.getDepositno()));

                        //Save changed service in database for close
                        mTourManager.persistServiceOrder(serviceOrderEntity);
                    }
                }
            }
        }

        setResult(RESULT_OK);
        finish();
    }

    /**
     * Runs for every result that comes back to this screen; the counts are refreshed first so the
     * completion checks below see what the sub-screen changed.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
        mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);

        // Starts equal to requestCode and is set to 0 when work remains, which sends
        // configureReceiptType to its default case so no receipt is printed.
        int resultRequestCode = requestCode;
        switch (requestCode) {
            case TourUtils.DELIVERY_REQUEST_CODE:
                // Closes the order when delivery is complete and the order is SUPPORT, or DUPLEX
                // with pickup complete too. Otherwise, an open order with at least one delivered
                // item becomes INPROGRESS.
                if (serviceOrderEntity.isOpenOrInProgress() && serviceOrderEntity.isDeliveryComplete()
                        && (serviceOrderEntity.getDirection().equals(Direction.SUPPORT.value())
                        || (serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())
                        && serviceOrderEntity.isPickupComplete()))) {

                    serviceOrderEntity.close(mStop.getStop_tse().getId());
                    mTourManager.persistServiceOrder(serviceOrderEntity);
                    // Recalculated after the state change so the location-wide check below sees
                    // the updated order.
                    mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);
                } else if (serviceOrderEntity.isOpen() && serviceOrderEntity.getDeliverycount() > 0) {
                    serviceOrderEntity.setState(ServiceState.INPROGRESS.value());
                    mTourManager.persistServiceOrder(serviceOrderEntity);
                    mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);
                }
                // The first value of the pair counts deliveries still expected across the
                // location's service orders; any value above 0 shows the incomplete notice and
                // suppresses the receipt.
                if (TourUtils.getAllDeliExpectCount(mStop.getServiceOrderEntityListByLocation(serviceOrderEntity.getLocationno(), true)).first > 0) {
                    TourUtils.showIncompleteServicing(requestCode, this);
                    resultRequestCode = 0;
                }
                break;
            case TourUtils.ACCEPTION_REQUEST_CODE:
                // Same rules as the delivery case with the roles swapped: PICKUP closes on pickup
                // complete, and DUPLEX needs delivery complete as well.
                if (serviceOrderEntity.isOpenOrInProgress() && serviceOrderEntity.isPickupComplete()
                        && (serviceOrderEntity.getDirection().equals(Direction.PICKUP.value())
                        || (serviceOrderEntity.getDirection().equals(Direction.DUPLEX.value())
                        && serviceOrderEntity.isDeliveryComplete()))) {

                    serviceOrderEntity.close(mStop.getStop_tse().getId());
                    mTourManager.persistServiceOrder(serviceOrderEntity);
                    mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);
                } else if (serviceOrderEntity.isOpen() && serviceOrderEntity.getAcceptioncount() > 0) {
                    serviceOrderEntity.setState(ServiceState.INPROGRESS.value());
                    mTourManager.persistServiceOrder(serviceOrderEntity);
                    mTourManager.calculateAccDeliExpectCount(serviceOrderEntity);
                }
                if (TourUtils.getAllAccExpectCount(mStop.getServiceOrderEntityListByLocation(serviceOrderEntity.getLocationno(), true)).first > 0) {
                    TourUtils.showIncompleteServicing(requestCode, this);
                    resultRequestCode = 0;
                }
                break;
            case SIGNATURE_REQUEST_CODE:
                // Calls the base finishAndSignature directly; calling this class's override would
                // ask for the signature again.
                super.finishAndSignature(showFinishPrint, false);
                super.onActivityResult(resultRequestCode, resultCode, data);
                break;
            default:
                super.onActivityResult(resultRequestCode, resultCode, data);
                break;
        }

        // For the signature request code configureReceiptType takes its default branch, so
        // receiptType becomes null and nothing is printed here. Any exception is only logged at
        // debug level.
        try {
            // requestCode == 0 when some positions aren't fully accepted yet
            configureReceiptType(resultRequestCode);
        } catch (Exception exc) {
            logger.d("MobiTour", exc.getMessage());
        }
    }


    /**
     * Chooses receiptType from the request code and starts printing only when that type is not
     * blank and the stop still has handled service work to do.
     */
    @Override
    public void configureReceiptType(int requestCode) {
        // Choosing which servicereceipt to print
        switch (requestCode) {
            case TourUtils.DELIVERY_REQUEST_CODE:
                // Example: parameter 0 and a combined printer means the user is asked in
                // printCombined, but only when there is something to do.
                if (! combinedReceipt && mTourPrintoutCreator.isPrinterCombined()) {
                    if (mStop.isServiceHandledAndSomethingToDo()) {
                        // Make popup so the user can choose if he wants to combine the receipts as default
                        printCombined();
                    }
                    // Left null so the check at the end does not print; printCombined's no button
                    // prints the delivery receipt itself once the user answers.
                    receiptType = null;
                } else if (combinedReceipt) {
                    // Printer is combined
                    receiptType = null;
                } else {
                    // Printer is not combined
                    receiptType = PrintThread.PRINT_SERVICE_TYPE_DELIVERY;

                }
                break;
            case TourUtils.ACCEPTION_REQUEST_CODE:
                if (combinedReceipt) {
                    // Printer is combined
                    receiptType = null;
                } else {
                    // Printer ist not combined
                    receiptType = PrintThread.PRINT_SERVICE_TYPE_ACCEPTION;
                }
                break;
            default:
                // no receipt for other request codes
                receiptType = null;
                break;
        }
        // isNotBlank also treats null as blank, so every branch that set null skips printing.
        if (StringUtils.isNotBlank(receiptType) && mStop.isServiceHandledAndSomethingToDo()) {
            startPrintThread(receiptType);
        }
    }

    /**
     * The action necessary for start the dialog with which you can choose to reschedule the service order
     */
    private void showRescheduleService() {
        // Create array for selection in dialog
        final String[] choices = {getString(R.string.reschedule_service_delay),
                getString(R.string.reschedule_service_refuse)};

        // Reset so each dialog opens with delay checked, which matches the item the dialog marks
        // as selected.
        selectedPosition = 0;

        // Executing the dialog on the ui thread
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.schedule_later_title))
                    .setSingleChoiceItems(choices, selectedPosition, (dialog, which) -> selectedPosition = which)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        // Position 0 reschedules at once; position 1 first asks for a refuse
                        // reason code.
                        switch(selectedPosition){
                            case 0:
                                rescheduleService();
                                break;
                            case 1:
                                showReasoncodeSelectDialog();
                                break;
                            default:
                        }
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        // do nothing
                    });
            builder.create().show();
        });
    }

    /**
     * Reschedule Service Order
     * Move the delivery date of the service one minute past the stop arrival
     */
    private void rescheduleService() {
        ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
        // Both branches add one minute to the stop's arrival. Because switchToService only matches
        // delivery dates no later than arrival, the moved order no longer matches that query for
        // this stop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            serviceOrderEntity.setDeliverydate(DateUtils.addMinutes(mStop.getStop_tse().getArrival(), 1));
        } else {
            serviceOrderEntity.setDeliverydate(CommonUtils.addMinutes(mStop.getStop_tse().getArrival(), 1));
        }
        mTourManager.persistEntity(serviceOrderEntity);
        finishActivity();
    }

    /**
     * For the reason of refusing the service order is necessary to choose a reasoncode
     */
    private void showReasoncodeSelectDialog() {
        // Get all stop reasoncodes
        final List<ReasoncodeEntity> reasonCodes = mTourManager.getReasonCodesByGroup(ReasoncodeType.STOP);
        // Matches the dialog's preselected index 0; an empty reason code list makes get(0) throw
        // IndexOutOfBoundsException.
        selectedReasonCodeEntity = reasonCodes.get(0);

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);

        builder.setTitle(R.string.delivery_select_reasoncode)
                .setSingleChoiceItems(TourUtils.reasoncodeEntityListToStringArray(reasonCodes), 0, (dialog, which) -> {
                    selectedReasonCodeEntity = reasonCodes.get(which);
                })
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // OK stores the chosen reason code, marks the order REFUSED, persists it and
                    // closes the screen; cancel leaves the order untouched.
                    ServiceOrderEntity serviceOrderEntity = mStop.getStop_soe();
                    serviceOrderEntity.setReasoncode(selectedReasonCodeEntity.getReasoncode());
                    serviceOrderEntity.setState(ServiceState.REFUSED.value());
                    mTourManager.persistEntity(serviceOrderEntity);
                    finishActivity();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // do nothing
                });

        builder.create().show();
    }

    /**
     * On a printer error, asks whether to retry. Retry reprints the latest stored copy or shows a
     * toast when there is none, and cancel goes through this class's finishAndSignature, so a
     * signature may still be collected.
     */
    @Override
    protected void printRetry() {
        final DialogInterface.OnClickListener ok = (dialog, which) -> {
            if (!mTourManager.startLatestPrintCopyThread(ServiceOrderProcessingActivity.this, mRealPrintService)) {
                AndroidUtils.showCenteredLongToast(ServiceOrderProcessingActivity.this, R.string.no_print_copy_found);
            }
        };
        final DialogInterface.OnClickListener cancel = (dialog, which) -> finishAndSignature(showFinishPrint, false);
        logger.d("mobitour", getString(R.string.printer_error));
        AndroidUtils.showAlertDialog(ServiceOrderProcessingActivity.this, getString(R.string.printer_error), getString(R.string.printer_fail), ok, cancel);

    }

    /**
     * Starting the thread for printing service receipt
     *
     * @param serviceType, type where the receipt is printed
     */
    private void startPrintThread(String serviceType) {
        mTourManager.startPrintThread(this, mRealPrintService, serviceType, mStop, false);
    }

    /**
     * Here is the dialog when paramvalue for combined printer is not set
     */
    private void printCombined() {
        // Yes stores the parameter as 1, so later onCreate calls read combinedReceipt as true and
        // stop asking. No prints the delivery receipt at once.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.printer_combined))
                .setMessage(R.string.printer_combined_msg)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Combined is on
                    combinedReceipt = true;
                    mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_combined_receipt_on), 1);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    startPrintThread(PrintThread.PRINT_SERVICE_TYPE_DELIVERY);
                    // Kept so collectSignature can later choose the delivery role order.
                    receiptType = PrintThread.PRINT_SERVICE_TYPE_DELIVERY;
                });
        builder.create().show();
    }


    /**
     * A signature is collected only when the signature feature is available and the order's
     * getDigitalflagSecure value is above 0; otherwise the base class finishes.
     */
    @Override
    protected void finishAndSignature(final boolean finishPrint, final boolean showSignature) {
        if (mTourManager.hasFeature(MobiFeature.MF_SIGNATURE, mItkRegistration) && mStop.getStop_soe().getDigitalflagSecure().intValue() > 0) {
            logger.d("mobiTour", "retreive signature");
            collectSignature();
        } else {
            /* no signature needed */
            super.finishAndSignature(finishPrint, showSignature);
        }
    }

    /**
     * Builds the signature screen's extras: the tour stop id as reference (1L when there is no
     * tour stop), the receipt number parameter (default -1), and getDigitalflagSecure as the
     * signature count.
     */
    private void collectSignature() {
        if (mTourManager.hasFeature(MobiFeature.MF_SIGNATURE, mItkRegistration)) {
            final Intent intent = new Intent(this, ItkBaseSignatureActivity.class);
            final ParamValueHelper paramValueHelper = mTourManager.getParamValueHelper();
            if (mStop.getStop_tse() != null) {
                intent.putExtra("REFERENCEID", mStop.getStop_tse().getId());
            } else {
                intent.putExtra("REFERENCEID", 1L);
            }
            intent.putExtra("RECEIPTID", paramValueHelper.getOrSetParamValueInt(getString(R.string.pv_receipt_no), -1));
            intent.putExtra("SIGNATURECOUNT", mStop.getStop_soe().getDigitalflagSecure().intValue());
            // receiptType must not be null here, because a Java switch on a null String throws
            // NullPointerException.
            switch (receiptType) {
                case PrintThread.PRINT_SERVICE_TYPE_DELIVERY:
                case PrintThread.PRINT_SERVICE_TYPE_COMBINED:
                    // Delivery and combined receipts list the customer role first and the
                    // deliverer second; acceptance reverses this order.
                    intent.putExtra("SIGNATUREROLE", new String[]{getString(R.string.receipt_role_customers),
                            getString(R.string.receipt_role_deliverer)});
                    break;
                case PrintThread.PRINT_SERVICE_TYPE_ACCEPTION:
                    intent.putExtra("SIGNATUREROLE", new String[]{getString(R.string.receipt_role_deliverer),
                            getString(R.string.receipt_role_customers)});
                    break;
                // Other receipt types send no SIGNATUREROLE extra.
                default:
                    break;
            }
            startActivityForResult(intent, SIGNATURE_REQUEST_CODE);
        }
    }

    /**
     * When this method is called the activity should be finished
     */
    private void finishActivity() {
        // Finishes without setResult, unlike startClose, which sets RESULT_OK first.
        finish();
    }
}
