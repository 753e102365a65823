/*
 * Supplies ResetAppData objects by resolving a Context and passing it to
 * ApplicationModule.provideResetAppData. get() fetches the Context on each call, and the static
 * provideResetAppData calls the module and rejects null.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.mobile.commons.helper.model.ResetAppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResetAppDataFactory implements Factory<ResetAppData> {
  private final ApplicationModule module;


  /**
   * Kept as a provider, so the Context is obtained only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResetAppDataFactory(ApplicationModule module,
                                                      Provider<Context> contextProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
  }

  @Override
  public ResetAppData get() {
    // Resolves the Context, then hands off to the static method, which performs the null check.
    return provideResetAppData(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResetAppDataFactory create(ApplicationModule module,
                                                                    Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResetAppDataFactory(module, contextProvider);
  }

  public static ResetAppData provideResetAppData(ApplicationModule instance, Context context) {
    // A null module result raises a NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideResetAppData(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
