/*
 * Content for an empty-state screen: texts, an image, an optional action and checklist entries.
 */
package com.elrefen.messenger.multiplan.ui

import androidx.annotation.DrawableRes

data class EmptyCaseData(
        val titleText: String,
        val explanationText: String,
        @DrawableRes val imageResId: Int,
        val emptyCaseActionData: EmptyCaseActionData? = null,
        val checklistItems: IntArray = intArrayOf()
) {
    /**
     * Three-argument form used where no action exists; it passes null and keeps the empty
     * checklist default.
     */
    constructor(
            titleTextResId: String,
            explanationTextResId: String,
            @DrawableRes imageResId: Int
    ) : this(titleTextResId, explanationTextResId, imageResId, null)
}
