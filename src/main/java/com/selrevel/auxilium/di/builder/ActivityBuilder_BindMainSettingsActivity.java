package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.MainSettingsActivity;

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
                ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainSettingsActivity {
  /**
   * Never instantiated, because it holds only abstract bindings.
   */
  private ActivityBuilder_BindMainSettingsActivity() {}

  /**
   * Registers the MainSettingsActivity factory. Without it, injecting that activity fails at run
   * time with no factory bound.
   */
  @Binds
  @IntoMap
  @ClassKey(MainSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainSettingsActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface MainSettingsActivitySubcomponent extends AndroidInjector<MainSettingsActivity> {
    /**
     * Each activity instance gets its own subcomponent from create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainSettingsActivity> {}
  }
}
