/*
 * A plain heading item in the explore list, which never has a divider.
 */
package com.elrefen.explore.content.ui.viewmodel

data class SectionTitleViewModel(
    override val id: Long,
    val text: String
) : ExploreItemViewModel() {
    override val divider = Divider.NONE
}
