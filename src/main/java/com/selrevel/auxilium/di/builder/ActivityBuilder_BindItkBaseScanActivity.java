package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;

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
                ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent.class)
public abstract class ActivityBuilder_BindItkBaseScanActivity {
  private ActivityBuilder_BindItkBaseScanActivity() {}

  /**
   * The key is the exact class, so a subclass of ItkBaseScanActivity is not injected through this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ItkBaseScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItkBaseScanActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface ItkBaseScanActivitySubcomponent extends AndroidInjector<ItkBaseScanActivity> {
    /**
     * Each create call yields a new subcomponent bound to that activity.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItkBaseScanActivity> {}
  }
}
