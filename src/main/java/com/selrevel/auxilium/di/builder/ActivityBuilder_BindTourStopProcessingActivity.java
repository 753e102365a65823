/*
 * Sets up injection for TourStopProcessingActivity: a subcomponent that also installs
 * TourStopProcessingActivityModule injects the activity, and its factory is bound into the map of
 * AndroidInjector factories keyed by activity class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.di.module.TourStopProcessingActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTourStopProcessingActivity {
  private ActivityBuilder_BindTourStopProcessingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TourStopProcessingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourStopProcessingActivitySubcomponent.Factory builder);

  /**
   * Installing TourStopProcessingActivityModule here confines that module's bindings to this
   * activity's subcomponent, so other activities and services cannot see them.
   */
  @Subcomponent(modules = TourStopProcessingActivityModule.class)
  public interface TourStopProcessingActivitySubcomponent
      extends AndroidInjector<TourStopProcessingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourStopProcessingActivity> {}
  }
}
