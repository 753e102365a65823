/*
 * Supplies RestCommunicator objects built by ApplicationModule.provideRestCommunicator from a
 * Context obtained through its provider. get() resolves the Context each time, and the static
 * method applies a non-null check to the module's result.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.mobile.commons.data.api.service.RestCommunicator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestCommunicatorFactory implements Factory<RestCommunicator> {
  private final ApplicationModule module;


  /**
   * Resolved on demand in get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores references only; a null provider would fail later inside get() with a
   * NullPointerException.
   */
  public ApplicationModule_ProvideRestCommunicatorFactory(ApplicationModule module,
                                                          Provider<Context> contextProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
  }

  @Override
  public RestCommunicator get() {
    return provideRestCommunicator(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRestCommunicatorFactory create(ApplicationModule module,
                                                                        Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRestCommunicatorFactory(module, contextProvider);
  }

  public static RestCommunicator provideRestCommunicator(ApplicationModule instance, Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestCommunicator(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
