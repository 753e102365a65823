package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.PrintSearchActivity;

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
                ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPrintSearchActivity {
  /**
   * Not instantiable, because only abstract bindings are declared.
   */
  private ActivityBuilder_BindPrintSearchActivity() {}

  /**
   * Map entry for PrintSearchActivity, which the dispatching injector finds by the activity's
   * runtime class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrintSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrintSearchActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface PrintSearchActivitySubcomponent extends AndroidInjector<PrintSearchActivity> {
    /**
     * The given activity is bound inside the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrintSearchActivity> {}
  }
}
