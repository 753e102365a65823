/*
 * Supplies Stop objects from ApplicationModule.provideStop, passing it the TourManager resolved
 * through its provider. get() resolves the TourManager on each call, and the static provideStop
 * calls the module and rejects null.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Stop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStopFactory implements Factory<Stop> {
  private final ApplicationModule module;


  /**
   * Asked again on every get(), so this class never caches a TourManager.
   */
  private final Provider<TourManager> tourManagerProvider;

  public ApplicationModule_ProvideStopFactory(ApplicationModule module,
                                              Provider<TourManager> tourManagerProvider) {
    this.module = module;


    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public Stop get() {
    // Resolves the TourManager, then hands off to the static method.
    return provideStop(module, tourManagerProvider.get());
  }

  public static ApplicationModule_ProvideStopFactory create(ApplicationModule module,
                                                            Provider<TourManager> tourManagerProvider) {
    return new ApplicationModule_ProvideStopFactory(module, tourManagerProvider);
  }

  public static Stop provideStop(ApplicationModule instance, TourManager tourManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStop(tourManager), "Cannot return null from a non-@Nullable @Provides method");
  }

}
