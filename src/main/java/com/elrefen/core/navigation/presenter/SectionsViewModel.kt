package com.elrefen.core.navigation.presenter

import com.elrefen.core.navigation.domain.Section

/**
 * The sections shown in the bottom bar, in order; equal lists are equal models, so an unchanged
 * list is not shown again.
 */
data class SectionsViewModel(val sections: List<Section>)
