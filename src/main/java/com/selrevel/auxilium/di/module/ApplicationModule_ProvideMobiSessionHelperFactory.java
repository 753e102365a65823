/*
 * Supplies MobiSessionHelper objects by resolving a Context, TourManager and ResetAppData and
 * passing them to ApplicationModule.provideMobiSessionHelper. It has the same dependency list as
 * the ItkSessionHelper factory. get() fetches the values, and the static provideMobiSessionHelper
 * performs the module call and the null check.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;
import com.selrevel.mobile.commons.helper.model.ResetAppData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMobiSessionHelperFactory implements Factory<MobiSessionHelper> {
  private final ApplicationModule module;


  /**
   * Providers are held rather than values, so each get() sees whatever its providers hand out at
   * that moment.
   */
  private final Provider<Context> contextProvider;
  private final Provider<TourManager> tourManagerProvider;
  private final Provider<ResetAppData> resetAppDataProvider;


  /**
   * No validation happens here; a null provider shows up only later, as a NullPointerException
   * inside get().
   */
  public ApplicationModule_ProvideMobiSessionHelperFactory(ApplicationModule module,
                                                           Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<ResetAppData> resetAppDataProvider)

  {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.resetAppDataProvider = resetAppDataProvider;
  }

  @Override
  public MobiSessionHelper get() {
    // Providers are queried in argument order, context, tourManager, then resetAppData, before the
    // module builds the helper.
    return provideMobiSessionHelper(module, contextProvider.get(), tourManagerProvider.get(), resetAppDataProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static ApplicationModule_ProvideMobiSessionHelperFactory create(ApplicationModule module,
                                                                         Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<ResetAppData> resetAppDataProvider) {
    return new ApplicationModule_ProvideMobiSessionHelperFactory(module, contextProvider, tourManagerProvider, resetAppDataProvider);
  }

  public static MobiSessionHelper provideMobiSessionHelper(ApplicationModule instance, Context context, TourManager tourManager, ResetAppData resetAppData) {
    // Guards the module's return value, turning null into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideMobiSessionHelper(context, tourManager, resetAppData), "Cannot return null from a non-@Nullable @Provides method");
  }

}
