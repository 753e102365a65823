/*
 * Supplies PrinterMaster objects from ApplicationModule.providePrinterMaster, which takes no
 * dependencies, so this factory holds only the module.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.device.printer.PrinterMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePrinterMasterFactory implements Factory<PrinterMaster> {
    private final ApplicationModule module;

    public ApplicationModule_ProvidePrinterMasterFactory(ApplicationModule module) {
        this.module = module;


    }

    @Override
    public PrinterMaster get() {
        // Each call goes straight to the module; nothing is stored between calls.
        return providePrinterMaster(module);
    }

    public static ApplicationModule_ProvidePrinterMasterFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvidePrinterMasterFactory(module);
    }

    public static PrinterMaster providePrinterMaster(ApplicationModule instance) {
        // Turns a null from the module into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.providePrinterMaster(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
