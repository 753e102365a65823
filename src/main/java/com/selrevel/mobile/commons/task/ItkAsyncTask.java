package com.selrevel.mobile.commons.task;

import android.os.AsyncTask;

import com.selrevel.mobile.commons.activity.contract.SpinningWheelDisplayable;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.task.contract.ItkTaskListener;

/**
 * Background task of a screen. publishProgress() shows the screen's spinner and
 * hideSpinningWheel() hides it again. A caller can hand an object on to the result handling.
 */
public abstract class ItkAsyncTask<R> extends AsyncTask<Object, Void, R> {

    protected ItkLogger logger = ItkLogger.getInstance();

    protected Object mTransferredObject;

    private final ItkTaskListener mListener;

    public ItkAsyncTask(ItkTaskListener listener) {
        mListener = listener;
    }

    public void setmTransferredObject(Object transferredObject) {
        mTransferredObject = transferredObject;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        if (mListener instanceof SpinningWheelDisplayable) {
            ((SpinningWheelDisplayable) mListener).showSpinningWheel();
        }
    }

    protected void hideSpinningWheel() {
        if (mListener instanceof SpinningWheelDisplayable) {
            ((SpinningWheelDisplayable) mListener).hideSpinningWheel();
        }
    }
}
