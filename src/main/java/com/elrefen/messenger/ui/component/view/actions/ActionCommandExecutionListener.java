package com.elrefen.messenger.ui.component.view.actions;

/**
 * Marks what listens to the action commands run from a view (the chat banner's presenter). Its
 * only implementer in the tree overrides nothing, so it declares no members.
 */
public interface ActionCommandExecutionListener {
}
