/*
 * Driver record returned at login, extended with a session GUID and a reset flag.
 */
package com.selrevel.auxilium.data.api.model;

import com.selrevel.mobile.commons.data.db.model.DriverEntity;

import java.util.UUID;

public class LoginResponse extends DriverEntity {

    private UUID sessionGuid;
    public UUID getSessionGuid() {
        return sessionGuid;
    }
    public void setSessionGuid(UUID sessionGuid) {
        this.sessionGuid = sessionGuid;
    }

    private Integer resetFlag;
    /**
     * A reset flag that was never set reads as 0, so this getter never returns null.
     */
    public Integer getResetFlag() {
        return resetFlag != null ? resetFlag : 0;
    }
    public void setResetFlag(int resetFlag) {
        this.resetFlag = resetFlag;
    }
}
