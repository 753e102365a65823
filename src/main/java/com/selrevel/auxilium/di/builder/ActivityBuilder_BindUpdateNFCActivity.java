/*
 * Brings UpdateNFCActivity from the commons package into this app's dagger.android setup by
 * declaring its subcomponent and binding the subcomponent's factory into the class-keyed injector
 * map.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.UpdateNFCActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpdateNFCActivity {
  private ActivityBuilder_BindUpdateNFCActivity() {}

  /**
   * Together these annotations add one entry to the multibound map, with UpdateNFCActivity.class
   * as the key and the subcomponent factory as the value.
   */
  @Binds
  @IntoMap
  @ClassKey(UpdateNFCActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateNFCActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateNFCActivitySubcomponent extends AndroidInjector<UpdateNFCActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateNFCActivity> {}
  }
}
