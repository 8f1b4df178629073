package com.elrefen.messenger.theme.data.storage

import com.google.gson.annotations.SerializedName

/** The stored name of a theme. */
enum class ApplicationThemeNameDO {
    @SerializedName("standard") STANDARD,
    @SerializedName("prominent") PROMINENT
}
