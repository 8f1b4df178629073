package com.elrefen.assistant.ui.discoverability;

/**
 * The discoverability side of the assistant screen (AssistantMainView extends it). No caller in
 * the tree names a member of it, so it declares none.
 */
public interface DiscoverabilityViewCallback {
}
