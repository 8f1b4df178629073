/*
 * A WorkManager worker base class that injects itself before working. doWork uses a preset
 * injector if one exists, otherwise builds one from the application component and stores it,
 * injects this instance, then returns whatever performWork returns.
 */
package com.elrefen.ioc

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import androidx.work.Worker
import androidx.work.WorkerParameters

abstract class IoCWorker<T : IoCWorker<T>>(context: Context, params: WorkerParameters) :
    Worker(context, params) {

    /**
     * When set from outside, the component lookup is skipped; once doWork has built an injector,
     * later runs of this instance reuse it.
     */
    var injector: Injector<T>? = null

    @Suppress("UNCHECKED_CAST")
    final override fun doWork(): Result {
        val injector = injector ?: run {
            // Resolves the application-wide injection component from the context
            val appInjectionComponent = MediaSessionCompat.getAppInjectionComponent(applicationContext)
            // Here the name refers to the property, because the local val is not yet in scope.
            getInjector(appInjectionComponent).also { injector = it }
        }
        injector?.inject(this as T)
        return performWork()
    }

    abstract fun getInjector(appInjectionComponent: AppInjectionComponent): Injector<T>

    abstract fun performWork(): Result
}
