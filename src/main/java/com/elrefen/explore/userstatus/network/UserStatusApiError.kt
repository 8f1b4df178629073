package com.elrefen.explore.userstatus.network

/**
 * The user's explore status could not be fetched.
 */
internal object UserStatusApiError
