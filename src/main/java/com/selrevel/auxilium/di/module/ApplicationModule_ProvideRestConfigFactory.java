/*
 * Supplies RestConfig objects built by ApplicationModule.provideRestConfig from a Context resolved
 * through its provider. get() fetches the Context on each call and delegates to the static
 * provideRestConfig, which forbids a null result.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRestConfigFactory implements Factory<RestConfig> {
  private final ApplicationModule module;


  /**
   * Queried again on every get(); any sharing of the Context comes from this provider.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRestConfigFactory(ApplicationModule module,
                                                    Provider<Context> contextProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
  }

  @Override
  public RestConfig get() {
    // Resolves the Context first, then calls the module through the static method.
    return provideRestConfig(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRestConfigFactory create(ApplicationModule module,
                                                                  Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRestConfigFactory(module, contextProvider);
  }

  public static RestConfig provideRestConfig(ApplicationModule instance, Context context) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRestConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
