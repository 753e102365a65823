/*
 * Supplies ScannerMaster objects from ApplicationModule.provideScannerMaster, which has no
 * dependencies, so this factory stores only the module.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.device.scanner.ScannerMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideScannerMasterFactory implements Factory<ScannerMaster> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideScannerMasterFactory(ApplicationModule module) {
    this.module = module;


  }

  @Override
  public ScannerMaster get() {
    // Each call goes straight to the module; no result is kept between calls.
    return provideScannerMaster(module);
  }

  public static ApplicationModule_ProvideScannerMasterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideScannerMasterFactory(module);
  }

  public static ScannerMaster provideScannerMaster(ApplicationModule instance) {
    // Turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScannerMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }

}
