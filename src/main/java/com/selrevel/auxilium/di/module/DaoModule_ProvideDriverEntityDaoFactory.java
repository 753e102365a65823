/*
 * Hands out DriverEntityDao instances: get resolves a BridgingDaoSession, passes it to
 * DaoModule.provideDriverEntityDao through the static helper, and fails fast if the module yields
 * null.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.DriverEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideDriverEntityDaoFactory implements Factory<DriverEntityDao> {
  private final DaoModule module;

  /**
   * Resolved inside get rather than at construction, so no session is requested until a DAO is
   * first asked for.
   */
  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideDriverEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public DriverEntityDao get() {
    return provideDriverEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideDriverEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideDriverEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static DriverEntityDao provideDriverEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    // Returns the module's DAO unchanged when non-null; a null result becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideDriverEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
