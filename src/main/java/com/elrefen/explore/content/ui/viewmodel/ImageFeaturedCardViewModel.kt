/*
 * Featured card with an image, three required text fields, an optional tag and an optional link.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class ImageFeaturedCardViewModel(
    override val id: Long,
    override val clickAction: ActionCommand,
    override val viewAction: ActionCommand,
    override val tag: String?,
    val title: String,
    val secondaryTitle: String,
    val body: String,
    override val link: LinkViewModel?,
    val thereAreCardsWithLinks: Boolean,
    val image: ImageViewModel
) : FeaturedCardViewModel()
