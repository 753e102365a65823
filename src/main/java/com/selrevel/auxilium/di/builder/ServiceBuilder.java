/*
 * Declares dagger.android injectors for RealPrintService, RefreshService and UpdateService: each
 * bodiless abstract method's return type names the service for which Dagger builds a subcomponent
 * and a class-keyed factory entry.
 */
package com.selrevel.auxilium.di.builder;

import com.selrevel.auxilium.service.RefreshService;
import com.selrevel.auxilium.service.UpdateService;
import com.selrevel.mobile.commons.service.RealPrintService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Services that get an injector component generated via @ContributesAndroidInjector.
 */
@Module
public abstract class ServiceBuilder {

    @ContributesAndroidInjector
    abstract RealPrintService bindRealPrintService();

    @ContributesAndroidInjector
    abstract RefreshService bindRefreshService();

    @ContributesAndroidInjector
    abstract UpdateService bindUpdateService();
}
