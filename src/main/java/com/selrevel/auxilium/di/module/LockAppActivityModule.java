/*
 * Dagger module supplying two tasks bound to a LockAppActivity; each method builds a new task from
 * the activity and shared REST and tour dependencies that the graph must already be able to
 * provide.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.Provides;

@dagger.Module
public class LockAppActivityModule {



    /**
     * Unscoped, so each injection gets a new RefreshTask; a Stop binding must be resolvable in the
     * graph for this to compile.
     */
    @Provides
    RefreshTask provideRefreshTask(LockAppActivity activity, RestPathEntityRelation pathEntityRelation, Stop stop, RestConfig restConfig, TourManager tourManager){
        return new RefreshTask(activity, pathEntityRelation, stop, restConfig, tourManager);
    }

    /**
     * Also unscoped; unlike RefreshTask it needs no Stop but takes the logger helper, and each
     * injection gets a new UpdateTask.
     */
    @Provides
    UpdateTask provideUpdateTask(LockAppActivity activity, RestConfig restConfig, RestPathEntityRelation pathEntityRelation, TourManager tourManager, ItkLoggerHelper loggerHelper){
        return new UpdateTask(activity, restConfig, pathEntityRelation, tourManager, loggerHelper);
    }
}
