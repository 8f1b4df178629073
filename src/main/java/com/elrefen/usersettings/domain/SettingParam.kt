/*
 * Holds a setting's parameters as typed fields; every field is nullable except closeOnBack, which
 * is a plain Boolean.
 */
package com.elrefen.usersettings.domain

data class SettingParam constructor(
        val urlKey: String?,
        val nativeKey: String?,
        val infoUrl: String?,
        val closeOnBack: Boolean,
        val statsScreen: String?,
        val statsCategory: String?,
        val statsAction: String?,
        val userEventOnTap: String?)
