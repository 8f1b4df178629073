/*
 * DiffUtil callback that compares the adapter's current conversation previews with a replacement
 * list. Rows are matched by conversationId, so an edited conversation keeps its row. Full equality
 * with == decides whether that row must be redrawn.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.AdapteeCollection
import com.elrefen.messenger.conversations.recentsv2.model.ConversationPreviewPresentationModel

class ConversationPreviewPresentationModelDiffCallback(
    val oldList: AdapteeCollection<ConversationPreviewPresentationModel>,
    val newList: List<ConversationPreviewPresentationModel>) : DiffUtil.Callback() {

  override fun getNewListSize() = newList.size

  override fun getOldListSize() = oldList.size()

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    return oldList[oldItemPosition].conversationId == newList[newItemPosition].conversationId
  }

  /**
   * Any field difference in the model, such as a new last message or count, makes this false and
   * triggers a rebind.
   */
  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]
    return oldItem == newItem
  }
}
