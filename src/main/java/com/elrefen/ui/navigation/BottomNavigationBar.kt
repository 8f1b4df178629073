/*
 * Inflates one BottomNavigationBarItem per config entry into an inner container and tracks the
 * selection as a child index. A click only notifies the listener, as a selection or a reselection
 * depending on whether the clicked index matches the tracked one. The highlight moves only when
 * setAsSelected is called. When setItems rebuilds the items, it keeps the selection by matching
 * the old selected item's view id against the new ids.
 */
package com.elrefen.ui.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.elrefen.ui.R

class BottomNavigationBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr:
    Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val itemsContainer: LinearLayout
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * -1 means nothing is selected. getChildAt returns null for an out-of-range index, so
     * getItem(-1) yields null rather than throwing.
     */
    private var selectedPosition: Int = -1

    init {
        orientation = VERTICAL
        LayoutInflater
            .from(context)
            .inflate(R.layout.bottom_navigation_bar, this, true)

        itemsContainer = findViewById(R.id.items_container)
    }

    fun setItems(config: BottomNavigationBarConfig) {
        // The id is read before the children are removed, because after removal the old index no
        // longer resolves to an item.
        val previouslySelectedItem = getItem(selectedPosition)?.id
        selectedPosition = -1

        itemsContainer.removeAllViews()

        config.items.forEach { item ->
            val bottomNavigationBarItem = LayoutInflater.from(context)
                .inflate(
                    R.layout.bottom_navigation_bar_item_in_bar,
                    itemsContainer,
                    false
                ) as BottomNavigationBarItem
            bottomNavigationBarItem.id = item.id
            bottomNavigationBarItem.setIcon(item.iconRes)
            bottomNavigationBarItem.setLabel(item.label)
            bottomNavigationBarItem.setOnClickListener {
                // The index is looked up at click time instead of being captured, so it always
                // reflects the child's current place in the container.
                val position = itemsContainer.indexOfChild(it)
                selectItem(position)
            }
            itemsContainer.addView(bottomNavigationBarItem)

            // Example: if the selected item had id X at index 2 and the new config lists X first,
            // the selection becomes index 0. If X is absent, the selection stays -1 and nothing is
            // highlighted.
            if (previouslySelectedItem != null && previouslySelectedItem == item.id) {
                bottomNavigationBarItem.isSelected = true
                selectedPosition = itemsContainer.indexOfChild(bottomNavigationBarItem)
            }
        }
    }

    fun setBadgeVisibility(position: Int, isVisible: Boolean) {
        getItem(position)?.setNotificationBadgeVisibility(isVisible)
    }

    fun getItem(position: Int): BottomNavigationBarItem? {
        return itemsContainer.getChildAt(position) as BottomNavigationBarItem?
    }

    fun isBadgeVisible(position: Int): Boolean {
        return getItem(position)?.isBadgeVisible() ?: false
    }

    fun selectItem(position: Int) {
        val item = getItem(position)
        if (item != null) {
            // selectedPosition is not changed here. The listener is expected to call
            // setAsSelected, otherwise every later click on this item still counts as a new
            // selection.
            if (selectedPosition != position) {
                onItemSelectedListener?.onItemSelected(position)
            } else {
                onItemSelectedListener?.onItemReselected(position)
            }
        }
    }

    fun animateBadge(position: Int) {
        getItem(position)?.animateBadge()
    }

    fun setAsSelected(itemPosition: Int) {
        // The old highlight is cleared first, so setAsSelected leaves at most one item marked as
        // selected.
        if (selectedPosition != -1) {
            getItem(selectedPosition)?.isSelected = false
        }
        getItem(itemPosition)?.isSelected = true
        selectedPosition = itemPosition
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
        fun onItemReselected(position: Int)
    }

    companion object
}
