/*
 * Dagger Factory for BlobdataEntityDao. get() resolves the BridgingDaoSession and passes it to
 * DaoModule.provideBlobdataEntityDao, which reads the DAO from the commons session.
 */
package com.selrevel.auxilium.di.module;

import com.selrevel.auxilium.data.db.dao.BridgingDaoSession;
import com.selrevel.mobile.commons.data.db.model.BlobdataEntityDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideBlobdataEntityDaoFactory implements Factory<BlobdataEntityDao> {
  private final DaoModule module;

  private final Provider<BridgingDaoSession> bridgingDaoSessionProvider;

  public DaoModule_ProvideBlobdataEntityDaoFactory(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    this.module = module;
    this.bridgingDaoSessionProvider = bridgingDaoSessionProvider;
  }

  @Override
  public BlobdataEntityDao get() {
    // Asks the session Provider on every call; any reuse comes from the @Singleton scope on the
    // module method, not from this class.
    return provideBlobdataEntityDao(module, bridgingDaoSessionProvider.get());
  }

  public static DaoModule_ProvideBlobdataEntityDaoFactory create(DaoModule module,
      Provider<BridgingDaoSession> bridgingDaoSessionProvider) {
    return new DaoModule_ProvideBlobdataEntityDaoFactory(module, bridgingDaoSessionProvider);
  }

  public static BlobdataEntityDao provideBlobdataEntityDao(DaoModule instance,
      BridgingDaoSession bridgingDaoSession) {
    // Turns a null DAO from the module into a NullPointerException with a fixed message.
    return Preconditions.checkNotNull(instance.provideBlobdataEntityDao(bridgingDaoSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
