/*
 * Makes ShowListActivity injectable via dagger.android: the module's subcomponent injects the
 * activity, and its factory is bound into the class-keyed factory map.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.activity.ShowListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShowListActivity {
  private ActivityBuilder_BindShowListActivity() {}

  /**
   * The return type is a wildcard factory, so entries for different activity classes fit one map
   * type.
   */
  @Binds
  @IntoMap
  @ClassKey(ShowListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShowListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ShowListActivitySubcomponent extends AndroidInjector<ShowListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShowListActivity> {}
  }
}
