/*
 * Hooks SetVehicleBeaconsActivity, taken from the commons package, into dagger.android by
 * declaring a subcomponent for it and binding that subcomponent's factory into the map keyed by
 * the activity class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.SetVehicleBeaconsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSetVehicleBeaconsActivity {
  private ActivityBuilder_BindSetVehicleBeaconsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SetVehicleBeaconsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SetVehicleBeaconsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SetVehicleBeaconsActivitySubcomponent
      extends AndroidInjector<SetVehicleBeaconsActivity> {
    /**
     * The create method inherited from AndroidInjector.Factory takes the activity instance and
     * returns the injector that injects its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetVehicleBeaconsActivity> {}
  }
}
