package com.elrefen.ui

import android.animation.ObjectAnimator
import android.view.View

/**
 * Shorthands for the view property animators the screens use.
 */
object ObjectAnimatorFactory {

    /** Animates the view's alpha through the given values. */
    @JvmStatic
    fun ofAlpha(view: View, vararg values: Float): ObjectAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, *values)

    /** Fades the view's alpha from one value to another. */
    @JvmStatic
    fun fade(view: View, from: Float, to: Float): ObjectAnimator = ofAlpha(view, from, to)
}
