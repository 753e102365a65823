/*
 * Wires UpdateService into dagger.android injection by declaring a subcomponent for the service
 * and binding its factory into the class-keyed map of AndroidInjector factories.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.service.UpdateService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUpdateService {
  private ServiceBuilder_BindUpdateService() {}

  @Binds
  @IntoMap
  @ClassKey(UpdateService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdateServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface UpdateServiceSubcomponent extends AndroidInjector<UpdateService> {
    /**
     * The inherited create method takes the service instance and returns the injector that injects
     * its members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdateService> {}
  }
}
