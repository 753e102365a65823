package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.AddTourStopActivity;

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
                ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddTourStopActivity {
  /**
   * Not instantiable, because the module holds only abstract bindings and needs no instance.
   */
  private ActivityBuilder_BindAddTourStopActivity() {}

  /**
   * Adds this factory to the injector map under AddTourStopActivity. An activity of exactly that
   * class is injected through it; a subclass is not.
   */
  @Binds
  @IntoMap
  @ClassKey(AddTourStopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddTourStopActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface AddTourStopActivitySubcomponent extends AndroidInjector<AddTourStopActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddTourStopActivity> {}
  }
}
