/*
 * Dagger Factory for CustomerKeyEntityDao. get() resolves the BridgingDaoSession and passes it to
 * DaoModule.provideCustomerKeyEntityDao, which reads the DAO from the app session.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.auxilium.data.db.model.CustomerKeyEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCustomerKeyEntityDaoFactory implements Factory<CustomerKeyEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideCustomerKeyEntityDaoFactory(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public CustomerKeyEntityDao get() {
    // Resolving the Provider here, not in the constructor, keeps create() free of any database
    // access.
    return provideCustomerKeyEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideCustomerKeyEntityDaoFactory create(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideCustomerKeyEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static CustomerKeyEntityDao provideCustomerKeyEntityDao(DaoModule instance,
      BridgingDaoSession bridgingDaoSession) {
    // Callers receive either a non-null CustomerKeyEntityDao or a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideCustomerKeyEntityDao(bridgingDaoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
