package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.DriverLicenseDialogActivity;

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
                ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDriverLicenceDialogActivity {
  private ActivityBuilder_BindDriverLicenceDialogActivity() {}

  /**
   * The key uses the type's spelling, DriverLicenseDialogActivity, while this module's name
   * follows the binding method's spelling with Licence.
   */
  @Binds
  @IntoMap
  @ClassKey(DriverLicenseDialogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DriverLicenseDialogActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface DriverLicenseDialogActivitySubcomponent extends AndroidInjector<DriverLicenseDialogActivity> {
    /**
     * A new subcomponent is built for each activity instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DriverLicenseDialogActivity> {}
  }
}
