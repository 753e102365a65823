/*
 * Sets the two injected fields of an ItkBaseLicenseActivity, its RestConfig and its
 * ItkSessionHelper. injectMembers takes one value from each provider per call, REST config first,
 * and writes each through a static setter straight into the field. The setters take the abstract
 * base type, so they work on any subclass, such as DriverLicenseDialogActivity.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItkBaseLicenseActivity_MembersInjector implements MembersInjector<ItkBaseLicenseActivity> {
  private final Provider<RestConfig> restConfigProvider;
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  public ItkBaseLicenseActivity_MembersInjector(Provider<RestConfig> restConfigProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    this.restConfigProvider = restConfigProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
  }

  public static MembersInjector<ItkBaseLicenseActivity> create(Provider<RestConfig> restConfigProvider, Provider<ItkSessionHelper> itkSessionHelperProvider) {
    return new ItkBaseLicenseActivity_MembersInjector(restConfigProvider, itkSessionHelperProvider);
  }

  @Override
  public void injectMembers(ItkBaseLicenseActivity instance) {
    // Both values are fetched anew on every call; the injector keeps none of them.
    injectRestConfig(instance, restConfigProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
  }

  public static void injectRestConfig(ItkBaseLicenseActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectItkSessionHelper(ItkBaseLicenseActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }
}
