package com.selrevel.mobile.commons.data.db.model.factory;

import com.selrevel.mobile.commons.data.db.model.BlobdataEntity;

public abstract class BlobdataEntityFactory {

    /**
     * The context is a BlobdataContext name and the reference id the row it belongs to; the
     * caller fills in data, file name and index.
     */
    public static BlobdataEntity createBlobdataEntity(String context, Long referenceid) {
        BlobdataEntity blobdataEntity = new BlobdataEntity();
        blobdataEntity.setContext(context);
        blobdataEntity.setReferenceid(referenceid);
        return blobdataEntity;
    }
}
