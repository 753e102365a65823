package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.LegitimationActivity;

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
                ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLegitimationActivity {
  private ActivityBuilder_BindLegitimationActivity() {}

  /**
   * Entry keyed by LegitimationActivity. Together with the subcomponents attribute above, it lets
   * the parent component supply the factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LegitimationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LegitimationActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface LegitimationActivitySubcomponent extends AndroidInjector<LegitimationActivity> {
    /**
     * create binds the given activity, so bindings in this subcomponent can depend on
     * LegitimationActivity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LegitimationActivity> {}
  }
}
