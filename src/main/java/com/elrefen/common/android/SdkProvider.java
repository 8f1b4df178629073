package com.elrefen.common.android;

import android.os.Build;

import javax.inject.Inject;

/**
 * The Android SDK level the app runs on, behind a class so code that branches on it can be tested.
 */
public class SdkProvider {

    @Inject
    public SdkProvider() {
    }

    public int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
