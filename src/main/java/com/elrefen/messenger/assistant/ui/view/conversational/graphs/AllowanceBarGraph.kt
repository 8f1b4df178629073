/*
 * Compound view for an allowance bar. It inflates a layout holding a progress bar and start, end
 * and dates labels, then tints the bar's two drawable layers from the theme once at construction.
 * After that, each property assignment is pushed straight into the matching child view.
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrefen.messenger.R

@SuppressLint("ViewConstructor")
class AllowanceBarGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the returned view is this layout itself, and the
     * lookups below search the inflated children.
     */
    private val view = LayoutInflater.from(context).inflate(R.layout.assistant_graph_allowance, this, true)
    private val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
    private val tvXAxisStart = view.findViewById<TextView>(R.id.xAxiStartIndicator)
    private val tvXAxisEnd = view.findViewById<TextView>(R.id.xAxiEndIndicator)
    private val tvDatesInfo = view.findViewById<TextView>(R.id.datesInfo)

    var minValue = ""
        set(value) {
            field = value
            tvXAxisStart.text = field;
        }

    /**
     * Applied without animation. The animated setProgress overload is used only in init.
     */
    var progress: Int = 0
        set(value) {
            field = value
            progressBar.progress = field
        }

    var maxValue = ""
        set(value) {
            field = value
            tvXAxisEnd.text = field
        }

    var datesInfo = ""
        set(value) {
            field = value
            tvDatesInfo.text = field
        }

    init {
        progressBar.rotation = 0f

        // Assumes the progress drawable is a LayerDrawable with the background at index 0 and the
        // progress shape at index 1. Any other drawable makes this cast throw.
        val progressDrawable = progressBar.progressDrawable as LayerDrawable
        val backgroundDrawable = progressDrawable.getDrawable(0)
        val progressShapeDrawable = progressDrawable.getDrawable(1)
        backgroundDrawable.setColorFilter(
            MediaSessionCompat.colorFromThemeAttribute(this.context, R.attr.colorAssistantChartPrimaryInactive), PorterDuff.Mode.SRC_IN
        )
        progressShapeDrawable.setColorFilter(
            MediaSessionCompat.colorFromThemeAttribute(this.context, R.attr.colorAssistantChartPrimaryActive), PorterDuff.Mode.SRC_IN
        )

        // Runs during construction, while progress is still 0 and minValue and maxValue are empty.
        // These lines therefore reset the children to those defaults until the caller assigns real
        // values.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true)
        } else {
            progressBar.progress = progress
        }
        tvXAxisStart.text = minValue
        tvXAxisEnd.text = maxValue
    }
}
