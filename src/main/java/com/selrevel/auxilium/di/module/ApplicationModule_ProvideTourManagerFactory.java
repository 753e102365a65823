/*
 * Builds a TourManager for Dagger by calling ApplicationModule.provideTourManager with a Context,
 * the REST configuration and path-to-entity mapping, eighteen DAOs and a PrintThread source. The
 * constructor or create() stores one module and 22 Providers; nothing is resolved until get()
 * runs. get() resolves 21 of those Providers, in argument order, and hands the PrintThread
 * Provider through unresolved. The static provideTourManager then calls the module and refuses a
 * null result. This class keeps no TourManager of its own, so every get() call goes back to the
 * module method.
 */
package com.selrevel.auxilium.di.module;

import android.content.Context;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.data.db.model.ContainerEntityDao;
import com.selrevel.mobile.commons.data.db.model.DeletedEntityDao;
import com.selrevel.mobile.commons.data.db.model.DriverEntityDao;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TimetableEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntityDao;
import com.selrevel.mobile.commons.data.db.model.VehicleEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for TourManager; an instance holds only the module and the Providers, which stay
 * unresolved until get() runs.
 */
public final class ApplicationModule_ProvideTourManagerFactory implements Factory<TourManager> {
  /**
   * Receiver for provideTourManager; the static method calls it on whatever module is passed in.
   */
  private final ApplicationModule module;

  /**
   * Context passed first to the module method; the REST and DAO providers below follow in the same
   * fixed order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RestConfig> restConfigProvider;

  private final Provider<RestPathEntityRelation> restPathEntityRelationProvider;

  private final Provider<DriverEntityDao> driverEntityDaoProvider;

  private final Provider<StaffEntityDao> staffEntityDaoProvider;

  private final Provider<TourinstanceEntityDao> tourinstanceEntityDaoProvider;

  private final Provider<VehicleEntityDao> vehicleEntityDaoProvider;

  private final Provider<ParamValueEntityDao> paramValueEntityDaoProvider;

  private final Provider<ReasoncodeEntityDao> reasoncodeEntityDaoProvider;

  private final Provider<ContainerEntityDao> containerEntityDaoProvider;

  private final Provider<ServiceTemplateEntityDao> serviceTemplateEntityDaoProvider;

  private final Provider<CustomerKeyEntityDao> customerKeyEntityDaoProvider;

  private final Provider<CustomerLockEntityDao> customerLockEntityDaoProvider;

  private final Provider<TourStopEntityDao> tourStopEntityDaoProvider;

  private final Provider<ServiceOrderEntityDao> serviceOrderEntityDaoProvider;

  private final Provider<ContainerListEntityDao> containerListEntityDaoProvider;

  private final Provider<LocationEntityDao> locationEntityDaoProvider;

  private final Provider<BlobdataEntityDao> blobdataEntityDaoProvider;

  private final Provider<LockEntityDao> lockEntityDaoProvider;

  private final Provider<TimetableEntityDao> timetableEntityDaoProvider;

  private final Provider<DeletedEntityDao> deletedEntityDaoProvider;

  /**
   * The only Provider that get() never resolves; it reaches the module as a Provider, so
   * TourManager can fetch a PrintThread when it needs one rather than at construction.
   */
  private final Provider<PrintThread> printThreadProvider;

  /**
   * Stores the module and all 22 Providers without calling any of them, so building the factory
   * cannot fail because a dependency is unavailable; a null Provider would show up only later, in
   * get().
   */
  public ApplicationModule_ProvideTourManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<DriverEntityDao> driverEntityDaoProvider,
      Provider<StaffEntityDao> staffEntityDaoProvider,
      Provider<TourinstanceEntityDao> tourinstanceEntityDaoProvider,
      Provider<VehicleEntityDao> vehicleEntityDaoProvider,
      Provider<ParamValueEntityDao> paramValueEntityDaoProvider,
      Provider<ReasoncodeEntityDao> reasoncodeEntityDaoProvider,
      Provider<ContainerEntityDao> containerEntityDaoProvider,
      Provider<ServiceTemplateEntityDao> serviceTemplateEntityDaoProvider,
      Provider<CustomerKeyEntityDao> customerKeyEntityDaoProvider,
      Provider<CustomerLockEntityDao> customerLockEntityDaoProvider,
      Provider<TourStopEntityDao> tourStopEntityDaoProvider,
      Provider<ServiceOrderEntityDao> serviceOrderEntityDaoProvider,
      Provider<ContainerListEntityDao> containerListEntityDaoProvider,
      Provider<LocationEntityDao> locationEntityDaoProvider,
      Provider<BlobdataEntityDao> blobdataEntityDaoProvider,
      Provider<LockEntityDao> lockEntityDaoProvider,
      Provider<TimetableEntityDao> timetableEntityDaoProvider,
      Provider<DeletedEntityDao> deletedEntityDaoProvider,
      Provider<PrintThread> printThreadProvider) {
    // Each assignment pairs a parameter with the field of the same name; get() reads them in that
    // same sequence, so a swap between two fields of different types would no longer compile.
    this.module = module;
    this.contextProvider = contextProvider;
    this.restConfigProvider = restConfigProvider;
    this.restPathEntityRelationProvider = restPathEntityRelationProvider;
    this.driverEntityDaoProvider = driverEntityDaoProvider;
    this.staffEntityDaoProvider = staffEntityDaoProvider;
    this.tourinstanceEntityDaoProvider = tourinstanceEntityDaoProvider;
    this.vehicleEntityDaoProvider = vehicleEntityDaoProvider;
    this.paramValueEntityDaoProvider = paramValueEntityDaoProvider;
    this.reasoncodeEntityDaoProvider = reasoncodeEntityDaoProvider;
    this.containerEntityDaoProvider = containerEntityDaoProvider;
    this.serviceTemplateEntityDaoProvider = serviceTemplateEntityDaoProvider;
    this.customerKeyEntityDaoProvider = customerKeyEntityDaoProvider;
    this.customerLockEntityDaoProvider = customerLockEntityDaoProvider;
    this.tourStopEntityDaoProvider = tourStopEntityDaoProvider;
    this.serviceOrderEntityDaoProvider = serviceOrderEntityDaoProvider;
    this.containerListEntityDaoProvider = containerListEntityDaoProvider;
    this.locationEntityDaoProvider = locationEntityDaoProvider;
    this.blobdataEntityDaoProvider = blobdataEntityDaoProvider;
    this.lockEntityDaoProvider = lockEntityDaoProvider;
    this.timetableEntityDaoProvider = timetableEntityDaoProvider;
    this.deletedEntityDaoProvider = deletedEntityDaoProvider;
    this.printThreadProvider = printThreadProvider;
  }

  /**
   * Resolves the dependencies and builds a TourManager through the static provideTourManager.
   */
  @Override
  public TourManager get() {
    // Java evaluates arguments left to right, so contextProvider.get() runs first and
    // deletedEntityDaoProvider.get() runs last; if one Provider throws, the ones after it are
    // never asked. printThreadProvider is the 22nd argument and goes in as the Provider itself,
    // not as a PrintThread.
    return provideTourManager(module, contextProvider.get(), restConfigProvider.get(), restPathEntityRelationProvider.get(), driverEntityDaoProvider.get(), staffEntityDaoProvider.get(), tourinstanceEntityDaoProvider.get(), vehicleEntityDaoProvider.get(), paramValueEntityDaoProvider.get(), reasoncodeEntityDaoProvider.get(), containerEntityDaoProvider.get(), serviceTemplateEntityDaoProvider.get(), customerKeyEntityDaoProvider.get(), customerLockEntityDaoProvider.get(), tourStopEntityDaoProvider.get(), serviceOrderEntityDaoProvider.get(), containerListEntityDaoProvider.get(), locationEntityDaoProvider.get(), blobdataEntityDaoProvider.get(), lockEntityDaoProvider.get(), timetableEntityDaoProvider.get(), deletedEntityDaoProvider.get(), printThreadProvider);
  }

  /**
   * Static entry point that wires the factory; it only forwards to the constructor, with the
   * arguments in the same order.
   */
  public static ApplicationModule_ProvideTourManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<RestConfig> restConfigProvider,
      Provider<RestPathEntityRelation> restPathEntityRelationProvider,
      Provider<DriverEntityDao> driverEntityDaoProvider,
      Provider<StaffEntityDao> staffEntityDaoProvider,
      Provider<TourinstanceEntityDao> tourinstanceEntityDaoProvider,
      Provider<VehicleEntityDao> vehicleEntityDaoProvider,
      Provider<ParamValueEntityDao> paramValueEntityDaoProvider,
      Provider<ReasoncodeEntityDao> reasoncodeEntityDaoProvider,
      Provider<ContainerEntityDao> containerEntityDaoProvider,
      Provider<ServiceTemplateEntityDao> serviceTemplateEntityDaoProvider,
      Provider<CustomerKeyEntityDao> customerKeyEntityDaoProvider,
      Provider<CustomerLockEntityDao> customerLockEntityDaoProvider,
      Provider<TourStopEntityDao> tourStopEntityDaoProvider,
      Provider<ServiceOrderEntityDao> serviceOrderEntityDaoProvider,
      Provider<ContainerListEntityDao> containerListEntityDaoProvider,
      Provider<LocationEntityDao> locationEntityDaoProvider,
      Provider<BlobdataEntityDao> blobdataEntityDaoProvider,
      Provider<LockEntityDao> lockEntityDaoProvider,
      Provider<TimetableEntityDao> timetableEntityDaoProvider,
      Provider<DeletedEntityDao> deletedEntityDaoProvider,
      Provider<PrintThread> printThreadProvider) {
    return new ApplicationModule_ProvideTourManagerFactory(module, contextProvider, restConfigProvider, restPathEntityRelationProvider, driverEntityDaoProvider, staffEntityDaoProvider, tourinstanceEntityDaoProvider, vehicleEntityDaoProvider, paramValueEntityDaoProvider, reasoncodeEntityDaoProvider, containerEntityDaoProvider, serviceTemplateEntityDaoProvider, customerKeyEntityDaoProvider, customerLockEntityDaoProvider, tourStopEntityDaoProvider, serviceOrderEntityDaoProvider, containerListEntityDaoProvider, locationEntityDaoProvider, blobdataEntityDaoProvider, lockEntityDaoProvider, timetableEntityDaoProvider, deletedEntityDaoProvider, printThreadProvider);
  }

  /**
   * Lets callers that already hold resolved objects build a TourManager directly. The parameter
   * order matches ApplicationModule.provideTourManager exactly, so adding a dependency means
   * changing that method, this signature, get() and create() together.
   */
  public static TourManager provideTourManager(ApplicationModule instance, Context context,
      RestConfig restConfig, RestPathEntityRelation restPathEntityRelation,
      DriverEntityDao driverEntityDao, StaffEntityDao staffEntityDao,
      TourinstanceEntityDao tourinstanceEntityDao, VehicleEntityDao vehicleEntityDao,
      ParamValueEntityDao paramValueEntityDao, ReasoncodeEntityDao reasoncodeEntityDao,
      ContainerEntityDao containerEntityDao, ServiceTemplateEntityDao serviceTemplateEntityDao,
      CustomerKeyEntityDao customerKeyEntityDao, CustomerLockEntityDao customerLockEntityDao,
      TourStopEntityDao tourStopEntityDao, ServiceOrderEntityDao serviceOrderEntityDao,
      ContainerListEntityDao containerListEntityDao, LocationEntityDao locationEntityDao,
      BlobdataEntityDao blobdataEntityDao, LockEntityDao lockEntityDao,
      TimetableEntityDao timetableEntityDao, DeletedEntityDao deletedEntityDao,
      Provider<PrintThread> printThreadProvider) {
    // checkNotNull throws a NullPointerException carrying the given message if the module returns
    // null, so callers of get() never receive a null TourManager.
    return Preconditions.checkNotNull(instance.provideTourManager(context, restConfig, restPathEntityRelation, driverEntityDao, staffEntityDao, tourinstanceEntityDao, vehicleEntityDao, paramValueEntityDao, reasoncodeEntityDao, containerEntityDao, serviceTemplateEntityDao, customerKeyEntityDao, customerLockEntityDao, tourStopEntityDao, serviceOrderEntityDao, containerListEntityDao, locationEntityDao, blobdataEntityDao, lockEntityDao, timetableEntityDao, deletedEntityDao, printThreadProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
