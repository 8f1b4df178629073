/*
 * Banner item whose content is a bumper; id and divider come from ExploreItemViewModel, the
 * commands from BannerViewModel.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class BumperBannerViewModel(
  override val id: Long,
  override val divider: Divider,
  override val clickAction: ActionCommand,
  override val viewAction: ActionCommand,
  val bumper: BumperViewModel
) : BannerViewModel()
