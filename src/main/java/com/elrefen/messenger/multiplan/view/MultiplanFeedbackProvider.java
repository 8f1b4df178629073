/*
 * Shows a change-account tooltip anchored to the settings navigation item of the current activity.
 * It builds the tooltip through the injected FeedbackProvider. The activity comes from the
 * activity-scoped context given to the constructor, so every tooltip is tied to the screen that
 * created this object.
 */
package com.elrefen.messenger.multiplan.view;

import android.app.Activity;
import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand;
import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.Tooltip;

import javax.inject.Inject;

public class MultiplanFeedbackProvider {

  public final Activity activity;
  public final FeedbackProvider feedbackProvider;

  @Inject
  public MultiplanFeedbackProvider(
      @ForActivity Context context,
      FeedbackProvider feedbackProvider,
      LoginWithANewNumberActionCommand loginWithANewNumberActionCommand,
      OpenPurchaseLineUrlActionCommand openPurchaseLineUrlActionCommand,
      ConversationsAnalyticsTracker conversationsAnalyticsTracker,
      ResourceProvider resourceProvider) {
    // The activity-scoped context is cast to Activity, so injecting any other non-null Context
    // type throws ClassCastException here. The activity is needed both to find the anchor view and
    // to show the tooltip.
    this.activity = (Activity) context;
    this.feedbackProvider = feedbackProvider;
  }

  public Tooltip buildChangeAccountTooltip() {
    // Anchors to the view with id navigation_settings in this activity's layout, sets the
    // change-account text, shows the tooltip on the same activity and returns the Tooltip that
    // show produces.
    return feedbackProvider.attachTooltip(activity.findViewById(R.id.navigation_settings))
        .withText(R.string.tooltip_change_account)
        .show(activity);
  }
}
