package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.DriverToNfcActivity;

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
                ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDriverToNfcActivity {
  /**
   * No instance is ever made, because the module has only abstract bindings.
   */
  private ActivityBuilder_BindDriverToNfcActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DriverToNfcActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverToNfcActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface DriverToNfcActivitySubcomponent extends AndroidInjector<DriverToNfcActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverToNfcActivity> {}
  }
}
