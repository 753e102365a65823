/*
 * A dependency-injection members injector that fills RefreshService's dependencies from five
 * providers. Two dependencies, the logger helper and the session helper, are written straight into
 * package-visible fields. The other three, the tour manager, the REST path-entity relation and the
 * REST config, are passed through the service's @Inject setter methods, because those fields are
 * private. injectMembers queries each provider once per call in a fixed order: the direct fields
 * first, then the setters. The static inject methods let a single dependency be set from an
 * existing value.
 */
package com.selrevel.auxilium.service;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RefreshService_MembersInjector implements MembersInjector<RefreshService> {
  // Each provider is kept for the injector's lifetime and asked for an instance again on every
  // injectMembers call.
  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public RefreshService_MembersInjector(Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider) {
    this.loggerHelperProvider = loggerHelperProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
  }

  public static MembersInjector<RefreshService> create(
      Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider) {
    return new RefreshService_MembersInjector(loggerHelperProvider, itkSessionHelperProvider, tourManagerProvider, restPathEntityRelationProvider, restConfigProvider);
  }

  // Runs from AndroidInjection.inject in RefreshService.onCreate, so restConfig, tourManager and
  // restPathEntityRelation are set before onHandleWork dereferences them.
  @Override
  public void injectMembers(RefreshService instance) {
    injectLoggerHelper(instance, loggerHelperProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
    injectSetTourManager(instance, tourManagerProvider.get());
    injectSetRestPathEntityRelation(instance, restPathEntityRelationProvider.get());
    injectSetRestConfig(instance, restConfigProvider.get());
  }

  // A direct field write; it depends on the field not being private.
  public static void injectLoggerHelper(RefreshService instance, ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }

  public static void injectItkSessionHelper(RefreshService instance,
      ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }

  // Goes through the public setter because the target field is private.
  public static void injectSetTourManager(RefreshService instance, TourManager tourManager) {
    instance.setTourManager(tourManager);
  }

  public static void injectSetRestPathEntityRelation(RefreshService instance,
      RestPathEntityRelation restPathEntityRelation) {
    instance.setRestPathEntityRelation(restPathEntityRelation);
  }

  public static void injectSetRestConfig(RefreshService instance, RestConfig restConfig) {
    instance.setRestConfig(restConfig);
  }
}
