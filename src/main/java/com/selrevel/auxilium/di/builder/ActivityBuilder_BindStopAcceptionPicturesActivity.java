/*
 * Declares how StopAcceptionPicturesActivity gets injected: the module lists a subcomponent for
 * the activity and binds that subcomponent's factory into the map of AndroidInjector factories
 * keyed by activity class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.StopAcceptionPicturesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStopAcceptionPicturesActivity {
  private ActivityBuilder_BindStopAcceptionPicturesActivity() {}

  /**
   * The key must match the activity's runtime class exactly, because the lookup goes by class
   * rather than by supertype.
   */
  @Binds
  @IntoMap
  @ClassKey(StopAcceptionPicturesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StopAcceptionPicturesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface StopAcceptionPicturesActivitySubcomponent
      extends AndroidInjector<StopAcceptionPicturesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StopAcceptionPicturesActivity> {}
  }
}
