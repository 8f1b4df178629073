/*
 * Renders an account widget's RemoteViews in two stages: a loading state pushed at once, then
 * either account data or an error message once GetWidget's deferred result settles. loadWidget
 * records a refresh tap and asks for network data, while refreshWidget skips tracking and passes
 * false. Each stage builds fresh views from WidgetContext with the current theme and hands the
 * whole set to WidgetView.updateViews, so no view state carries over between stages. The success
 * path fills the header, counters and summary; the failure path hides the data and picks the
 * message and button by error type.
 */
package com.elrefen.accountwidget.ui.presenter

import android.app.PendingIntent
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.RemoteViews
import com.elrefen.accountwidget.R
import com.elrefen.accountwidget.adapter.GetAccountIntent
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent
import com.elrefen.accountwidget.adapter.GetOpenAppIntent
import com.elrefen.accountwidget.adapter.GetWidgetTheme
import com.elrefen.accountwidget.domain.AuthWidgetError
import com.elrefen.accountwidget.domain.GetWidget
import com.elrefen.accountwidget.domain.NoDataWidgetError
import com.elrefen.accountwidget.domain.SubscriptionWidgetError
import com.elrefen.accountwidget.domain.Widget
import com.elrefen.accountwidget.domain.WidgetError
import com.elrefen.accountwidget.ui.LastUpdatedFormatter
import com.elrefen.accountwidget.ui.WidgetContext
import com.elrefen.accountwidget.ui.WidgetView
import com.elrefen.accountwidget.ui.withWidgetInfoCounter
import com.elrefen.accountwidget.ui.withWidgetInfoSummary
import com.elrefen.deferred.Done_UI
import com.elrefen.deferred.Fail_UI
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker
import javax.inject.Inject

class AccountWidgetPresenter @Inject constructor(
    private val getWidget: GetWidget,
    private val lastUpdatedFormatter: LastUpdatedFormatter,
    private val getAccountWidgetSettingsIntent: GetAccountWidgetSettingsIntent,
    private val getAccountIntent: GetAccountIntent,
    private val accountWidgetAnalyticsTracker: AccountWidgetAnalyticsTracker,
    private val getOpenAppIntent: GetOpenAppIntent,
    private val getWidgetTheme: GetWidgetTheme
) {

    /**
     * Tracks a refresh tap first, then updates with loadFromNetwork set to true, so the tap is
     * recorded whether or not the fetch later succeeds.
     */
    fun loadWidget(widgetView: WidgetView, widgetContext: WidgetContext) {
        accountWidgetAnalyticsTracker.trackRefreshTap()
        updateWidget(widgetView, widgetContext, true)
    }

    /**
     * Runs the same update as loadWidget with loadFromNetwork false and no tracking; GetWidget
     * decides what it reads in that case.
     */
    fun refreshWidget(widgetView: WidgetView, widgetContext: WidgetContext) {
        updateWidget(widgetView, widgetContext, false)
    }

    @Suppress("LongMethod")
    fun updateWidget(view: WidgetView, widgetContext: WidgetContext, loadFromNetwork: Boolean) {
        // The theme is read again inside each callback below, so a theme change made while the
        // fetch runs still shows up in the final views.
        val widgetViews = widgetContext.createRemoteViews(getWidgetTheme.execute())
        MediaSessionCompat.showWidgetLoading(widgetViews, true)
        // The loading views are pushed before the fetch starts, so the widget shows them until one
        // of the callbacks replaces them.
        view.updateViews(widgetViews)

        // done receives the Widget and fail receives a WidgetError; each callback builds and
        // pushes its own complete set of views.
        getWidget.execute(widgetContext.widgetId, loadFromNetwork)
        .done(Done_UI { widget: Widget ->
            val widgetViews = widgetContext.createRemoteViews(getWidgetTheme.execute())
            val lastUpdated = lastUpdatedFormatter.formatLastUpdated(widget.lastUpdated)
            val accountIntent = getAccountIntent.createIntent(widget.accountUrl)
            val firstCounter = widget.firstCounter
            val secondCounter = widget.secondCounter
            val widgetInfo = widgetViews.withWidgetInfoCounter()
            val infoMessage = widgetViews.withWidgetInfoSummary(widget)

            with(widgetViews) {
                setViewVisibility(
                    R.id.info_message_container,
                    View.GONE
                )

                setViewVisibility(
                    R.id.widget_info_container,
                    View.VISIBLE
                )

                // Request code 0 is shared across widgets, so with FLAG_UPDATE_CURRENT a later
                // equal account intent replaces the extras of one already pending; the failure
                // path uses the widget id instead.
                setOnClickPendingIntent(
                    R.id.widget_info_container,
                    PendingIntent.getActivity(
                        widgetContext.context,
                        0,
                        accountIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )

                setViewVisibility(
                    R.id.header_title,
                    View.VISIBLE
                )

                setTextViewText(
                    R.id.header_title,
                    widget.headerTitle
                )

                setViewVisibility(
                    R.id.header_last_updated,
                    View.VISIBLE
                )

                setTextViewText(
                    R.id.header_last_updated,
                    lastUpdated
                )

                // Clearing first removes any children counters_container holds before the
                // placeholder or the counters go in.
                removeAllViews(R.id.counters_container)

                // A placeholder is added only when both counters are null; with, say, the first
                // set and the second null, no placeholder goes in and showCounter still gets both
                // values, null included.
                if (firstCounter == null && secondCounter == null) {
                    val placeHolder =
                        RemoteViews(
                            widgetContext.context.packageName,
                            R.layout.account_widget_placeholder
                        )
                    placeHolder.setTextViewText(
                        R.id.placeholder_text,
                        widgetContext.context.getString(R.string.account_widget_placeholder_no_counter)
                    )
                    addView(R.id.counters_container, placeHolder)
                }
            }.let {
                with(widgetInfo) {
                    showCounter(firstCounter)
                    showCounter(secondCounter)
                }
            }.let {
                with(infoMessage) {
                    update()
                }
            }

            // Loading is turned off on these same views just before they replace the loading
            // state.
            MediaSessionCompat.showWidgetLoading(widgetViews, false)

            view.updateViews(widgetViews)
        })
        .fail(Fail_UI { reason: WidgetError ->
            val widgetViews = widgetContext.createRemoteViews(getWidgetTheme.execute())

            // This settings intent is tied to the widget id and backs the button for
            // SubscriptionWidgetError; openAppIntent backs it for AuthWidgetError.
            val widgetSettingsIntent =
                getAccountWidgetSettingsIntent.createIntent(widgetContext.widgetId)

            val openAppIntent = getOpenAppIntent.createIntent()

            // Both data containers and both header views are hidden for every error type before
            // the branch sets the message, so no success content stays visible.
            with(widgetViews) {
                setViewVisibility(
                    R.id.info_message_container,
                    View.VISIBLE
                )

                setViewVisibility(
                    R.id.widget_info_container,
                    View.GONE
                )

                setViewVisibility(
                    R.id.header_last_updated,
                    View.GONE
                )

                setViewVisibility(
                    R.id.header_title,
                    View.GONE
                )

                // The when has no else branch, so any other WidgetError subtype gets only the
                // hidden views and the loading switch-off.
                when (reason) {
                    is SubscriptionWidgetError -> {
                        val description = widgetContext.context.getString(R.string.account_widget_activate_description)
                        val buttonTitle = widgetContext.context.getString(R.string.account_widget_activate_button)

                        setTextViewText(
                            R.id.info_message,
                            description
                        )

                        setViewVisibility(
                            R.id.info_message_button,
                            View.VISIBLE
                        )

                        setTextViewText(
                            R.id.info_message_button,
                            buttonTitle
                        )

                        // The widget id as request code keeps a separate PendingIntent per widget,
                        // so each button opens the settings for its own widget rather than the one
                        // written last.
                        setOnClickPendingIntent(
                            R.id.info_message_button,
                            PendingIntent.getActivity(
                                widgetContext.context,
                                widgetContext.widgetId,
                                widgetSettingsIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    }

                    is AuthWidgetError -> {
                        val description = widgetContext.context.getString(R.string.account_widget_logged_out_description)
                        val buttonTitle = widgetContext.context.getString(R.string.account_widget_enter_button)

                        setTextViewText(
                            R.id.info_message,
                            description
                        )

                        setViewVisibility(
                            R.id.info_message_button,
                            View.VISIBLE
                        )

                        setTextViewText(
                            R.id.info_message_button,
                            buttonTitle
                        )

                        setOnClickPendingIntent(
                            R.id.info_message_button,
                            PendingIntent.getActivity(
                                widgetContext.context,
                                widgetContext.widgetId,
                                openAppIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                            )
                        )
                    }

                    is NoDataWidgetError -> {
                        // Unlike the other two branches, this one sets no button views, and its
                        // text goes through showWidgetInfoMessage instead of setTextViewText.
                        val description = widgetContext.context.getString(R.string.account_widget_error)

                        MediaSessionCompat.showWidgetInfoMessage(widgetViews, description)
                    }
                }

                MediaSessionCompat.showWidgetLoading(widgetViews, false)
            }

            view.updateViews(widgetViews)
        })
    }
}
