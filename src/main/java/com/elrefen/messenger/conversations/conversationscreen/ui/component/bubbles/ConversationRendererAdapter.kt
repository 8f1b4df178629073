/*
 * A RecyclerView adapter for conversation elements, backed by a ConversationElementCollection with
 * multi-selection enabled. It hands diffing to ConversationDiffCalculator and passes itself as the
 * target that receives the updates.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles

import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElementCollection
import com.elrefen.messenger.conversations.history.presenter.ConversationPageElementsChanges
import javax.inject.Inject

@ActivitySingleton
class ConversationRendererAdapter @Inject constructor(
  rendererBuilder: ConversationRendererBuilder
) : RVRendererAdapter<ConversationElement>(
  rendererBuilder,
  ConversationElementCollection(),
  RVRendererAdapter.SelectionMode.MULTI
) {

  /**
   * The returned changes notify this adapter only when apply() is called; computing them does not
   * touch the adapter.
   */
  fun calculateDiff(
    conversationElementCollection: List<ConversationElement>,
    conversationElements: List<ConversationElement>
  ): ConversationPageElementsChanges =
    ConversationDiffCalculator.calculateDiff(this, conversationElementCollection, conversationElements)
}
