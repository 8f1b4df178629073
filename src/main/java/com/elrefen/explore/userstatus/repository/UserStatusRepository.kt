package com.elrefen.explore.userstatus.repository

import com.elrefen.explore.userstatus.network.UserStatusApiClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * The user's explore status from the API; a failure is a UserStatusError.
 */
internal class UserStatusRepository @Inject constructor(private val userStatusApiClient: UserStatusApiClient) {

    fun getUserStatus(): Single<UserStatusData> = Single.fromCallable {
        userStatusApiClient.getUserStatus().fold({ throw UserStatusError }, { UserStatusData(it.status) })
    }
}

/**
 * The user's explore status, as the backend names it.
 */
data class UserStatusData(val status: String)

/**
 * The status could not be fetched.
 */
object UserStatusError : Exception("Explore user status not available")
