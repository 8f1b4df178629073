/*
 * Callbacks a presenter uses to drive the intent-handling screen through progress, empty, response
 * and retry states, with each response delivered alongside the request that produced it.
 */
package com.elrefen.assistant.ui.intents;

import com.elrefen.assistant.data.model.AssistantConversationResponse;
import com.elrefen.assistant.data.model.AssistantRequest;

public interface IntentHandlerView {
  void showProgress();

  void hideProgress();

  void showEmptyState2();

  void showIntentResponse(AssistantRequest assistantRequest,
      AssistantConversationResponse response);

  void showRetry();

  void hideRetry();
}
