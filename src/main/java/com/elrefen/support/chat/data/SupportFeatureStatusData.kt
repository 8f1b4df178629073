package com.elrefen.support.chat.data

/**
 * The support chat's status as the API gives it ("status" of GetFeatureStatusResponseDTO).
 */
enum class SupportFeatureStatusData(val value: String) {
    ON("on"),
    NOT_AVAILABLE("not_available"),
    OUT_OF_HOURS("out_of_working_hours"),
    DISABLED("disabled");

    companion object {
        fun fromValue(value: String): SupportFeatureStatusData = values().firstOrNull { it.value == value } ?: DISABLED
    }
}
