package com.elrefen.explore.userstatus.usecase

import com.elrefen.explore.userstatus.repository.UserStatusData
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleNever
import io.reactivex.plugins.RxJavaPlugins

/**
 * Subscribers never get a value or error, so anything waiting on the status simply stays idle.
 */
object NoOpGetUserStatus : GetUserStatus {
    // Single.never(): a Single that never emits
    @Suppress("UNCHECKED_CAST")
    override fun execute(): Single<UserStatusData> =
        RxJavaPlugins.a(SingleNever.a) as Single<UserStatusData>
}
