/*
 * Supplies a DeletedEntityDao to injection sites by pairing a fixed DaoModule with a
 * BridgingDaoSession provider; each get resolves the session first, then delegates to the module's
 * provideDeletedEntityDao.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.DeletedEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideDeletedEntityDaoFactory implements Factory<DeletedEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideDeletedEntityDaoFactory(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public DeletedEntityDao get() {
    return provideDeletedEntityDao(module, bridgingDaoSessionProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores both arguments as given.
   */
  public static DaoModule_ProvideDeletedEntityDaoFactory create(
      DaoModule module, Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideDeletedEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  /**
   * Usable without a factory instance; if the module returns null, checkNotNull throws a
   * NullPointerException carrying the message below instead of letting null reach an injection
   * site.
   */
  public static DeletedEntityDao provideDeletedEntityDao(
      DaoModule instance, BridgingDaoSession bridgingDaoSession) {
    return Preconditions.checkNotNull(
        instance.provideDeletedEntityDao(bridgingDaoSession),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
