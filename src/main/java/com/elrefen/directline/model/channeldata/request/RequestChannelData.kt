package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName
import com.elrefen.directline.model.channeldata.ChannelData
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.context.AppContext

/**
 * @property fullAuraMode Aura content mode
 * @property version Version
 * @property auraCommand AuraCommand sent by the client, if any
 * @property allowed Aura Allowed Components
 * @property appContext App context
 * @property dialogContext Dialog context items
 */
class RequestChannelData(
        @SerializedName("fullAura") var fullAuraMode: FullAuraMode? = null,
        @SerializedName("version") var version: String? = null,
        @SerializedName("auraCommand") var auraCommand: AuraCommand? = null,
        @SerializedName("allowed") var allowed: List<String>? = null,
        @SerializedName("appContext") var appContext: AppContext? = null,
        @SerializedName("dialogContext") var dialogContext: List<DialogContext>? = null,
        @SerializedName("customAuraContent") var isCustomAuraContent: Boolean = false,
        @SerializedName("imageSettings") var imageSettings: ImageSettings? = null
) : ChannelData()
