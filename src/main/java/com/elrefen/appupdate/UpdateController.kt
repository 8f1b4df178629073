/*
 * Runs an update check each time an eligible activity resumes. If the resumed activity is not
 * excluded and an account is logged in, outdated update data is cleared first. A fresh check then
 * runs, and any mandatory update it finds is opened over that activity. As a singleton it serves
 * every activity, and all other lifecycle callbacks do nothing.
 */
package com.elrefen.appupdate

import android.app.Activity
import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.appupdate.action.OpenAppUpdateCommand
import com.elrefen.appupdate.adapter.ExcludedActivitiesProvider
import com.elrefen.appupdate.adapter.HasLoggedAccount
import com.elrefen.appupdate.domain.AppUpdateDataNotFound
import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.appupdate.usecase.CheckForAppUpdates
import com.elrefen.appupdate.usecase.HasOutdatedAppUpdates
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate
import com.elrefen.commons.lifecycle.SimplifiedActivityLifecycleCallback
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateController @Inject constructor(
        private val checkForAppUpdates: CheckForAppUpdates,
        private val excludedActivitiesProvider: ExcludedActivitiesProvider,
        private val openAppUpdateCommand: OpenAppUpdateCommand,
        private val hasOutdatedAppUpdates: HasOutdatedAppUpdates,
        private val removeLastAppUpdate: RemoveLastAppUpdate,
        private val deferredFactory: DeferredFactory,
        private val hasLoggedAccount: HasLoggedAccount) : SimplifiedActivityLifecycleCallback {

    override fun onActivityResumed(activity: Activity) {
        val activityClass = activity.javaClass

        // The exclusion test compares Class objects by equality, so a subclass of an excluded
        // activity is not excluded. This runs on every resume, so each return to an eligible
        // activity starts a new check.
        if (!excludedActivitiesProvider.getExcludedActivities().contains(activityClass) && hasLoggedAccount.get()) {
            // Outdated update data is removed on the computation scheduler before checking for new updates
            MediaSessionCompat.pipe(hasOutdatedAppUpdates.execute(), PromiseScheduler.Executor.Computation) {
                        // Each branch yields a promise: the removal's own, or a Void deferred
                        // resolved at once with null. Either way the chain can continue, whether
                        // or not the data was outdated.
                        if (it) {
                            removeLastAppUpdate.execute()
                        } else {
                            deferredFactory.build<Void, Void, Void>().resolve(null)
                        }
                    }
                    .done {
                        // The resumed activity is passed on so the update screen opens from it.
                        checkForUpdates(activity)
                    }
        }
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    private fun checkForUpdates(activity: Activity): Promise<AppUpdateData, AppUpdateDataNotFound, Void> {
        return checkForAppUpdates.execute()
                .done {

                    // A null result means there is no update to open.
                    it?.let {
                        openAppUpdate(it, activity)
                    }
                }
    }

    fun openAppUpdate(appUpdate: AppUpdateData, activity: Activity) {
        // Optional updates stop here; only a mandatory one triggers the open command.
        if (appUpdate.isMandatory) {
            openAppUpdateCommand.execute(activity, appUpdate)
        }
    }
}
