/*
 * Text link item with its own divider and separate click and view actions, also embedded as a
 * featured card's optional link.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class LinkViewModel(
    override val id: Long,
    override val divider: Divider,
    val text: String,
    val clickAction: ActionCommand,
    val viewAction: ActionCommand
) : ExploreItemViewModel()
