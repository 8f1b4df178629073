/*
 * Fills parts of the widget's RemoteViews from a Widget. WidgetInfoCounter inflates one counter
 * layout per counter and appends it to the counters container. WidgetInfoSummary shows, hides and
 * fills the balance and unbilled blocks. The two extension functions wrap an
 * AccountWidgetRemoteViews in either helper.
 */
package com.elrefen.accountwidget.ui

import android.view.View
import android.widget.RemoteViews
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.domain.AmountFragment
import com.elrefen.accountwidget.domain.ConsumptionCounter
import com.elrefen.accountwidget.domain.Widget

/** Adds the consumption counters to the widget's counters container. */
class WidgetInfoCounter(private val widgetViews: AccountWidgetRemoteViews) {

    /** A null counter adds nothing. */
    fun showCounter(counter: ConsumptionCounter?) {
        counter ?: return
        val counterViews = RemoteViews(widgetViews.widgetContext.context.packageName, R.layout.account_widget_counter)
        counterViews.setTextViewText(R.id.counter_title, counter.title)
        counterViews.setTextViewText(R.id.counter_description, counter.description)
        // The ratio is scaled to 0 to 100 and truncated, so 0.375 gives 37. The last argument
        // false makes the bar determinate.
        counterViews.setProgressBar(R.id.counter_progress, PROGRESS_MAX, (counter.primaryRatio * PROGRESS_MAX).toInt(), false)
        // Each call appends another counter view to the container.
        widgetViews.addView(R.id.counters_container, counterViews)
    }

    private companion object {
        const val PROGRESS_MAX = 100
    }
}

/** Shows the widget's balance and unbilled consumption; an absent one is hidden. */
class WidgetInfoSummary(private val widgetViews: AccountWidgetRemoteViews, private val widget: Widget) {

    fun update() {
        showAmount(widget.balance, R.id.balance_container, R.id.balance_title, R.id.balance_amount)
        showAmount(widget.unbilledConsumption, R.id.unbilled_container, R.id.unbilled_title, R.id.unbilled_amount)
    }

    private fun showAmount(amount: AmountFragment?, containerId: Int, titleId: Int, amountId: Int) {
        // Visibility is set before the early return, so a missing amount also hides a container
        // that an earlier update showed.
        widgetViews.setViewVisibility(containerId, if (amount == null) View.GONE else View.VISIBLE)
        amount ?: return
        widgetViews.setTextViewText(titleId, amount.title)
        widgetViews.setTextViewText(amountId, amount.amount)
    }
}

fun AccountWidgetRemoteViews.withWidgetInfoCounter() = WidgetInfoCounter(this)

fun AccountWidgetRemoteViews.withWidgetInfoSummary(widget: Widget) = WidgetInfoSummary(this, widget)
