/*
 * Registers StopAcceptionActivity with dagger.android by pairing a subcomponent for the activity
 * with a map entry that stores the subcomponent's factory under StopAcceptionActivity.class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.StopAcceptionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module only takes effect once some component installs it, and the subcomponent then becomes
 * that component's child.
 */
@Module(subcomponents = ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStopAcceptionActivity {
  private ActivityBuilder_BindStopAcceptionActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StopAcceptionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StopAcceptionActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StopAcceptionActivitySubcomponent extends AndroidInjector<StopAcceptionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StopAcceptionActivity> {}
  }
}
