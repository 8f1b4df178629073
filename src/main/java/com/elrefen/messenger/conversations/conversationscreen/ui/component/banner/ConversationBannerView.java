/*
 * Display contract the banner presenter drives: render a built banner view model or hide the
 * banner.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.banner;

public interface ConversationBannerView {
  void render(ConversationBannerViewModel viewModel);

  void hideBanner();
}
