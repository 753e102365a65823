/*
 * Supplies PrintThread objects by resolving a Context, TourManager and TourPrintoutCreator and
 * passing them to ApplicationModule.providePrintThread. get() does the resolving, and the static
 * providePrintThread calls the module and rejects null. The factory keeps no reference to the
 * threads it returns, so whether repeated calls share one depends on the module and on how callers
 * scope this factory.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrintThreadFactory implements Factory<PrintThread> {
  private final ApplicationModule module;


  /**
   * Resolved lazily on each get(), never at construction.
   */
  private final Provider<Context> contextProvider;
  private final Provider<TourManager> tourManagerProvider;
  private final Provider<TourPrintoutCreator> tourPrintoutCreatorProvider;

  /**
   * Just records the module and the three providers; no dependency is touched yet.
   */
  public ApplicationModule_ProvidePrintThreadFactory(ApplicationModule module,
                                                     Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<TourPrintoutCreator> tourPrintoutCreatorProvider) {
    this.module = module;


    this.contextProvider = contextProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.tourPrintoutCreatorProvider = tourPrintoutCreatorProvider;
  }

  @Override
  public PrintThread get() {
    // Java evaluates the provider calls left to right: context, tourManager, then
    // tourPrintoutCreator.
    return providePrintThread(module, contextProvider.get(), tourManagerProvider.get(), tourPrintoutCreatorProvider.get());
  }

  /**
   * Static counterpart of the constructor for wiring code.
   */
  public static ApplicationModule_ProvidePrintThreadFactory create(ApplicationModule module,
                                                                   Provider<Context> contextProvider, Provider<TourManager> tourManagerProvider, Provider<TourPrintoutCreator> tourPrintoutCreatorProvider) {
    return new ApplicationModule_ProvidePrintThreadFactory(module, contextProvider, tourManagerProvider, tourPrintoutCreatorProvider);
  }

  public static PrintThread providePrintThread(ApplicationModule instance, Context context, TourManager tourManager, TourPrintoutCreator tourPrintoutCreator) {
    // checkNotNull throws a NullPointerException with this message if the module yields null, so
    // get() always returns a PrintThread.
    return Preconditions.checkNotNull(instance.providePrintThread(context, tourManager, tourPrintoutCreator), "Cannot return null from a non-@Nullable @Provides method");
  }

}
