package com.selrevel.auxilium;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.selrevel.auxilium.activity.PrintCopyActivity;
import com.selrevel.auxilium.activity.PrinterSettingActivity;
import com.selrevel.auxilium.activity.ScanActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.activity.TourStatisticActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.ExtendedTourInfoRequest;
import com.selrevel.auxilium.data.api.model.LoginResponse;
import com.selrevel.auxilium.data.api.model.TourInfoRequest;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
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
import com.selrevel.auxilium.util.RecyclerViewPrepUtils;
import com.selrevel.auxilium.util.RefreshUtils;
import com.selrevel.auxilium.util.TourUtils;
import com.selrevel.auxilium.util.UpdateUtils;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.exception.RestDefaultResponseException;
import com.selrevel.mobile.commons.data.api.model.DefaultResponse;
import com.selrevel.mobile.commons.data.api.model.factory.DefaultResponseFactory;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.helper.DataBaseHelper;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.VehicleEntity;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;
import com.selrevel.mobile.commons.enumeration.TourState;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.task.ItkAsyncTask;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Start screen: the driver logs in with driver number and PIN, which selects the team's tour and
 * loads its data and the server's param values. Then Red accepts the load, Blue opens the stops
 * (in team mode 0 both wait for the second login), Green syncs with the server and Yellow logs in
 * a further crew member; the crew is listed and can swap positions. The menu leads to printing,
 * statistics, the scanner, the vehicle, the emergency file and the end of the tour.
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
    private LinearLayout llCrew;
    private StaffEntity authenticatingStaff;

    private final BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (UpdateService.NOTIFICATION.equals(intent.getAction()) && intent.getIntExtra(UpdateService.RESULT, Activity.RESULT_CANCELED) == Activity.RESULT_OK) {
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
        llCrew = findViewById(R.id.llCrew);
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
        invalidateOptionsMenu();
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

    /**
     * With a tour, the server's param values for this device are fetched and stored before the
     * tour shows.
     */
    @Override
    public void doAfterPostLogin(TourinstanceEntity tourInstance) {
        if (tourInstance == null) {
            showTour();
            return;
        }
        ExtendedTourInfoRequest request = new ExtendedTourInfoRequest(new TourInfoRequest());
        RefreshUtils.fillRequestParam(tourInstance, request);
        new ServerStep(() -> {
            mTourManager.persistEntities(mTourManager.callSecureParamValueListFromServer(request, this));
            return null;
        }, this::showTour).execute();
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
            boolean crewReady = !mTourManager.isSecondLoginRequired() || mTourManager.getLoggedInStaffCount() > 1;
            getBtnRed().setEnabled(mTourManager.isTourProcessable() && crewReady);
            getBtnBlue().setEnabled(mTourManager.isTourProcessable() && crewReady);
        }
        getBtnGreen().setEnabled(true);
        getBtnYellow().setEnabled(getStaffToLogIn() != null);
        showCrew();
    }

    /**
     * The crew by slot with name, driver number, service card and picture; a member's row swaps
     * a logged-in member's position with another logged-in member's.
     */
    private void showCrew() {
        List<StaffEntity> crew = mTourManager.getStaff();
        RecyclerViewPrepUtils.augmentStaffWithNoAndPictures(crew, mTourManager);
        llCrew.removeAllViews();
        for (StaffEntity staff : crew) {
            View row = getLayoutInflater().inflate(R.layout.list_itk_item, llCrew, false);
            ((TextView) row.findViewById(R.id.itk_item_title)).setText(getString(R.string.crew_member, staff.getDriverindex(), staff.getDrivername()));
            if (staff.isLoggedIn()) {
                ((TextView) row.findViewById(R.id.itk_item_subtitle)).setText(getString(R.string.crew_member_cards, staff.getDriverNo(), staff.getServicecardno()));
            }
            ((ImageView) row.findViewById(R.id.itk_item_thumbnail_image)).setImageBitmap(staff.getDriverPicture());
            if (staff.isLoggedIn()) {
                row.setOnClickListener(v -> swapPosition(staff));
            }
            llCrew.addView(row);
        }
    }

    private void swapPosition(StaffEntity staff) {
        List<StaffEntity> others = new ArrayList<>();
        for (StaffEntity other : mTourManager.getLoggedInStaff()) {
            if (!other.getId().equals(staff.getId())) {
                others.add(other);
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.crew_swap, staff.getDrivername()))
                .setItems(TourUtils.staffEntityListToStringArray(others), (dialog, which) -> {
                    mTourManager.changeStaff(staff, others.get(which));
                    showTour();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The tour's vehicle from the master data; the next update sends it with the tour.
     */
    private void chooseVehicle(TourinstanceEntity tour) {
        List<VehicleEntity> vehicles = mTourManager.getEntityList(VehicleEntity.class);
        new AlertDialog.Builder(this)
                .setTitle(R.string.vehicle)
                .setSingleChoiceItems(TourUtils.vehicleEntityListToStringArray(vehicles),
                        TourUtils.getPositionOfSelectedVehicle(vehicles, tour), (dialog, which) -> {
                            tour.setVehicleguid(vehicles.get(which).getVehicleguid());
                            mTourManager.persistEntity(tour);
                            dialog.dismiss();
                        })
                .show();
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
        } else if (id == R.id.action_vehicle && mTourManager.getTourinstanceEntity() != null) {
            chooseVehicle(mTourManager.getTourinstanceEntity());
        } else if (id == R.id.action_emergency_file && mTourManager.getTourinstanceEntity() != null) {
            mTourManager.saveTablesToEmergency(this);
            AndroidUtils.showAlertDialog(this, getString(R.string.emergency_file),
                    getString(R.string.emergency_file_written, mTourManager.getEmergencyFile().getAbsolutePath()));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Ends the tour and sends it at once with an update; open stops are refused first with the
     * STOP reason that the driver picks.
     */
    private void finishTour() {
        if (mTourManager.isTourCloseable() && !mTourManager.hasTourStopInProgress()) {
            List<TourStopEntity> openStops = new ArrayList<>();
            mTourManager.getActiveAndUnprocessedTourStopEntities(openStops);
            if (openStops.isEmpty()) {
                closeTour();
                return;
            }
            List<ReasoncodeEntity> reasons = mTourManager.getReasonCodesByGroup(ReasoncodeType.STOP);
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.refuse_open_stops, openStops.size()))
                    .setItems(TourUtils.reasoncodeEntityListToStringArray(reasons), (dialog, which) -> {
                        mTour.refuseOpenStops(reasons.get(which).getReasoncode(), openStops);
                        closeTour();
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else {
            AndroidUtils.showCenteredLongToast(this, R.string.tour_not_closeable);
        }
    }

    private void closeTour() {
        mTour.close();
        updateTaskProvider.get().execute();
    }

    @Override
    public void doAfterUpdate() {
        refreshTaskProvider.get().execute();
    }

    @Override
    public void doAfterRefresh() {
        showTourOrEndIt();
    }

    @Override
    public void doAfterRefresh(Object result) {
        showTourOrEndIt();
    }

    /**
     * A finished tour that the server holds, or one that the office processed, ends here.
     */
    private void showTourOrEndIt() {
        TourinstanceEntity tour = mTourManager.getTourinstanceEntity();
        if (tour != null && tour.getState() != null && tour.getState() >= TourState.TOUR_FINISHED.value()
                && (tour.getState() >= TourState.TOUR_PROCESSED.value() || mTourManager.isTourInstanceSynced())) {
            endTour(tour);
        } else {
            showTour();
        }
    }

    /**
     * Ends the tour as UpdateService ends a processed one: the crew is logged off on the server,
     * the database backed up, the tour data cleared, and the login shows.
     */
    private void endTour(TourinstanceEntity tour) {
        if (tour.getState() < TourState.TOUR_PROCESSED.value()) {
            mTour.finish();
        }
        new ServerStep(() -> {
            for (StaffEntity staff : mTourManager.getLoggedInStaff()) {
                staff.setLogoffdate(new Date());
                UpdateUtils.updateStaffEntity(staff, restConfig.getBaseURI() + getString(R.string.staff_update_path), mTourManager);
            }
            if (DataBaseHelper.backupDatabaseRolling(this, mDataBaseInfo.getDbName())) {
                itkSessionHelper.clearNonMasterDataAndSessionPrefs();
            }
            return null;
        }, () -> {
            if (mTourManager.getmSessionGuid() == null) {
                AndroidUtils.showCenteredLongToast(this, R.string.tour_finished);
                showLoginFragment();
            } else {
                showTour();
            }
        }).execute();
    }

    /**
     * A server call off the main thread, as the tasks make theirs; then the next step runs, and a
     * failure shows the server's message.
     */
    private class ServerStep extends ItkAsyncTask<DefaultResponse> {

        private final Callable<Void> step;
        private final Runnable then;

        ServerStep(Callable<Void> step, Runnable then) {
            super(MainActivity.this);
            this.step = step;
            this.then = then;
        }

        @Override
        protected DefaultResponse doInBackground(Object... objects) {
            publishProgress();
            try {
                step.call();
                return null;
            } catch (RestDefaultResponseException e) {
                return e.getDefaultResponse();
            } catch (Exception e) {
                logger.d("mobiTour", e.getMessage());
                return DefaultResponseFactory.createDefaultResponse(getString(R.string.internal_error), e.getMessage());
            }
        }

        @Override
        protected void onPostExecute(DefaultResponse failure) {
            hideSpinningWheel();
            then.run();
            if (failure != null) {
                showErrorMessage(failure, new DialogInterface.OnClickListener[0]);
            }
        }
    }
}
