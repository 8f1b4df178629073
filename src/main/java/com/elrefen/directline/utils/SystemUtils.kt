/*
 * Gives the OS release and the app's version name as text for the request context, empty when
 * either is missing.
 */
package com.elrefen.directline.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import javax.inject.Inject

class SystemUtils @Inject constructor(private val context: Context) {

    /**
     * RELEASE is the user-visible version such as "14", not the API level.
     */
    fun getOsVersion(): String = Build.VERSION.RELEASE.orEmpty()

    fun getAppVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
