/*
 * Declares the personal-data response and two request classes for the API mapper. Both requests
 * are authenticated calls to agent PersonalData at version 3, send deviceId as a param, and parse
 * the result into PersonalDataResponse, whose fields are all nullable. The set request also
 * serializes its type and data fields as params.
 */
package com.elrefen.personaldata.data.api.operation

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.personaldata.data.api.domain.BirthdayDTO
import com.elrefen.personaldata.data.api.domain.EmailDTO
import com.elrefen.personaldata.data.api.domain.NameDTO
import com.elrefen.personaldata.data.api.domain.NicknameDTO
import com.elrefen.personaldata.data.api.domain.PasswordDTO
import com.elrefen.personaldata.data.api.domain.SelectableDTO
import com.google.gson.annotations.SerializedName

/** The user's personal data as the API gives it; errors holds validation errors by field. */
data class PersonalDataResponse(
    @SerializedName("name") val name: NameDTO? = null,
    @SerializedName("nickname") val nickname: NicknameDTO? = null,
    @SerializedName("email") val email: EmailDTO? = null,
    @SerializedName("password") val password: PasswordDTO? = null,
    @SerializedName("birthday") val birthday: BirthdayDTO? = null,
    @SerializedName("country") val country: SelectableDTO? = null,
    @SerializedName("language") val language: SelectableDTO? = null,
    @SerializedName("errors") val errors: Map<String, String>? = null
)

/**
 * Sends only the device id as params, e.g. {"deviceId":"d1"}.
 */
@ApiMethod(agent = "PersonalData", method = "getPersonalData", version = "3")
@Authenticated
class GetPersonalDataRequest(@SerializedName("deviceId") val deviceId: String) : ApiRequest<PersonalDataResponse> {
    override fun getResponseClass(): Class<PersonalDataResponse> = PersonalDataResponse::class.java
}

/** Changes one type of personal data (type) with the values in data. */
@ApiMethod(agent = "PersonalData", method = "setPersonalData", version = "3")
@Authenticated
class SetPersonalDataRequest(@SerializedName("deviceId") val deviceId: String) : ApiRequest<PersonalDataResponse> {

    /**
     * Defaults to an empty string, so a request sent before setType carries "type":"" instead of
     * leaving the key out.
     */
    @SerializedName("type")
    private var type: String = ""

    /**
     * Empty by default; setData replaces the whole map, and Json serializes each value as whatever
     * type it holds.
     */
    @SerializedName("data")
    private var data: Map<String, Any> = emptyMap()

    fun setType(type: String) {
        this.type = type
    }

    fun setData(data: Map<String, Any>) {
        this.data = data
    }

    override fun getResponseClass(): Class<PersonalDataResponse> = PersonalDataResponse::class.java
}
