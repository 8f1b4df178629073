package com.elrefen.messenger.support.area.ui.view.decorations

import com.elrefen.ui.recyclerview.decoration.divider.DividerItemAdapter

import javax.inject.Inject

class SupportAreaFullDividerAdapter @Inject constructor() : DividerItemAdapter {

    override fun getDividerRightIndent(position: Int): Int = 0

    /**
     * Only position 0 gets a divider, and it has zero right and left indent.
     */
    override fun hasDivider(position: Int): Boolean = position == 0

    override fun getDividerIndent(position: Int) = 0
}
