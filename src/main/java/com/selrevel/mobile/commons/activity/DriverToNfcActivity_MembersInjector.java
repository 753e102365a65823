/*
 * Injects a DriverToNfcActivity: the scanner it inherits from ItkBaseScanActivity, plus its own
 * registration and session helper fields. injectMembers asks each provider once per call and
 * passes the value on. The inherited scanner goes through
 * ItkBaseScanActivity_MembersInjector.injectSetScanner, so the base class's setScanner method sets
 * it. The activity's own two fields are assigned directly.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverToNfcActivity_MembersInjector implements MembersInjector<DriverToNfcActivity> {
  private final Provider<ScannerMaster> scannerMasterProvider;
  private final Provider<ItkRegistration> mItkRegistrationProvider;
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  public DriverToNfcActivity_MembersInjector(Provider<ScannerMaster> scannerMasterProvider, Provider<ItkRegistration> mItkRegistrationProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.scannerMasterProvider = scannerMasterProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  public static MembersInjector<DriverToNfcActivity> create(Provider<ScannerMaster> scannerMasterProvider, Provider<ItkRegistration> mItkRegistrationProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new DriverToNfcActivity_MembersInjector(scannerMasterProvider, mItkRegistrationProvider, itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(DriverToNfcActivity instance) {
    // The scanner is set first and through the base class's injector, the same path a plain
    // ItkBaseScanActivity takes; the base onResume calls scannerInit on it, so it must be set
    // before the screen resumes.
    ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, scannerMasterProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  public static void injectMItkRegistration(DriverToNfcActivity instance, ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }

  public static void injectItkSessionHelper(DriverToNfcActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
