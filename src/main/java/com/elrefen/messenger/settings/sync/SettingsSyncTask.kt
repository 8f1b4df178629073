/*
 * Background task that gets its fields from its own Dagger subcomponent and then passes each
 * execution attempt on to the asynchronous settings sync with retry.
 */
package com.elrefen.messenger.settings.sync

import android.content.Context

import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCTask
import com.elrefen.ioc.ServiceSingleton
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.settings.usecase.SyncSettingsWithRetryAsynchronously

import dagger.Subcomponent

import javax.inject.Inject

class SettingsSyncTask(context: Context) : IoCTask<SettingsSyncTask>(context) {

    @Inject lateinit var syncSettingsWithRetryAsynchronously: SyncSettingsWithRetryAsynchronously

    /**
     * The cast assumes the app component is an ApplicationInjectionComponent; any other type
     * throws ClassCastException.
     */
    override fun getInjector(appInjectionComponent: AppInjectionComponent): Injector<SettingsSyncTask> =
        (appInjectionComponent as ApplicationInjectionComponent).settingsSyncTaskInjectionComponent()

    override fun doExecute(attempt: Int) {
        // The attempt number is passed on unchanged, so retry handling stays in the use case.
        syncSettingsWithRetryAsynchronously.syncWithRetryAsynchronously(attempt)
    }

    companion object

    /**
     * Members-injector that fills the lateinit field, which must be set before doExecute runs.
     */
    @Subcomponent
    @ServiceSingleton
    interface InjectionComponent : Injector<SettingsSyncTask>

}
