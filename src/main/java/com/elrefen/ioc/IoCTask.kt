/*
 * A task base class that injects itself before running: execute resolves the application component
 * from the context, lets the subclass choose its injector, injects this instance, then calls
 * doExecute with the same id.
 */
package com.elrefen.ioc

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import com.elrefen.commons.concurrent.jobschedule.Task

abstract class IoCTask<T : IoCTask<T>>(val context: Context) : Task {

    @Suppress("UNCHECKED_CAST")
    final override fun execute(id: Int) {
        // Resolves the application-wide injection component from the context
        val appInjectionComponent = MediaSessionCompat.getAppInjectionComponent(context)
        // Injection repeats on every execute, so injected fields are ready inside doExecute.
        getInjector(appInjectionComponent).inject(this as T)
        doExecute(id)
    }

    abstract fun getInjector(
        appInjectionComponent: AppInjectionComponent
    ): Injector<T>

    abstract fun doExecute(id: Int)
}
