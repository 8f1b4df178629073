/*
 * Declares the authenticated UserSettings API calls. getUserSettings sends no parameters and names
 * GetUserSettingsResponse as its reply class. visitHighlightedSetting sends only the setting key,
 * under the name settingKey, and names Any as its reply class.
 */
package com.elrefen.usersettings.data.api.operation

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.elrefen.usersettings.data.api.domain.GetUserSettingsResponse
import com.google.gson.annotations.SerializedName

@ApiMethod(agent = "UserSettings", method = "getUserSettings", version = "1")
@Authenticated
class GetUserSettingsRequest : ApiRequest<GetUserSettingsResponse> {
    override fun getResponseClass(): Class<GetUserSettingsResponse> = GetUserSettingsResponse::class.java
}

/** Tells the API that the highlighted setting with this key was seen; the reply is not read. */
@ApiMethod(agent = "UserSettings", method = "visitHighlightedSetting", version = "1")
@Authenticated
class VisitHighlightedSettingRequest(@SerializedName("settingKey") val settingKey: String) : ApiRequest<Any> {
    override fun getResponseClass(): Class<Any> = Any::class.java
}
