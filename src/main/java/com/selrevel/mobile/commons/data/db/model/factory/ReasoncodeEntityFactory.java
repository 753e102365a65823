package com.selrevel.mobile.commons.data.db.model.factory;

import com.selrevel.mobile.commons.data.db.model.ReasoncodeEntity;
import com.selrevel.mobile.commons.enumeration.ReasoncodeType;

public abstract class ReasoncodeEntityFactory {

    /**
     * Stand-in code 0 of the given group, offered when the group has no codes; it is not stored.
     */
    public static ReasoncodeEntity createDummyReasoncodeEntity(ReasoncodeType reasoncodeType) {
        ReasoncodeEntity reasoncodeEntity = new ReasoncodeEntity();
        reasoncodeEntity.setReasoncode(0L);
        reasoncodeEntity.setReasongroup(reasoncodeType.value());
        reasoncodeEntity.setReasontext("-");
        return reasoncodeEntity;
    }
}
