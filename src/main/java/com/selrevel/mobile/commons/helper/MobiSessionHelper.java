package com.selrevel.mobile.commons.helper;

import android.content.Context;

import com.selrevel.mobile.commons.data.MobiManager;
import com.selrevel.mobile.commons.helper.model.ResetAppData;

/**
 * Session helper of the tour screens, over the tour data manager.
 */
public class MobiSessionHelper extends ItkSessionHelper {

    public MobiSessionHelper(Context context, MobiManager mobiManager, ResetAppData resetAppData) {
        super(context, mobiManager, resetAppData);
    }
}
