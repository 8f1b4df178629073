/*
 * Describes one bar entry. Its id becomes the item view's id and is used to keep the selection
 * across a rebuild.
 */
package com.elrefen.ui.navigation

import androidx.annotation.AttrRes
import androidx.annotation.IdRes

data class BottomNavigationItem(
    @IdRes val id: Int,
    @AttrRes val iconRes: Int,
    val label: String
)
