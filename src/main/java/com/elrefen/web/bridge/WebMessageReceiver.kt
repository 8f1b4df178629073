/*
 * Parses each JSON text a web page sends over the bridge, picks a handler from the message's type
 * and reports failures back to the page as error messages through WebMessageSender. handleRequest
 * reads the id and type, deserializes the payload into a class chosen per type, and wraps it with
 * the id and the optional isLocal flag in a Message for the matching handler. Four types (SIM_ICC,
 * IMEI, IMSI, GET_CONTACT_DATA) go through WebNavigationPermissionHandler first and reach their
 * handler only when the callback reports a grant. Handler exceptions become INTERNAL_ERROR replies
 * built from the message, while parse failures and unknown types go through sendError, which
 * carries the id only if it was already read.
 */
package com.elrefen.web.bridge

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.elrefen.commons.log.Logger
import com.elrefen.json.Json
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import com.elrefen.web.WebNavigationPermissionHandler
import javax.inject.Inject

/**
 * Message receiver from Web for bridge communication
 */
class WebMessageReceiver
/**
 * Each handler serves exactly one MessageType branch in handleRequest. webMessageSender carries
 * every error reply this class produces, and webNavigationPermissionHandler gates the branches
 * that need a runtime permission.
 */
@Inject internal constructor(
    private val json: Json,
    private val jsonParser: JsonParser,
    private val simIccMessageHandler: SimIccMessageHandler,
    private val vendorMessageHandler: VendorMessageHandler,
    private val modelMessageHandler: ModelMessageHandler,
    private val imeiMessageHandler: ImeiMessageHandler,
    private val imsiMessageHandler: ImsiMessageHandler,
    private val attachToEmailMessageHandler: AttachToEmailMessageHandler,
    private val setTitleMessageHandler: SetTitleMessageHandler,
    private val notifyPageLoadedMessageHandler: NotifyPageLoadedMessageHandler,
    private val alertMessageHandler: AlertMessageHandler,
    private val feedbackMessageMessageHandler: FeedbackMessageMessageHandler,
    private val confirmMessageHandler: ConfirmMessageHandler,
    private val createCalendarEventMessageHandler: CreateCalendarEventMessageHandler,
    private val contactDataMessageHandler: GetContactDataMessageHandler,
    private val webMessageSender: WebMessageSender,
    private val webNavigationPermissionHandler: WebNavigationPermissionHandler,
    private val updateNavigationBarMessageHandler: UpdateNavigationBarMessageHandler,
    private val shareMessageHandler: ShareMessageHandler,
    private val getRemoteConfigMessageHandler: GetRemoteConfigMessageHandler,
    private val statusReportMessageHandler: StatusReportMessageHandler
) {

    /**
     * Handles a json message coming from Web
     */
    fun handleRequest(jsonMessage: String) {
        // Logged before any parsing, so malformed input still shows up in the debug log.
        Logger.d(TAG, "Message received: $jsonMessage")

        // Declared outside the try so the catch blocks can put the id into their error replies; it
        // stays null when parsing fails before the id is read, and sendError then sends an empty
        // id.
        var messageId: String? = null
        try {
            // Malformed text makes Gson throw a JsonParseException subtype, mapped below to
            // BAD_REQUEST; valid JSON that is not an object, such as an array, fails in
            // asJsonObject with IllegalStateException, mapped to BAD_REQUEST with the types
            // message.
            with(jsonParser.parse(jsonMessage).asJsonObject) {
                // A missing id makes the lookup return null, and calling asString on it throws,
                // which ends in the generic catch as INTERNAL_ERROR with no id.
                val id = this["id"].asString
                // Stored before type is read, so from here on every error reply, including
                // NOT_FOUND for an unknown type, carries the sender's id.
                messageId = id
                val type = this["type"].asString
                // Read only when a message is built, after its payload has been parsed
                val isLocal by lazy { this["isLocal"]?.asBoolean }
                // Linear search over the enum by methodId; if two entries shared a methodId, the
                // first declared would win. An unknown type gives null and lands in else, as does
                // any enum value with no branch here: a request whose type equals
                // MessageType.ERROR.methodId gets a NOT_FOUND reply.
                when (MessageType.values().firstOrNull { it.methodId == type }) {
                    // The payload is deserialized as Empty and the Message is built before
                    // requestPermission is called, so a bad payload fails through the outer
                    // catches and no permission request is made.
                    MessageType.SIM_ICC -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.GET_DEVICE_INFO) { isPermissionGranted ->
                            if (isPermissionGranted == true) {
                                // Only an explicit true reaches here; false and null both take the
                                // UNAUTHORIZED path below. Because the try sits inside the
                                // callback, handler failures are reported whenever
                                // requestPermission invokes it, not only while the outer try is
                                // active.
                                try {
                                    simIccMessageHandler.handle(message)
                                } catch (e: Exception) {
                                    // Replies with the exception's own message, or with a fixed
                                    // text when it has none; an exception thrown without a message
                                    // yields "Unexpected error processing the message".
                                    webMessageSender.send(
                                        message.error(
                                            ErrorType.INTERNAL_ERROR,
                                            e.message ?: "Unexpected error processing the message"
                                        )
                                    )
                                }
                            } else {
                                // A denial is reported as UNAUTHORIZED and the handler is never
                                // called for this message.
                                webMessageSender.send(
                                    message.error(
                                        ErrorType.UNAUTHORIZED,
                                        "User did not accept required permissions"
                                    )
                                )
                            }
                        }
                    }
                    // No permission gate: the handler runs at once. Its own try turns handler
                    // failures into INTERNAL_ERROR replies built from the message, so the outer
                    // catches see only failures from reading the request and deserializing the
                    // payload.
                    MessageType.VENDOR -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            vendorMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Same shape as VENDOR: an Empty payload and no permission check before the
                    // handler.
                    MessageType.MODEL -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            modelMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Uses the same GET_DEVICE_INFO request code as SIM_ICC and IMSI; each such
                    // message calls requestPermission again, since nothing here keeps an earlier
                    // result.
                    MessageType.IMEI -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.GET_DEVICE_INFO) { isPermissionGranted ->
                            if (isPermissionGranted == true) {
                                try {
                                    imeiMessageHandler.handle(message)
                                } catch (e: Exception) {
                                    webMessageSender.send(
                                        message.error(
                                            ErrorType.INTERNAL_ERROR,
                                            e.message ?: "Unexpected error processing the message"
                                        )
                                    )
                                }
                            } else {
                                // As in every gated branch, the UNAUTHORIZED reply is built from
                                // the message, so the page can match it to its request.
                                webMessageSender.send(
                                    message.error(
                                        ErrorType.UNAUTHORIZED,
                                        "User did not accept required permissions"
                                    )
                                )
                            }
                        }
                    }
                    // Third branch gated by GET_DEVICE_INFO; apart from the handler it is the same
                    // as SIM_ICC and IMEI.
                    MessageType.IMSI -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.GET_DEVICE_INFO) { isPermissionGranted ->
                            if (isPermissionGranted == true) {
                                try {
                                    imsiMessageHandler.handle(message)
                                } catch (e: Exception) {
                                    webMessageSender.send(
                                        message.error(
                                            ErrorType.INTERNAL_ERROR,
                                            e.message ?: "Unexpected error processing the message"
                                        )
                                    )
                                }
                            } else {
                                webMessageSender.send(
                                    message.error(
                                        ErrorType.UNAUTHORIZED,
                                        "User did not accept required permissions"
                                    )
                                )
                            }
                        }
                    }
                    // The payload becomes an EmailWithAttachment; any exception from json.fromJson
                    // is thrown before the handler's try and reaches the outer catches, which map
                    // it by exception type.
                    MessageType.ATTACH_TO_EMAIL -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            EmailWithAttachment::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            attachToEmailMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Share payload, no permission gate; handler failures are reported as
                    // INTERNAL_ERROR with the message's id.
                    MessageType.SHARE -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Share::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            shareMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Title payload handed to the title handler; the same error reporting as the
                    // other ungated branches.
                    MessageType.SET_TITLE -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Title::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            setTitleMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Takes an Empty payload like the device-info branches but needs no
                    // permission.
                    MessageType.PAGE_LOADED -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            notifyPageLoadedMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Alert payload; a deserialization failure is reported by sendError through
                    // the outer catches, while a handler failure is reported from the message
                    // itself.
                    MessageType.ALERT -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Alert::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            alertMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // The wire type MESSAGE carries a FeedbackMessage payload and is routed to the
                    // feedback handler.
                    MessageType.MESSAGE -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            FeedbackMessage::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            feedbackMessageMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Confirm payload, handled without a permission check.
                    MessageType.CONFIRM -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Confirm::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            confirmMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // CreateCalendarEvent payload, handled directly; no permission is requested in
                    // this branch.
                    MessageType.CREATE_CALENDAR_EVENT -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            CreateCalendarEvent::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            createCalendarEventMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // The only branch that asks for the CONTACTS request code; the GetContactData
                    // payload is parsed before the request, so a bad payload never triggers it.
                    MessageType.GET_CONTACT_DATA -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            GetContactData::class.java
                        ), isLocal
                    ).let { message ->
                        webNavigationPermissionHandler.requestPermission(SystemPermissionRequestCode.CONTACTS) { isPermissionGranted ->
                            if (isPermissionGranted == true) {
                                try {
                                    // Runs only after an explicit grant; its failures are reported
                                    // from inside the callback, like the device-info branches.
                                    contactDataMessageHandler.handle(message)
                                } catch (e: Exception) {
                                    webMessageSender.send(
                                        message.error(
                                            ErrorType.INTERNAL_ERROR,
                                            e.message ?: "Unexpected error processing the message"
                                        )
                                    )
                                }
                            } else {
                                webMessageSender.send(
                                    message.error(
                                        ErrorType.UNAUTHORIZED,
                                        "User did not accept required permissions"
                                    )
                                )
                            }
                        }
                    }
                    // UpdateNavigationBarDTO payload, handled directly with the usual
                    // INTERNAL_ERROR reporting.
                    MessageType.NAVIGATION_BAR -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            UpdateNavigationBarDTO::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            updateNavigationBarMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // Empty payload; the remote-config handler runs without any permission check.
                    MessageType.GET_REMOTE_CONFIG -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            Empty::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            getRemoteConfigMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    // StatusReportDTO payload; the last branch with a handler, so anything after
                    // it falls to else.
                    MessageType.STATUS_REPORT -> Message(
                        type, id, json.fromJson(
                            this["payload"],
                            StatusReportDTO::class.java
                        ), isLocal
                    ).let { message ->
                        try {
                            statusReportMessageHandler.handle(message)
                        } catch (e: Exception) {
                            webMessageSender.send(
                                message.error(
                                    ErrorType.INTERNAL_ERROR,
                                    e.message ?: "Unexpected error processing the message"
                                )
                            )
                        }
                    }
                    else -> sendError(ErrorType.NOT_FOUND, "Message with type: $type not recognized!", messageId)
                }
            }
        } catch (jsonException: JsonParseException) {
            // messageId is set here only if the failure came after the id was read; a failure
            // while parsing the text itself sends an empty id.
            sendError(ErrorType.BAD_REQUEST, jsonException.message ?: ERROR_PARSING_JSON, messageId)
        } catch (classCastJsonException: IllegalStateException) {
            // Any IllegalStateException raised inside the try is reported as BAD_REQUEST, not only
            // asJsonObject on a non-object.
            sendError(ErrorType.BAD_REQUEST, classCastJsonException.message ?: ERROR_PARSING_JSON_TYPES, messageId)
        } catch (e: Exception) {
            // The catch-all comes last so the two specific catches above keep their BAD_REQUEST
            // mapping; a missing id or type field ends up here.
            sendError(ErrorType.INTERNAL_ERROR, e.message ?: ERROR_PARSING_MESSAGE, messageId)
        }
    }

    // Builds the error envelope: the ERROR type's methodId, the id or an empty string, an
    // ErrorResponse holding the enum's code and the text, and a null isLocal. For an unknown type
    // "foo" with id "7", the reply has id "7", the NOT_FOUND code and the text "Message with type:
    // foo not recognized!".
    private fun sendError(errorType: ErrorType, message: String, messageId: String?) =
        webMessageSender.send(Message(MessageType.ERROR.methodId, messageId ?: "", ErrorResponse(errorType.code, message), null))

    companion object {
        private const val TAG = "WebMessageReceiver"
        // Fallback texts, used only when the caught exception carries no message of its own.
        private const val ERROR_PARSING_MESSAGE = "Unexpected error when parsing the message"
        private const val ERROR_PARSING_JSON = "Error parsing json"
        private const val ERROR_PARSING_JSON_TYPES = "Error parsing json types"
    }
}
