/*
 * Reports whether Google Play services can be used on the device by asking GoogleApiAvailability
 * for a status code for a given context, or for the injected application context when none is
 * passed.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

public class GooglePlayUtils {

    public final Context context;

    @Inject
    public GooglePlayUtils(final @ForApplication Context context) {
        this.context = context;
    }

    public boolean isPlayServicesAvailable() {
        return isPlayServicesAvailable(context);
    }

    public boolean isPlayServicesAvailable(final Context context) {
        final int availabilityCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts as available; every other status code becomes false, so callers get
        // no detail about why.
        return availabilityCode == ConnectionResult.SUCCESS;
    }

}
