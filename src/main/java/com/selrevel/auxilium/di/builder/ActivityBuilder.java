/*
 * Registers the app's activities, and several shared activities from a common library, for member
 * injection. Each abstract method, through Dagger's ContributesAndroidInjector, makes Dagger
 * generate a subcomponent for its return type and put that subcomponent's injector factory into a
 * map keyed by the activity class. At runtime the injector looks up the activity's own class in
 * that map and injects its fields. Methods that list modules give only that activity extra
 * bindings. All other activities see only what the enclosing component provides.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.MainActivity;
import com.selrevel.auxilium.activity.AddTourStopActivity;
import com.selrevel.auxilium.activity.LockAppActivity;
import com.selrevel.auxilium.activity.PrintCopyActivity;
import com.selrevel.auxilium.activity.PrintCopyPreviewActivity;
import com.selrevel.auxilium.activity.PrintQRActivity;
import com.selrevel.auxilium.activity.PrintSearchActivity;
import com.selrevel.auxilium.activity.PrinterSettingActivity;
import com.selrevel.auxilium.activity.ScanActivity;
import com.selrevel.auxilium.activity.ServiceOrderProcessingActivity;
import com.selrevel.auxilium.activity.ShowListActivity;
import com.selrevel.auxilium.activity.StopAcceptionActivity;
import com.selrevel.auxilium.activity.StopAcceptionOriginActivity;
import com.selrevel.auxilium.activity.StopAcceptionPicturesActivity;
import com.selrevel.auxilium.activity.StopDeliveryActivity;
import com.selrevel.auxilium.activity.TourAcceptLoadActivity;
import com.selrevel.auxilium.activity.TourStatisticActivity;
import com.selrevel.auxilium.activity.TourStopActivity;
import com.selrevel.auxilium.activity.TourStopProcessingActivity;
import com.selrevel.auxilium.di.module.LockAppActivityModule;
import com.selrevel.auxilium.di.module.MainActivityModule;
import com.selrevel.auxilium.di.module.TourStopProcessingActivityModule;
import com.selrevel.mobile.commons.activity.CalibrateBeaconActivity;
import com.selrevel.mobile.commons.activity.DriverLicenseDialogActivity;
import com.selrevel.mobile.commons.activity.DriverToNfcActivity;
import com.selrevel.mobile.commons.activity.EmergencyKeyActivity;
import com.selrevel.mobile.commons.activity.ItkBaseButtonBarActivity;
import com.selrevel.mobile.commons.activity.ItkBaseScanActivity;
import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity;
import com.selrevel.mobile.commons.activity.LegitimationActivity;
import com.selrevel.mobile.commons.activity.MainSettingsActivity;
import com.selrevel.mobile.commons.activity.ScanForBeaconsActivity;
import com.selrevel.mobile.commons.activity.SecureKeyActivity;
import com.selrevel.mobile.commons.activity.SetVehicleBeaconsActivity;
import com.selrevel.mobile.commons.activity.UpdateNFCActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The module takes effect only when a component includes it. Each activity type may appear once,
 * because two methods returning the same type would put a duplicate key into the map and fail at
 * compile time. The method bodies are never called; Dagger reads only their return types and
 * annotations.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * MainActivityModule is installed in MainActivity's own subcomponent only, so its bindings
     * cannot be injected into any other activity registered here.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract MainActivity bindMainActivity();

    /**
     * LockAppActivityModule is scoped to this activity's subcomponent in the same way.
     */
    @ContributesAndroidInjector(modules = LockAppActivityModule.class)
    abstract LockAppActivity bindLockAppActivity();

    /**
     * With no modules listed, this activity can receive only bindings the parent component already
     * provides; a missing binding fails the build rather than the runtime.
     */
    @ContributesAndroidInjector
    abstract LegitimationActivity bindLegitimationActivity();

    @ContributesAndroidInjector
    abstract SetVehicleBeaconsActivity bindSetVehicleBeaconsActivity();

    @ContributesAndroidInjector
    abstract ScanForBeaconsActivity bindScanForBeaconsActivity();

    @ContributesAndroidInjector
    abstract CalibrateBeaconActivity  bindCalibrateBeaconActivity();

    @ContributesAndroidInjector
    abstract MainSettingsActivity bindMainSettingsActivity();

    @ContributesAndroidInjector
    abstract DriverToNfcActivity bindDriverToNfcActivity();

    @ContributesAndroidInjector
    abstract UpdateNFCActivity bindUpdateNFCActivity();

    @ContributesAndroidInjector
    abstract SecureKeyActivity bindSecureKeyActivity();

    /**
     * The map key comes from the return type, not the method name, so the spelling "Licence" here
     * has no effect on lookup.
     */
    @ContributesAndroidInjector
    abstract DriverLicenseDialogActivity bindDriverLicenceDialogActivity();

    /**
     * The injector matches the exact runtime class of the activity, so a subclass of this base
     * activity is not covered by this entry and needs its own method.
     */
    @ContributesAndroidInjector
    abstract ItkBaseScanActivity bindItkBaseScanActivity();

    @ContributesAndroidInjector
    abstract ItkBaseSignatureActivity bindItkBaseSignatureActivity();

    @ContributesAndroidInjector
    abstract ItkBaseButtonBarActivity bindItkBaseButtonBarActivity();

    @ContributesAndroidInjector
    abstract TourStopActivity bindTourStopActivity();

    /**
     * TourStopProcessingActivityModule's bindings are visible only inside this activity's
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = TourStopProcessingActivityModule.class)
    abstract TourStopProcessingActivity bindTourStopProcessingActivity();

    @ContributesAndroidInjector
    abstract AddTourStopActivity bindAddTourStopActivity();

    @ContributesAndroidInjector
    abstract ScanActivity bindScanActivity();

    @ContributesAndroidInjector
    abstract TourAcceptLoadActivity bindTourAcceptLoadActivity();

    @ContributesAndroidInjector
    abstract ServiceOrderProcessingActivity bindServiceOrderProcessingActivity();

    @ContributesAndroidInjector
    abstract StopAcceptionActivity bindStopAcceptionActivity();

    @ContributesAndroidInjector
    abstract StopAcceptionOriginActivity bindStopAcceptionOriginActivity();

    @ContributesAndroidInjector
    abstract StopAcceptionPicturesActivity bindStopAcceptionPicturesActivity();

    @ContributesAndroidInjector
    abstract StopDeliveryActivity bindStopDeliveryActivity();

    @ContributesAndroidInjector
    abstract TourStatisticActivity bindTourStatisticActivity();

    @ContributesAndroidInjector
    abstract PrintCopyActivity bindPrintCopyActivity();

    @ContributesAndroidInjector
    abstract PrinterSettingActivity bindPrinterSettingActivity();

    @ContributesAndroidInjector
    abstract PrintSearchActivity bindPrintSearchActivity();

    @ContributesAndroidInjector
    abstract ShowListActivity bindShowListActivity();

    @ContributesAndroidInjector
    abstract PrintQRActivity bindPrintQRActivity();

    @ContributesAndroidInjector
    abstract PrintCopyPreviewActivity bindPrintCopyPreviewActivity();

    /**
     * Any new activity that requests injection needs a method like these, otherwise injecting it
     * finds no factory in the map and fails at runtime.
     */
    @ContributesAndroidInjector
    abstract EmergencyKeyActivity bindEmergencyKeyActivity();
}
