/*
 * Starts push activation without an authenticated session on a background job. The task gets its
 * two fields from a dagger subcomponent that the application component supplies. doExecute then
 * passes the activation call on PushBL to the job dispatcher. Only the log line reads the id.
 */
package com.elrefen.messenger.notifications.fcm.network

import android.content.Context
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCTask
import com.elrefen.ioc.ServiceSingleton
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.notifications.fcm.domain.PushBL
import com.elrefen.xmpp.log.Logger
import dagger.Subcomponent
import javax.inject.Inject

class NonAuthenticatedPushSubscribeTask(context: Context) : IoCTask<NonAuthenticatedPushSubscribeTask>(context) {

    /**
     * Both injected fields are lateinit, so the injector must fill them before doExecute runs.
     * Reading either one earlier throws.
     */
    @Inject
    lateinit var pushBL: PushBL
    @Inject
    lateinit var jobDispatcher: JobDispatcher

    override fun doExecute(id: Int) {
        // The work runs on the dispatcher, not on the caller's thread. `id` only appears in the log
        // here.
        jobDispatcher.dispatch(JobConfig.DEFAULT) {
            Logger.instance.debug("Push", "Executing NonAuthenticatedPushSubscribeTask - still $id left")
            pushBL.activateNonAuthenticatedPush()
        }
    }

    /**
     * The cast throws ClassCastException unless the component passed in is an
     * ApplicationInjectionComponent.
     */
    override fun getInjector(appInjectionComponent: AppInjectionComponent): Injector<NonAuthenticatedPushSubscribeTask> =
            (appInjectionComponent as ApplicationInjectionComponent).nonAuthenticatedPushSubscribeInjectionComponent()

    @ServiceSingleton
    @Subcomponent
    interface InjectionComponent : Injector<NonAuthenticatedPushSubscribeTask>
}
