/*
 * Circular graph card that inflates a layout holding a CircularChartView plus remaining and expiry
 * labels. It forwards each property assignment to the matching child, resolving colors from theme
 * attributes before passing them to the chart.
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
import com.elrefen.messenger.R

class CircularBarGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val view =
        LayoutInflater.from(context).inflate(R.layout.assistant_graph_circular, this, true)
    private val circularView = view.findViewById<CircularChartView>(R.id.circular_bar)
    private val tvRemaining = view.findViewById<TextView>(R.id.remaining)
    private val tvExpiresDate = view.findViewById<TextView>(R.id.expires_date)

    var remainingValue = ""
        set(value) {
            field = value
            tvRemaining.text = field
        }

    var expiresDateValue = ""
        set(value) {
            field = value
            tvExpiresDate.text = field
        }

    /**
     * Holds a theme attribute id, not a color. Each assignment resolves it against the view's
     * context and gives the result to the chart's fill stroke. Until this is first set, the fill
     * keeps the chart's default color value 0.
     */
    @AttrRes
    var fillBackgroundCircleColor = 0
        set(value) {
            field = value
            circularView.fillStrokeColor = MediaSessionCompat.colorFromThemeAttribute(context, field)
        }

    var progress: Int = 0
        set(value) {
            field = value
            circularView.progress = field
        }

    /**
     * Only the background ring color is resolved at construction. The fill color waits for
     * fillBackgroundCircleColor to be assigned.
     */
    init {
        circularView.backgroundStrokeColor =
            MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorAssistantChartPrimaryInactive)
    }
}
