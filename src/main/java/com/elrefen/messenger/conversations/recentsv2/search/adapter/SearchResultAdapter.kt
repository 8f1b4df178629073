/*
 * Shows search results through renderers and groups them under sticky headers in a RecyclerView.
 * The sticky-header library asks for header ids and header views. This adapter answers from the
 * same backing collection the renderers use, so each row and its header come from the same result.
 */
package com.elrefen.messenger.conversations.recentsv2.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultHeaderType
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel

class SearchResultAdapter(
  rendererBuilder: RendererBuilder<SearchResultPresentationModel>,
  private val resourceProvider: ResourceProvider
) : RVRendererAdapter<SearchResultPresentationModel>(rendererBuilder), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  // Items sharing a header type share one sticky header
  override fun getHeaderId(position: Int): Long {
    // The id is the enum constant's ordinal, so reordering the constants of SearchResultHeaderType
    // changes every header id.
    return collection[position].headerType.ordinal.toLong()
  }

  override fun getItemCount(): Int = collection.size()

  override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val header = LayoutInflater.from(parent.context).inflate(R.layout.search_results_header, parent, false)

    return object : RecyclerView.ViewHolder(header) {}
  }

  override fun getItem(position: Int): SearchResultPresentationModel = collection[position]

  override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // If the inflated header root is not a TextView, this is null and the header text is left
    // unset.
    val headerText = holder.itemView as? TextView

    // This when must cover every header type, so adding a constant needs a matching string here
    // before it compiles.
    val text = when (collection[position].headerType) {
      SearchResultHeaderType.RECENTS -> resourceProvider.getString(R.string.recents_screen_recent_chats_header)
      SearchResultHeaderType.CONTACTS -> resourceProvider.getString(R.string.conversation_list_header_other_contacts)
    }
    headerText?.text = text
  }

  override fun getItemId(position: Int): Long {
    // An item's id equals its position, so after the list changes the same id can refer to a
    // different result.
    return position.toLong()
  }
}
