/*
 * Declares a photo source whose Bitmap result arrives later through a promise.
 */
package com.elrefen.commons.ui.adapter

import android.graphics.Bitmap

import com.elrefen.deferred.Promise

/**
 * Takes pictures on request.
 */
interface TakePhoto {
    fun takePhoto(): Promise<Bitmap, Exception, Void>
}
