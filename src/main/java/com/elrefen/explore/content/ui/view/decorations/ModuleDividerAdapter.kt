/*
 * Divider adapter with zero indent that marks only items whose divider is MODULE.
 */
package com.elrefen.explore.content.ui.view.decorations

import com.elrefen.explore.content.ui.viewmodel.Divider
import javax.inject.Inject

class ModuleDividerAdapter @Inject constructor() : ExploreDividerAdapter(0, Divider.MODULE)
