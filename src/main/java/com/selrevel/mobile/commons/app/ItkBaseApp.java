package com.selrevel.mobile.commons.app;

import android.app.Application;

import com.selrevel.mobile.commons.logging.ItkLogger;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app: hands dagger-android its injector and gives the logger the session of each
 * line and a way to store a full log file.
 */
public abstract class ItkBaseApp extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        ItkLogger.getInstance().setApp(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * The session that log lines are tagged with.
     */
    public abstract String getSessionIdentificator();

    /**
     * Stores the current log file in the database, so the sync sends it.
     */
    public abstract void writeLogFileToDB();
}
