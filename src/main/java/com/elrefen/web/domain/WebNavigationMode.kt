/*
 * Serializable set of options for navigating and presenting a web page, with a default for each
 * and one mutable refresh action read as an Optional.
 */
package com.elrefen.web.domain

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import java.io.Serializable

data class WebNavigationMode @JvmOverloads constructor(
        val name: String,
        val isBlockingPageLoading: Boolean = true,
        val isTopMode: Boolean = false,
        val refreshOnClose: Boolean = false,
        val isTopBar: Boolean = true,
        val keepTitle: Boolean = false,
        val fixedTitle: String? = null,
        val concurrentLoadDelay: Long = 0,
        val waitForJsEventDelay: Long = 0,
        val presentation: String = Presentation.MODAL,
        val dismissOnBack: Boolean = false
) : Serializable {

    /**
     * Copies with only isBlockingPageLoading replaced; the copy's refreshAction starts null
     * because copy goes through the constructor.
     */
    fun withBlockingPageLoading(isTopMode: Boolean): WebNavigationMode = copy(isBlockingPageLoading = isTopMode)

    /**
     * Kept outside the constructor, so equals, hashCode, toString and copy ignore it.
     */
    private var refreshAction: String? = null

    fun setRefreshAction(refreshAction: String) {
        this.refreshAction = refreshAction
    }

    val refreshActionOptional: Optional<String>
        get() = MediaSessionCompat.toOptional(refreshAction)

    class Name {
        companion object
    }

    class Presentation {
        companion object {
            const val MODAL = "modal"
        }
    }

}
