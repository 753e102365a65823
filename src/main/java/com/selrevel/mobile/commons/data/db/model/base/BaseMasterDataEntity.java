package com.selrevel.mobile.commons.data.db.model.base;

/**
 * Base of the master data entities, which the server sends and the app only reads.
 */
public abstract class BaseMasterDataEntity {
}
