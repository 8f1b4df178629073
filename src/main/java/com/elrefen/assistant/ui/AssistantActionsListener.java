/*
 * Callback contract for user actions in the assistant UI: submitted or suggested query text,
 * assistant and internal requests, and a request to clear.
 */
package com.elrefen.assistant.ui;

import com.elrefen.assistant.data.model.AssistantRequest;
import com.elrefen.assistant.data.model.InternalRequest;

public interface AssistantActionsListener {
    void onTextSubmitted(String query);
    void onSuggestionSelected(String query);
    void handleRequest(AssistantRequest request);
    void handleInternalRequest(InternalRequest request);
    void onClearRequested();
}
