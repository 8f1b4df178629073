/*
 * Builds an ImageSettings from the default display's metrics. The pixel width is copied as is, and
 * densityDpi is reduced to a bucket name. The injected WindowManager is queried on every call, so
 * nothing is cached between calls.
 */
package com.elrefen.directline.model.channeldata.request

import android.util.DisplayMetrics
import android.view.WindowManager

import javax.inject.Inject

class ImageSettingsFactory @Inject constructor(val windowManager: WindowManager) {

    companion object {
        const val XXXHDPI_DENSITY = 640
    }

    fun createImageSettings(): ImageSettings {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        return ImageSettings(
                resolution = getResolutionString(metrics.densityDpi),
                graphicsWidth = metrics.widthPixels
        )
    }

    private fun getResolutionString(densityDpi: Int): String {
        return when {
            // Branches run from the highest bucket down, and each lower bound is the next branch's
            // upper bound, so every value matches exactly one bucket. For example, 480 gives
            // xxhdpi, while 100 or a negative value falls through to ldpi.
            XXXHDPI_DENSITY <= densityDpi && Int.MAX_VALUE >= densityDpi -> "xxxhdpi"
            DisplayMetrics.DENSITY_XXHIGH <= densityDpi && XXXHDPI_DENSITY > densityDpi -> {
                "xxhdpi"
            }
            DisplayMetrics.DENSITY_XHIGH <= densityDpi && DisplayMetrics.DENSITY_XXHIGH > densityDpi -> {
                "xhdpi"
            }
            DisplayMetrics.DENSITY_HIGH <= densityDpi && DisplayMetrics.DENSITY_XHIGH > densityDpi -> {
                "hdpi"
            }
            DisplayMetrics.DENSITY_MEDIUM <= densityDpi && DisplayMetrics.DENSITY_HIGH > densityDpi -> {
                "mdpi"
            }
            else -> "ldpi"
        }
    }
}
