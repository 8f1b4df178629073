/*
 * RecyclerView adapter for channel previews that replaces its whole content on each diffUpdate. It
 * uses DiffUtil for fine-grained change notifications once it already holds items.
 */
package com.elrefen.messenger.conversations.recentsv2.adapter

import androidx.recyclerview.widget.DiffUtil
import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.conversations.recentsv2.model.ChannelPreviewPresentationModel
import com.elrefen.messenger.conversations.recentsv2.renderer.ChannelPreviewRendererBuilder
import javax.inject.Inject

class ChannelPreviewsAdapter @Inject constructor(rendererBuilder: ChannelPreviewRendererBuilder)
  : RVRendererAdapter<ChannelPreviewPresentationModel>(rendererBuilder) {

  override fun diffUpdate(list : List<ChannelPreviewPresentationModel>) {
    // With nothing shown there is nothing to diff against, so the list is loaded and a full
    // refresh is issued.
    if (collection.size() == 0) {
      addAll(list)
      notifyDataSetChanged()
    } else {
      // The diff must run before clear, because the callback reads the live collection rather than
      // a copy. Dispatching afterwards reports the changes between the old items and the newly
      // installed ones.
      val result = DiffUtil.calculateDiff(
          ChannelPreviewPresentationModelDiffCallback(collection, list))
      clear()
      addAll(list)
      result.dispatchUpdatesTo(this)
    }
  }

  override fun getItemCount() = collection.size()

  override fun getItem(position: Int): ChannelPreviewPresentationModel = collection[position]
}
