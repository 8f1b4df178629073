/*
 * Extracts the versionName field from each PackageInfo via one shared instance.
 */
package com.elrefen.messenger.util;

import android.content.pm.PackageInfo;

import com.annimon.stream.function.Function;

public final class VersionNameFunction implements Function {
    public static final VersionNameFunction INSTANCE = new VersionNameFunction();

    public final Object apply(Object packageInfo) {
        // A null argument throws NullPointerException; the field value itself is returned as is.
        return ((PackageInfo) packageInfo).versionName;
    }

    private VersionNameFunction() {
    }
}
