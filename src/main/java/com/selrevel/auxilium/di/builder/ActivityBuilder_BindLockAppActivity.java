package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.di.module.LockAppActivityModule;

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
                ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLockAppActivity {
  private ActivityBuilder_BindLockAppActivity() {}

  /**
   * Keyed by LockAppActivity. Unlike most activities here, its subcomponent installs
   * LockAppActivityModule, whose bindings reach no other activity.
   */
  @Binds
  @IntoMap
  @ClassKey(LockAppActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LockAppActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent(
          modules = {
              LockAppActivityModule.class
          }
  )
  public interface LockAppActivitySubcomponent extends AndroidInjector<LockAppActivity> {
    // create binds the LockAppActivity instance, so LockAppActivityModule can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LockAppActivity> {}
  }
}
