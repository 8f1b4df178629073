/*
 * Gives every list position except 0 a divider, indented on both left and right by the space_16dp
 * dimension, which is read once when the adapter is built.
 */
package com.elrefen.messenger.support.area.ui.view.decorations

import com.elrefen.core.util.ResourceProvider
import com.elrefen.messenger.R
import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter

import javax.inject.Inject

class SupportAreaPartialDividerAdapter @Inject constructor(
    resourceProvider: ResourceProvider
) : DividerItemAdapter {

    private val spacing = resourceProvider.getDimensionAsInt(R.dimen.space_16dp)

    override fun getDividerRightIndent(position: Int): Int = spacing

    override fun hasDivider(position: Int): Boolean = position != 0

    override fun getDividerIndent(position: Int) = spacing

}
