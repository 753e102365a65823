/*
 * Registers an injector for PrinterSettingActivity: the module declares a subcomponent for it and
 * binds that subcomponent's factory into the class-keyed map of AndroidInjector factories that
 * dagger.android reads.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.PrinterSettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrinterSettingActivity {
  /**
   * The private constructor keeps this abstract holder from being subclassed or created, since
   * Dagger only reads its annotations.
   */
  private ActivityBuilder_BindPrinterSettingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PrinterSettingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrinterSettingActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface PrinterSettingActivitySubcomponent
      extends AndroidInjector<PrinterSettingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrinterSettingActivity> {}
  }
}
