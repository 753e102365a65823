/*
 * Defines the app-wide, singleton-scoped dependency graph, made from Android injection support,
 * the app-level providers, and the activity and service binding modules. The Application must be
 * given to the builder before build(), and inject(App) then fills the App's injected members.
 */
package com.selrevel.auxilium.di.component;

import android.app.Application;

import com.selrevel.auxilium.App;
import com.selrevel.auxilium.di.builder.ActivityBuilder;
import com.selrevel.auxilium.di.builder.ServiceBuilder;
import com.selrevel.auxilium.di.module.ApplicationModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        ApplicationModule.class,
        ActivityBuilder.class,
        ServiceBuilder.class
})
public interface ApplicationComponent {

    void inject(App app);

    @Component.Builder
    interface Builder {
        ApplicationComponent build();

        /**
         * The instance bound here is the Application that ApplicationModule hands out as Context.
         */
        @BindsInstance
        Builder application(Application application);
    }
}
