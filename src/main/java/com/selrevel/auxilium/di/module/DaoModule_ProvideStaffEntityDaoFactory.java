/*
 * Delivers StaffEntityDao instances: get asks the provider for a BridgingDaoSession and routes it
 * with the stored DaoModule through the static helper, which calls the module and throws if it
 * returns null.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.StaffEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideStaffEntityDaoFactory implements Factory<StaffEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideStaffEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  /**
   * Each call yields whatever the module returns for the session current at that moment; nothing
   * is cached here.
   */
  @Override
  public StaffEntityDao get() {
    return provideStaffEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideStaffEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideStaffEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Static so the same module call and null check serve both get and direct callers.
   */
  public static StaffEntityDao provideStaffEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideStaffEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
