package com.elrefen.usersettings.data.api.domain

import com.elrefen.usersettings.domain.UserSettingsJsonModel
import com.google.gson.annotations.SerializedName

/** The API's settings reply: the tree sits under data["userSettings"]. */
class GetUserSettingsResponse(
        @SerializedName("data") val data: Map<String, UserSettingsJsonModel?> = emptyMap())
