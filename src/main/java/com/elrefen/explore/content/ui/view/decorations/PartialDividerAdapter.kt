/*
 * Matches only PARTIAL items and uses the 16dp space dimension, turned into pixels once at
 * construction, for both indents.
 */
package com.elrefen.explore.content.ui.view.decorations

import com.elrefen.core.util.ResourceProvider
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.Divider
import javax.inject.Inject

class PartialDividerAdapter @Inject constructor(resourceProvider: ResourceProvider) : ExploreDividerAdapter(
  resourceProvider.getDimensionPixelSize(R.dimen.space_16dp),
  Divider.PARTIAL
)
