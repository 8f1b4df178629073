/*
 * Sets a skeleton shimmer background on a frame layout. An optional cornerRadius attribute is
 * passed through; when it is absent, null lets the drawable use its default radius.
 */
package com.elrefen.ui.skeleton

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elrefen.ui.R

class SkeletonView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    init {
        @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
        val animator = SkeletonDrawable.sharedAnimator

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SkeletonView, 0, 0)
        var cornerRadius: Float? = null
        if (typedArray.hasValue(R.styleable.SkeletonView_cornerRadius)) {
            cornerRadius = typedArray.getDimension(R.styleable.SkeletonView_cornerRadius, 0F)
        }
        // Recycled once the value is read; the array must not be used after this.
        typedArray.recycle()
        background = SkeletonDrawable(context, cornerRadius)
    }
}
