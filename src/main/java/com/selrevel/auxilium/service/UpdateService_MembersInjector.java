/*
 * Dagger members injector for UpdateService. It keeps one Provider per injected dependency, and
 * injectMembers takes one instance from each provider and hands it to the service. The static
 * inject methods do the single writes: two assign package-visible fields directly, and four call
 * the service's @Inject setters.
 */
package com.selrevel.auxilium.service;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The factory method create and the constructor take the same six providers in the same order.
 */
public final class UpdateService_MembersInjector implements MembersInjector<UpdateService> {
  private final Provider<ItkLoggerHelper> loggerHelperProvider;

  private final Provider<ItkSessionHelper> itkSessionHelperProvider;

  private final Provider<TourManager> tourManagerProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<DataBaseInfo> dataBaseInfoProvider;

  /**
   * Each provider is stored as it is; no instance is fetched until injectMembers runs.
   */
  public UpdateService_MembersInjector(
      Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<DataBaseInfo> dataBaseInfoProvider) {
    this.loggerHelperProvider = loggerHelperProvider;
    this.itkSessionHelperProvider = itkSessionHelperProvider;
    this.tourManagerProvider = tourManagerProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.restConfigProvider = restConfigProvider;
    this.dataBaseInfoProvider = dataBaseInfoProvider;
  }

  /**
   * Static entry point for building the injector; it only forwards its six providers to the
   * constructor.
   */
  public static MembersInjector<UpdateService> create(
      Provider<ItkLoggerHelper> loggerHelperProvider,
      Provider<ItkSessionHelper> itkSessionHelperProvider,
      Provider<TourManager> tourManagerProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<RestConfig> restConfigProvider,
      Provider<DataBaseInfo> dataBaseInfoProvider) {
    return new UpdateService_MembersInjector(
        loggerHelperProvider,
        itkSessionHelperProvider,
        tourManagerProvider,
        restPathEntityRelationProvider,
        restConfigProvider,
        dataBaseInfoProvider);
  }

  /**
   * provider.get() is called afresh on every injection, so whether services share an instance
   * depends on each provider's scope. Fields are filled in this fixed order, two direct field
   * writes first and then the four setters.
   */
  @Override
  public void injectMembers(UpdateService instance) {
    injectLoggerHelper(instance, loggerHelperProvider.get());
    injectItkSessionHelper(instance, itkSessionHelperProvider.get());
    injectSetTourManager(instance, tourManagerProvider.get());
    injectSetRestPathEntityRelation(instance, restPathEntityRelationProvider.get());
    injectSetRestConfig(instance, restConfigProvider.get());
    injectSetDataBaseInfo(instance, dataBaseInfoProvider.get());
  }

  /**
   * Direct assignment needs loggerHelper to stay non-private and in this package.
   */
  public static void injectLoggerHelper(UpdateService instance, ItkLoggerHelper loggerHelper) {
    instance.loggerHelper = loggerHelper;
  }

  public static void injectItkSessionHelper(
      UpdateService instance, ItkSessionHelper itkSessionHelper) {
    instance.itkSessionHelper = itkSessionHelper;
  }

  /**
   * Goes through the public setter, because the tourManager field is private.
   */
  public static void injectSetTourManager(UpdateService instance, TourManager tourManager) {
    instance.setTourManager(tourManager);
  }

  public static void injectSetRestPathEntityRelation(
      UpdateService instance, RestPathEntityRelation restPathEntityRelation) {
    instance.setRestPathEntityRelation(restPathEntityRelation);
  }

  public static void injectSetRestConfig(UpdateService instance, RestConfig restConfig) {
    instance.setRestConfig(restConfig);
  }

  public static void injectSetDataBaseInfo(UpdateService instance, DataBaseInfo dataBaseInfo) {
    instance.setDataBaseInfo(dataBaseInfo);
  }
}
