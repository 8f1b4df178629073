/*
 * Opens the Android application-details settings screen for the calling app's own package.
 */
package com.elrefen.messenger.permissions.action;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import javax.inject.Inject;

public class StartSystemSettingsActivityAction {

    @Inject
    public StartSystemSettingsActivityAction(){}

    public void openAppSettings(Context context) {
        // A null context is skipped, and nothing is launched.
        if (context != null) {
            // The package: scheme followed by the context's package name tells the details screen
            // which app to show.
            Intent in = new Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(new StringBuilder("package:").append(context.getPackageName()).toString()));
            context.startActivity(in);
        }
    }
}
