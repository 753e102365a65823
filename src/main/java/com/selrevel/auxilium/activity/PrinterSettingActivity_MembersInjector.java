/*
 * Fills the three injected members of PrinterSettingActivity from providers passed in at
 * construction. injectMembers resolves TourManager and TourPrintoutCreator right away, once per
 * injection. For PrintThread it hands over the provider itself, so the activity can request a
 * PrintThread each time it prints. The static inject methods assign the activity's protected and
 * package-private fields directly, which is why this class sits in the same package.
 */
package com.selrevel.auxilium.activity;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterSettingActivity_MembersInjector implements MembersInjector<PrinterSettingActivity> {
  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider;

  private final Provider<PrintThread> printThreadProvider;

  public PrinterSettingActivity_MembersInjector(Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrintThread> printThreadProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
    this.mTourPrintoutCreatorProvider = mTourPrintoutCreatorProvider;
    this.printThreadProvider = printThreadProvider;
  }

  public static MembersInjector<PrinterSettingActivity> create(
      Provider<TourManager> mTourManagerProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrintThread> printThreadProvider) {
    return new PrinterSettingActivity_MembersInjector(mTourManagerProvider, mTourPrintoutCreatorProvider, printThreadProvider);
  }

  @Override
  public void injectMembers(PrinterSettingActivity instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
    injectMTourPrintoutCreator(instance, mTourPrintoutCreatorProvider.get());
    // Not calling get() here is deliberate: the activity decides when a PrintThread is obtained.
    injectPrintThreadProvider(instance, printThreadProvider);
  }

  public static void injectMTourManager(PrinterSettingActivity instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectMTourPrintoutCreator(PrinterSettingActivity instance,
      TourPrintoutCreator mTourPrintoutCreator) {
    instance.mTourPrintoutCreator = mTourPrintoutCreator;
  }

  public static void injectPrintThreadProvider(PrinterSettingActivity instance,
      Provider<PrintThread> printThreadProvider) {
    instance.printThreadProvider = printThreadProvider;
  }
}
