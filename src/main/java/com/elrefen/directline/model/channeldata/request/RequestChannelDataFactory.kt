package com.elrefen.directline.model.channeldata.request

import com.annimon.stream.Optional
import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.OpenNotificationAssistantRequest
import com.elrefen.directline.model.channeldata.DialogContext
import com.elrefen.directline.model.channeldata.request.context.AppContextFactory
import com.elrefen.json.Json

import javax.inject.Inject

class RequestChannelDataFactory @Inject constructor(
        private val appContextFactory: AppContextFactory,
        private val imageSettingsFactory: ImageSettingsFactory,
        private val json: Json
) {
    /**
     * The channel data sent with a request: the app context, the image settings, the dialog
     * context the bot handed back last, and for a notification the command carrying its payload.
     */
    fun create(request: AssistantRequest, dialogContext: Optional<List<DialogContext>>): RequestChannelData =
            RequestChannelData(
                    auraCommand = (request as? OpenNotificationAssistantRequest)?.let {
                        NotificationAuraCommand(json.fromJson(it.payloadJson, Any::class.java))
                    },
                    appContext = appContextFactory.create(),
                    dialogContext = dialogContext.orElse(null),
                    imageSettings = imageSettingsFactory.createImageSettings()
            )
}
