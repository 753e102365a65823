/*
 * Holds the set of licensed features for this device and fills it by posting the device identity
 * and package name to the licence server. The constructor starts that request on a background
 * thread, so hasFeature reports false for every feature until the request completes. Each check
 * replaces the whole set under a lock on it, so readers see either the old grant or the new one,
 * never a mix.
 */
package com.selrevel.mobile.commons.registration;

import android.content.Context;

import com.selrevel.mobile.commons.data.MobiManager;
import com.selrevel.mobile.commons.data.api.conf.RestConfig;
import com.selrevel.mobile.commons.data.api.service.RestCommunicator;
import com.selrevel.mobile.commons.enumeration.MobiFeature;
import com.selrevel.mobile.commons.logging.ItkLogger;
import com.selrevel.mobile.commons.util.AndroidUtils;

import java.io.IOException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/**
 * The licence of this device: which features the licence server grants it. Until the server
 * answered, and whenever it refuses or can't be reached, no feature is granted.
 */
public class ItkRegistration {

    private static final String FEATURE_PATH = "features";

    private static ItkLogger logger = ItkLogger.getInstance();

    private final Context mContext;
    private final RestCommunicator mRestCommunicator;
    private final Set<MobiFeature> mFeatures = EnumSet.noneOf(MobiFeature.class);

    public ItkRegistration(Context context, RestConfig restConfig, RestCommunicator restCommunicator, MobiManager mobiManager) {
        mContext = context;
        mRestCommunicator = restCommunicator;
        // The check runs off the calling thread because it makes a network call; calling
        // checkFeatures again later refreshes the grant.
        Executors.newSingleThreadExecutor().execute(this::checkFeatures);
    }

    /**
     * Asks the licence server which features this device may use.
     */
    public void checkFeatures() {
        Map<String, String> request = new HashMap<>();
        request.put("IDENTITY", AndroidUtils.retrieveSerial(mContext));
        request.put("APPLICATION", mContext.getPackageName());
        Set<MobiFeature> granted = EnumSet.noneOf(MobiFeature.class);
        try {
            // Returned names without a matching MobiFeature are ignored, and a repeated name adds
            // nothing.
            for (String name : mRestCommunicator.post(FEATURE_PATH, request, String[].class)) {
                for (MobiFeature feature : MobiFeature.values()) {
                    if (feature.name().equals(name)) {
                        granted.add(feature);
                    }
                }
            }
        } catch (IOException e) {
            // A failed call leaves granted empty, so the clear below withdraws any feature granted
            // earlier.
            logger.w("registration", "no licence granted: " + e.getMessage());
        }
        synchronized (mFeatures) {
            mFeatures.clear();
            mFeatures.addAll(granted);
        }
    }

    public boolean hasFeature(MobiFeature feature) {
        synchronized (mFeatures) {
            return mFeatures.contains(feature);
        }
    }
}
