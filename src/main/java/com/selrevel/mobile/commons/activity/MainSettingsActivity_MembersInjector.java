/*
 * Fills the four @Inject fields of a MainSettingsActivity from providers stored at construction.
 * Each injectMembers call asks every provider once, in field order, and passes the value to a
 * static setter that writes the package-visible field directly. The static setters can also be
 * called on their own to set a single field.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSettingsActivity_MembersInjector implements MembersInjector<MainSettingsActivity> {
  private final Provider<ItkLoggerHelper> loggerHelperProvider;
  private final Provider<DataBaseInfo> mDataBaseInfoProvider;
  private final Provider<ItkRegistration> mItkRegistrationProvider;
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  public MainSettingsActivity_MembersInjector(Provider<ItkLoggerHelper> loggerHelperProvider, Provider<DataBaseInfo> mDataBaseInfoProvider, Provider<ItkRegistration> mItkRegistrationProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.loggerHelperProvider = loggerHelperProvider;
    this.mDataBaseInfoProvider = mDataBaseInfoProvider;
    this.mItkRegistrationProvider = mItkRegistrationProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor; the providers are only stored, so no
   * dependency is built until injectMembers runs.
   */
  public static MembersInjector<MainSettingsActivity> create(Provider<ItkLoggerHelper> loggerHelperProvider, Provider<DataBaseInfo> mDataBaseInfoProvider, Provider<ItkRegistration> mItkRegistrationProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new MainSettingsActivity_MembersInjector(loggerHelperProvider, mDataBaseInfoProvider, mItkRegistrationProvider, itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(MainSettingsActivity instance) {
    // Each get() happens at injection time, so the provider decides whether the activity gets a
    // shared or a fresh instance. If one get() throws, the fields after it keep their old values,
    // because each field is assigned right after its value is obtained.
    injectLoggerHelper(instance, loggerHelperProvider.get());
    injectMDataBaseInfo(instance, mDataBaseInfoProvider.get());
    injectMItkRegistration(instance, mItkRegistrationProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  public static void injectLoggerHelper(MainSettingsActivity instance, ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }

  public static void injectMDataBaseInfo(MainSettingsActivity instance, DataBaseInfo mDataBaseInfo) {
    instance.mDataBaseInfo = mDataBaseInfo;
  }

  public static void injectMItkRegistration(MainSettingsActivity instance, ItkRegistration mItkRegistration) {
    instance.mItkRegistration = mItkRegistration;
  }

  public static void injectItkSessionHelper(MainSettingsActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
