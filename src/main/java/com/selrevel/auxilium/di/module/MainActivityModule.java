/*
 * Declares how the main activity's graph obtains its five task types. Each @Provides method takes
 * the activity plus the shared REST and tour objects it needs and constructs a new task from them.
 * The module holds no state, so a task built here shares only what the graph passes in. The
 * refresh provider differs from the others in having no stop to pass.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.task.AuthenticationTask;
import com.selrevel.auxilium.task.LoginTask;
import com.selrevel.auxilium.task.PostLoginTask;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.Provides;

@dagger.Module
public class MainActivityModule {

    @Provides
    LoginTask provideLoginTask(MainActivity mainActivity, RestConfig restConfig) {
        return new LoginTask(mainActivity, restConfig);
    }

    @Provides
    AuthenticationTask provideAuthenticationTask(MainActivity mainActivity, RestConfig restConfig) {
        return new AuthenticationTask(mainActivity, restConfig);
    }

    @Provides
    PostLoginTask providePostLoginTask(MainActivity mainActivity, RestPathEntityRelation restPathEntityRelation,
                                       RestConfig restConfig, TourManager tourManager) {
        return new PostLoginTask(mainActivity, restPathEntityRelation, restConfig, tourManager);
    }

    @Provides
    RefreshTask provideRefreshTask(MainActivity mainActivity, RestPathEntityRelation restPathEntityRelation,
                                       RestConfig restConfig, TourManager tourManager) {
        // null fills the stop position of the RefreshTask constructor because this module receives
        // no Stop. TourStopProcessingActivityModule passes a real Stop in that position.
        return new RefreshTask(mainActivity, restPathEntityRelation, null, restConfig, tourManager);
    }

    @Provides
    UpdateTask provideUpdateTask(MainActivity mainActivity, RestConfig restConfig,
                                 RestPathEntityRelation restPathEntityRelation,
                                 TourManager tourManager,
                                 ItkLoggerHelper loggerHelper) {
        return new UpdateTask(mainActivity, restConfig, restPathEntityRelation, tourManager, loggerHelper);
    }
}
