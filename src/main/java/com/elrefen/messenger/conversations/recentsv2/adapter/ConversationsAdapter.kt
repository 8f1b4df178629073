/*
 * RecyclerView adapter for conversation previews that replaces its whole content on each
 * diffUpdate. It sends DiffUtil-computed change notifications when it already has items, and a
 * full refresh otherwise.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel
import com.elrefen.messenger.conversations.recentsv2.renderer.ConversationPreviewRendererBuilder
import javax.inject.Inject

class ConversationsAdapter @Inject constructor(rendererBuilder: ConversationPreviewRendererBuilder)
  : RVRendererAdapter<ConversationPreviewPresentationModel>(rendererBuilder) {

  override fun diffUpdate(list : List<ConversationPreviewPresentationModel>) {
    // When the adapter is empty, a diff would only report insertions, so the list is loaded
    // directly with one full refresh.
    if (collection.size() == 0) {
      addAll(list)
      notifyDataSetChanged()
    } else {
      // Computed while collection still holds the old rows, since the callback reads it directly.
      // Clearing first would diff against an empty list.
      val result = DiffUtil.calculateDiff(ConversationPreviewPresentationModelDiffCallback(collection, list))
      clear()
      addAll(list)
      result.dispatchUpdatesTo(this)
    }
  }

  override fun getItemCount() = collection.size()

  override fun getItem(position: Int): ConversationPreviewPresentationModel = collection[position]
}
