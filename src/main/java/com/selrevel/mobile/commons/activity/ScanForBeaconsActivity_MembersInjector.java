/*
 * Sets the one @Inject field of a ScanForBeaconsActivity. Each injectMembers call takes a value
 * from the stored provider and writes it through the static setter into the package-visible field.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanForBeaconsActivity_MembersInjector implements MembersInjector<ScanForBeaconsActivity> {
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  public ScanForBeaconsActivity_MembersInjector(Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  /**
   * Stores the provider without calling it; nothing is built until injectMembers.
   */
  public static MembersInjector<ScanForBeaconsActivity> create(Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new ScanForBeaconsActivity_MembersInjector(itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(ScanForBeaconsActivity instance) {
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  public static void injectItkSessionHelper(ScanForBeaconsActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
