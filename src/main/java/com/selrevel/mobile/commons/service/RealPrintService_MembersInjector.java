/*
 * Dagger MembersInjector that fills the two @Inject fields of a RealPrintService from their
 * providers. injectMembers asks each provider for a value on every call and assigns it directly.
 * The static inject methods let each field be set on its own.
 */
package com.selrevel.mobile.commons.service;

import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealPrintService_MembersInjector implements MembersInjector<RealPrintService> {
  private final Provider<PrinterData> mPrinterDataProvider;
  private final Provider<PrinterMaster> mPrinterMasterProvider;

  public RealPrintService_MembersInjector(Provider<PrinterData> mPrinterDataProvider, Provider<PrinterMaster> mPrinterMasterProvider) {
    this.mPrinterDataProvider = mPrinterDataProvider;
    this.mPrinterMasterProvider = mPrinterMasterProvider;
  }

  public static MembersInjector<RealPrintService> create(Provider<PrinterData> mPrinterDataProvider, Provider<PrinterMaster> mPrinterMasterProvider) {
    return new RealPrintService_MembersInjector(mPrinterDataProvider, mPrinterMasterProvider);
  }

  @Override
  public void injectMembers(RealPrintService instance) {
    // The fields are package-private, which is why this class sits in the same package and can
    // assign them directly.
    injectMPrinterData(instance, mPrinterDataProvider.get());
    injectMPrinterMaster(instance, mPrinterMasterProvider.get());
  }

  public static void injectMPrinterData(RealPrintService instance, PrinterData mPrinterData) {
    instance.mPrinterData = mPrinterData;
  }

  public static void injectMPrinterMaster(RealPrintService instance, PrinterMaster mPrinterMaster) {
    instance.mPrinterMaster = mPrinterMaster;
  }
}
