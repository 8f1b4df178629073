package com.elrefen.explore.content.ui.view.decorations

import com.elrefen.explore.content.ui.viewmodel.Divider
import javax.inject.Inject

/**
 * Full-width dividers: no indent, for items marked Divider.FULL.
 */
class FullDividerAdapter @Inject constructor() : ExploreDividerAdapter(0, Divider.FULL)
