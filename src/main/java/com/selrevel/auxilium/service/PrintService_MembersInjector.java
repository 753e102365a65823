/*
 * A dependency-injection members injector that fills the four @Inject fields of a PrintService
 * from providers. injectMembers pulls one instance from each provider and assigns it straight to
 * the field. Because the fields are written directly from this class, they must stay visible
 * within the package. The static inject methods let a single field be set from an existing value.
 */
package com.selrevel.auxilium.service;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PrintService_MembersInjector implements MembersInjector<PrintService> {
  // One provider per injected field, kept for the injector's lifetime and queried again on every
  // injectMembers call.
  private final Provider<TourManager> mTourManagerProvider;

  private final Provider<PrinterData> printerDataProvider;

  private final Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider;

  private final Provider<PrinterMaster> mPrinterMasterProvider;

  public PrintService_MembersInjector(Provider<TourManager> mTourManagerProvider,
      Provider<PrinterData> printerDataProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrinterMaster> mPrinterMasterProvider) {
    this.mTourManagerProvider = mTourManagerProvider;
    this.printerDataProvider = printerDataProvider;
    this.mTourPrintoutCreatorProvider = mTourPrintoutCreatorProvider;
    this.mPrinterMasterProvider = mPrinterMasterProvider;
  }

  // A factory that only wraps the four providers; no provider is queried until injectMembers runs.
  public static MembersInjector<PrintService> create(Provider<TourManager> mTourManagerProvider,
      Provider<PrinterData> printerDataProvider,
      Provider<TourPrintoutCreator> mTourPrintoutCreatorProvider,
      Provider<PrinterMaster> mPrinterMasterProvider) {
    return new PrintService_MembersInjector(mTourManagerProvider, printerDataProvider, mTourPrintoutCreatorProvider, mPrinterMasterProvider);
  }

  // Called from AndroidInjection.inject in PrintService.onCreate, so every field is set before
  // onHandleIntent can use it.
  @Override
  public void injectMembers(PrintService instance) {
    injectMTourManager(instance, mTourManagerProvider.get());
    injectPrinterData(instance, printerDataProvider.get());
    injectMTourPrintoutCreator(instance, mTourPrintoutCreatorProvider.get());
    injectMPrinterMaster(instance, mPrinterMasterProvider.get());
  }

  public static void injectMTourManager(PrintService instance, TourManager mTourManager) {
    instance.mTourManager = mTourManager;
  }

  public static void injectPrinterData(PrintService instance, PrinterData printerData) {
    instance.printerData = printerData;
  }

  public static void injectMTourPrintoutCreator(PrintService instance,
      TourPrintoutCreator mTourPrintoutCreator) {
    instance.mTourPrintoutCreator = mTourPrintoutCreator;
  }

  public static void injectMPrinterMaster(PrintService instance, PrinterMaster mPrinterMaster) {
    instance.mPrinterMaster = mPrinterMaster;
  }
}
