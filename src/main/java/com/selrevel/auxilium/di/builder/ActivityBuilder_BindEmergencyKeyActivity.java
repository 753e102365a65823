package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.EmergencyKeyActivity;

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
                ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEmergencyKeyActivity {
  private ActivityBuilder_BindEmergencyKeyActivity() {}

  /**
   * Registers the factory under EmergencyKeyActivity. Without this entry, injecting that activity
   * finds no factory and fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(EmergencyKeyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EmergencyKeyActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface EmergencyKeyActivitySubcomponent extends AndroidInjector<EmergencyKeyActivity> {
    /**
     * create receives the activity and makes it available to bindings in its subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EmergencyKeyActivity> {}
  }
}
