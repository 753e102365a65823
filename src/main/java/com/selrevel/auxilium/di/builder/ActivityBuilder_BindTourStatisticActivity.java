/*
 * Registers TourStatisticActivity for dagger.android injection: its subcomponent injects the
 * activity's members, and the @Binds entry maps the activity class to that subcomponent's factory.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.TourStatisticActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponent declared here is reached only through the map entry below, since nothing else
 * in this module exposes it.
 */
@Module(subcomponents = ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTourStatisticActivity {
  private ActivityBuilder_BindTourStatisticActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TourStatisticActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourStatisticActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TourStatisticActivitySubcomponent extends AndroidInjector<TourStatisticActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourStatisticActivity> {}
  }
}
