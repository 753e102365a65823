package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.PrintCopyPreviewActivity;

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
                ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrintCopyPreviewActivity {
  private ActivityBuilder_BindPrintCopyPreviewActivity() {}

  /**
   * Keyed by exact class, so a subclass of PrintCopyPreviewActivity would not be matched here.
   */
  @Binds
  @IntoMap
  @ClassKey(PrintCopyPreviewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrintCopyPreviewActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface PrintCopyPreviewActivitySubcomponent extends AndroidInjector<PrintCopyPreviewActivity> {
    /**
     * The subcomponent installs no modules. It injects from the parent's bindings plus the
     * activity passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrintCopyPreviewActivity> {}
  }
}
