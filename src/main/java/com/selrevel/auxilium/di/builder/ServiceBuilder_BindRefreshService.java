/*
 * Makes RefreshService injectable through dagger.android: a subcomponent typed to the service
 * injects it, and the @Binds entry stores its factory under RefreshService.class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.service.RefreshService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRefreshService {
  private ServiceBuilder_BindRefreshService() {}

  /**
   * Service entries use the same AndroidInjector.Factory map type as the activity entries, and
   * only the class key tells them apart.
   */
  @Binds
  @IntoMap
  @ClassKey(RefreshService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RefreshServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface RefreshServiceSubcomponent extends AndroidInjector<RefreshService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RefreshService> {}
  }
}
