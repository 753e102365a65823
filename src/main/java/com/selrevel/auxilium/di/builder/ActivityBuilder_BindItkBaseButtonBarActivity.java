package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;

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
                ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent.class)
public abstract class ActivityBuilder_BindItkBaseButtonBarActivity {
  private ActivityBuilder_BindItkBaseButtonBarActivity() {}

  /**
   * Keyed by the exact class ItkBaseButtonBarActivity. Activities extending it are not matched by
   * this entry and need their own.
   */
  @Binds
  @IntoMap
  @ClassKey(ItkBaseButtonBarActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItkBaseButtonBarActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface ItkBaseButtonBarActivitySubcomponent extends AndroidInjector<ItkBaseButtonBarActivity> {
    /**
     * No modules are installed, so injection draws on the parent's bindings and the activity
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItkBaseButtonBarActivity> {}
  }
}
