/*
 * Lists the bridge message types, each paired with the string sent on the wire. In every entry
 * that string equals the constant's name.
 */
package com.elrefen.web.bridge

/**
 * ERROR is used by Message.error as the type of every error reply.
 */
enum class MessageType(val methodId: String) {
    SIM_ICC("SIM_ICC"),
    VENDOR("VENDOR"),
    MODEL("MODEL"),
    IMEI("IMEI"),
    IMSI("IMSI"),
    ATTACH_TO_EMAIL("ATTACH_TO_EMAIL"),
    SET_TITLE("SET_TITLE"),
    PAGE_LOADED("PAGE_LOADED"),
    ALERT("ALERT"),
    MESSAGE("MESSAGE"),
    CONFIRM("CONFIRM"),
    CREATE_CALENDAR_EVENT("CREATE_CALENDAR_EVENT"),
    GET_CONTACT_DATA("GET_CONTACT_DATA"),
    ERROR("ERROR"),
    NAVIGATION_BAR("NAVIGATION_BAR"),
    SHARE("SHARE"),
    GET_REMOTE_CONFIG("GET_REMOTE_CONFIG"),
    STATUS_REPORT("STATUS_REPORT")
}
