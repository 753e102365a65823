/*
 * Registers RealPrintService, a service from the commons package, for dagger.android injection by
 * declaring its subcomponent and binding that subcomponent's factory into the map of injector
 * factories keyed by service class.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.service.RealPrintService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent.class)
public abstract class ServiceBuilder_BindRealPrintService {
  private ServiceBuilder_BindRealPrintService() {}

  @Binds
  @IntoMap
  @ClassKey(RealPrintService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RealPrintServiceSubcomponent.Factory builder);

  /**
   * The subcomponent has no modules, so every dependency of the service comes from the parent
   * component.
   */
  @Subcomponent
  public interface RealPrintServiceSubcomponent extends AndroidInjector<RealPrintService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RealPrintService> {}
  }
}
