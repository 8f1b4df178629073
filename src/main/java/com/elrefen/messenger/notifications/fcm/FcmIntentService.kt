/*
 * Receives the Firebase messaging callbacks for the app. onCreate first touches Smack so that a
 * missing library fails at once, then injects the two use cases through the application's Dagger
 * component. Both fields stay null when that component or its subcomponent is absent, and the
 * callbacks then do nothing. Incoming messages go to FcmPushHandler, and a new token triggers a
 * resubscription chosen by login state.
 */
package com.elrefen.messenger.notifications.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elrefen.commons.log.Logger
import com.elrefen.ioc.Injector
import com.elrefen.messenger.MessengerApplication
import com.elrefen.messenger.notifications.fcm.domain.SubscribeToTheConvenientPush
import dagger.Subcomponent
import javax.inject.Inject
import kotlin.jvm.JvmField
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.util.FileUtils

class FcmIntentService : FirebaseMessagingService() {
    @Subcomponent
    interface InjectionComponent : Injector<FcmIntentService>

    @Inject
    @JvmField
    var fcmPushHandler: FcmPushHandler? = null

    @Inject
    @JvmField
    var subscribeToTheConvenientPush: SubscribeToTheConvenientPush? = null

    private fun logFormatted(message: String, vararg formatArgs: Any?) {
        // The argument array is passed as a single format argument
        val formattedMessage = String.format(message, formatArgs)
        Logger.info(TAG, formattedMessage)
    }

    override fun onNewToken(token: String) {
        logFormatted("onNewToken ", token)
        // Subscribes again with the fresh token, and SubscribeToTheConvenientPush decides between
        // authenticated and non-authenticated push.
        subscribeToTheConvenientPush?.resubscribe()
    }

    override fun onCreate() {
        logFormatted("onCreate - start")
        super.onCreate()
        logFormatted("onCreate - tryToLoadSmackAndGetInfoIfItFails")
        try {
            SmackConfiguration.getVersion() // Just call a method from smack to raise an error if the smack library is not ready
        } catch (e: Exception) {
            // Both class loader names go into the message so the crash shows which loaders were in
            // use, and the caught exception is kept as the cause.
            throw RuntimeException("Failed trying to register. FileUtils ClassLoader is an instance of " + FileUtils::class.java.classLoader!!.javaClass.name + ", " +
                    "and the thread one is " + Thread.currentThread().contextClassLoader.javaClass.name, e)
        }
        logFormatted("onCreate - buildInjectionComponentAndInject")
        // The cast requires the application object to be a MessengerApplication; any other type
        // throws ClassCastException and ends onCreate.
        val applicationInjectionComponent = (applicationContext as MessengerApplication).appInjectionComponent
        logFormatted("buildInjectionComponentAndInject $applicationInjectionComponent")
        if (applicationInjectionComponent != null) {
            val injector = applicationInjectionComponent.fcmIntentServiceInjectionComponent()
            // Injection has to finish before the callbacks below, which read the injected fields
            // and skip their work while these are null.
            injector?.inject(this)
        }
        logFormatted("onCreate - end")
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A message that arrives while fcmPushHandler is null is dropped without a log.
        fcmPushHandler?.handle(message)
    }

    companion object {
        private const val TAG = "FcmIntentService"
    }
}
