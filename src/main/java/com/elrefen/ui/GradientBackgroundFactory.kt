package com.elrefen.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.support.v4.media.session.MediaSessionCompat

/**
 * Full-screen backgrounds that blend the given colours from the top-left corner to the bottom-right
 * one; without colours, the theme's primary and dark primary colours.
 */
object GradientBackgroundFactory {

    @JvmStatic
    @JvmOverloads
    fun create(
        context: Context,
        colors: IntArray = intArrayOf(
            MediaSessionCompat.a(context, androidx.appcompat.R.attr.colorPrimary),
            MediaSessionCompat.a(context, androidx.appcompat.R.attr.colorPrimaryDark)
        )
    ): Drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
}
