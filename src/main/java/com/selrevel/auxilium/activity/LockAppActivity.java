/*
 * Keeps the user on a lock screen until the tour instance reports lock mode 0. Each resume and
 * each yellow press runs an update task; doAfterUpdate then runs a refresh task, and either
 * doAfterRefresh overload ends in the lock-mode check. On 0 the blocked parameter is stored as 0
 * and the screen finishes; otherwise it stays until the next try.
 */
package com.selrevel.auxilium.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.auxilium.task.contract.RefreshTaskListener;
import com.selrevel.auxilium.task.contract.UpdateTaskListener;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import javax.inject.Inject;
import javax.inject.Provider;

public class LockAppActivity extends ItkBaseButtonBarActivity implements RefreshTaskListener, UpdateTaskListener {

    private static ItkLogger log = ItkLogger.getInstance();

    @Inject
    Provider<RefreshTask> refreshTaskProvider;
    @Inject
    Provider<UpdateTask> updateTaskProvider;
    @Inject
    RestConfig restConfig;
    @Inject
    RestPathEntityRelation restPathEntityRelation;
    @Inject
    protected TourManager mTourManager;
    @Inject
    ItkLoggerHelper loggerHelper;
    @Inject
    Stop mStop;

    TextView tvLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_app);

        tvLock = findViewById(R.id.tv_lock_app);
        tvLock.setText(R.string.lock_device_msg);

        getBtnRed().setOnClickListener(view -> startShowPin());
        getBtnRed().setEnabled(false);

        getBtnYellow().setOnClickListener(view -> startRefresh());
        getBtnYellow().setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen retries the unlock sequence.
        startRefresh();
    }

    private void startShowPin() {

    }

    private void startRefresh() {
        // The provider is asked for a task on each call rather than holding one.
        updateTaskProvider.get().execute();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void doAfterUpdate() {
        refreshTaskProvider.get().execute();
    }

    @Override
    public void doAfterRefresh() {
        // Both refresh callbacks end in the same unlock check.
        doAfterRefresh(null);
    }

    @Override
    public void doAfterRefresh(Object result) {

        checkForUnlock();
    }

    private void checkForUnlock() {
        TourinstanceEntity tie = mTourManager.getTourinstanceEntity();
        try {
            // A null tour instance throws here; the catch only logs it and the screen stays open.
            if (tie.getLockmode() == 0) {
                mTourManager.getParamValueHelper().setParamValueInt(getString(R.string.pv_blocked), 0);
                log.i("mobiTour", "tour unlocked");
                finish();
            }
        } catch (Exception e) {
            log.e("mobiTour", "failed to unlock due to: " + e.getMessage());
        }
    }
}
