/*
 * Fills the four @Inject fields of a SetVehicleBeaconsActivity: the session helper, the
 * registration, the REST configuration and the path-to-entity relation. The providers are stored
 * at construction. Each injectMembers call asks every provider once, in that order, and hands the
 * value to a static setter that assigns the package-visible field.
 */
package com.selrevel.mobile.commons.activity;

import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetVehicleBeaconsActivity_MembersInjector implements MembersInjector<SetVehicleBeaconsActivity> {
  private final Provider<ItkSessionHelper> itkSessionHelperProvider;
  private final Provider<ItkRegistration> itkRegistrationProvider;
  private final Provider<RestConfig> restConfigProvider;
  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  public SetVehicleBeaconsActivity_MembersInjector(Provider<ItkSessionHelper> itkSessionHelperProvider, Provider<ItkRegistration> itkRegistrationProvider, Provider<RestConfig> restConfigProvider, Provider<RestPathEntityRelation> restPathEntityRelationProvider) {
    this.itkSessionHelperProvider = itkSessionHelperProvider;
    this.itkRegistrationProvider = itkRegistrationProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
  }

  /**
   * Same effect as the constructor; the providers are stored, not called, so building the
   * dependencies waits until injection.
   */
  public static MembersInjector<SetVehicleBeaconsActivity> create(Provider<ItkSessionHelper> itkSessionHelperProvider, Provider<ItkRegistration> itkRegistrationProvider, Provider<RestConfig> restConfigProvider, Provider<RestPathEntityRelation> restPathEntityRelationProvider) {
    return new SetVehicleBeaconsActivity_MembersInjector(itkSessionHelperProvider, itkRegistrationProvider, restConfigProvider, restPathEntityRelationProvider);
  }

  @Override
  public void injectMembers(SetVehicleBeaconsActivity instance) {
    // Each field is assigned right after its own get(), so a provider that throws leaves the
    // fields after it untouched.
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
    injectItkRegistration(instance, itkRegistrationProvider.get());
    injectRestConfig(instance, restConfigProvider.get());
    injectRestPathEntityRelation(instance, restPathEntityRelationProvider.get());
  }

  /**
   * A plain field write with no check, so a null value is stored as given.
   */
  public static void injectItkSessionHelper(SetVehicleBeaconsActivity instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }

  public static void injectItkRegistration(SetVehicleBeaconsActivity instance, ItkRegistration itkRegistration) {
    instance.itkRegistration = itkRegistration;
  }

  public static void injectRestConfig(SetVehicleBeaconsActivity instance, RestConfig restConfig) {
    instance.restConfig = restConfig;
  }

  public static void injectRestPathEntityRelation(SetVehicleBeaconsActivity instance, RestPathEntityRelation restPathEntityRelation) {
    instance.restPathEntityRelation = restPathEntityRelation;
  }
}
