package com.elrefen.messenger.global

import android.content.Context
import android.widget.ImageView
import com.elrefen.messenger.BuildConfig

/** Start screen background: picks video or still image by the build's loginBackground, and sets the still image. */
object LoginBackgroundUtils {

    fun chooseBackground(showVideo: () -> Unit, showImage: () -> Unit) {
        if (BuildConfig.loginBackground == LoginBackground.VIDEO) showVideo() else showImage()
    }

    fun showBackground(showVideo: () -> Unit, showImage: () -> Unit) = chooseBackground(showVideo, showImage)

    /** Shows the still login_background drawable (if the build has one), e.g. under a video that has not started yet. */
    fun showPlaceholder(context: Context, imageView: ImageView) {
        val id = context.resources.getIdentifier("login_background", "drawable", context.packageName)
        if (id != 0) imageView.setImageResource(id)
    }

    fun loadBackgroundImage(context: Context, imageView: ImageView) = showPlaceholder(context, imageView)
}
