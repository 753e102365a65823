package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.CalibrateBeaconActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used for Dagger to handle Activity injection
 */
@Module(
        subcomponents =
                ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCalibrateBeaconActivity {
  private ActivityBuilder_BindCalibrateBeaconActivity() {}

  /**
   * Map entry keyed by CalibrateBeaconActivity. The key must be unique across all bound modules,
   * or the graph fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(CalibrateBeaconActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CalibrateBeaconActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface CalibrateBeaconActivitySubcomponent extends AndroidInjector<CalibrateBeaconActivity> {
    /**
     * create takes the running activity and binds it into a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CalibrateBeaconActivity> {}
  }
}
