/*
 * Wires StopDeliveryActivity into dagger.android: a subcomponent typed to the activity does the
 * injection, and its factory is stored in the class-keyed map of injector factories.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.StopDeliveryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStopDeliveryActivity {
  private ActivityBuilder_BindStopDeliveryActivity() {}

  /**
   * The parameter is the subcomponent factory, and binding it as AndroidInjector.Factory<?> makes
   * it the map value for this key.
   */
  @Binds
  @IntoMap
  @ClassKey(StopDeliveryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StopDeliveryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StopDeliveryActivitySubcomponent extends AndroidInjector<StopDeliveryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StopDeliveryActivity> {}
  }
}
