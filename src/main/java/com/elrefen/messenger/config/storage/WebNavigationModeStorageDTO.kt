/*
 * Gson-mapped record for one web navigation mode: loading, refresh, bar, title, delay,
 * presentation and back settings. It uses hand-written value equality and hashing over all twelve
 * constructor values. The refresh action stays private and is exposed only as an Optional.
 */
package com.elrefen.messenger.config.storage

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

/**
 * The two Long delays carry no unit in the code. Every other field is a Boolean or a String;
 * refreshAction and fixedTitle are the only nullable ones.
 */
class WebNavigationModeStorageDTO(
        @SerializedName("name") val name: String,
    @SerializedName("isBlockingPageLoading") val isBlockingPageLoading: Boolean,
    @SerializedName("isTopMode") val isTopMode: Boolean,
    @SerializedName("refreshOnClose") val refreshOnClose: Boolean,
    @SerializedName("refreshAction") private val refreshActionValue: String?,
    @SerializedName("isTopBar") val isTopBar: Boolean,
    @SerializedName("keepTitle") val keepTitle: Boolean,
    @SerializedName("fixedTitle") val fixedTitle: String?,
    @SerializedName("concurrentLoadDelay") val concurrentLoadDelay: Long,
    @SerializedName("waitForJsEventDelay") val waitForJsEventDelay: Long,
    @SerializedName("presentation") val presentation: String,
    @SerializedName("dismissOnBack") val dismissOnBack: Boolean
) {

    /**
     * This is the only accessor for the private refreshActionValue. It passes that raw nullable
     * string to MediaSessionCompat.toOptional and returns the result.
     */
    fun getRefreshAction(): Optional<String> {
        return MediaSessionCompat.toOptional(refreshActionValue)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebNavigationModeStorageDTO) return false
        // Two instances are equal only when all twelve fields match, with null equal to null for
        // the two nullable strings. This matches the fields hashed below, so equal objects hash
        // alike.
        return if (name != other.name || isBlockingPageLoading != other.isBlockingPageLoading || isTopMode != other.isTopMode || refreshOnClose != other.refreshOnClose || refreshActionValue != other.refreshActionValue || isTopBar != other.isTopBar || keepTitle != other.keepTitle || fixedTitle != other.fixedTitle || concurrentLoadDelay != other.concurrentLoadDelay || waitForJsEventDelay != other.waitForJsEventDelay || presentation != other.presentation || dismissOnBack != other.dismissOnBack) false else true
    }

    // Booleans contribute 1 or 0 to the hash
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field in declaration order. For example, if
        // the name hash is 7 and isBlockingPageLoading is true, the result after the next line is
        // 7 * 31 + 1 = 218. Reordering these lines changes every hash.
        var result = name.hashCode()
        result = 31 * result + (if (isBlockingPageLoading) 1 else 0)
        result = 31 * result + (if (isTopMode) 1 else 0)
        result = 31 * result + (if (refreshOnClose) 1 else 0)
        // A null refresh action adds 0, the same contribution as an empty hash.
        result = 31 * result + (refreshActionValue?.hashCode() ?: 0)
        result = 31 * result + (if (isTopBar) 1 else 0)
        result = 31 * result + (if (keepTitle) 1 else 0)
        result = 31 * result + (fixedTitle?.hashCode() ?: 0)
        // Long.hashCode xors the high and low 32 bits. A delay of 500 therefore contributes 500.
        result = 31 * result + concurrentLoadDelay.hashCode()
        result = 31 * result + waitForJsEventDelay.hashCode()
        result = 31 * result + presentation.hashCode()
        result = 31 * result + (if (dismissOnBack) 1 else 0)
        return result
    }

    override fun toString(): String {
        // The refresh action is labelled with its JSON key, refreshAction, rather than the field
        // name.
        return "WebNavigationModeStorageDTO(name=$name, isBlockingPageLoading=$isBlockingPageLoading, isTopMode=$isTopMode, refreshOnClose=$refreshOnClose, refreshAction=$refreshActionValue, isTopBar=$isTopBar, keepTitle=$keepTitle, fixedTitle=$fixedTitle, concurrentLoadDelay=$concurrentLoadDelay, waitForJsEventDelay=$waitForJsEventDelay, presentation=$presentation, dismissOnBack=$dismissOnBack)"
    }
}
