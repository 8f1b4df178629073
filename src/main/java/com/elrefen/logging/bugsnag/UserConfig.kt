/*
 * The user identity attached to reports, where a null id means no user.
 */
package com.elrefen.logging.bugsnag

data class UserConfig(val id: String? = null)
