/*
 * Gson model of a feedback request: message text, optional button label, type name and duration,
 * where "INFORMATIVE" and 1500 stay in place when the JSON leaves them out.
 */
package com.elrefen.web.bridge

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional
import com.google.gson.annotations.SerializedName

class FeedbackMessage {
    @SerializedName("message")
    var message: String = ""

    @SerializedName("buttonText")
    private var buttonText: String? = null

    @SerializedName("type")
    var type: String = "INFORMATIVE"

    @SerializedName("duration")
    var duration: Int = 1500

    /**
     * buttonText is private, so callers read it only through this Optional.
     */
    fun getButtonText(): Optional<String> = MediaSessionCompat.toOptional(buttonText)
}
