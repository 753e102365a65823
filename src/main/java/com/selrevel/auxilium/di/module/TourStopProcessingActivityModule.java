/*
 * Declares how the tour-stop processing activity's graph builds its refresh and update tasks. Each
 * is a new instance built from the activity and the shared REST and tour objects the graph
 * supplies. The module holds no state.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.Provides;

@dagger.Module
public class TourStopProcessingActivityModule {

    @Provides
    RefreshTask provideRefreshTask(TourStopProcessingActivity tourStopProcessingActivity, RestPathEntityRelation restPathEntityRelation,
                                   Stop stop, RestConfig restConfig, TourManager tourManager) {
        // The Stop from the graph goes into the third constructor argument, the same position that
        // MainActivityModule leaves null.
        return new RefreshTask(tourStopProcessingActivity, restPathEntityRelation, stop, restConfig, tourManager);
    }

    @Provides
    UpdateTask provideUpdateTask(TourStopProcessingActivity tourStopProcessingActivity, RestConfig restConfig,
                                 RestPathEntityRelation restPathEntityRelation,
                                 TourManager tourManager,
                                 ItkLoggerHelper loggerHelper) {
        // Same construction as the main activity's update provider, with this activity in its
        // place.
        return new UpdateTask(tourStopProcessingActivity, restConfig, restPathEntityRelation, tourManager, loggerHelper);
    }

}
