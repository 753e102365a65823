/*
 * Sets the one injected field of an ItkBaseSignatureActivity, its ItkSessionHelper, which
 * keepSignature uses to save each signature. Every injectMembers call takes a value from the
 * provider and writes it through the static setter straight into the field.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItkBaseSignatureActivity_MembersInjector implements MembersInjector<ItkBaseSignatureActivity> {
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  public ItkBaseSignatureActivity_MembersInjector(Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  public static MembersInjector<ItkBaseSignatureActivity> create(Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new ItkBaseSignatureActivity_MembersInjector(itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(ItkBaseSignatureActivity instance) {
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  public static void injectItkSessionHelper(ItkBaseSignatureActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
