/*
 * Creates VehicleEntityDao objects on request by resolving a BridgingDaoSession and passing it
 * with the stored DaoModule to provideVehicleEntityDao, failing with a NullPointerException if
 * that yields null.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.VehicleEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideVehicleEntityDaoFactory implements Factory<VehicleEntityDao> {
  private final DaoModule module;

  /**
   * Holding the provider lets each request see the session current at that time.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideVehicleEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public VehicleEntityDao get() {
    // Returns the module's DAO for that session; nothing is kept between calls.
    return provideVehicleEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideVehicleEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideVehicleEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static VehicleEntityDao provideVehicleEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    // Static entry point shared by get and direct callers.
    return Preconditions.checkNotNull(
        instance.provideVehicleEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
