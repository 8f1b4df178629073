/*
 * Custom view that inflates a horizontal remaining-amount bar with four labels and exposes
 * properties that write straight into those children. Text and progress setters update their child
 * directly. Either color setter calls updateProgressBar, which retints the layers of the progress
 * drawable and reapplies the current progress. A color left null leaves that layer's tint
 * untouched.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.messenger.R

@SuppressLint("ViewConstructor")
class RemainingBarGraph @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var tvRemainingValue: TextView
    private lateinit var tvRemainingUnit: TextView
    private lateinit var tvBundleInit: TextView
    private lateinit var tvBundleLimit: TextView
    private lateinit var progressBar: ProgressBar

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.assistant_graph_remaining, this, true)
        tvRemainingValue = view.findViewById<View>(R.id.tvRemainingValue) as TextView
        tvRemainingUnit = view.findViewById<View>(R.id.tvRemainingUnit) as TextView
        progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
        tvBundleInit = view.findViewById<View>(R.id.tvBundleInit) as TextView
        tvBundleLimit = view.findViewById<View>(R.id.tvBundleLimit) as TextView
    }

    /**
     * Sets the bar without animation; a later color assignment reapplies this value through
     * updateProgressBar, animated on newer platforms.
     */
    var progress = 0
        set(value) {
            field = value
            progressBar.progress = progress
        }

    @AttrRes
    var backgroundBarColor: Int? = null
        set(value) {
            field = value
            updateProgressBar()
        }

    @AttrRes
    var fillBackgroundBarColor: Int? = null
        set(value) {
            field = value
            updateProgressBar()
        }

    var remainingValue: String = ""
        set(value) {
            field = value
            tvRemainingValue.text = remainingValue
        }

    var remainingUnit: String = ""
        set(value) {
            field = value
            tvRemainingUnit.text = remainingUnit
        }

    var bundleInit: String = ""
        set(value) {
            field = value
            tvBundleInit.text = bundleInit
        }

    var bundleLimit: String = ""
        set(value) {
            field = value
            tvBundleLimit.text = bundleLimit
        }

    @SuppressLint("NewApi")
    private fun updateProgressBar() {
        // Rotated so the bar fills from the opposite side
        progressBar.rotation = 180f
        val progressDrawable = progressBar.progressDrawable as LayerDrawable
        val backgroundBar = progressDrawable.getDrawable(0)
        val fillBackground = progressDrawable.getDrawable(1)

        backgroundBarColor?.let { backgroundBar.setColorFilter(getColor(it), PorterDuff.Mode.SRC_IN) }
        fillBackgroundBarColor?.let { fillBackground.setColorFilter(getColor(it), PorterDuff.Mode.SRC_IN) }
        // setProgress(Int, Boolean) exists only from API 24, which is why NewApi is suppressed on
        // the method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.progress = progress
        }
    }

    private fun getColor(@AttrRes colorId: Int?): Int {
        return MediaSessionCompat.colorFromThemeAttribute(context, colorId!!)
    }

}
