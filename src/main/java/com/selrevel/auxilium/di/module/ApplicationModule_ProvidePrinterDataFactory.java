/*
 * Supplies PrinterData objects from ApplicationModule.providePrinterData, feeding it the
 * TourManager resolved from its provider. get() fetches the TourManager each time, and the static
 * method enforces a non-null result.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.TourManager;
import com.selrevel.device.printer.PrinterData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrinterDataFactory implements Factory<PrinterData> {
    private final ApplicationModule module;


    /**
     * Asked anew on every get(); this class adds no caching.
     */
    private final Provider<TourManager> tourManagerProvider;

    public ApplicationModule_ProvidePrinterDataFactory(ApplicationModule module,
                                                       Provider<TourManager> tourManagerProvider) {
        this.module = module;


        this.tourManagerProvider = tourManagerProvider;
    }

    @Override
    public PrinterData get() {
        // Resolves the TourManager first, then delegates to the static method.
        return providePrinterData(module, tourManagerProvider.get());
    }

    public static ApplicationModule_ProvidePrinterDataFactory create(ApplicationModule module,
                                                                     Provider<TourManager> tourManagerProvider) {
        return new ApplicationModule_ProvidePrinterDataFactory(module, tourManagerProvider);
    }

    /**
     * Despite its name, the second parameter holds an already resolved TourManager, not a
     * Provider; a null module result throws a NullPointerException with the given message.
     */
    public static PrinterData providePrinterData(ApplicationModule instance, TourManager tourManagerProvider) {
        return Preconditions.checkNotNull(instance.providePrinterData(tourManagerProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
