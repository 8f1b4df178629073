/*
 * DiffUtil callback that compares the adapter's current channel previews with a replacement list.
 * Rows count as the same item when their ids match, even if other fields differ. Full equality
 * with == then decides whether a matched row has changed.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.AdapteeCollection
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel

class ChannelPreviewPresentationModelDiffCallback(
    val oldList: AdapteeCollection<ChannelPreviewPresentationModel>,
    val newList: List<ChannelPreviewPresentationModel>) : DiffUtil.Callback() {

  override fun getNewListSize() = newList.size

  override fun getOldListSize() = oldList.size()

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // If ids repeat, DiffUtil may pair the wrong rows, because nothing else tells them apart.
    return oldList[oldItemPosition].id == newList[newItemPosition].id
  }

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldList[oldItemPosition]
    val newItem = newList[newItemPosition]
    return oldItem == newItem
  }
}
