/*
 * Adds SecureKeyActivity to the class-keyed injector map, with its subcomponent's factory bound as
 * the value, so dagger.android can build a per-instance injector for that activity.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.SecureKeyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSecureKeyActivity {
  private ActivityBuilder_BindSecureKeyActivity() {}

  /**
   * A second binding with the same class key in the same component is rejected by Dagger as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(SecureKeyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SecureKeyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SecureKeyActivitySubcomponent extends AndroidInjector<SecureKeyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SecureKeyActivity> {}
  }
}
