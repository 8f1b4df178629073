/*
 * Custom view that inflates its chart layout into itself and keeps references to the circular
 * chart and the two labels. Each public property stores its value and immediately pushes it into
 * the matching child, so the view only reflects what was assigned after construction. The chart's
 * background stroke color is resolved once from the current theme in init, while the fill stroke
 * color is resolved each time its attribute id is assigned.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.elrefen.messenger.R

class CircularWithImageBarGraph @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    private lateinit var circularView: CircularChartView
    private lateinit var tvUsage: TextView
    private lateinit var tvRenewDate: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.assistant_graph_circular_with_image, this, true)
        circularView = view.findViewById<View>(R.id.circular_bar) as CircularChartView
        tvUsage = view.findViewById<View>(R.id.usage) as TextView
        tvRenewDate = view.findViewById<View>(R.id.renew_date) as TextView
        // Runs in init after the lookups, because getColor needs the view's context and
        // circularView must already be bound.
        circularView.backgroundStrokeColor = getColor(R.attr.colorAssistantChartCircleBackground)
    }

    var progress = 0
        set(value) {
            field = value
            circularView.progress = progress
        }

    @AttrRes
    var fillBackgroundCircleColor = 0
        set(value) {
            field = value
            circularView.fillStrokeColor = getColor(fillBackgroundCircleColor)
        }

    @DrawableRes
    var image = 0
        set(value) {
            field = value
            circularView.resource = image
        }

    var usageValue: String = ""
        set(value) {
            field = value
            tvUsage.text = usageValue
        }

    var renewDateValue: String = ""
        set(value) {
            field = value
            tvRenewDate.text = renewDateValue
        }

    /**
     * A null colorId throws a NullPointerException from the !! assertion rather than falling back
     * to a default color.
     */
    private fun getColor(@AttrRes colorId: Int?): Int {
        return MediaSessionCompat.colorFromThemeAttribute(context, colorId!!)
    }

}
