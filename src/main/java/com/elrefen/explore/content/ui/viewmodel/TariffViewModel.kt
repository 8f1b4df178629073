/*
 * Holds the display data for one tariff item in the explore list, plus flags for its optional
 * texts.
 */
package com.elrefen.explore.content.ui.viewmodel

import com.elrefen.messenger.ui.component.view.actions.ActionCommand

data class TariffViewModel(
    override val id: Long,
    override val divider: Divider,
    val image: ImageViewModel,
    val title: String,
    val secondaryTitle: String?,
    val description: String,
    val price: String,
    val priceDescription: String?,
    val clickAction: ActionCommand,
    val viewAction: ActionCommand
) : ExploreItemViewModel() {

    /**
     * These flags are true only for non-null values, so an empty string still counts as present.
     */
    val hasSecondaryTitle = secondaryTitle != null
    val hasPriceDescription = priceDescription != null
}
