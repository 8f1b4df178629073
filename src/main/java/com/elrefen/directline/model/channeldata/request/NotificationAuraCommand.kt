/*
 * Wraps any payload as an AuraCommand whose type is read from the mutable commandType at
 * construction.
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * @property value Notification payload
 */
class NotificationAuraCommand(
        @SerializedName("value")
        val value: Any
) : AuraCommand(commandType) {

    companion object {
        @JvmField var commandType = "notification"
    }
}
