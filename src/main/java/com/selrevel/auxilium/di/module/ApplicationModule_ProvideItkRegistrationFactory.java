/*
 * Supplies ItkRegistration objects by resolving a Context, RestConfig, RestCommunicator and
 * TourManager from their providers and passing them to ApplicationModule.provideItkRegistration.
 * The instance get() does the resolving, and the static provideItkRegistration does the module
 * call plus the non-null check, so both entry points apply the same rule. No result is cached
 * here, so each get() call reaches the module again.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.service.RestCommunicator;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideItkRegistrationFactory implements Factory<ItkRegistration> {
  /**
   * Holds the module whose provideItkRegistration builds the result; it is fixed at construction
   * and used on every get().
   */
  private final ApplicationModule module;


  /**
   * Dependencies are kept as providers and resolved only when get() runs, so whether each one is
   * shared or fresh is decided by the provider passed in.
   */
  private final Provider<Context> contextProvider;
  private final Provider<RestConfig> restConfigProvider;
  private final Provider<RestCommunicator> restCommunicatorProvider;
  private final Provider<TourManager> tourManagerProvider;

  /**
   * Stores the module and providers without null checks; a null one fails with a
   * NullPointerException only when get() dereferences it.
   */
  public ApplicationModule_ProvideItkRegistrationFactory(ApplicationModule module,
                                                         Provider<Context> contextProvider, Provider<RestConfig> restConfigProvider, Provider<RestCommunicator> restCommunicatorProvider, Provider<TourManager> tourManagerProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
    this.restConfigProvider = restConfigProvider;
    this.restCommunicatorProvider = restCommunicatorProvider;
    this.tourManagerProvider = tourManagerProvider;
  }

  @Override
  public ItkRegistration get() {
    // Java evaluates arguments left to right, so the providers are queried as context, restConfig,
    // restCommunicator, tourManager before the module method runs.
    return provideItkRegistration(module, contextProvider.get(), restConfigProvider.get(), restCommunicatorProvider.get(), tourManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code can build the factory without calling new
   * directly.
   */
  public static ApplicationModule_ProvideItkRegistrationFactory create(ApplicationModule module,
                                                                       Provider<Context> contextProvider, Provider<RestConfig> restConfigProvider, Provider<RestCommunicator> restCommunicatorProvider, Provider<TourManager> tourManagerProvider) {
    return new ApplicationModule_ProvideItkRegistrationFactory(module, contextProvider, restConfigProvider, restCommunicatorProvider, tourManagerProvider);
  }

  public static ItkRegistration provideItkRegistration(ApplicationModule instance, Context context, RestConfig restConfig, RestCommunicator restCommunicator, TourManager tourManager) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideItkRegistration(context, restConfig, restCommunicator, tourManager), "Cannot return null from a non-@Nullable @Provides method");
  }

}
