package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.PrintQRActivity;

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
                ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrintQRActivity {
  private ActivityBuilder_BindPrintQRActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrintQRActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrintQRActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface PrintQRActivitySubcomponent extends AndroidInjector<PrintQRActivity> {
    /**
     * create makes one subcomponent per activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrintQRActivity> {}
  }
}
