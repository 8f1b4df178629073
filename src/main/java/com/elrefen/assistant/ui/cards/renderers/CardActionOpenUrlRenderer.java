/*
 * Builds the tappable row for a card action that opens a link. createView inflates the shared
 * action layout, shows the action title and installs a click handler. A tap runs three steps in
 * order: it records the tap in analytics with the title, notifies the injected listener, then
 * queues a job on the dispatcher. That job parses the action URL and passes it to the deep link
 * processor after a delay taken from the assistant animation duration resource. The dispatcher,
 * processor, tracker and listener are injected once and shared by every view this instance
 * creates.
 */
package com.elrefen.assistant.ui.cards.renderers;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.assistant.R;
import com.elrefen.assistant.adapter.ProcessDeepLinkFromACard;
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.ioc.ForActivity;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;

import javax.inject.Inject;

public class CardActionOpenUrlRenderer {

    public final Context context;
    public final ProcessDeepLinkFromACard deepLinkProcessor;
    public final AssistantAnalyticsTracker analyticsTracker;
    public final JobDispatcher jobDispatcher;
    /**
     * Notified on each tap before the deep link job is queued, so the host can react while the
     * delayed job waits.
     */
    public final OnDeepLinkTappedListener tapListener;

    @Inject
    public CardActionOpenUrlRenderer(@ForActivity Context context, ProcessDeepLinkFromACard deepLinkProcessor, AssistantAnalyticsTracker analyticsTracker, JobDispatcher jobDispatcher, OnDeepLinkTappedListener tapListener) {
        this.context = context;
        this.deepLinkProcessor = deepLinkProcessor;
        this.analyticsTracker = analyticsTracker;
        this.jobDispatcher = jobDispatcher;
        this.tapListener = tapListener;
    }

    public View createView(CardActionOpenUrl actionOpenUrl, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing false gives the row layout params for the parent's type without attaching it;
        // the caller adds the returned view itself.
        View actionContainerView = inflater.inflate(R.layout.assistant_card_action, parent, false);

        TextView actionTextView = (TextView) actionContainerView.findViewById(R.id.action_text);
        actionTextView.setText(actionOpenUrl.getTitle());
        // The lambda keeps the action object and reads its title and URL when the tap happens, so
        // tracking and the deep link use the values the action holds at that moment.
        actionTextView.setOnClickListener(v -> {
            this.analyticsTracker.trackDeepLinkTapped(actionOpenUrl.getTitle());
            tapListener.onDeepLinkTapped();
            // Deep link is processed once the tap animation has finished
            jobDispatcher.dispatch(
                    () -> deepLinkProcessor.handleDeepLink(Uri.parse(actionOpenUrl.getUrl())),
                    JobConfig.FACTORY.delayed(this.context.getResources().getInteger(R.integer.assistant_animation_duration)));
        });
        return actionContainerView;
    }

    public interface OnDeepLinkTappedListener {
        void onDeepLinkTapped();
    }
}
