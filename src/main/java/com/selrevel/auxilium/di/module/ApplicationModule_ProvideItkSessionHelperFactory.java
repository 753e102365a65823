/*
 * Supplies ItkSessionHelper objects by resolving a Context, TourManager and ResetAppData and
 * handing them to ApplicationModule.provideItkSessionHelper. get() fetches the three dependencies
 * and delegates to the static provideItkSessionHelper, which calls the module and refuses a null
 * result.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.helper.model.ResetAppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideItkSessionHelperFactory implements Factory<ItkSessionHelper> {
  private final ApplicationModule module;


  /**
   * Each provider is asked again on every get(), so this factory adds no caching of its own.
   */
  private final Provider<Context> contextProvider;
  private final Provider<TourManager> tourManagerProvider;
  private final Provider<ResetAppData> resetAppDataProvider;


  /**
   * Only stores references; nothing is resolved until get() is called.
   */
  public ApplicationModule_ProvideItkSessionHelperFactory(ApplicationModule module,
                                                      Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<ResetAppData> resetAppDataProvider)

  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.resetAppDataProvider = resetAppDataProvider;
  }

  @Override
  public ItkSessionHelper get() {
    // Arguments resolve left to right, context then tourManager then resetAppData, and only after
    // all three does the module run.
    return provideItkSessionHelper(module, contextProvider.get(), tourManagerProvider.get(), resetAppDataProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method for wiring code.
   */
  public static ApplicationModule_ProvideItkSessionHelperFactory create(ApplicationModule module,
                                                                        Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<ResetAppData> resetAppDataProvider) {
    return new ApplicationModule_ProvideItkSessionHelperFactory(module, contextProvider, tourManagerProvider, resetAppDataProvider);
  }

  public static ItkSessionHelper provideItkSessionHelper(ApplicationModule instance, Context context, TourManager tourManager, ResetAppData resetAppData) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideItkSessionHelper(context, tourManager, resetAppData), "Cannot return null from a non-@Nullable @Provides method");
  }

}
