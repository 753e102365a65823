/*
 * Lets ScanActivity be member-injected through dagger.android by declaring a ScanActivity
 * subcomponent and placing its factory in the multibound map keyed by ScanActivity.class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.ScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindScanActivity.ScanActivitySubcomponent.class)
public abstract class ActivityBuilder_BindScanActivity {
  private ActivityBuilder_BindScanActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScanActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScanActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScanActivity> {}
  }
}
