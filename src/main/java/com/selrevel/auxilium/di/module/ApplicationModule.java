/*
 * Builds the app's shared services from the Application context: database settings and DAO
 * sessions, REST path tables, reset rules, the central TourManager, and the logic, printing,
 * scanning and session helpers built on it. Most providers depend on TourManager, which needs the
 * REST tables and the DAOs, so asking for almost anything pulls that whole graph in. Every
 * provider here except PrintThread and LogicAccessConnector is @Singleton, so each of those
 * objects is built once per component and shared by all dependants. PrintThread is unscoped and
 * reaches TourManager only through a Provider, which lets the TourManager–PrintThread loop
 * resolve.
 */
package com.selrevel.auxilium.di.module;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.util.Pair;

import com.google.common.collect.ImmutableMap;
import com.selrevel.auxilium.R;
import com.selrevel.auxilium.data.TourManager;
import com.selrevel.auxilium.data.api.model.TeamUpdateRequest;
import com.selrevel.auxilium.data.api.model.TourStopUpdateRequest;
import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.ContainerListEntity;
import com.selrevel.auxilium.data.db.model.ContainerListEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;
import com.selrevel.auxilium.data.db.model.CustomerLockEntityDao;
import com.selrevel.auxilium.data.db.model.LocationEntity;
import com.selrevel.auxilium.data.db.model.LocationEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntity;
import com.selrevel.auxilium.data.db.model.ServiceOrderEntityDao;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntity;
import com.selrevel.auxilium.data.db.model.ServiceTemplateEntityDao;
import com.selrevel.auxilium.data.db.model.TourStopEntity;
import com.selrevel.auxilium.data.db.model.TourStopEntityDao;
import com.selrevel.auxilium.logic.Stop;
import com.selrevel.auxilium.logic.Tour;
import com.selrevel.auxilium.printer.PrintThread;
import com.selrevel.auxilium.printer.TourPrintoutCreator;
import com.selrevel.device.printer.PrinterData;
import com.selrevel.device.printer.PrinterMaster;
import com.selrevel.device.scanner.ScannerMaster;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelation;
import com.selrevel.mobile.commons.data.api.conf.RestPathEntityRelationItem;
import com.selrevel.mobile.commons.data.api.model.LookupRequest;
import com.selrevel.mobile.commons.data.api.service.RestCommunicator;
import com.selrevel.mobile.commons.data.db.conf.DataBaseInfo;
import com.selrevel.mobile.commons.data.db.contract.LogicAccessConnector;
import com.selrevel.mobile.commons.data.db.helper.DataBaseHelper;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;
import com.selrevel.mobile.commons.data.db.model.ContainerEntity;
import com.selrevel.mobile.commons.data.db.model.ContainerEntityDao;
import com.selrevel.mobile.commons.data.db.model.DaoMaster;
import com.selrevel.mobile.commons.data.db.model.DaoSession;
import com.selrevel.mobile.commons.data.db.model.DeletedEntity;
import com.selrevel.mobile.commons.data.db.model.DeletedEntityDao;
import com.selrevel.mobile.commons.data.db.model.DriverEntity;
import com.selrevel.mobile.commons.data.db.model.DriverEntityDao;
import com.selrevel.mobile.commons.data.db.model.LockEntity;
import com.selrevel.mobile.commons.data.db.model.LockEntityDao;
import com.selrevel.mobile.commons.data.db.model.ParamValueEntityDao;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntityDao;
import com.selrevel.mobile.commons.data.db.model.StaffEntity;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;
import com.selrevel.mobile.commons.data.db.model.TimetableEntity;
import com.selrevel.mobile.commons.data.db.model.TimetableEntityDao;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntity;
import com.selrevel.mobile.commons.data.db.model.TourinstanceEntityDao;
import com.selrevel.mobile.commons.data.db.model.VehicleEntity;
import com.selrevel.mobile.commons.data.db.model.VehicleEntityDao;
import com.selrevel.mobile.commons.enumeration.BlobdataContext;
import com.selrevel.mobile.commons.helper.ItkSessionHelper;
import com.selrevel.mobile.commons.helper.MobiSessionHelper;
import com.selrevel.mobile.commons.helper.model.ResetAppData;
import com.selrevel.mobile.commons.logging.ItkLoggerHelper;
import com.selrevel.mobile.commons.printer.PrinterDataImpl;
import com.selrevel.mobile.commons.registration.ItkRegistration;

import org.greenrobot.greendao.Property;

import java.util.Map;

import dagger.Module;
import dagger.Provides;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * No method in this class provides the DAO types that provideTourManager asks for, so they must be
 * bound by an included or sibling module such as DaoModule.
 */
@Module(includes = {DaoModule.class})
public class ApplicationModule {

    // The logger helper wraps the shared TourManager, so asking for it forces TourManager, and
    // with it the REST tables and DAOs, to be built first.
    @Provides
    @Singleton
    ItkLoggerHelper provideItkLoggerHelper(TourManager tourManager){
        return new ItkLoggerHelper(tourManager);
    }

    @Provides
    @Singleton
    DataBaseInfo provideDataBaseInfo(Context context) {
        // The database name and schema version come from resources. The DataBaseHelper in
        // provideBridgingDaoSession gets this same singleton, so R.integer.db_version is the
        // version it sees.
        DataBaseInfo dataBaseInfo = new DataBaseInfo();
        dataBaseInfo.setDbName(context.getString(R.string.db_name));
        dataBaseInfo.setDbVersion(context.getResources().getInteger(R.integer.db_version));
        return dataBaseInfo;
    }

    @Provides
    @Singleton
    RestConfig provideRestConfig(Context context) {
        // controller-paths
        RestConfig restConfig = new RestConfig(context);
        // Each entry pairs a resource id with the string resolved from that same id. The four
        // lookup ids for tour stops, service orders, container lists and locks also appear as
        // lookup paths in provideRestPathEntityRelation, so editing those resources changes both
        // tables.
        restConfig.add(R.string.team_select_path, context.getString(R.string.team_select_path));
        restConfig.add(R.string.login_path, context.getString(R.string.login_path));
        restConfig.add(R.string.resync_path, context.getString(R.string.resync_path));
        restConfig.add(R.string.tourstop_lookup_path, context.getString(R.string.tourstop_lookup_path));
        restConfig.add(R.string.serviceorder_lookup_path, context.getString(R.string.serviceorder_lookup_path));
        restConfig.add(R.string.containerlist_lookup_path, context.getString(R.string.containerlist_lookup_path));
        restConfig.add(R.string.paramvalue_lookup_path, context.getString(R.string.paramvalue_lookup_path));
        restConfig.add(R.string.lock_lookup_path, context.getString(R.string.lock_lookup_path));
        restConfig.add(R.string.tourdata_resync_path, context.getString(R.string.tourdata_resync_path));
        return restConfig;
    }

    @Provides
    @Singleton
    ResetAppData provideResetAppData(Context context) {
        // Holds only data, in three groups: entity classes, preference keys resolved from
        // resources, and param values. Each param-value pair holds a name from resources and the
        // string it resets to. pv_errand_mode, pv_username_format and pv_show_undef_item reset to
        // "1"; the other eight reset to "0". Both session helpers get this same singleton.
        ResetAppData resetAppData = new ResetAppData();

        // delete tables
        resetAppData.setResetDatabaseEntities(new Class[]{
                TourinstanceEntity.class,
                StaffEntity.class,
                TourStopEntity.class,
                ServiceOrderEntity.class,
                ContainerListEntity.class,
                BlobdataEntity.class,
                LockEntity.class,
                DeletedEntity.class
        });

        // reset shared preferences
        resetAppData.setResetSharedPreferences(new String[]{
                context.getString(R.string.pref_current_tour_stop_item),
                context.getString(R.string.pref_is_test_uri_active),
                context.getString(R.string.pref_last_validation_date)
        });

        // reset corresponding paramvalues
        resetAppData.setResetParamValues(new Pair[]{
                Pair.create(context.getString(R.string.pv_receipt_no), "0"),
                Pair.create(context.getString(R.string.pv_last_scan), "0"),
                Pair.create(context.getString(R.string.pv_motor_on), "0"),
                Pair.create(context.getString(R.string.pv_blocked), "0"),
                Pair.create(context.getString(R.string.pv_errand_mode), "1"),
                Pair.create(context.getString(R.string.pv_waittime_mode), "0"),
                Pair.create(context.getString(R.string.pv_username_format), "1"),
                Pair.create(context.getString(R.string.pv_pin_format), "0"),
                Pair.create(context.getString(R.string.pv_barcode_format), "0"),
                Pair.create(context.getString(R.string.pv_combined_receipt_on), "0"),
                Pair.create(context.getString(R.string.pv_show_undef_item), "1")
        });

        // The master-data classes are kept apart from the tour-data classes above, and no class is
        // in both arrays. Five come from the commons model package; LocationEntity and
        // ServiceTemplateEntity are app entities.
        resetAppData.setResetMasterDataEntities(new Class[]{
                ContainerEntity.class,
                DriverEntity.class,
                ReasoncodeEntity.class,
                TimetableEntity.class,
                VehicleEntity.class,
                LocationEntity.class,
                ServiceTemplateEntity.class
        });

        return resetAppData;
    }

    // Gets the same TourManager and ResetAppData instances as MobiSessionHelper, so both helpers
    // work on one tour state and one reset description.
    @Provides
    @Singleton
    ItkSessionHelper provideItkSessionHelper(Context context, TourManager tourManager, ResetAppData resetAppData){
        return new ItkSessionHelper(context, tourManager, resetAppData);
    }

    // Built from the same three inputs as ItkSessionHelper. The two helpers are separate
    // singletons that share those inputs.
    @Provides
    @Singleton
    MobiSessionHelper provideMobiSessionHelper(Context context, TourManager tourManager, ResetAppData resetAppData){
        return new MobiSessionHelper(context, tourManager, resetAppData);
    }

    // Shares the controller-path table and the single RestCommunicator with every other place that
    // injects those singletons.
    @Provides
    @Singleton
    ItkRegistration provideItkRegistration(Context context, RestConfig restConfig, RestCommunicator communicator, TourManager tourManager) {
        return new ItkRegistration(context, restConfig, communicator, tourManager);
    }


    @Provides
    @Singleton
    RestPathEntityRelation provideRestPathEntityRelation(Context context) {
        // Each item ties an entity class to a server path, a request class, a response class and
        // its array form, plus three optional arguments. Update items come first, then lookup
        // items. Master-data lookups set the seventh argument and tour-data lookups the eighth,
        // never both; update items leave both null. TourStopEntity, ServiceOrderEntity,
        // ContainerListEntity, LockEntity, TourinstanceEntity and StaffEntity each have one update
        // and one lookup item, so the entity class alone does not pick an item. Among the updates,
        // only tour instances and tour stops use their own request classes; the rest use the
        // entity class itself.
        RestPathEntityRelation restPathEntityRelation = new RestPathEntityRelation();

        // UPDATE

        // TeamUpdateRequest
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                TourinstanceEntity.class, context.getString(R.string.team_update_path),
                TeamUpdateRequest.class, TourinstanceEntity.class, TourinstanceEntity[].class,
                null, null, null
        ));

        // TourStopUpdateRequest
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                TourStopEntity.class, context.getString(R.string.tourstop_update_path),
                TourStopUpdateRequest.class, TourStopEntity.class, TourStopEntity[].class,
                null, null, null
        ));

        // ServiceOrderEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ServiceOrderEntity.class, context.getString(R.string.serviceorder_update_path),
                ServiceOrderEntity.class, ServiceOrderEntity.class, ServiceOrderEntity[].class,
                null, null, null
        ));

        // ContainerListEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ContainerListEntity.class, context.getString(R.string.containerlist_update_path),
                ContainerListEntity.class, ContainerListEntity.class, ContainerListEntity[].class,
                null, null, null
        ));

        // LockEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                LockEntity.class, context.getString(R.string.lock_update_path),
                LockEntity.class, LockEntity.class, LockEntity[].class,
                null, null, null
        ));

        // DeletedEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                DeletedEntity.class, context.getString(R.string.deleteditem_update_path),
                DeletedEntity.class, DeletedEntity.class, DeletedEntity[].class,
                null, null, null
        ));

        // BlobdataEntity
        Map<String, Pair<Class, Property>> blobDataIdsMap = ImmutableMap.<String, Pair<Class, Property>>builder()
                .put(BlobdataContext.PHOTO.name(), Pair.create(TourStopEntity.class, TourStopEntityDao.Properties.Id))
                .put(BlobdataContext.RECEIPT.name(), Pair.create(TourStopEntity.class, TourStopEntityDao.Properties.Id))
                .put(BlobdataContext.SIGNATURE.name(), Pair.create(TourStopEntity.class, TourStopEntityDao.Properties.Id))
                .build();
        // Only the blob item carries an id map. PHOTO, RECEIPT and SIGNATURE, keyed by enum
        // constant name, each point to TourStopEntity's Id property. ImmutableMap's builder throws
        // on a duplicate key in build(), so listing a context twice makes this provider fail.
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                BlobdataEntity.class, context.getString(R.string.blobdata_update_path),
                BlobdataEntity.class, BlobdataEntity.class, BlobdataEntity[].class,
                blobDataIdsMap, null, null
        ));

        // StaffEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                StaffEntity.class, context.getString(R.string.staff_update_path),
                StaffEntity.class, StaffEntity.class, StaffEntity[].class,
                null, null, null
        ));

        // LOOKUP

        // VehicleEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                VehicleEntity.class, context.getString(R.string.vehicle_lookup_path),
                LookupRequest.class, VehicleEntity.class, VehicleEntity[].class,
                null, "VEHICLE", null
        ));

        // ReasoncodeEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ReasoncodeEntity.class, context.getString(R.string.reasoncode_lookup_path),
                LookupRequest.class, ReasoncodeEntity.class, ReasoncodeEntity[].class,
                null, "REASONCODE", null
        ));

        // ContainerEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ContainerEntity.class, context.getString(R.string.container_lookup_path),
                LookupRequest.class, ContainerEntity.class, ContainerEntity[].class,
                null, "CONTAINER", null
        ));

        // ServiceTemplateEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ServiceTemplateEntity.class, context.getString(R.string.servicetemplate_lookup_path),
                LookupRequest.class, ServiceTemplateEntity.class, ServiceTemplateEntity[].class,
                null, "SERVICETEMPLATE", null
        ));

        // LocationEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                LocationEntity.class, context.getString(R.string.location_lookup_path),
                LookupRequest.class, LocationEntity.class, LocationEntity[].class,
                null, "LOCATION", null
        ));

        // TimetableEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                TimetableEntity.class, context.getString(R.string.timetable_lookup_path),
                LookupRequest.class, TimetableEntity.class, TimetableEntity[].class,
                null, "TIMETABLE", null
        ));

        // TourStopEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                TourStopEntity.class, context.getString(R.string.tourstop_lookup_path),
                LookupRequest.class, TourStopEntity.class, TourStopEntity[].class,
                null, null, "TOURSTOP"
        ));

        // ServiceOrderEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ServiceOrderEntity.class, context.getString(R.string.serviceorder_lookup_path),
                LookupRequest.class, ServiceOrderEntity.class, ServiceOrderEntity[].class,
                null, null, "SERVICEORDER"
        ));

        // ContainerListEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                ContainerListEntity.class, context.getString(R.string.containerlist_lookup_path),
                LookupRequest.class, ContainerListEntity.class, ContainerListEntity[].class,
                null, null, "CONTAINERLIST"
        ));

        // LockEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                LockEntity.class, context.getString(R.string.lock_lookup_path),
                LookupRequest.class, LockEntity.class, LockEntity[].class,
                null, null, "CUSTOMERLOCK"
        ));

        // TourInstanceEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                TourinstanceEntity.class, context.getString(R.string.tour_select_path),
                LookupRequest.class, TourinstanceEntity.class, TourinstanceEntity[].class,
                null, null, "TOURINSTANCE"
        ));

        // StaffEntity
        restPathEntityRelation.add(new RestPathEntityRelationItem(
                StaffEntity.class, context.getString(R.string.staff_select_path),
                LookupRequest.class, StaffEntity.class, StaffEntity[].class,
                null, null, "STAFF"
        ));

        // tour_select_path and staff_select_path are used only here. They are not registered in
        // RestConfig, unlike the four shared lookup paths.
        return restPathEntityRelation;
    }

    @Provides
    @Singleton
    BridgingDaoSession provideBridgingDaoSession(Context context, DataBaseInfo dataBaseInfo) {
        // Carries two DAO sessions, one from the commons DaoMaster and one from the app's
        // DaoMaster, so both model sets can be reached through one object.
        BridgingDaoSession bridgingDaoSession = new BridgingDaoSession();

        // Takes the DataBaseInfo singleton, so the name and version come from resources.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(context, dataBaseInfo);
        try {
            // An exception from createDataBase is only printed, and the method still goes on to
            // open the writable database.
            dataBaseHelper.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opened after createDataBase. Both DaoMasters below wrap this one handle, so the commons
        // and app sessions read and write the same database.
        SQLiteDatabase db = dataBaseHelper.getWritableDatabase();
        DaoMaster commonsDaoMaster = new DaoMaster(db);
        DaoSession commonsDaoSession = commonsDaoMaster.newSession();
        bridgingDaoSession.setCommonsDaoSession(commonsDaoSession);

        // The fully qualified names keep the app's DaoMaster and DaoSession apart from the commons
        // classes of the same simple names imported above.
        com.selrevel.auxilium.data.db.model.DaoMaster appDaoMaster = new com.selrevel.auxilium.data.db.model.DaoMaster(db);
        com.selrevel.auxilium.data.db.model.DaoSession appDaoSession = appDaoMaster.newSession();
        bridgingDaoSession.setAppDaoSession(appDaoSession);

        // Because the provider is @Singleton, the database is opened and both sessions are created
        // only once per component.
        return bridgingDaoSession;
    }

    @Provides
    @Singleton
    TourManager provideTourManager(Context context,
                                   RestConfig restConfig,
                                   RestPathEntityRelation restPathEntityRelation,
                                   DriverEntityDao driverEntityDao,
                                   StaffEntityDao staffEntityDao,
                                   TourinstanceEntityDao tourinstanceEntityDao,
                                   VehicleEntityDao vehicleEntityDao,
                                   ParamValueEntityDao paramValueEntityDao,
                                   ReasoncodeEntityDao reasoncodeEntityDao,
                                   ContainerEntityDao containerEntityDao,
                                   ServiceTemplateEntityDao serviceTemplateEntityDao,
                                   CustomerKeyEntityDao customerKeyEntityDao,
                                   CustomerLockEntityDao customerLockEntityDao,
                                   TourStopEntityDao tourStopEntityDao,
                                   ServiceOrderEntityDao serviceOrderEntityDao,
                                   ContainerListEntityDao containerListEntityDao,
                                   LocationEntityDao locationEntityDao,
                                   BlobdataEntityDao blobdataEntityDao,
                                   LockEntityDao lockEntityDao,
                                   TimetableEntityDao timetableEntityDao,
                                   DeletedEntityDao deletedEntityDao,
                                   Provider<PrintThread> printThreadProvider) {
        // Passes every dependency on unchanged. PrintThread comes in as a Provider because
        // PrintThread itself needs TourManager: a plain PrintThread parameter would form a
        // dependency cycle that Dagger rejects. A Provider puts off creation until get() is
        // called, and since PrintThread is unscoped, each get() yields a new instance.
        return new TourManager(context, restConfig, restPathEntityRelation,
                driverEntityDao, staffEntityDao, tourinstanceEntityDao, vehicleEntityDao,
                paramValueEntityDao, reasoncodeEntityDao, containerEntityDao,
                serviceTemplateEntityDao, customerKeyEntityDao, customerLockEntityDao,
                tourStopEntityDao, serviceOrderEntityDao, containerListEntityDao, locationEntityDao,
                blobdataEntityDao, lockEntityDao, timetableEntityDao, deletedEntityDao, printThreadProvider);
    }

    // One RestCommunicator per component, shared by ItkRegistration and any other place that
    // injects it.
    @Provides
    @Singleton
    RestCommunicator provideRestCommunicator(Context context) {
        return new RestCommunicator(context);
    }

    @Provides
    @Singleton
    ScannerMaster provideScannerMaster() {
        // Has no dependencies, and the singleton scope makes every injection point share one
        // ScannerMaster.
        return new ScannerMaster();
    }

    @Provides
    @Singleton
    Tour provideTour(TourManager tourManager) {
        // Tour and Stop are separate singletons over the same TourManager.
        return new Tour(tourManager);
    }

    @Provides
    @Singleton
    Stop provideStop(TourManager tourManager) {
        // This singleton Stop is also the one TourPrintoutCreator receives and the one
        // LogicAccessConnector resolves to.
        return new Stop(tourManager);
    }

    @Provides
    @Singleton
    PrinterMaster providePrinterMaster() {
        // Like ScannerMaster, built with no dependencies and shared across the component.
        return new PrinterMaster();
    }

    @Provides
    @Singleton
    PrinterData providePrinterData(TourManager tourManager) {
        // Requests for the PrinterData interface get PrinterDataImpl over the shared TourManager.
        return new PrinterDataImpl(tourManager);
    }

    @Provides
    @Singleton
    TourPrintoutCreator provideTourPrintoutCreator(TourManager tourManager, Stop stop) {
        // Takes the singleton Stop, so printouts use the same Stop instance as everything else
        // that injects it.
        return new TourPrintoutCreator(tourManager, stop);
    }

    @Provides
    PrintThread providePrintThread(Context context, TourManager tourManager, TourPrintoutCreator tourPrintoutCreator) {
        // Unscoped, so each request builds a new PrintThread over the shared TourManager and
        // TourPrintoutCreator. That includes each get() on the Provider that TourManager holds.
        return new PrintThread(context, tourManager, tourPrintoutCreator);
    }

    @Provides
    @Singleton
    Context provideContext(Application application) {
        // Hands out the Application bound through the component builder as Context, so every
        // Context parameter in this module is the application context, not an activity's.
        return application;
    }


    @Provides
    LogicAccessConnector provideLogicAccessConnector(Stop stop) {
        // Unscoped, but it returns the singleton Stop, so every LogicAccessConnector injection
        // gets that same object. This only compiles while Stop implements LogicAccessConnector.
        return stop;
    }
}
