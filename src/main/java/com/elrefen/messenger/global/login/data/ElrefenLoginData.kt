package com.elrefen.messenger.global.login.data

/**
 * Data/Domain class that represents a Elrefen Login response.
 */
data class ElrefenLoginData(
    val accessToken: String? = null,
    val refreshToken: String? = null
)
