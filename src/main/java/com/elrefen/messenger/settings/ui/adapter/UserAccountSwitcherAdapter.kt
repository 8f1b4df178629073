/*
 * RecyclerView adapter that draws account switcher items in drop-down mode and reports item clicks
 * to a listener by position.
 */
package com.elrefen.messenger.settings.ui.adapter

import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererViewHolder
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSwitcherRendererBuilder
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel

import javax.inject.Inject

class UserAccountSwitcherAdapter @Inject constructor(
  rendererBuilder: UserAccountSwitcherRendererBuilder) :
  RVRendererAdapter<AccountSwitcherItemViewModel>(rendererBuilder) {

  /**
   * Must be assigned before any bound item is clicked, or the lateinit access throws.
   */
  lateinit var clickListener: OnAccountSwitcherClickListener

  init {
    rendererBuilder.setDropDown(true)
  }

  override fun onBindViewHolder(viewHolder: RendererViewHolder, position: Int) {
    super.onBindViewHolder(viewHolder, position)
    // The handler is set after the super bind, so each rebind replaces the previous click handler.
    viewHolder.itemView.setOnClickListener { clickListener.onAccountSelected(position) }
  }
}
