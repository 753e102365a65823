package com.selrevel.mobile.commons.activity;

import android.content.ComponentName;
import android.os.IBinder;

import com.selrevel.device.contract.Base;
import com.selrevel.mobile.commons.R;
import com.selrevel.mobile.commons.activity.contract.MessageSettable;
import com.selrevel.mobile.commons.service.RealPrintService;
import com.selrevel.mobile.commons.service.api.PrintCallback;
import com.selrevel.mobile.commons.util.AndroidUtils;

/**
 * Scan screen that prints receipts through RealPrintService. A failed print offers printRetry; a
 * finished one goes on to finishAndSignature, and a screen with finishAfterPrint then finishes.
 */
public abstract class ItkBaseScanPrintActivity extends ItkBaseScanActivity implements PrintCallback, MessageSettable {

    protected RealPrintService mRealPrintService;

    /** Whether to tell the driver that the receipt went to the printer. */
    protected boolean showFinishPrint;

    /** Set by the last screen of a step, which ends once its receipt is printed. */
    protected boolean finishAfterPrint;

    private final PrintServiceBinding printServiceBinding = new PrintServiceBinding() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            super.onServiceConnected(name, binder);
            mRealPrintService = getService();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        printServiceBinding.bind(this);
    }

    @Override
    protected void onStop() {
        printServiceBinding.unbind(this);
        mRealPrintService = null;
        super.onStop();
    }

    protected abstract void printRetry();

    @Override
    public void printStarted(Long timeoutMs) {
        showSpinningWheel();
    }

    @Override
    public void printFinished(Base.Result result, boolean printed) {
        runOnUiThread(() -> {
            hideSpinningWheel();
            showFinishPrint = printed;
            if (result == Base.Result.ITKRC_SUCCESS) {
                finishAndSignature(showFinishPrint, false);
            } else {
                printRetry();
            }
        });
    }

    /**
     * After printing: tells that the receipt was printed and, unless a signature was just taken
     * (the caller then goes on itself), ends a screen with finishAfterPrint.
     */
    protected void finishAndSignature(boolean showFinishPrint, boolean showSignature) {
        if (showFinishPrint) {
            AndroidUtils.showBottomLongToast(this, R.string.print_action_done);
        }
        if (finishAfterPrint && !showSignature) {
            finishAndLog();
        }
    }

    protected void finishAndLog() {
        logger.i("mobiTour", getClass().getSimpleName() + " finished");
        setResult(RESULT_OK);
        finish();
    }
}
