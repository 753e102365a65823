/*
 * Supplies the injector for TourAcceptLoadActivity by declaring a subcomponent that injects it and
 * putting that subcomponent's factory into the map of AndroidInjector factories under
 * TourAcceptLoadActivity.class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.TourAcceptLoadActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTourAcceptLoadActivity {
  private ActivityBuilder_BindTourAcceptLoadActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TourAcceptLoadActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourAcceptLoadActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TourAcceptLoadActivitySubcomponent
      extends AndroidInjector<TourAcceptLoadActivity> {
    /**
     * Each call to this factory yields a new subcomponent instance for one activity object, so
     * state does not carry over between activity instances.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TourAcceptLoadActivity> {}
  }
}
