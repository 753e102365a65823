/*
 * Application entry point that initialises icon fonts, watches the whole process's
 * foreground/background lifecycle, injects its dependencies through a Dagger component and seeds
 * preferences on every process start. Injection has to finish before the preference and parameter
 * setup, because that setup reads the injected tour manager. When the app comes to the foreground
 * it schedules the update and refresh jobs and starts the print service. When it goes to the
 * background it stops that service. The session id and log-persisting overrides serve the base
 * application class.
 */
package com.selrevel.auxilium;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.di.component.DaggerApplicationComponent;
import com.selrevel.auxilium.service.RefreshJobService;
import com.selrevel.auxilium.service.UpdateJobService;
import com.selrevel.mobile.commons.app.ItkBaseApp;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.service.RealPrintService;
import com.mikepenz.iconics.Iconics;
import com.mikepenz.iconics.typeface.library.materialdesigndx.MaterialDesignDx;
import com.mikepenz.iconics.typeface.library.materialdesigniconic.MaterialDesignIconic;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public class App extends ItkBaseApp implements LifecycleObserver {

    @Inject
    TourManager tourManager;
    @Inject
    ItkLoggerHelper loggerHelper;

    @Override
    public void onCreate() {
        super.onCreate();

        Iconics.init(getApplicationContext());
        Iconics.registerFont(MaterialDesignIconic.INSTANCE);
        Iconics.registerFont(MaterialDesignDx.INSTANCE);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // This must run before the tour manager is used on the next lines; without it tourManager
        // is still null and startup throws.
        DaggerApplicationComponent.builder()
                .application(this)
                .build()
                .inject(this);


        SharedPreferences settings = this.getSharedPreferences(this.getString(R.string.pref_file_key), MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Admin mode is forced back to 0 on each process start, so it never survives a restart.
        tourManager.getParamValueHelper().setParamValueInt(this.getString(R.string.pv_admin_mode), 0);

        // The default log context is written only when the key is absent, so an existing value is
        // never overwritten.
        if (settings.getString(this.getString(R.string.pref_log_default_context),null) == null) {
            editor.putString(this.getString(R.string.pref_log_default_context), "mobiTour");
            editor.apply();
        }


        // Below Android 6.0 (API 23) the logger is initialised here during startup; on newer
        // versions this method does not touch it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ItkLogger.getInstance().initializeLogger();
        }

    }

    @Override
    public String getSessionIdentificator() {
        // Falls back to "NO-ID" when injection has not happened yet or no session GUID exists.
        if (tourManager != null && tourManager.getmSessionGuid() != null) {
            return tourManager.getmSessionGuid().toString();
        }
        return "NO-ID";
    }

    @Override
    public void writeLogFileToDB() {
        // Each call creates its own single-thread executor so persisting the log file does not
        // block the caller; shutdown() lets the queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            try {
                loggerHelper.persistCurrentLogFileToBlobDataEntity();
            } catch (IOException e) {
                // String.valueOf turns a null exception message into the text "null", so a string
                // is always logged.
                Log.e("mobiTour", String.valueOf(e.getMessage()));
            }
        });
        executor.shutdown();
    }

    /**
     * The process-wide ON_STOP fires when the app as a whole leaves the foreground, not when a
     * single activity stops.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        stopService(new Intent(this, RealPrintService.class));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        UpdateJobService.schedule(this.getBaseContext());
        RefreshJobService.schedule(this.getBaseContext());

        // From Android 8.0 (API 26) the service must be started with startForegroundService, which
        // requires it to call startForeground soon after starting; older versions use a plain
        // start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(new Intent(this, RealPrintService.class));
        } else {
            this.startService(new Intent(this, RealPrintService.class));
        }
    }
}
