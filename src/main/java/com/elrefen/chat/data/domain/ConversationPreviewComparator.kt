/*
 * Orders conversation previews by calling compareTo on their comparison tokens.
 */
package com.elrefen.chat.data.domain

import java.util.Comparator
import javax.inject.Inject

open class ConversationPreviewComparator @Inject
constructor() : Comparator<ConversationPreview> {

    // Previews without a comparison token are sorted last.
    override fun compare(
        lhs: ConversationPreview?, rhs: ConversationPreview?
    ): Int {
        val leftComparableToken = lhs?.comparisonToken
        val rightComparableToken = rhs?.comparisonToken
        // comparisonToken itself is non-null, so a null token here means a null preview; two null
        // previews compare as equal.
        if (leftComparableToken == null && rightComparableToken == null) {
            return 0
        }
        if (leftComparableToken == null) {
            return 1
        }
        return if (rightComparableToken == null) {
            -1
        } else leftComparableToken.compareTo(rightComparableToken)
    }

}
