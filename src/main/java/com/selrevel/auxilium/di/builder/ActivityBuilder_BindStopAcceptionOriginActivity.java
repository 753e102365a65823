/*
 * Provides the dagger.android injector for StopAcceptionOriginActivity: a bare subcomponent
 * injects the activity, and the @Binds map entry keyed by its class exposes the subcomponent's
 * factory to the dispatching injector.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.StopAcceptionOriginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStopAcceptionOriginActivity {
  private ActivityBuilder_BindStopAcceptionOriginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(StopAcceptionOriginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StopAcceptionOriginActivitySubcomponent.Factory builder);

  /**
   * With no modules, this subcomponent adds no bindings and relies on its parent for every
   * dependency of the activity.
   */
  @Subcomponent
  public interface StopAcceptionOriginActivitySubcomponent
      extends AndroidInjector<StopAcceptionOriginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StopAcceptionOriginActivity> {}
  }
}
