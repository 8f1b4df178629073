package com.elrefen.assistant.ui.error;

/**
 * The error side of the assistant screen (AssistantMainView extends it). No caller in the tree
 * names a member of it, so it declares none.
 */
public interface AssistantErrorViewCallback {
}
