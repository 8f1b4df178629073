package com.elrefen.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.MediaSessionCompat

/**
 * Diagonal gradient backgrounds for headers and full-screen loading/PIN screens.
 */
object GradientBackgroundFactory {

    /** The theme's primary colours (colorPrimary to colorPrimaryDark). */
    @JvmStatic
    fun create(context: Context): Drawable = create(context, intArrayOf(
        MediaSessionCompat.colorFromThemeAttribute(context, androidx.appcompat.R.attr.colorPrimary),
        MediaSessionCompat.colorFromThemeAttribute(context, androidx.appcompat.R.attr.colorPrimaryDark)))

    /** The given colours, from the top-left corner to the bottom-right one. */
    @JvmStatic
    fun create(context: Context, colors: IntArray): Drawable =
        GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
}
