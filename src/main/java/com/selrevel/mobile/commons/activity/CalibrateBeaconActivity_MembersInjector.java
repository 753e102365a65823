/*
 * Fills the three injected fields of a CalibrateBeaconActivity from the providers it was built
 * with. On each call, injectMembers asks every provider for a value, in the order session helper,
 * registration, REST config. It hands each value to the matching static setter, which writes
 * straight into the field, so those fields must be reachable from this package. The static setters
 * can also set one field on their own, with no provider involved.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalibrateBeaconActivity_MembersInjector implements MembersInjector<CalibrateBeaconActivity> {
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;
  private final Provider<ItkRegistration> itkRegistrationProvider;
  private final Provider<RestConfig> restConfigProvider;

  public CalibrateBeaconActivity_MembersInjector(Provider<ItkSessionHelper> itkSessionHelperProvider, Provider<ItkRegistration> itkRegistrationProvider, Provider<RestConfig> restConfigProvider) {
    this.itkSessionHelperProvider = itkSessionHelperProvider;
    this.itkRegistrationProvider = itkRegistrationProvider;
    this.restConfigProvider = restConfigProvider;
  }

  /**
   * Each call returns a new injector; the only things two injectors share are the providers passed
   * in.
   */
  public static MembersInjector<CalibrateBeaconActivity> create(Provider<ItkSessionHelper> itkSessionHelperProvider, Provider<ItkRegistration> itkRegistrationProvider, Provider<RestConfig> restConfigProvider) {
    return new CalibrateBeaconActivity_MembersInjector(itkSessionHelperProvider, itkRegistrationProvider, restConfigProvider);
  }

  @Override
  public void injectMembers(CalibrateBeaconActivity instance) {
    // Nothing is cached here: every injectMembers call fetches fresh values from the providers, so
    // what an activity receives depends only on what each provider returns.
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
    injectItkRegistration(instance, itkRegistrationProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
  }

  public static void injectItkSessionHelper(CalibrateBeaconActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }

  public static void injectItkRegistration(CalibrateBeaconActivity instance, ItkRegistration itkRegistration) {
    instance.itkRegistration = itkRegistration;
  }

  public static void injectRestConfig(CalibrateBeaconActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }
}
