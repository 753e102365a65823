/*
 * Enables dagger.android injection for TourStopActivity: the module declares the activity's
 * subcomponent and binds its factory into the class-keyed factory map.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.TourStopActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTourStopActivity {
  private ActivityBuilder_BindTourStopActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TourStopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourStopActivitySubcomponent.Factory builder);

  /**
   * The subcomponent has no scope and no modules, so it resolves the activity's dependencies from
   * the parent component alone.
   */
  @Subcomponent
  public interface TourStopActivitySubcomponent extends AndroidInjector<TourStopActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourStopActivity> {}
  }
}
