/*
 * Media card that pairs an image with an optional title and two actions.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class MediaCardViewModel(
    override val id: Long,
    val image: ImageViewModel,
    val title: String?,
    override val clickAction: ActionCommand,
    override val viewAction: ActionCommand
) : CardViewModel() {

    /**
     * False only when clickAction equals ActionCommand.defaultCommand; as a body property it is
     * left out of equals and copy.
     */
    val clickable = clickAction != ActionCommand.defaultCommand
}
