package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of a GET_CONTACT_DATA message: nothing is asked for, the user picks the contact in the
 * system's contact picker.
 */
class GetContactData

/** Reply payload of GET_CONTACT_DATA: the picked contact's name and phone number. */
class ContactDataResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("phoneNumber") val phoneNumber: String?
)
