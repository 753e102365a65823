package com.selrevel.mobile.commons.data.db.contract;

import java.util.Date;

/**
 * Master data row with the date of its last change on the server.
 */
public interface MasterData {

    Date getLastchange();
}
