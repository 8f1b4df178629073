/*
 * Dagger module for explore content dependencies: a fresh recycled view pool, an explore-state
 * updater chosen by a feature check when it is provided, an activity-scoped bumper coordinator
 * bound to the bumper view id, and a user-status source.
 */
package com.elrefen.explore.content.ioc

import androidx.recyclerview.widget.RecyclerView

import com.elrefen.explore.R
import com.elrefen.explore.content.usecase.IsExploreEnabled
import com.elrefen.explore.content.usecase.UpdateExploreState
import com.elrefen.explore.content.usecase.UpdateExploreStateImpl
import com.elrefen.explore.userstatus.usecase.GetUserStatus
import com.elrefen.explore.userstatus.usecase.GetUserStatusImpl
import com.elrefen.explore.userstatus.usecase.NoOpGetUserStatus
import com.elrefen.explore.video.BumperPlaybackCoordinator
import com.elrefen.explore.video.ExploreVideoOrchestrator
import com.elrefen.ioc.ActivitySingleton

import dagger.Module
import dagger.Provides

import javax.inject.Provider

@Module
internal class ExploreContentModule {

    /**
     * Unscoped, so each injection point gets its own new pool.
     */
    @Provides
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool =
        RecyclerView.RecycledViewPool()

    /**
     * The enabled check runs each time this is provided; the real implementation is only built
     * through the provider when enabled, otherwise the NoOp object is returned.
     */
    @Provides
    fun provideUpdateExploreState(
        isExploreEnabled: IsExploreEnabled,
        implProvider: Provider<UpdateExploreStateImpl>
    ): UpdateExploreState =
        if (isExploreEnabled()) {
            implProvider.get()
        } else {
            UpdateExploreState.NoOp
        }

    /**
     * Activity-scoped, so all injections within one activity share the same coordinator.
     */
    @Provides
    @ActivitySingleton
    fun provideBumperPlaybackCoordinator(orchestrator: ExploreVideoOrchestrator) =
        BumperPlaybackCoordinator(orchestrator, R.id.bumper)

    @Provides
    fun provideGetUserStatus(getUserStatusImplProvider: Provider<GetUserStatusImpl>): GetUserStatus {
        // The implementation provider is not used; the no-op status is always provided.
        return NoOpGetUserStatus
    }

}
