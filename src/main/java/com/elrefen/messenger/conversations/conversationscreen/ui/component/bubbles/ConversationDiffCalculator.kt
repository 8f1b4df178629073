/*
 * Compares the old and new lists of conversation elements with DiffUtil on the calling thread. It
 * returns a change object that a caller can query and apply later. It also decides whether the
 * screen needs a reload, based on how the last element changed.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles

import androidx.recyclerview.widget.DiffUtil
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationChatEventMucElement
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ConversationElementsDiffCallback
import com.elrefen.messenger.conversations.history.presenter.ConversationPageElementsChanges

object ConversationDiffCalculator {

  fun calculateDiff(
    adapter: ConversationRendererAdapter,
    conversationElementCollection: List<ConversationElement>,
    conversationElements: List<ConversationElement>
  ): ConversationPageElementsChanges {
    // The same callback is reused below to compare the two last items, so item identity has one
    // definition.
    val diffCallback =
      ConversationElementsDiffCallback(
        conversationElementCollection,
        conversationElements
      )
    val diffResult = DiffUtil.calculateDiff(diffCallback)
    val oldSize = conversationElementCollection.size
    // Example: old [A, B] and new [A, B, C] with C outgoing. areItemsTheSame(1, 2) compares B with
    // C, so when they differ the result is true. If the old list is empty, only the new last
    // element decides. If the new list is empty, lastOrNull is null and falls to false.
    val newSize = conversationElements.size
    // Reload only when the last item changed and the new last element is outgoing
    val requiresReload =
      !(oldSize > 0 && newSize > 0 && diffCallback.areItemsTheSame(oldSize - 1, newSize - 1)) &&
        conversationElements.lastOrNull().let { element ->
          when (element) {
            is ConversationMessage -> element.isOutgoing
            is ConversationChatEventMucElement -> element.outgoing ?: false
            else -> false
          }
        }
    return object : ConversationPageElementsChanges {
      override fun requiresReload(): Boolean = requiresReload
      /**
       * dispatchUpdatesTo only sends notify calls to the adapter; it does not replace the
       * adapter's data.
       */
      override fun apply() = diffResult.dispatchUpdatesTo(adapter)
    }
  }
}
