/*
 * Builds TourManager objects for Dagger from a fixed set of providers: the Android context, the
 * REST configuration and path relation, many database DAOs and a PrintThread. The constructor, or
 * create, stores the providers once. Each call to get then resolves all of them except the
 * PrintThread provider and passes the results to newInstance, which calls the TourManager
 * constructor. The argument order in get, create, the constructor and newInstance must match the
 * TourManager constructor parameter by parameter. Whether the objects handed over are shared or
 * new on each call depends on the providers, not on this class.
 */
package com.selrevel.auxilium.data;

import android.content.Context;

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

import javax.inject.Provider;

public final class TourManager_Factory implements Factory<TourManager> {
  /**
   * Each dependency is kept as a Provider rather than a value, so nothing is created when the
   * factory is built. The objects are requested only when get runs.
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
   * The factory never resolves this one. get passes the provider itself, so TourManager decides
   * when, and how often, to ask it for a PrintThread.
   */
  private final Provider<PrintThread> printThreadProvider;

  /**
   * Only stores the providers and performs no null checks. A null provider would surface as a
   * NullPointerException the first time get calls it.
   */
  public TourManager_Factory(Provider<Context> contextProvider,
      Provider<RestConfig> restConfigProvider,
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
    // The constructor only assigns fields and calls none of the providers, so building the factory
    // opens no database and makes no network request.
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
   * Every call builds a new TourManager and calls get once on each of the 21 providers it
   * resolves, in parameter order. The method itself keeps no instance between calls.
   */
  @Override
  public TourManager get() {
    // The Provider.get calls run left to right, so the context is obtained first and the
    // deleted-entity DAO last. A provider that throws stops construction before any TourManager
    // exists.
    return newInstance(contextProvider.get(), restConfigProvider.get(), restPathEntityRelationProvider.get(), driverEntityDaoProvider.get(), staffEntityDaoProvider.get(), tourinstanceEntityDaoProvider.get(), vehicleEntityDaoProvider.get(), paramValueEntityDaoProvider.get(), reasoncodeEntityDaoProvider.get(), containerEntityDaoProvider.get(), serviceTemplateEntityDaoProvider.get(), customerKeyEntityDaoProvider.get(), customerLockEntityDaoProvider.get(), tourStopEntityDaoProvider.get(), serviceOrderEntityDaoProvider.get(), containerListEntityDaoProvider.get(), locationEntityDaoProvider.get(), blobdataEntityDaoProvider.get(), lockEntityDaoProvider.get(), timetableEntityDaoProvider.get(), deletedEntityDaoProvider.get(), printThreadProvider);
  }

  /**
   * Static entry point that wraps the given providers in a new factory without resolving any of
   * them. The objects behind the providers only need to be available by the first call to get.
   */
  public static TourManager_Factory create(Provider<Context> contextProvider,
      Provider<RestConfig> restConfigProvider,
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
    return new TourManager_Factory(contextProvider, restConfigProvider, restPathEntityRelationProvider, driverEntityDaoProvider, staffEntityDaoProvider, tourinstanceEntityDaoProvider, vehicleEntityDaoProvider, paramValueEntityDaoProvider, reasoncodeEntityDaoProvider, containerEntityDaoProvider, serviceTemplateEntityDaoProvider, customerKeyEntityDaoProvider, customerLockEntityDaoProvider, tourStopEntityDaoProvider, serviceOrderEntityDaoProvider, containerListEntityDaoProvider, locationEntityDaoProvider, blobdataEntityDaoProvider, lockEntityDaoProvider, timetableEntityDaoProvider, deletedEntityDaoProvider, printThreadProvider);
  }

  /**
   * Takes already resolved dependencies, so a TourManager can be built without a factory instance.
   * Only the PrintThread is still passed as a Provider, matching what get hands over.
   */
  public static TourManager newInstance(Context context, RestConfig restConfig,
      RestPathEntityRelation restPathEntityRelation, DriverEntityDao driverEntityDao,
      StaffEntityDao staffEntityDao, TourinstanceEntityDao tourinstanceEntityDao,
      VehicleEntityDao vehicleEntityDao, ParamValueEntityDao paramValueEntityDao,
      ReasoncodeEntityDao reasoncodeEntityDao, ContainerEntityDao containerEntityDao,
      ServiceTemplateEntityDao serviceTemplateEntityDao, CustomerKeyEntityDao customerKeyEntityDao,
      CustomerLockEntityDao customerLockEntityDao, TourStopEntityDao tourStopEntityDao,
      ServiceOrderEntityDao serviceOrderEntityDao,
      ContainerListEntityDao containerListEntityDao, LocationEntityDao locationEntityDao,
      BlobdataEntityDao blobdataEntityDao, LockEntityDao lockEntityDao,
      TimetableEntityDao timetableEntityDao, DeletedEntityDao deletedEntityDao,
      Provider<PrintThread> printThreadProvider) {
    // Arguments go to the TourManager constructor in the order declared here. Adding or removing a
    // dependency there means changing the fields, constructor, get, create and this method
    // together.
    return new TourManager(context, restConfig, restPathEntityRelation, driverEntityDao, staffEntityDao, tourinstanceEntityDao, vehicleEntityDao, paramValueEntityDao, reasoncodeEntityDao, containerEntityDao, serviceTemplateEntityDao, customerKeyEntityDao, customerLockEntityDao, tourStopEntityDao, serviceOrderEntityDao, containerListEntityDao, locationEntityDao, blobdataEntityDao, lockEntityDao, timetableEntityDao, deletedEntityDao, printThreadProvider);
  }
}
