/*
 * Supplies Tour objects from ApplicationModule.provideTour, passing it the TourManager resolved
 * through its provider. get() fetches the TourManager each time, and the static provideTour
 * performs the module call with a non-null check.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.logic.Tour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTourFactory implements Factory<Tour> {
  private final ApplicationModule module;


  /**
   * Resolved lazily on each get(), never at construction.
   */
  private final Provider<TourManager> tourManagerProvider;

  public ApplicationModule_ProvideTourFactory(ApplicationModule module,
                                              Provider<TourManager> tourManagerProvider) {
    this.module = module;


    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public Tour get() {
    // Resolves the TourManager first, then delegates to the static method.
    return provideTour(module, tourManagerProvider.get());
  }

  public static ApplicationModule_ProvideTourFactory create(ApplicationModule module,
                                                            Provider<TourManager> tourManagerProvider) {
    return new ApplicationModule_ProvideTourFactory(module, tourManagerProvider);
  }

  public static Tour provideTour(ApplicationModule instance, TourManager tourManager) {
    // Null from the module raises a NullPointerException with this message, so get() always
    // returns a Tour.
    return Preconditions.checkNotNull(instance.provideTour(tourManager), "Cannot return null from a non-@Nullable @Provides method");
  }

}
