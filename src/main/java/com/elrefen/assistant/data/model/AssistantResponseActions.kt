/*
 * Response component holding a list of actions and an optional title.
 */
package com.elrefen.assistant.data.model

class AssistantResponseActions(
    val actions: List<Action>, val actionsTitle: String?
) : AssistantResponseComponent(ComponentType.ACTIONS)
