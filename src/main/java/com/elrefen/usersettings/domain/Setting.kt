/*
 * Domain form of one setting, matching SettingJsonModel field for field but with Type and
 * SettingParam in place of raw strings.
 */
package com.elrefen.usersettings.domain

data class Setting constructor(
        val id: String,
        val settingKey: String?,
        val type: Type,
        val title: String?,
        val icon: String?,
        val children: List<String>,
        val params: SettingParam,
        val isHighlighted: Boolean,
        val activationTimestamp: Long)
