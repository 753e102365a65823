/*
 * Builds the application's object graph and uses it to fill the fields of the App, 32 activity
 * classes and 3 service classes. Builder takes the Application, and the constructor calls
 * initialize once. initialize sets one Provider field per binding in dependency order, and most
 * are wrapped in DoubleCheck so each yields one shared instance for the life of this component.
 * Injecting the App installs a DispatchingAndroidInjector backed by a class-keyed map of
 * subcomponent factories. Each subcomponent copies the shared objects, and in three cases
 * per-activity task providers, into its target. TourManager sits at the centre and is wired
 * through a DelegateFactory, because the PrintThread binding it consumes itself depends on
 * TourManager.
 */
package com.selrevel.auxilium.di.component;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.selrevel.auxilium.App;
import com.selrevel.auxilium.App_MembersInjector;
import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.MainActivity_MembersInjector;
import com.selrevel.auxilium.activity.AddTourStopActivity;
import com.selrevel.auxilium.activity.AddTourStopActivity_MembersInjector;
import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.activity.LockAppActivity_MembersInjector;
import com.selrevel.auxilium.activity.PrintCopyActivity;
import com.selrevel.auxilium.activity.PrintCopyActivity_MembersInjector;
import com.selrevel.auxilium.activity.PrintCopyPreviewActivity;
import com.selrevel.auxilium.activity.PrintCopyPreviewActivity_MembersInjector;
import com.selrevel.auxilium.activity.PrintQRActivity;
import com.selrevel.auxilium.activity.PrintQRActivity_MembersInjector;
import com.selrevel.auxilium.activity.PrintSearchActivity;
import com.selrevel.auxilium.activity.PrintSearchActivity_MembersInjector;
import com.selrevel.auxilium.activity.PrinterSettingActivity;
import com.selrevel.auxilium.activity.PrinterSettingActivity_MembersInjector;
import com.selrevel.auxilium.activity.ScanActivity;
import com.selrevel.auxilium.activity.ScanActivity_MembersInjector;
import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;
import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity_MembersInjector;
import com.selrevel.auxilium.activity.ShowListActivity;
import com.selrevel.auxilium.activity.ShowListActivity_MembersInjector;
import com.selrevel.auxilium.activity.StopAcceptionActivity;
import com.selrevel.auxilium.activity.StopAcceptionActivity_MembersInjector;
import com.selrevel.auxilium.activity.StopAcceptionOriginActivity;
import com.selrevel.auxilium.activity.StopAcceptionOriginActivity_MembersInjector;
import com.selrevel.auxilium.activity.StopAcceptionPicturesActivity;
import com.selrevel.auxilium.activity.StopAcceptionPicturesActivity_MembersInjector;
import com.selrevel.auxilium.activity.StopDeliveryActivity;
import com.selrevel.auxilium.activity.StopDeliveryActivity_MembersInjector;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity_MembersInjector;
import com.selrevel.auxilium.activity.TourStatisticActivity;
import com.selrevel.auxilium.activity.TourStatisticActivity_MembersInjector;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopActivity_MembersInjector;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity_MembersInjector;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindAddTourStopActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindCalibrateBeaconActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindDriverLicenceDialogActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindDriverToNfcActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindEmergencyKeyActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindItkBaseButtonBarActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindItkBaseScanActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindItkBaseSignatureActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindLegitimationActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindLockAppActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindMainActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindMainSettingsActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindPrintCopyPreviewActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindPrintQRActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindPrintSearchActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindPrintCopyActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindPrinterSettingActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindScanActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindScanForBeaconsActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindSecureKeyActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindServiceOrderProcessingActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindSetVehicleBeaconsActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindShowListActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindStopAcceptionActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindStopAcceptionOriginActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindStopAcceptionPicturesActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindStopDeliveryActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindTourAcceptLoadActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindTourStatisticActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindTourStopActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindTourStopProcessingActivity;
import com.selrevel.auxilium.di.builder.ActivityBuilder_BindUpdateNFCActivity;
import com.selrevel.auxilium.di.builder.ServiceBuilder_BindRealPrintService;
import com.selrevel.auxilium.di.builder.ServiceBuilder_BindRefreshService;
import com.selrevel.auxilium.di.builder.ServiceBuilder_BindUpdateService;
import com.selrevel.auxilium.di.module.ApplicationModule;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideBridgingDaoSessionFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideContextFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideDataBaseInfoFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideItkLoggerHelperFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideItkRegistrationFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideItkSessionHelperFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideLogicAccessConnectorFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideMobiSessionHelperFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvidePrintThreadFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvidePrinterDataFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvidePrinterMasterFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideResetAppDataFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideRestCommunicatorFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideRestConfigFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideRestPathEntityRelationFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideScannerMasterFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideStopFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideTourFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideTourManagerFactory;
import com.selrevel.auxilium.di.module.ApplicationModule_ProvideTourPrintoutCreatorFactory;
import com.selrevel.auxilium.di.module.DaoModule;
import com.selrevel.auxilium.di.module.DaoModule_ProvideBlobdataEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideContainerEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideContainerListEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideCustomerKeyEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideCustomerLockEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideDeletedEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideDriverEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideLocationEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideLockEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideParamValueEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideReasoncodeEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideServiceOrderEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideServiceTemplateEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideStaffEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideTimetableEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideTourStopEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideTourinstanceEntityDaoFactory;
import com.selrevel.auxilium.di.module.DaoModule_ProvideVehicleEntityDaoFactory;
import com.selrevel.auxilium.di.module.LockAppActivityModule;
import com.selrevel.auxilium.di.module.LockAppActivityModule_ProvideRefreshTaskFactory;
import com.selrevel.auxilium.di.module.LockAppActivityModule_ProvideUpdateTaskFactory;
import com.selrevel.auxilium.di.module.MainActivityModule;
import com.selrevel.auxilium.di.module.MainActivityModule_ProvideAuthenticationTaskFactory;
import com.selrevel.auxilium.di.module.MainActivityModule_ProvideLoginTaskFactory;
import com.selrevel.auxilium.di.module.MainActivityModule_ProvidePostLoginTaskFactory;
import com.selrevel.auxilium.di.module.MainActivityModule_ProvideRefreshTaskFactory;
import com.selrevel.auxilium.di.module.MainActivityModule_ProvideUpdateTaskFactory;
import com.selrevel.auxilium.di.module.TourStopProcessingActivityModule;
import com.selrevel.auxilium.di.module.TourStopProcessingActivityModule_ProvideRefreshTaskFactory;
import com.selrevel.auxilium.di.module.TourStopProcessingActivityModule_ProvideUpdateTaskFactory;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.auxilium.service.RefreshService;
import com.selrevel.auxilium.service.RefreshService_MembersInjector;
import com.selrevel.auxilium.service.UpdateService;
import com.selrevel.auxilium.service.UpdateService_MembersInjector;
import com.selrevel.auxilium.task.AuthenticationTask;
import com.selrevel.auxilium.task.LoginTask;
import com.selrevel.auxilium.task.PostLoginTask;
import com.selrevel.auxilium.task.RefreshTask;
import com.selrevel.auxilium.task.UpdateTask;
import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.activity.CalibrateBeaconActivity;
import com.selrevel.mobile.commons.activity.CalibrateBeaconActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.DriverLicenseDialogActivity;
import com.selrevel.mobile.commons.activity.DriverToNfcActivity;
import com.selrevel.mobile.commons.activity.DriverToNfcActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.EmergencyKeyActivity;
import com.selrevel.mobile.commons.activity.EmergencyKeyActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.activity.ItkBaseLicenseActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity;
import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.LegitimationActivity;
import com.selrevel.mobile.commons.activity.LegitimationActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.MainSettingsActivity;
import com.selrevel.mobile.commons.activity.MainSettingsActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.ScanForBeaconsActivity;
import com.selrevel.mobile.commons.activity.ScanForBeaconsActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.SecureKeyActivity;
import com.selrevel.mobile.commons.activity.SecureKeyBaseActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.SetVehicleBeaconsActivity;
import com.selrevel.mobile.commons.activity.SetVehicleBeaconsActivity_MembersInjector;
import com.selrevel.mobile.commons.activity.UpdateNFCActivity;
import com.selrevel.mobile.commons.activity.UpdateNFCActivity_MembersInjector;
import com.selrevel.mobile.commons.app.ItkBaseApp_MembersInjector;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.service.RestCommunicator;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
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
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;
import com.selrevel.mobile.commons.helper.model.ResetAppData;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.registration.ItkRegistration;
import com.selrevel.mobile.commons.service.RealPrintService;
import com.selrevel.mobile.commons.service.RealPrintService_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because the map builder casts each typed
 * subcomponent-factory Provider to a raw Provider. Without that cast the value would not fit the
 * shared Provider<AndroidInjector.Factory<?>> type. The component itself holds only Provider
 * fields and is immutable after construction: nothing reassigns a field once initialize returns.
 * Inner subcomponent classes are non-static, so they reach these fields through the enclosing
 * instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Kept after construction because getLogicAccessConnector calls into the module on every
  // LegitimationActivity and SecureKeyActivity injection. DaoModule, by contrast, is only read
  // while initialize builds the DAO factories, so it is not stored.
  private final ApplicationModule applicationModule;

  // This and the following 34 fields hold one Provider per injectable activity or service class.
  // Each get() returns a new factory object. The fields stay null until initialize runs, and the
  // map built for the dispatching injector reads them. Using them before the constructor finishes
  // would therefore put null values into that map.
  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent.Factory> itkBaseButtonBarActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent.Factory> itkBaseScanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent.Factory> printSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent.Factory> printerSettingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent.Factory> tourAcceptLoadActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent.Factory> tourStopActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent.Factory> tourStopProcessingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent.Factory> serviceOrderProcessingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanActivity.ScanActivitySubcomponent.Factory> scanActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent.Factory> stopAcceptionActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent.Factory> stopDeliveryActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent.Factory> stopAcceptionPicturesActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent.Factory> addTourStopActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent.Factory> legitimationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent.Factory> mainSettingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent.Factory> setVehicleBeaconsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent.Factory> scanForBeaconsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent.Factory> calibrateBeaconActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent.Factory> tourStatisticActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent.Factory> showListActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent.Factory> printCopyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent.Factory> secureKeyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent.Factory> emergencyKeyActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent.Factory> itkBaseSignatureActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent.Factory> printCopyPreviewActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent.Factory> driverLicenseDialogActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent.Factory> lockAppActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent.Factory> stopAcceptionOriginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent.Factory> driverToNfcActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent.Factory> updateNFCActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent.Factory> printQRActivitySubcomponentFactoryProvider;

  // The last three factory providers cover the service classes. They are registered in the same
  // class-keyed map as the activities, so one DispatchingAndroidInjector serves both kinds.
  private Provider<ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent.Factory> realPrintServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent.Factory> updateServiceSubcomponentFactoryProvider;

  private Provider<ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent.Factory> refreshServiceSubcomponentFactoryProvider;

  // Wraps the Application handed to the Builder. It is the only input to the graph that no module
  // method produces, and the Context binding is derived from it.
  private Provider<Application> applicationProvider;

  // Shared by nearly every module binding below. Because it is DoubleCheck-wrapped, the module's
  // context method runs at most once per component.
  private Provider<Context> provideContextProvider;

  private Provider<RestConfig> provideRestConfigProvider;

  private Provider<RestPathEntityRelation> provideRestPathEntityRelationProvider;

  private Provider<DataBaseInfo> provideDataBaseInfoProvider;

  // One session object feeds all twenty DAO providers. Each DAO factory pulls it from here, so the
  // whole DAO set works against a single instance created on first use.
  private Provider<BridgingDaoSession> provideBridgingDaoSessionProvider;

  // The DAO providers from here through provideDeletedEntityDaoProvider are all scoped. Each DAO
  // is created once, from the shared session, the first time TourManager or another consumer asks
  // for it.
  private Provider<DriverEntityDao> provideDriverEntityDaoProvider;

  private Provider<StaffEntityDao> provideStaffEntityDaoProvider;

  private Provider<TourinstanceEntityDao> provideTourinstanceEntityDaoProvider;

  private Provider<VehicleEntityDao> provideVehicleEntityDaoProvider;

  private Provider<ParamValueEntityDao> provideParamValueEntityDaoProvider;

  private Provider<ReasoncodeEntityDao> provideReasoncodeEntityDaoProvider;

  private Provider<ContainerEntityDao> provideContainerEntityDaoProvider;

  private Provider<ServiceTemplateEntityDao> provideServiceTemplateEntityDaoProvider;

  private Provider<CustomerKeyEntityDao> provideCustomerKeyEntityDaoProvider;

  private Provider<CustomerLockEntityDao> provideCustomerLockEntityDaoProvider;

  private Provider<TourStopEntityDao> provideTourStopEntityDaoProvider;

  private Provider<ServiceOrderEntityDao> provideServiceOrderEntityDaoProvider;

  private Provider<ContainerListEntityDao> provideContainerListEntityDaoProvider;

  private Provider<LocationEntityDao> provideLocationEntityDaoProvider;

  private Provider<BlobdataEntityDao> provideBlobdataEntityDaoProvider;

  private Provider<LockEntityDao> provideLockEntityDaoProvider;

  private Provider<TimetableEntityDao> provideTimetableEntityDaoProvider;

  private Provider<DeletedEntityDao> provideDeletedEntityDaoProvider;

  // Declared as a plain Provider but assigned a DelegateFactory. Other bindings can then capture
  // this reference before the real TourManager factory exists. Calling get() on it before
  // setDelegate has run would fail.
  private Provider<TourManager> provideTourManagerProvider;

  private Provider<Stop> provideStopProvider;

  private Provider<TourPrintoutCreator> provideTourPrintoutCreatorProvider;

  // Unlike its neighbours, this binding is not scoped. Every get() asks the module for a new
  // PrintThread. PrinterSettingActivity and TourAcceptLoadActivity receive the Provider itself
  // rather than one instance.
  private Provider<PrintThread> providePrintThreadProvider;

  private Provider<ItkLoggerHelper> provideItkLoggerHelperProvider;

  // Scoped and derived from TourManager, so every consumer of Tour shares one object. It is
  // created only after TourManager has been built.
  private Provider<Tour> provideTourProvider;

  private Provider<RestCommunicator> provideRestCommunicatorProvider;

  private Provider<ItkRegistration> provideItkRegistrationProvider;

  // Feeds both session helpers below. Because it is scoped, ItkSessionHelper and MobiSessionHelper
  // receive the same ResetAppData instance.
  private Provider<ResetAppData> provideResetAppDataProvider;

  private Provider<ItkSessionHelper> provideItkSessionHelperProvider;

  private Provider<ScannerMaster> provideScannerMasterProvider;

  private Provider<MobiSessionHelper> provideMobiSessionHelperProvider;

  private Provider<PrinterData> providePrinterDataProvider;

  private Provider<PrinterMaster> providePrinterMasterProvider;

  // Only Builder.build calls this, always with fresh module objects. Each built component
  // therefore has its own singletons; two components never share a TourManager or DAO session.
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      DaoModule daoModuleParam, Application applicationParam) {
    this.applicationModule = applicationModuleParam;
    // Must run before any inject call, since every Provider field starts null. All provider wiring
    // happens here, but no object is created. Module methods only run later, when an injector
    // first calls get().
    initialize(applicationModuleParam, daoModuleParam, applicationParam);

  }

  // Entry point for creating the component. The caller must supply an Application through the
  // returned builder before build(), or build() throws.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Builds the class-to-factory table that the dispatching injector consults. A new map is built
  // on each call, but the values are the same Provider fields, so every map points at the same
  // factories.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The expected size is 35, matching the 32 activity and 3 service entries. Guava's
    // ImmutableMap builder throws on a duplicate key, so registering one class twice would fail
    // here at App injection rather than silently overwrite.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(35).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ItkBaseButtonBarActivity.class, (Provider) itkBaseButtonBarActivitySubcomponentFactoryProvider).put(ItkBaseScanActivity.class, (Provider) itkBaseScanActivitySubcomponentFactoryProvider).put(PrintSearchActivity.class, (Provider) printSearchActivitySubcomponentFactoryProvider).put(PrinterSettingActivity.class, (Provider) printerSettingActivitySubcomponentFactoryProvider).put(TourAcceptLoadActivity.class, (Provider) tourAcceptLoadActivitySubcomponentFactoryProvider).put(TourStopActivity.class, (Provider) tourStopActivitySubcomponentFactoryProvider).put(TourStopProcessingActivity.class, (Provider) tourStopProcessingActivitySubcomponentFactoryProvider).put(ServiceOrderProcessingActivity.class, (Provider) serviceOrderProcessingActivitySubcomponentFactoryProvider).put(ScanActivity.class, (Provider) scanActivitySubcomponentFactoryProvider).put(StopAcceptionActivity.class, (Provider) stopAcceptionActivitySubcomponentFactoryProvider).put(StopDeliveryActivity.class, (Provider) stopDeliveryActivitySubcomponentFactoryProvider).put(StopAcceptionPicturesActivity.class, (Provider) stopAcceptionPicturesActivitySubcomponentFactoryProvider).put(AddTourStopActivity.class, (Provider) addTourStopActivitySubcomponentFactoryProvider).put(LegitimationActivity.class, (Provider) legitimationActivitySubcomponentFactoryProvider).put(MainSettingsActivity.class, (Provider) mainSettingsActivitySubcomponentFactoryProvider).put(SetVehicleBeaconsActivity.class, (Provider) setVehicleBeaconsActivitySubcomponentFactoryProvider).put(ScanForBeaconsActivity.class, (Provider) scanForBeaconsActivitySubcomponentFactoryProvider).put(CalibrateBeaconActivity.class, (Provider) calibrateBeaconActivitySubcomponentFactoryProvider).put(TourStatisticActivity.class, (Provider) tourStatisticActivitySubcomponentFactoryProvider).put(ShowListActivity.class, (Provider) showListActivitySubcomponentFactoryProvider).put(PrintCopyActivity.class, (Provider) printCopyActivitySubcomponentFactoryProvider).put(SecureKeyActivity.class, (Provider) secureKeyActivitySubcomponentFactoryProvider).put(EmergencyKeyActivity.class, (Provider) emergencyKeyActivitySubcomponentFactoryProvider).put(ItkBaseSignatureActivity.class, (Provider) itkBaseSignatureActivitySubcomponentFactoryProvider).put(PrintCopyPreviewActivity.class, (Provider) printCopyPreviewActivitySubcomponentFactoryProvider).put(DriverLicenseDialogActivity.class, (Provider) driverLicenseDialogActivitySubcomponentFactoryProvider).put(LockAppActivity.class, (Provider) lockAppActivitySubcomponentFactoryProvider).put(StopAcceptionOriginActivity.class, (Provider) stopAcceptionOriginActivitySubcomponentFactoryProvider).put(DriverToNfcActivity.class, (Provider) driverToNfcActivitySubcomponentFactoryProvider).put(UpdateNFCActivity.class, (Provider) updateNFCActivitySubcomponentFactoryProvider).put(PrintQRActivity.class, (Provider) printQRActivitySubcomponentFactoryProvider).put(RealPrintService.class, (Provider) realPrintServiceSubcomponentFactoryProvider).put(UpdateService.class, (Provider) updateServiceSubcomponentFactoryProvider).put(RefreshService.class, (Provider) refreshServiceSubcomponentFactoryProvider).build();
  }

  // Creates the injector that the App exposes for activities and services. It gets the class-keyed
  // map and an empty string-keyed map, so class objects are the only lookup source. dagger.android
  // resolves an instance by its exact runtime class name, so a class absent from the map cannot be
  // injected through it.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject(
      ) {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Unscoped, so each call asks the module for a new connector built around the shared Stop. Stop
  // itself is scoped, so every connector wraps the same Stop. Reading the Stop here creates
  // TourManager if nothing has done so yet.
  private LogicAccessConnector getLogicAccessConnector() {
    return ApplicationModule_ProvideLogicAccessConnectorFactory.provideLogicAccessConnector(applicationModule, provideStopProvider.get());
  }

  // Order matters. A factory captures the field value at the moment it is created, so each
  // dependency field must already be assigned, or a null reference would be captured and fail on
  // first get(). The one cycle, TourManager to PrintThread and back, is broken with a
  // DelegateFactory that is filled in further down.
  private void initialize(final ApplicationModule applicationModuleParam,
      final DaoModule daoModuleParam, final Application applicationParam) {
    // Each anonymous provider returns a new factory on every get(). The factory classes are inner
    // classes, so they implicitly hold this component and reach its singleton providers through
    // it. The remaining blocks down to refreshServiceSubcomponentFactoryProvider follow the same
    // pattern.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.itkBaseButtonBarActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent.Factory get() {
        return new ItkBaseButtonBarActivitySubcomponentFactory();
      }
    };
    // The base scan activity gets its own entry. dispatch is by exact class, so subclasses such as
    // TourStopActivity need separate entries even though they reuse the base class's scanner
    // injection.
    this.itkBaseScanActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent.Factory get() {
        return new ItkBaseScanActivitySubcomponentFactory();
      }
    };
    this.printSearchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent.Factory get() {
        return new PrintSearchActivitySubcomponentFactory();
      }
    };
    this.printerSettingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent.Factory get() {
        return new PrinterSettingActivitySubcomponentFactory();
      }
    };
    this.tourAcceptLoadActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent.Factory get() {
        return new TourAcceptLoadActivitySubcomponentFactory();
      }
    };
    this.tourStopActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent.Factory get() {
        return new TourStopActivitySubcomponentFactory();
      }
    };
    this.tourStopProcessingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent.Factory get() {
        return new TourStopProcessingActivitySubcomponentFactory();
      }
    };
    this.serviceOrderProcessingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent.Factory get() {
        return new ServiceOrderProcessingActivitySubcomponentFactory();
      }
    };
    this.scanActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindScanActivity.ScanActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindScanActivity.ScanActivitySubcomponent.Factory get() {
        return new ScanActivitySubcomponentFactory();
      }
    };
    this.stopAcceptionActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent.Factory get(
          ) {
        return new StopAcceptionActivitySubcomponentFactory();
      }
    };
    this.stopDeliveryActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent.Factory get(
          ) {
        return new StopDeliveryActivitySubcomponentFactory();
      }
    };
    this.stopAcceptionPicturesActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent.Factory get(
          ) {
        return new StopAcceptionPicturesActivitySubcomponentFactory();
      }
    };
    this.addTourStopActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent.Factory get(
          ) {
        return new AddTourStopActivitySubcomponentFactory();
      }
    };
    this.legitimationActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent.Factory get(
          ) {
        return new LegitimationActivitySubcomponentFactory();
      }
    };
    this.mainSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent.Factory get(
          ) {
        return new MainSettingsActivitySubcomponentFactory();
      }
    };
    this.setVehicleBeaconsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent.Factory get(
          ) {
        return new SetVehicleBeaconsActivitySubcomponentFactory();
      }
    };
    this.scanForBeaconsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent.Factory get(
          ) {
        return new ScanForBeaconsActivitySubcomponentFactory();
      }
    };
    this.calibrateBeaconActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent.Factory get(
          ) {
        return new CalibrateBeaconActivitySubcomponentFactory();
      }
    };
    this.tourStatisticActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent.Factory get(
          ) {
        return new TourStatisticActivitySubcomponentFactory();
      }
    };
    this.showListActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent.Factory get() {
        return new ShowListActivitySubcomponentFactory();
      }
    };
    this.printCopyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent.Factory get() {
        return new PrintCopyActivitySubcomponentFactory();
      }
    };
    this.secureKeyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent.Factory get() {
        return new SecureKeyActivitySubcomponentFactory();
      }
    };
    this.emergencyKeyActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent.Factory get(
          ) {
        return new EmergencyKeyActivitySubcomponentFactory();
      }
    };
    this.itkBaseSignatureActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent.Factory get(
          ) {
        return new ItkBaseSignatureActivitySubcomponentFactory();
      }
    };
    this.printCopyPreviewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent.Factory get(
          ) {
        return new PrintCopyPreviewActivitySubcomponentFactory();
      }
    };
    this.driverLicenseDialogActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent.Factory get(
          ) {
        return new DriverLicenseDialogActivitySubcomponentFactory();
      }
    };
    this.lockAppActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent.Factory get() {
        return new LockAppActivitySubcomponentFactory();
      }
    };
    this.stopAcceptionOriginActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent.Factory get(
          ) {
        return new StopAcceptionOriginActivitySubcomponentFactory();
      }
    };
    this.driverToNfcActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent.Factory get(
          ) {
        return new DriverToNfcActivitySubcomponentFactory();
      }
    };
    this.updateNFCActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent.Factory get() {
        return new UpdateNFCActivitySubcomponentFactory();
      }
    };
    this.printQRActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent.Factory get() {
        return new PrintQRActivitySubcomponentFactory();
      }
    };
    // The service factories follow the same shape as the activity ones. A service subcomponent is
    // created each time a service instance is injected.
    this.realPrintServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent.Factory get() {
        return new RealPrintServiceSubcomponentFactory();
      }
    };
    this.updateServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent.Factory get() {
        return new UpdateServiceSubcomponentFactory();
      }
    };
    this.refreshServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent.Factory get() {
        return new RefreshServiceSubcomponentFactory();
      }
    };
    // Wraps the concrete Application object. Every Context-dependent binding below is reached
    // through provideContextProvider, which is built from this.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Scoped: the module's context method runs once, and all later consumers share that Context.
    this.provideContextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider));
    // Both REST bindings depend only on Context, so they can be created in any order relative to
    // each other, as long as both follow provideContextProvider.
    this.provideRestConfigProvider = DoubleCheck.provider(ApplicationModule_ProvideRestConfigFactory.create(applicationModuleParam, provideContextProvider));
    this.provideRestPathEntityRelationProvider = DoubleCheck.provider(ApplicationModule_ProvideRestPathEntityRelationFactory.create(applicationModuleParam, provideContextProvider));
    // Must precede the session binding on the next line, which takes this provider as an input.
    this.provideDataBaseInfoProvider = DoubleCheck.provider(ApplicationModule_ProvideDataBaseInfoFactory.create(applicationModuleParam, provideContextProvider));
    // Takes both Context and DataBaseInfo. It is scoped, so however many DAOs ask for it, the
    // module creates the session once.
    this.provideBridgingDaoSessionProvider = DoubleCheck.provider(ApplicationModule_ProvideBridgingDaoSessionFactory.create(applicationModuleParam, provideContextProvider, provideDataBaseInfoProvider));
    // Each DAO factory takes the shared session provider. Reordering these twenty lines among
    // themselves is harmless, but moving any of them above the session line would capture a null
    // provider.
    this.provideDriverEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideDriverEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideStaffEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideStaffEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideTourinstanceEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideTourinstanceEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideVehicleEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideVehicleEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideParamValueEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideParamValueEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideReasoncodeEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideReasoncodeEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideContainerEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideContainerEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideServiceTemplateEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideServiceTemplateEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideCustomerKeyEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideCustomerKeyEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideCustomerLockEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideCustomerLockEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideTourStopEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideTourStopEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideServiceOrderEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideServiceOrderEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideContainerListEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideContainerListEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideLocationEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideLocationEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideBlobdataEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideBlobdataEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideLockEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideLockEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideTimetableEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideTimetableEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    this.provideDeletedEntityDaoProvider = DoubleCheck.provider(DaoModule_ProvideDeletedEntityDaoFactory.create(daoModuleParam, provideBridgingDaoSessionProvider));
    // Placeholder for the TourManager binding. Stop, TourPrintoutCreator and PrintThread are wired
    // to this reference next, before the real factory exists. setDelegate below fills it, and a
    // get() before that throws IllegalStateException.
    this.provideTourManagerProvider = new DelegateFactory<>();
    // Stop depends only on TourManager. Its first get() therefore forces TourManager through the
    // delegate, which is safe once initialize has finished.
    this.provideStopProvider = DoubleCheck.provider(ApplicationModule_ProvideStopFactory.create(applicationModuleParam, provideTourManagerProvider));
    // Needs both TourManager and Stop. Both references already exist here, even though TourManager
    // is not yet backed by a real factory.
    this.provideTourPrintoutCreatorProvider = DoubleCheck.provider(ApplicationModule_ProvideTourPrintoutCreatorFactory.create(applicationModuleParam, provideTourManagerProvider, provideStopProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new PrintThread from the shared Context,
    // TourManager and printout creator. This provider is passed both into TourManager's factory
    // and directly to two activities.
    this.providePrintThreadProvider = ApplicationModule_ProvidePrintThreadFactory.create(applicationModuleParam, provideContextProvider, provideTourManagerProvider, provideTourPrintoutCreatorProvider);
    // Completes the cycle. The real TourManager factory, fed by Context, both REST bindings, all
    // twenty DAO providers and the PrintThread provider, is wrapped in DoubleCheck and installed
    // behind the placeholder. Every binding that captured the placeholder earlier now resolves to
    // this one scoped instance.
    DelegateFactory.setDelegate(provideTourManagerProvider, DoubleCheck.provider(ApplicationModule_ProvideTourManagerFactory.create(applicationModuleParam, provideContextProvider, provideRestConfigProvider, provideRestPathEntityRelationProvider, provideDriverEntityDaoProvider, provideStaffEntityDaoProvider, provideTourinstanceEntityDaoProvider, provideVehicleEntityDaoProvider, provideParamValueEntityDaoProvider, provideReasoncodeEntityDaoProvider, provideContainerEntityDaoProvider, provideServiceTemplateEntityDaoProvider, provideCustomerKeyEntityDaoProvider, provideCustomerLockEntityDaoProvider, provideTourStopEntityDaoProvider, provideServiceOrderEntityDaoProvider, provideContainerListEntityDaoProvider, provideLocationEntityDaoProvider, provideBlobdataEntityDaoProvider, provideLockEntityDaoProvider, provideTimetableEntityDaoProvider, provideDeletedEntityDaoProvider, providePrintThreadProvider)));
    // Logger, Tour, registration and both session helpers all hang off TourManager. Creating any
    // of them first builds TourManager and, with it, every DAO and the database session.
    this.provideItkLoggerHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideItkLoggerHelperFactory.create(applicationModuleParam, provideTourManagerProvider));
    this.provideTourProvider = DoubleCheck.provider(ApplicationModule_ProvideTourFactory.create(applicationModuleParam, provideTourManagerProvider));
    // Must precede the registration binding on the next line, which consumes the communicator
    // along with Context, RestConfig and TourManager.
    this.provideRestCommunicatorProvider = DoubleCheck.provider(ApplicationModule_ProvideRestCommunicatorFactory.create(applicationModuleParam, provideContextProvider));
    this.provideItkRegistrationProvider = DoubleCheck.provider(ApplicationModule_ProvideItkRegistrationFactory.create(applicationModuleParam, provideContextProvider, provideRestConfigProvider, provideRestCommunicatorProvider, provideTourManagerProvider));
    // Created before both session helpers, which take it as an input alongside Context and
    // TourManager.
    this.provideResetAppDataProvider = DoubleCheck.provider(ApplicationModule_ProvideResetAppDataFactory.create(applicationModuleParam, provideContextProvider));
    this.provideItkSessionHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideItkSessionHelperFactory.create(applicationModuleParam, provideContextProvider, provideTourManagerProvider, provideResetAppDataProvider));
    // Takes no dependencies beyond the module. It is scoped, so every scanning activity and
    // ScanActivity share one ScannerMaster.
    this.provideScannerMasterProvider = DoubleCheck.provider(ApplicationModule_ProvideScannerMasterFactory.create(applicationModuleParam));
    this.provideMobiSessionHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideMobiSessionHelperFactory.create(applicationModuleParam, provideContextProvider, provideTourManagerProvider, provideResetAppDataProvider));
    // Printer data derives from TourManager. The printer master on the next line has no inputs;
    // both are scoped and are only read by RealPrintService injection.
    this.providePrinterDataProvider = DoubleCheck.provider(ApplicationModule_ProvidePrinterDataFactory.create(applicationModuleParam, provideTourManagerProvider));
    this.providePrinterMasterProvider = DoubleCheck.provider(ApplicationModule_ProvidePrinterMasterFactory.create(applicationModuleParam));
  }

  // Called once by the application to wire itself; it returns nothing, and the work happens in
  // injectApp.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Fills the base-class field first, then App's own fields. Getting TourManager and the logger
  // here triggers creation of TourManager, all DAOs and the database session at app injection
  // time, not lazily later.
  private App injectApp(App instance) {
    // A new DispatchingAndroidInjector is built on every call. Since the App is injected once,
    // only one such injector is normally in use, and all activity and service injection flows
    // through it.
    ItkBaseApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    App_MembersInjector.injectTourManager(instance, provideTourManagerProvider.get());
    App_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
    return instance;
  }

  // Factory for PrinterSettingActivity. create rejects a null activity with a
  // NullPointerException, then returns a new subcomponent. The same shape repeats for every
  // factory class below.
  private final class PrinterSettingActivitySubcomponentFactory implements ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent create(PrinterSettingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrinterSettingActivitySubcomponentImpl(activity);
    }
  }

  // Holds no state: the constructor ignores the activity, and inject fills whatever instance it is
  // given. This holds for every subcomponent below that is created without a module.
  private final class PrinterSettingActivitySubcomponentImpl implements ActivityBuilder_BindPrinterSettingActivity.PrinterSettingActivitySubcomponent {
    private PrinterSettingActivitySubcomponentImpl(PrinterSettingActivity activity) {
    }

    @Override
    public void inject(PrinterSettingActivity activity) {
      injectPrinterSettingActivity(activity);
    }

    /**
     * Gives the activity the shared TourManager and printout creator, and the PrintThread Provider
     * rather than one thread. The activity can then obtain a new PrintThread on each get().
     */
    private PrinterSettingActivity injectPrinterSettingActivity(PrinterSettingActivity instance) {
      PrinterSettingActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      PrinterSettingActivity_MembersInjector.injectMTourPrintoutCreator(instance, provideTourPrintoutCreatorProvider.get());
      PrinterSettingActivity_MembersInjector.injectPrintThreadProvider(instance, providePrintThreadProvider);
      return instance;
    }
  }

  private final class PrintSearchActivitySubcomponentFactory implements ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent create(PrintSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrintSearchActivitySubcomponentImpl(activity);
    }
  }

  private final class PrintSearchActivitySubcomponentImpl implements ActivityBuilder_BindPrintSearchActivity.PrintSearchActivitySubcomponent {
    private PrintSearchActivitySubcomponentImpl(PrintSearchActivity activity) {
    }

    @Override
    public void inject(PrintSearchActivity activity) {
      injectPrintSearchActivity(activity);
    }

    /**
     * Needs only TourManager, so the first injection of this activity is enough to build the whole
     * TourManager graph if the App had not already done so.
     */
    private PrintSearchActivity injectPrintSearchActivity(PrintSearchActivity instance) {
      PrintSearchActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class ItkBaseScanActivitySubcomponentFactory implements ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent create(ItkBaseScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItkBaseScanActivitySubcomponentImpl(activity);
    }
  }

  private final class ItkBaseScanActivitySubcomponentImpl implements ActivityBuilder_BindItkBaseScanActivity.ItkBaseScanActivitySubcomponent {
    private ItkBaseScanActivitySubcomponentImpl(ItkBaseScanActivity activity) {
    }

    @Override
    public void inject(ItkBaseScanActivity activity) {
      injectItkBaseScanActivity(activity);
    }

    /**
     * The shared ScannerMaster goes in through the setter-style injector. The same call appears at
     * the top of the TourAcceptLoad, TourStop, StopAcception, StopDelivery, AddTourStop,
     * StopAcceptionOrigin and DriverToNfc injectors, each passing its own instance.
     */
    private ItkBaseScanActivity injectItkBaseScanActivity(ItkBaseScanActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      return instance;
    }
  }

  private final class ItkBaseButtonBarActivitySubcomponentFactory implements ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent create(ItkBaseButtonBarActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItkBaseButtonBarActivitySubcomponentImpl(activity);
    }
  }

  // inject performs no assignment, so calling it leaves the activity unchanged. The map entry
  // exists so that dispatch for this exact class still succeeds instead of throwing.
  private final class ItkBaseButtonBarActivitySubcomponentImpl implements ActivityBuilder_BindItkBaseButtonBarActivity.ItkBaseButtonBarActivitySubcomponent {
    private ItkBaseButtonBarActivitySubcomponentImpl(ItkBaseButtonBarActivity activity) {
    }

    @Override
    public void inject(ItkBaseButtonBarActivity activity) {
    }
  }

  private final class MainActivitySubcomponentFactory implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      // A new MainActivityModule is created per subcomponent, so the five task providers below are
      // built against that module and that activity only.
      return new MainActivitySubcomponentImpl(new MainActivityModule(), activity);
    }
  }

  // Per-activity state: the activity and five task providers live as long as this subcomponent,
  // while everything else is read from the enclosing component's singletons.
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private Provider<MainActivity> activityProvider;

    private Provider<UpdateTask> provideUpdateTaskProvider;

    private Provider<LoginTask> provideLoginTaskProvider;

    private Provider<AuthenticationTask> provideAuthenticationTaskProvider;

    private Provider<PostLoginTask> providePostLoginTaskProvider;

    private Provider<RefreshTask> provideRefreshTaskProvider;

    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModuleParam,
        MainActivity activity) {
      initialize(mainActivityModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(MainActivityModule mainActivityModuleParam, MainActivity activity) {
      // Binds the activity given to create. The task factories below pass it to the module, so
      // tasks are tied to that activity, not to whatever inject receives; dagger.android hands the
      // same object to both.
      this.activityProvider = InstanceFactory.create(activity);
      // None of the five task providers is scoped: each get() from MainActivity asks the module
      // for a new task. Update tasks also take the logger; login and authentication tasks need
      // only the activity and RestConfig.
      this.provideUpdateTaskProvider = MainActivityModule_ProvideUpdateTaskFactory.create(mainActivityModuleParam, activityProvider, provideRestConfigProvider, provideRestPathEntityRelationProvider, provideTourManagerProvider, provideItkLoggerHelperProvider);
      this.provideLoginTaskProvider = MainActivityModule_ProvideLoginTaskFactory.create(mainActivityModuleParam, activityProvider, provideRestConfigProvider);
      this.provideAuthenticationTaskProvider = MainActivityModule_ProvideAuthenticationTaskFactory.create(mainActivityModuleParam, activityProvider, provideRestConfigProvider);
      this.providePostLoginTaskProvider = MainActivityModule_ProvidePostLoginTaskFactory.create(mainActivityModuleParam, activityProvider, provideRestPathEntityRelationProvider, provideRestConfigProvider, provideTourManagerProvider);
      this.provideRefreshTaskProvider = MainActivityModule_ProvideRefreshTaskFactory.create(mainActivityModuleParam, activityProvider, provideRestPathEntityRelationProvider, provideRestConfigProvider, provideTourManagerProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Task bindings are injected as Providers, so the activity can start a new task each time.
     * Tour, TourManager, registration, DataBaseInfo, RestConfig and the session helper are
     * injected as the shared instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectUpdateTaskProvider(instance, provideUpdateTaskProvider);
      // Reading Tour first builds TourManager through the delegate, so by the time the next line
      // runs TourManager already exists and is simply returned.
      MainActivity_MembersInjector.injectMTour(instance, provideTourProvider.get());
      MainActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      MainActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      MainActivity_MembersInjector.injectMDataBaseInfo(instance, provideDataBaseInfoProvider.get());
      MainActivity_MembersInjector.injectLoginTaskProvider(instance, provideLoginTaskProvider);
      MainActivity_MembersInjector.injectAuthenticationTaskProvider(instance, provideAuthenticationTaskProvider);
      MainActivity_MembersInjector.injectPostLoginTaskProvider(instance, providePostLoginTaskProvider);
      MainActivity_MembersInjector.injectRefreshTaskProvider(instance, provideRefreshTaskProvider);
      MainActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      MainActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class TourAcceptLoadActivitySubcomponentFactory implements ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent create(TourAcceptLoadActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TourAcceptLoadActivitySubcomponentImpl(activity);
    }
  }

  private final class TourAcceptLoadActivitySubcomponentImpl implements ActivityBuilder_BindTourAcceptLoadActivity.TourAcceptLoadActivitySubcomponent {
    private TourAcceptLoadActivitySubcomponentImpl(TourAcceptLoadActivity activity) {
    }

    @Override
    public void inject(TourAcceptLoadActivity activity) {
      injectTourAcceptLoadActivity(activity);
    }

    /**
     * Fills the scanner via the base-class injector first, then this class's fields. As in
     * PrinterSettingActivity, the print thread arrives as a Provider, so each get() yields a new
     * thread.
     */
    private TourAcceptLoadActivity injectTourAcceptLoadActivity(TourAcceptLoadActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      TourAcceptLoadActivity_MembersInjector.injectMTour(instance, provideTourProvider.get());
      TourAcceptLoadActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      TourAcceptLoadActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      TourAcceptLoadActivity_MembersInjector.injectMTourPrintoutCreator(instance, provideTourPrintoutCreatorProvider.get());
      TourAcceptLoadActivity_MembersInjector.injectMPrintThreadProvider(instance, providePrintThreadProvider);
      TourAcceptLoadActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      return instance;
    }
  }

  private final class TourStopActivitySubcomponentFactory implements ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent create(TourStopActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TourStopActivitySubcomponentImpl(activity);
    }
  }

  private final class TourStopActivitySubcomponentImpl implements ActivityBuilder_BindTourStopActivity.TourStopActivitySubcomponent {
    private TourStopActivitySubcomponentImpl(TourStopActivity activity) {
    }

    @Override
    public void inject(TourStopActivity activity) {
      injectTourStopActivity(activity);
    }

    /**
     * The scanner comes from the base-class injector. Stop and TourManager use setter-style
     * injectors whose names begin with Set, and registration is a plain field injection.
     */
    private TourStopActivity injectTourStopActivity(TourStopActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      TourStopActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      TourStopActivity_MembersInjector.injectSetmStop(instance, provideStopProvider.get());
      TourStopActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class TourStopProcessingActivitySubcomponentFactory implements ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent create(TourStopProcessingActivity activity) {
      Preconditions.checkNotNull(activity);
      // TourStopProcessingActivity gets a new module per subcomponent, like MainActivity, so its
      // two task providers are bound to that one activity.
      return new TourStopProcessingActivitySubcomponentImpl(new TourStopProcessingActivityModule(), activity);
    }
  }

  // Per-activity fields: the activity plus refresh and update task providers. The wiring matches
  // LockAppActivitySubcomponentImpl argument for argument.
  private final class TourStopProcessingActivitySubcomponentImpl implements ActivityBuilder_BindTourStopProcessingActivity.TourStopProcessingActivitySubcomponent {
    private Provider<TourStopProcessingActivity> activityProvider;

    private Provider<RefreshTask> provideRefreshTaskProvider;

    private Provider<UpdateTask> provideUpdateTaskProvider;

    private TourStopProcessingActivitySubcomponentImpl(
        TourStopProcessingActivityModule tourStopProcessingActivityModuleParam,
        TourStopProcessingActivity activity) {
      initialize(tourStopProcessingActivityModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(TourStopProcessingActivityModule tourStopProcessingActivityModuleParam,
        TourStopProcessingActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // This refresh task takes the Stop provider in addition to the inputs MainActivity's refresh
      // task uses, so it works against the shared Stop.
      this.provideRefreshTaskProvider = TourStopProcessingActivityModule_ProvideRefreshTaskFactory.create(tourStopProcessingActivityModuleParam, activityProvider, provideRestPathEntityRelationProvider, provideStopProvider, provideRestConfigProvider, provideTourManagerProvider);
      // Update task inputs match MainActivity's: RestConfig, path relation, TourManager and
      // logger. Each get() returns a new task.
      this.provideUpdateTaskProvider = TourStopProcessingActivityModule_ProvideUpdateTaskFactory.create(tourStopProcessingActivityModuleParam, activityProvider, provideRestConfigProvider, provideRestPathEntityRelationProvider, provideTourManagerProvider, provideItkLoggerHelperProvider);
    }

    @Override
    public void inject(TourStopProcessingActivity activity) {
      injectTourStopProcessingActivity(activity);
    }

    /**
     * The two task providers are passed as Providers. Everything else, including the logger, REST
     * settings, Stop, TourManager, printout creator and registration, is the component's shared
     * instance.
     */
    private TourStopProcessingActivity injectTourStopProcessingActivity(
        TourStopProcessingActivity instance) {
      TourStopProcessingActivity_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
      TourStopProcessingActivity_MembersInjector.injectRefreshTaskProvider(instance, provideRefreshTaskProvider);
      TourStopProcessingActivity_MembersInjector.injectUpdateTaskProvider(instance, provideUpdateTaskProvider);
      TourStopProcessingActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      TourStopProcessingActivity_MembersInjector.injectRestPathEntityRelation(instance, provideRestPathEntityRelationProvider.get());
      TourStopProcessingActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      TourStopProcessingActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      TourStopProcessingActivity_MembersInjector.injectMTourPrintoutCreator(instance, provideTourPrintoutCreatorProvider.get());
      TourStopProcessingActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      return instance;
    }
  }

  private final class ServiceOrderProcessingActivitySubcomponentFactory implements ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent create(ServiceOrderProcessingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ServiceOrderProcessingActivitySubcomponentImpl(activity);
    }
  }

  private final class ServiceOrderProcessingActivitySubcomponentImpl implements ActivityBuilder_BindServiceOrderProcessingActivity.ServiceOrderProcessingActivitySubcomponent {
    private ServiceOrderProcessingActivitySubcomponentImpl(ServiceOrderProcessingActivity activity) {
    }

    @Override
    public void inject(ServiceOrderProcessingActivity activity) {
      injectServiceOrderProcessingActivity(activity);
    }

    /**
     * Receives only shared singletons: Stop, TourManager, printout creator and registration.
     * Nothing is created per activity.
     */
    private ServiceOrderProcessingActivity injectServiceOrderProcessingActivity(
        ServiceOrderProcessingActivity instance) {
      ServiceOrderProcessingActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      ServiceOrderProcessingActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      ServiceOrderProcessingActivity_MembersInjector.injectMTourPrintoutCreator(instance, provideTourPrintoutCreatorProvider.get());
      ServiceOrderProcessingActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      return instance;
    }
  }

  private final class ScanActivitySubcomponentFactory implements ActivityBuilder_BindScanActivity.ScanActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindScanActivity.ScanActivitySubcomponent create(ScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanActivitySubcomponentImpl(activity);
    }
  }

  private final class ScanActivitySubcomponentImpl implements ActivityBuilder_BindScanActivity.ScanActivitySubcomponent {
    private ScanActivitySubcomponentImpl(ScanActivity activity) {
    }

    @Override
    public void inject(ScanActivity activity) {
      injectScanActivity(activity);
    }

    /**
     * Uses ScanActivity's own scanner injector, not the base-class one used by the other scanning
     * activities, but receives the same shared ScannerMaster.
     */
    private ScanActivity injectScanActivity(ScanActivity instance) {
      ScanActivity_MembersInjector.injectScanner(instance, provideScannerMasterProvider.get());
      return instance;
    }
  }

  private final class StopAcceptionActivitySubcomponentFactory implements ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent create(StopAcceptionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StopAcceptionActivitySubcomponentImpl(activity);
    }
  }

  private final class StopAcceptionActivitySubcomponentImpl implements ActivityBuilder_BindStopAcceptionActivity.StopAcceptionActivitySubcomponent {
    private StopAcceptionActivitySubcomponentImpl(StopAcceptionActivity activity) {
    }

    @Override
    public void inject(StopAcceptionActivity activity) {
      injectStopAcceptionActivity(activity);
    }

    /**
     * The base-class scanner is injected first, then RestConfig, Stop and TourManager for this
     * class.
     */
    private StopAcceptionActivity injectStopAcceptionActivity(StopAcceptionActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      StopAcceptionActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      StopAcceptionActivity_MembersInjector.injectSetmStop(instance, provideStopProvider.get());
      StopAcceptionActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class StopDeliveryActivitySubcomponentFactory implements ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent create(StopDeliveryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StopDeliveryActivitySubcomponentImpl(activity);
    }
  }

  private final class StopDeliveryActivitySubcomponentImpl implements ActivityBuilder_BindStopDeliveryActivity.StopDeliveryActivitySubcomponent {
    private StopDeliveryActivitySubcomponentImpl(StopDeliveryActivity activity) {
    }

    @Override
    public void inject(StopDeliveryActivity activity) {
      injectStopDeliveryActivity(activity);
    }

    /**
     * Same shape as StopAcception minus RestConfig: scanner, then Stop and TourManager.
     */
    private StopDeliveryActivity injectStopDeliveryActivity(StopDeliveryActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      StopDeliveryActivity_MembersInjector.injectSetmStop(instance, provideStopProvider.get());
      StopDeliveryActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class StopAcceptionPicturesActivitySubcomponentFactory implements ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent create(StopAcceptionPicturesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StopAcceptionPicturesActivitySubcomponentImpl(activity);
    }
  }

  private final class StopAcceptionPicturesActivitySubcomponentImpl implements ActivityBuilder_BindStopAcceptionPicturesActivity.StopAcceptionPicturesActivitySubcomponent {
    private StopAcceptionPicturesActivitySubcomponentImpl(StopAcceptionPicturesActivity activity) {
    }

    @Override
    public void inject(StopAcceptionPicturesActivity activity) {
      injectStopAcceptionPicturesActivity(activity);
    }

    /**
     * Injects TourManager before Stop. Both are scoped, so order affects only which one triggers
     * TourManager creation; the result is the same objects either way.
     */
    private StopAcceptionPicturesActivity injectStopAcceptionPicturesActivity(
        StopAcceptionPicturesActivity instance) {
      StopAcceptionPicturesActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      StopAcceptionPicturesActivity_MembersInjector.injectSetmStop(instance, provideStopProvider.get());
      return instance;
    }
  }

  private final class AddTourStopActivitySubcomponentFactory implements ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent create(AddTourStopActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTourStopActivitySubcomponentImpl(activity);
    }
  }

  private final class AddTourStopActivitySubcomponentImpl implements ActivityBuilder_BindAddTourStopActivity.AddTourStopActivitySubcomponent {
    private AddTourStopActivitySubcomponentImpl(AddTourStopActivity activity) {
    }

    @Override
    public void inject(AddTourStopActivity activity) {
      injectAddTourStopActivity(activity);
    }

    /**
     * Scanner, RestConfig and TourManager only. This activity is not given a Stop.
     */
    private AddTourStopActivity injectAddTourStopActivity(AddTourStopActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      AddTourStopActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      AddTourStopActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class LegitimationActivitySubcomponentFactory implements ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent create(LegitimationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LegitimationActivitySubcomponentImpl(activity);
    }
  }

  private final class LegitimationActivitySubcomponentImpl implements ActivityBuilder_BindLegitimationActivity.LegitimationActivitySubcomponent {
    private LegitimationActivitySubcomponentImpl(LegitimationActivity activity) {
    }

    @Override
    public void inject(LegitimationActivity activity) {
      injectLegitimationActivity(activity);
    }

    /**
     * getLogicAccessConnector builds a new connector on each injection, so each
     * LegitimationActivity instance holds its own connector around the shared Stop.
     */
    private LegitimationActivity injectLegitimationActivity(LegitimationActivity instance) {
      LegitimationActivity_MembersInjector.injectMMobiSessionHelper(instance, provideMobiSessionHelperProvider.get());
      LegitimationActivity_MembersInjector.injectLogicAccessConnector(instance, getLogicAccessConnector());
      return instance;
    }
  }

  private final class MainSettingsActivitySubcomponentFactory implements ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent create(MainSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainSettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class MainSettingsActivitySubcomponentImpl implements ActivityBuilder_BindMainSettingsActivity.MainSettingsActivitySubcomponent {
    private MainSettingsActivitySubcomponentImpl(MainSettingsActivity activity) {
    }

    @Override
    public void inject(MainSettingsActivity activity) {
      injectMainSettingsActivity(activity);
    }

    /**
     * Receives the logger, DataBaseInfo, registration and ItkSessionHelper, all shared. The logger
     * and session helper depend on TourManager, so this injection builds it if needed.
     */
    private MainSettingsActivity injectMainSettingsActivity(MainSettingsActivity instance) {
      MainSettingsActivity_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
      MainSettingsActivity_MembersInjector.injectMDataBaseInfo(instance, provideDataBaseInfoProvider.get());
      MainSettingsActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      MainSettingsActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class SetVehicleBeaconsActivitySubcomponentFactory implements ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent create(SetVehicleBeaconsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SetVehicleBeaconsActivitySubcomponentImpl(activity);
    }
  }

  private final class SetVehicleBeaconsActivitySubcomponentImpl implements ActivityBuilder_BindSetVehicleBeaconsActivity.SetVehicleBeaconsActivitySubcomponent {
    private SetVehicleBeaconsActivitySubcomponentImpl(SetVehicleBeaconsActivity activity) {
    }

    @Override
    public void inject(SetVehicleBeaconsActivity activity) {
      injectSetVehicleBeaconsActivity(activity);
    }

    /**
     * Both session helper and registration depend on TourManager, while the REST settings depend
     * only on Context.
     */
    private SetVehicleBeaconsActivity injectSetVehicleBeaconsActivity(
        SetVehicleBeaconsActivity instance) {
      SetVehicleBeaconsActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      SetVehicleBeaconsActivity_MembersInjector.injectItkRegistration(instance, provideItkRegistrationProvider.get());
      SetVehicleBeaconsActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      SetVehicleBeaconsActivity_MembersInjector.injectRestPathEntityRelation(instance, provideRestPathEntityRelationProvider.get());
      return instance;
    }
  }

  private final class ScanForBeaconsActivitySubcomponentFactory implements ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent create(ScanForBeaconsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScanForBeaconsActivitySubcomponentImpl(activity);
    }
  }

  private final class ScanForBeaconsActivitySubcomponentImpl implements ActivityBuilder_BindScanForBeaconsActivity.ScanForBeaconsActivitySubcomponent {
    private ScanForBeaconsActivitySubcomponentImpl(ScanForBeaconsActivity activity) {
    }

    @Override
    public void inject(ScanForBeaconsActivity activity) {
      injectScanForBeaconsActivity(activity);
    }

    /**
     * Only the shared ItkSessionHelper, which in turn requires TourManager and ResetAppData to be
     * built on first use.
     */
    private ScanForBeaconsActivity injectScanForBeaconsActivity(ScanForBeaconsActivity instance) {
      ScanForBeaconsActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class CalibrateBeaconActivitySubcomponentFactory implements ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent create(CalibrateBeaconActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CalibrateBeaconActivitySubcomponentImpl(activity);
    }
  }

  private final class CalibrateBeaconActivitySubcomponentImpl implements ActivityBuilder_BindCalibrateBeaconActivity.CalibrateBeaconActivitySubcomponent {
    private CalibrateBeaconActivitySubcomponentImpl(CalibrateBeaconActivity activity) {
    }

    @Override
    public void inject(CalibrateBeaconActivity activity) {
      injectCalibrateBeaconActivity(activity);
    }

    /**
     * Session helper, registration and RestConfig, all shared instances.
     */
    private CalibrateBeaconActivity injectCalibrateBeaconActivity(CalibrateBeaconActivity instance) {
      CalibrateBeaconActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      CalibrateBeaconActivity_MembersInjector.injectItkRegistration(instance, provideItkRegistrationProvider.get());
      CalibrateBeaconActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      return instance;
    }
  }

  private final class TourStatisticActivitySubcomponentFactory implements ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent create(TourStatisticActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TourStatisticActivitySubcomponentImpl(activity);
    }
  }

  private final class TourStatisticActivitySubcomponentImpl implements ActivityBuilder_BindTourStatisticActivity.TourStatisticActivitySubcomponent {
    private TourStatisticActivitySubcomponentImpl(TourStatisticActivity activity) {
    }

    @Override
    public void inject(TourStatisticActivity activity) {
      injectTourStatisticActivity(activity);
    }

    /**
     * Needs only TourManager, through a setter-style injector.
     */
    private TourStatisticActivity injectTourStatisticActivity(TourStatisticActivity instance) {
      TourStatisticActivity_MembersInjector.injectSetmTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class ShowListActivitySubcomponentFactory implements ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent create(ShowListActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ShowListActivitySubcomponentImpl(activity);
    }
  }

  private final class ShowListActivitySubcomponentImpl implements ActivityBuilder_BindShowListActivity.ShowListActivitySubcomponent {
    private ShowListActivitySubcomponentImpl(ShowListActivity activity) {
    }

    @Override
    public void inject(ShowListActivity activity) {
      injectShowListActivity(activity);
    }

    /**
     * TourManager by field and Stop by setter. Both are shared with every other activity that
     * reads them.
     */
    private ShowListActivity injectShowListActivity(ShowListActivity instance) {
      ShowListActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      ShowListActivity_MembersInjector.injectSetmStop(instance, provideStopProvider.get());
      return instance;
    }
  }

  private final class PrintCopyActivitySubcomponentFactory implements ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent create(PrintCopyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrintCopyActivitySubcomponentImpl(activity);
    }
  }

  private final class PrintCopyActivitySubcomponentImpl implements ActivityBuilder_BindPrintCopyActivity.PrintCopyActivitySubcomponent {
    private PrintCopyActivitySubcomponentImpl(PrintCopyActivity activity) {
    }

    @Override
    public void inject(PrintCopyActivity activity) {
      injectPrintCopyActivity(activity);
    }

    /**
     * Only TourManager; PrintCopyPreviewActivity below receives the same single dependency.
     */
    private PrintCopyActivity injectPrintCopyActivity(PrintCopyActivity instance) {
      PrintCopyActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class SecureKeyActivitySubcomponentFactory implements ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent create(SecureKeyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SecureKeyActivitySubcomponentImpl(activity);
    }
  }

  private final class SecureKeyActivitySubcomponentImpl implements ActivityBuilder_BindSecureKeyActivity.SecureKeyActivitySubcomponent {
    private SecureKeyActivitySubcomponentImpl(SecureKeyActivity activity) {
    }

    @Override
    public void inject(SecureKeyActivity activity) {
      injectSecureKeyActivity(activity);
    }

    /**
     * The connector goes in through the SecureKeyBaseActivity injector, so it lands in the
     * base-class field. A new connector is made per injection, as for LegitimationActivity.
     */
    private SecureKeyActivity injectSecureKeyActivity(SecureKeyActivity instance) {
      SecureKeyBaseActivity_MembersInjector.injectLogicAccessConnector(instance, getLogicAccessConnector());
      SecureKeyBaseActivity_MembersInjector.injectMMobiSessionHelper(instance, provideMobiSessionHelperProvider.get());
      return instance;
    }
  }

  private final class EmergencyKeyActivitySubcomponentFactory implements ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent create(EmergencyKeyActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EmergencyKeyActivitySubcomponentImpl(activity);
    }
  }

  private final class EmergencyKeyActivitySubcomponentImpl implements ActivityBuilder_BindEmergencyKeyActivity.EmergencyKeyActivitySubcomponent {
    private EmergencyKeyActivitySubcomponentImpl(EmergencyKeyActivity activity) {
    }

    @Override
    public void inject(EmergencyKeyActivity activity) {
      injectEmergencyKeyActivity(activity);
    }

    /**
     * Receives the shared MobiSessionHelper only. UpdateNFCActivity below receives the same single
     * binding.
     */
    private EmergencyKeyActivity injectEmergencyKeyActivity(EmergencyKeyActivity instance) {
      EmergencyKeyActivity_MembersInjector.injectMMobiSessionHelper(instance, provideMobiSessionHelperProvider.get());
      return instance;
    }
  }

  private final class ItkBaseSignatureActivitySubcomponentFactory implements ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent create(ItkBaseSignatureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItkBaseSignatureActivitySubcomponentImpl(activity);
    }
  }

  private final class ItkBaseSignatureActivitySubcomponentImpl implements ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent {
    private ItkBaseSignatureActivitySubcomponentImpl(ItkBaseSignatureActivity activity) {
    }

    @Override
    public void inject(ItkBaseSignatureActivity activity) {
      injectItkBaseSignatureActivity(activity);
    }

    /**
     * The shared ItkSessionHelper only.
     */
    private ItkBaseSignatureActivity injectItkBaseSignatureActivity(ItkBaseSignatureActivity instance) {
      ItkBaseSignatureActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class PrintCopyPreviewActivitySubcomponentFactory implements ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent create(PrintCopyPreviewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrintCopyPreviewActivitySubcomponentImpl(activity);
    }
  }

  private final class PrintCopyPreviewActivitySubcomponentImpl implements ActivityBuilder_BindPrintCopyPreviewActivity.PrintCopyPreviewActivitySubcomponent {
    private PrintCopyPreviewActivitySubcomponentImpl(PrintCopyPreviewActivity activity) {
    }

    @Override
    public void inject(PrintCopyPreviewActivity activity) {
      injectPrintCopyPreviewActivity(activity);
    }

    /**
     * Only TourManager, shared with every other consumer.
     */
    private PrintCopyPreviewActivity injectPrintCopyPreviewActivity(PrintCopyPreviewActivity instance) {
      PrintCopyPreviewActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      return instance;
    }
  }

  private final class DriverLicenseDialogActivitySubcomponentFactory implements ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent create(DriverLicenseDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriverLicenseDialogActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverLicenseDialogActivitySubcomponentImpl implements ActivityBuilder_BindDriverLicenceDialogActivity.DriverLicenseDialogActivitySubcomponent {
    private DriverLicenseDialogActivitySubcomponentImpl(DriverLicenseDialogActivity activity) {
    }

    @Override
    public void inject(DriverLicenseDialogActivity activity) {
      injectDriverLicenseDialogActivity(activity);
    }

    /**
     * Fields live in ItkBaseLicenseActivity, so that class's injector is used with this instance.
     * The class is registered through the DriverLicence binder, while its subcomponent and
     * injected class use the License spelling.
     */
    private DriverLicenseDialogActivity injectDriverLicenseDialogActivity(
        DriverLicenseDialogActivity instance) {
      ItkBaseLicenseActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      ItkBaseLicenseActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class LockAppActivitySubcomponentFactory implements ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent create(LockAppActivity activity) {
      Preconditions.checkNotNull(activity);
      // LockAppActivity also gets a new module per subcomponent, like MainActivity and
      // TourStopProcessingActivity.
      return new LockAppActivitySubcomponentImpl(new LockAppActivityModule(), activity);
    }
  }

  // Per-activity fields, bound exactly as in TourStopProcessingActivitySubcomponentImpl. The
  // refresh task takes Stop, and the update task takes the logger.
  private final class LockAppActivitySubcomponentImpl implements ActivityBuilder_BindLockAppActivity.LockAppActivitySubcomponent {
    private Provider<LockAppActivity> activityProvider;

    private Provider<RefreshTask> provideRefreshTaskProvider;

    private Provider<UpdateTask> provideUpdateTaskProvider;

    private LockAppActivitySubcomponentImpl(LockAppActivityModule lockAppActivityModuleParam,
        LockAppActivity activity) {
      initialize(lockAppActivityModuleParam, activity);

    }

    @SuppressWarnings("unchecked")
    private void initialize(LockAppActivityModule lockAppActivityModuleParam,
        LockAppActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Refresh task inputs are the activity, path relation, Stop, RestConfig and TourManager. It
      // is unscoped, so each get() returns a new task.
      this.provideRefreshTaskProvider = LockAppActivityModule_ProvideRefreshTaskFactory.create(lockAppActivityModuleParam, activityProvider, provideRestPathEntityRelationProvider, provideStopProvider, provideRestConfigProvider, provideTourManagerProvider);
      this.provideUpdateTaskProvider = LockAppActivityModule_ProvideUpdateTaskFactory.create(lockAppActivityModuleParam, activityProvider, provideRestConfigProvider, provideRestPathEntityRelationProvider, provideTourManagerProvider, provideItkLoggerHelperProvider);
    }

    @Override
    public void inject(LockAppActivity activity) {
      injectLockAppActivity(activity);
    }

    /**
     * Shared logger, Stop, TourManager and REST settings are injected as instances. The two tasks
     * are injected as Providers for on-demand creation.
     */
    private LockAppActivity injectLockAppActivity(LockAppActivity instance) {
      LockAppActivity_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
      LockAppActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      LockAppActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      LockAppActivity_MembersInjector.injectRefreshTaskProvider(instance, provideRefreshTaskProvider);
      LockAppActivity_MembersInjector.injectUpdateTaskProvider(instance, provideUpdateTaskProvider);
      LockAppActivity_MembersInjector.injectRestPathEntityRelation(instance, provideRestPathEntityRelationProvider.get());
      LockAppActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      return instance;
    }
  }

  private final class StopAcceptionOriginActivitySubcomponentFactory implements ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent create(StopAcceptionOriginActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StopAcceptionOriginActivitySubcomponentImpl(activity);
    }
  }

  private final class StopAcceptionOriginActivitySubcomponentImpl implements ActivityBuilder_BindStopAcceptionOriginActivity.StopAcceptionOriginActivitySubcomponent {
    private StopAcceptionOriginActivitySubcomponentImpl(StopAcceptionOriginActivity activity) {
    }

    @Override
    public void inject(StopAcceptionOriginActivity activity) {
      injectStopAcceptionOriginActivity(activity);
    }

    private StopAcceptionOriginActivity injectStopAcceptionOriginActivity(
        StopAcceptionOriginActivity instance) {
      // Scanner first through the base-class injector, then Stop, TourManager and RestConfig.
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      StopAcceptionOriginActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      StopAcceptionOriginActivity_MembersInjector.injectMTourManager(instance, provideTourManagerProvider.get());
      StopAcceptionOriginActivity_MembersInjector.injectRestConfig(instance, provideRestConfigProvider.get());
      return instance;
    }
  }

  private final class DriverToNfcActivitySubcomponentFactory implements ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent create(DriverToNfcActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriverToNfcActivitySubcomponentImpl(activity);
    }
  }

  private final class DriverToNfcActivitySubcomponentImpl implements ActivityBuilder_BindDriverToNfcActivity.DriverToNfcActivitySubcomponent {
    private DriverToNfcActivitySubcomponentImpl(DriverToNfcActivity activity) {
    }

    @Override
    public void inject(DriverToNfcActivity activity) {
      injectDriverToNfcActivity(activity);
    }

    /**
     * Scanner through the base-class injector, then registration and ItkSessionHelper.
     */
    private DriverToNfcActivity injectDriverToNfcActivity(DriverToNfcActivity instance) {
      ItkBaseScanActivity_MembersInjector.injectSetScanner(instance, provideScannerMasterProvider.get());
      DriverToNfcActivity_MembersInjector.injectMItkRegistration(instance, provideItkRegistrationProvider.get());
      DriverToNfcActivity_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      return instance;
    }
  }

  private final class UpdateNFCActivitySubcomponentFactory implements ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent create(UpdateNFCActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UpdateNFCActivitySubcomponentImpl(activity);
    }
  }

  private final class UpdateNFCActivitySubcomponentImpl implements ActivityBuilder_BindUpdateNFCActivity.UpdateNFCActivitySubcomponent {
    private UpdateNFCActivitySubcomponentImpl(UpdateNFCActivity activity) {
    }

    @Override
    public void inject(UpdateNFCActivity activity) {
      injectUpdateNFCActivity(activity);
    }

    /**
     * Only the shared MobiSessionHelper.
     */
    private UpdateNFCActivity injectUpdateNFCActivity(UpdateNFCActivity instance) {
      UpdateNFCActivity_MembersInjector.injectMMobiSessionHelper(instance, provideMobiSessionHelperProvider.get());
      return instance;
    }
  }

  private final class PrintQRActivitySubcomponentFactory implements ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent create(PrintQRActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrintQRActivitySubcomponentImpl(activity);
    }
  }

  private final class PrintQRActivitySubcomponentImpl implements ActivityBuilder_BindPrintQRActivity.PrintQRActivitySubcomponent {
    private PrintQRActivitySubcomponentImpl(PrintQRActivity activity) {
    }

    @Override
    public void inject(PrintQRActivity activity) {
      injectPrintQRActivity(activity);
    }

    /**
     * The TourManager injector here is named injectMTourmanager, with a lower-case m in manager,
     * and it is used as named. Stop follows.
     */
    private PrintQRActivity injectPrintQRActivity(PrintQRActivity instance) {
      PrintQRActivity_MembersInjector.injectMTourmanager(instance, provideTourManagerProvider.get());
      PrintQRActivity_MembersInjector.injectMStop(instance, provideStopProvider.get());
      return instance;
    }
  }

  private final class RealPrintServiceSubcomponentFactory implements ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent create(RealPrintService service) {
      // Services are checked the same way as activities: a null service fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(service);
      return new RealPrintServiceSubcomponentImpl(service);
    }
  }

  private final class RealPrintServiceSubcomponentImpl implements ServiceBuilder_BindRealPrintService.RealPrintServiceSubcomponent {
    private RealPrintServiceSubcomponentImpl(RealPrintService service) {
    }

    @Override
    public void inject(RealPrintService service) {
      injectRealPrintService(service);
    }

    /**
     * PrinterData and PrinterMaster are both scoped, so every RealPrintService injection reuses
     * the same two objects. PrinterData is derived from TourManager.
     */
    private RealPrintService injectRealPrintService(RealPrintService instance) {
      RealPrintService_MembersInjector.injectMPrinterData(instance, providePrinterDataProvider.get());
      RealPrintService_MembersInjector.injectMPrinterMaster(instance, providePrinterMasterProvider.get());
      return instance;
    }
  }

  private final class UpdateServiceSubcomponentFactory implements ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent create(UpdateService service) {
      Preconditions.checkNotNull(service);
      return new UpdateServiceSubcomponentImpl(service);
    }
  }

  private final class UpdateServiceSubcomponentImpl implements ServiceBuilder_BindUpdateService.UpdateServiceSubcomponent {
    private UpdateServiceSubcomponentImpl(UpdateService service) {
    }

    @Override
    public void inject(UpdateService service) {
      injectUpdateService(service);
    }

    /**
     * Uses the logger, session helper, TourManager, both REST settings and DataBaseInfo, all
     * shared with the activities that read them.
     */
    private UpdateService injectUpdateService(UpdateService instance) {
      UpdateService_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
      UpdateService_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      UpdateService_MembersInjector.injectSetTourManager(instance, provideTourManagerProvider.get());
      UpdateService_MembersInjector.injectSetRestPathEntityRelation(instance, provideRestPathEntityRelationProvider.get());
      UpdateService_MembersInjector.injectSetRestConfig(instance, provideRestConfigProvider.get());
      UpdateService_MembersInjector.injectSetDataBaseInfo(instance, provideDataBaseInfoProvider.get());
      return instance;
    }
  }

  private final class RefreshServiceSubcomponentFactory implements ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent create(RefreshService service) {
      Preconditions.checkNotNull(service);
      return new RefreshServiceSubcomponentImpl(service);
    }
  }

  private final class RefreshServiceSubcomponentImpl implements ServiceBuilder_BindRefreshService.RefreshServiceSubcomponent {
    private RefreshServiceSubcomponentImpl(RefreshService service) {
    }

    @Override
    public void inject(RefreshService service) {
      injectRefreshService(service);
    }

    /**
     * Same inputs as UpdateService except DataBaseInfo, which RefreshService does not receive.
     */
    private RefreshService injectRefreshService(RefreshService instance) {
      RefreshService_MembersInjector.injectLoggerHelper(instance, provideItkLoggerHelperProvider.get());
      RefreshService_MembersInjector.injectItkSessionHelper(instance, provideItkSessionHelperProvider.get());
      RefreshService_MembersInjector.injectSetTourManager(instance, provideTourManagerProvider.get());
      RefreshService_MembersInjector.injectSetRestPathEntityRelation(instance, provideRestPathEntityRelationProvider.get());
      RefreshService_MembersInjector.injectSetRestConfig(instance, provideRestConfigProvider.get());
      return instance;
    }
  }

  // Collects the one required input before the component exists. The modules are not configurable:
  // build always creates new ApplicationModule and DaoModule objects itself.
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application applicationParam) {
      // A null Application is rejected immediately with a NullPointerException. Calling this again
      // replaces the earlier value.
      this.application = Preconditions.checkNotNull(applicationParam);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application(...) was never called, so a component without
      // an Application cannot be built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build call produces an independent component with its own singletons. Building twice
      // would give two TourManagers and two database sessions.
      return new DaggerApplicationComponent(new ApplicationModule(), new DaoModule(), application);
    }
  }
}
