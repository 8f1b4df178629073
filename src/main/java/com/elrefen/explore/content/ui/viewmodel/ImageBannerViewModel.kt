/*
 * Banner item that carries click and view actions alongside a single image.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class ImageBannerViewModel(
    override val id: Long,
    override val divider: Divider,
    override val clickAction: ActionCommand,
    override val viewAction: ActionCommand,
    val image: ImageViewModel
) : BannerViewModel()
