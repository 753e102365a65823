/*
 * Declares the injector for ServiceOrderProcessingActivity: a subcomponent that extends
 * AndroidInjector for that activity, whose factory the @Binds method places into the map of
 * AndroidInjector factories keyed by activity class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it inherits that component's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindServiceOrderProcessingActivity {
  private ActivityBuilder_BindServiceOrderProcessingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ServiceOrderProcessingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ServiceOrderProcessingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ServiceOrderProcessingActivitySubcomponent
      extends AndroidInjector<ServiceOrderProcessingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServiceOrderProcessingActivity> {}
  }
}
