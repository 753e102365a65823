package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.PrintCopyActivity;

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
                ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrintCopyActivity {
  private ActivityBuilder_BindPrintCopyActivity() {}

  /**
   * Without this entry, injecting PrintCopyActivity finds no factory and fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(PrintCopyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrintCopyActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface PrintCopyActivitySubcomponent extends AndroidInjector<PrintCopyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrintCopyActivity> {}
  }
}
