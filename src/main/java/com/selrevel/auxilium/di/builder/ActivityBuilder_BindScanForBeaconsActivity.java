/*
 * Wires ScanForBeaconsActivity, an activity from the shared commons package, into this app's
 * dagger.android injection by declaring its subcomponent and mapping its factory under the
 * activity's class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.ScanForBeaconsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindScanForBeaconsActivity {
  private ActivityBuilder_BindScanForBeaconsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScanForBeaconsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanForBeaconsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it injects the activity only from bindings
   * visible in its parent component.
   */
  @Subcomponent
  public interface ScanForBeaconsActivitySubcomponent
      extends AndroidInjector<ScanForBeaconsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanForBeaconsActivity> {}
  }
}
