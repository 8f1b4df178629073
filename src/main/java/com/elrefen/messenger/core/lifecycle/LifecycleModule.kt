/*
 * Provides the ActivityLifecycleManager for dependency injection, built from eleven specific
 * callbacks. Each callback is injected as its own parameter and collected with setOf, which keeps
 * insertion order. Because the manager dispatches in the set's iteration order, callbacks receive
 * every event in the order they are listed here. UpdateController is one of them, so it has to be
 * a SimplifiedActivityLifecycleCallback for the set to match the manager's constructor type.
 */
package com.elrefen.messenger.core.lifecycle

import com.elrefen.acquisition.domain.AcquisitionActivityLifecycleCallback
import com.elrefen.appupdate.UpdateController
import com.elrefen.messenger.core.lifecycle.callbacks.AccountRemovedListenerActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.ApplicationForegroundNotifierActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.ApplicationVisibilityNotifierActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.AuthenticatedScreenActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.LoggerActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.LogoutStatusScreenActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.SecureScreenActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.ShakeableActivityLifecycleCallback
import com.elrefen.messenger.core.lifecycle.callbacks.TapJackingCheckableActivityLifecycleCallback
import dagger.Module
import dagger.Provides

@Module
class LifecycleModule {

    /**
     * There is no scope annotation here, so Dagger builds a new manager and a new set each time
     * one is requested.
     */
    @Provides
    fun provideActivityLifecycleManager(
        applicationForegroundNotifierActivityLifecycleCallback: ApplicationForegroundNotifierActivityLifecycleCallback,
        applicationVisibilityNotifierActivityLifecycleCallback: ApplicationVisibilityNotifierActivityLifecycleCallback,
        loggerActivityLifecycleCallback: LoggerActivityLifecycleCallback,
        shakeableActivityLifecycleCallback: ShakeableActivityLifecycleCallback,
        tapJackingCheckableActivityLifecycleCallback: TapJackingCheckableActivityLifecycleCallback,
        secureScreenActivityLifecycleCallback: SecureScreenActivityLifecycleCallback,
        authenticatedScreenActivityLifecycleCallback: AuthenticatedScreenActivityLifecycleCallback,
        accountRemovedListenerActivityLifecycleCallback: AccountRemovedListenerActivityLifecycleCallback,
        logoutStatusScreenActivityLifecycleCallback: LogoutStatusScreenActivityLifecycleCallback,
        updateController: UpdateController,
        acquisitionActivityLifecycleCallback: AcquisitionActivityLifecycleCallback,
    ): ActivityLifecycleManager {
        // A new callback must be added both as a parameter and in this list to receive events. If
        // two parameters were the same instance, setOf would keep it once, so that callback would
        // get each event once rather than twice.
        return ActivityLifecycleManager(
            setOf(
                applicationForegroundNotifierActivityLifecycleCallback,
                applicationVisibilityNotifierActivityLifecycleCallback,
                loggerActivityLifecycleCallback,
                shakeableActivityLifecycleCallback,
                tapJackingCheckableActivityLifecycleCallback,
                secureScreenActivityLifecycleCallback,
                authenticatedScreenActivityLifecycleCallback,
                accountRemovedListenerActivityLifecycleCallback,
                logoutStatusScreenActivityLifecycleCallback,
                updateController,
                acquisitionActivityLifecycleCallback,
            ),
        )
    }
}
