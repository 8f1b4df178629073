/*
 * Immutable snapshot of the offered sections and the currently selected one.
 */
package com.elrefen.core.navigation.domain

data class SectionNavigationState(val sections: List<Section>, val currentSection: Section)
