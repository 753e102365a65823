package com.selrevel.auxilium;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.selrevel.auxilium.activity.PrintCopyActivity;
import com.selrevel.auxilium.activity.PrinterSettingActivity;
import com.selrevel.auxilium.activity.ScanActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.activity.TourStatisticActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.service.RefreshService;
import com.selrevel.auxilium.service.UpdateService;
import com.selrevel.auxilium.task.AuthenticationTask;
import com.selrevel.auxilium.task.LoginTask;
import com.selrevel.auxilium.task.PostLoginTask;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.auxilium.task.contract.LoginTaskListener;
import com.selrevel.auxilium.task.contract.PostLoginTaskListener;
import com.selrevel.auxilium.task.contract.RefreshTaskListener;
import com.selrevel.auxilium.task.contract.UpdateTaskListener;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Start screen: the driver logs in with driver number and PIN, which selects the team's tour and
 * loads its data. Then Red accepts the load, Blue opens the stops, Green syncs with the server and
 * Yellow logs in a further crew member; the menu leads to printing, statistics, the scanner and
 * the end of the tour.
 */
public class MainActivity extends ItkBaseButtonBarActivity implements LoginTaskListener, PostLoginTaskListener,
        RefreshTaskListener, UpdateTaskListener {

    @Inject
    Provider<UpdateTask> updateTaskProvider;
    @Inject
    Tour mTour;
    @Inject
    TourManager mTourManager;
    @Inject
    ItkRegistration mItkRegistration;
    @Inject
    DataBaseInfo mDataBaseInfo;
    @Inject
    Provider<LoginTask> loginTaskProvider;
    @Inject
    Provider<AuthenticationTask> authenticationTaskProvider;
    @Inject
    Provider<PostLoginTask> postLoginTaskProvider;
    @Inject
    Provider<RefreshTask> refreshTaskProvider;
    @Inject
    RestConfig restConfig;
    @Inject
    ItkSessionHelper itkSessionHelper;

    private View llLogin;
    private View llTour;
    private TextView tvLoginTitle;
    private EditText etDriverNo;
    private EditText etPin;
    private TextView tvTourInfo;
    private TextView tvTourState;
    private StaffEntity authenticatingStaff;

    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UpdateService.NOTIFICATION.equals(intent.getAction()) && intent.getIntExtra(UpdateService.RESULT, 0) == -1) {
                AndroidUtils.showCenteredLongToast(MainActivity.this, R.string.tour_finished);
                showLoginFragment();
            } else {
                showTour();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ItkLogger.getInstance().initializeLogger();
        }

        Toolbar toolbar = findViewById(R.id.toolbarMainActivity);
        setSupportActionBar(toolbar);

        llLogin = findViewById(R.id.llLogin);
        llTour = findViewById(R.id.llTour);
        tvLoginTitle = findViewById(R.id.tvLoginTitle);
        etDriverNo = findViewById(R.id.etDriverNo);
        etPin = findViewById(R.id.etPin);
        tvTourInfo = findViewById(R.id.tvTourInfo);
        tvTourState = findViewById(R.id.tvTourState);
        findViewById(R.id.btLogin).setOnClickListener(v -> startLogin());

        getBtnRed().setOnClickListener(v -> startActivity(new Intent(this, TourAcceptLoadActivity.class)));
        getBtnBlue().setOnClickListener(v -> startActivity(new Intent(this, TourStopActivity.class)));
        getBtnGreen().setOnClickListener(v -> updateTaskProvider.get().execute());
        getBtnYellow().setOnClickListener(v -> showAuthenticationFragment(getStaffToLogIn()));

        IntentFilter filter = new IntentFilter(UpdateService.NOTIFICATION);
        filter.addAction(RefreshService.NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(syncReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(syncReceiver, filter);
        }

        if (mTourManager.getmSessionGuid() == null) {
            showLoginFragment();
        } else {
            showTour();
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(syncReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mTourManager.getmSessionGuid() != null) {
            showTour();
        }
    }

    /**
     * Logs in the driver, or with a crew member being authenticated, that member.
     */
    private void startLogin() {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("DRIVERNO", etDriverNo.getText().toString().trim());
        credentials.put("PIN", etPin.getText().toString());
        if (authenticatingStaff != null) {
            AuthenticationTask task = authenticationTaskProvider.get();
            task.setmTransferredObject(authenticatingStaff);
            task.execute(credentials);
        } else {
            loginTaskProvider.get().execute(credentials);
        }
    }

    @Override
    public void showLoginFragment() {
        authenticatingStaff = null;
        tvLoginTitle.setText(R.string.login);
        showLoginPanel();
    }

    @Override
    public void showAuthenticationFragment(StaffEntity staffEntity) {
        authenticatingStaff = staffEntity;
        tvLoginTitle.setText(getString(R.string.login_crew, staffEntity.getDrivername()));
        showLoginPanel();
    }

    private void showLoginPanel() {
        etDriverNo.setText("");
        etPin.setText("");
        llLogin.setVisibility(View.VISIBLE);
        llTour.setVisibility(View.GONE);
        getBtnRed().setEnabled(false);
        getBtnBlue().setEnabled(false);
        getBtnGreen().setEnabled(false);
        getBtnYellow().setEnabled(false);
    }

    @Override
    public void doPostLogin(LoginResponse loginResponse) {
        if (loginResponse.getResetFlag() > 0) {
            itkSessionHelper.resetByValue(loginResponse.getResetFlag());
        }
        postLoginTaskProvider.get().execute(loginResponse);
    }

    @Override
    public void setmSessionGuid(UUID sessionGuid) {
        mTourManager.setmSessionGuid(sessionGuid);
    }

    @Override
    public void doAfterPostLogin(TourinstanceEntity tourInstance) {
        showTour();
    }

    /**
     * A crew member logged in: the member's slot of the team gets the driver.
     */
    @Override
    public void doPostAuthentication(LoginResponse loginResponse, StaffEntity temporaryCurrentUser) {
        mTourManager.persistEntity(loginResponse);
        temporaryCurrentUser.setDriverEntity(loginResponse);
        temporaryCurrentUser.setLogondate(new Date());
        temporaryCurrentUser.setLogoffdate(null);
        mTourManager.persistEntity(temporaryCurrentUser);
        TourinstanceEntity tour = mTourManager.getTourinstanceEntity();
        TourUtils.setDriverguidToMatchingTourinstancePosition(loginResponse.getDriverguid(), temporaryCurrentUser, tour);
        mTourManager.persistEntity(tour);
        authenticatingStaff = null;
        showTour();
    }

    private StaffEntity getStaffToLogIn() {
        for (StaffEntity staff : mTourManager.getStaff()) {
            if (!staff.isLoggedIn() && staff.getDriverguid() != null) {
                return staff;
            }
        }
        return null;
    }

    private void showTour() {
        TourinstanceEntity tour = mTourManager.getTourinstanceEntity();
        llLogin.setVisibility(View.GONE);
        llTour.setVisibility(View.VISIBLE);
        invalidateOptionsMenu();
        if (tour == null) {
            tvTourInfo.setText(R.string.no_tour);
            tvTourState.setText("");
            getBtnRed().setEnabled(false);
            getBtnBlue().setEnabled(false);
        } else {
            tvTourInfo.setText(mTourManager.getUITourParam());
            tvTourState.setText(getString(R.string.tour_state, TourState.values()[tour.getState()].name(),
                    mTourManager.getOpenStopCount(), mTourManager.getUnsyncedCount()));
            getBtnRed().setEnabled(mTourManager.isTourProcessable());
            getBtnBlue().setEnabled(mTourManager.isTourProcessable());
        }
        getBtnGreen().setEnabled(true);
        getBtnYellow().setEnabled(getStaffToLogIn() != null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mTourManager.getmSessionGuid() != null) {
            getMenuInflater().inflate(R.menu.main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_printer_settings) {
            startActivity(new Intent(this, PrinterSettingActivity.class));
        } else if (id == R.id.action_receipts) {
            startActivity(new Intent(this, PrintCopyActivity.class));
        } else if (id == R.id.action_statistic) {
            startActivity(new Intent(this, TourStatisticActivity.class));
        } else if (id == R.id.action_scanner) {
            startActivity(new Intent(this, ScanActivity.class));
        } else if (id == R.id.action_finish_tour) {
            finishTour();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Ends the tour and sends it at once with an update.
     */
    private void finishTour() {
        if (mTourManager.isTourCloseable() && !mTourManager.hasTourStopInProgress()) {
            mTour.close();
            updateTaskProvider.get().execute();
        } else {
            AndroidUtils.showCenteredLongToast(this, R.string.tour_not_closeable);
        }
    }

    @Override
    public void doAfterUpdate() {
        refreshTaskProvider.get().execute();
    }

    @Override
    public void doAfterRefresh() {
        showTour();
    }

    @Override
    public void doAfterRefresh(Object result) {
        showTour();
    }
}
