package com.elrefen.appupdate.domain;

import com.elrefen.appupdate.domain.TimeSinceLastNetworkRequestNotFound;
import com.elrefen.deferred.Fail;

/**
 * Turns a TimeSinceLastNetworkRequestNotFound failure into a null value, through one shared
 * instance with a private constructor.
 */
public final class TimeSinceLastNetworkRequestMapper implements Fail.Filter.Immediately {
    public static final TimeSinceLastNetworkRequestMapper INSTANCE = new TimeSinceLastNetworkRequestMapper();

    private TimeSinceLastNetworkRequestMapper() {
    }

    @Override
    public final Object filter(Object failure) {
        // A failure of any other type makes this cast throw ClassCastException before null is
        // returned.
        TimeSinceLastNetworkRequestNotFound timeSinceLastNetworkRequestNotFound = (TimeSinceLastNetworkRequestNotFound) failure;
        return null;
    }
}
