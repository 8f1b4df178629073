/*
 * Holds one user account's identity, phone, name and role flags as read-only values, while title,
 * subtitle and login mode stay reassignable; Java callers read the id through getUserId().
 */
package com.elrefen.messenger.multiaccount.domain.model

import com.elrefen.messenger.global.novum.domain.LoginMode

/**
 * Domain Model that represents a User Account.
 */
open class UserAccount(
        @get:JvmName("getUserId") val id: String,
        val avatarUrl: String?,
        val mainPhone: String,
        val userName: String,
        val isActive: Boolean,
        val isAdmin: Boolean,
        title: String?,
        subtitle: String?,
        loginMode: LoginMode) {
    var title: String? = title

    var subtitle: String? = subtitle

    /**
     * Compared against LoginMode.IPCOMMS to select ipcomms accounts.
     */
    var loginMode: LoginMode = loginMode
}
