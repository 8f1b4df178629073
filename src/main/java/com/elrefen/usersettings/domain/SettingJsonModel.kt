/*
 * Gson shape of one setting as it arrives in JSON; type stays a raw string and params a plain
 * string map until converted into Setting.
 */
package com.elrefen.usersettings.domain

import com.google.gson.annotations.SerializedName

data class SettingJsonModel constructor(
        @field:SerializedName("id")
        val id: String,
        @field:SerializedName("setting_key")
        val settingKey: String?,
        @field:SerializedName("type")
        val type: String,
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("icon")
        val icon: String?,
        @field:SerializedName("children")
        val children: List<String>,
        @field:SerializedName("params")
        val params: Map<String, String>,
        @field:SerializedName("highlighted")
        val isHighlighted: Boolean,
        @field:SerializedName("activation_timestamp")
        val activationTimestamp: Long)
