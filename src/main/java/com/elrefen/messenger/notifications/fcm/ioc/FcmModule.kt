/*
 * Dagger bindings for push. IdHandler is a new InstanceIdHandler on each injection, since no scope
 * is set. PushExternalFramework always resolves to the injected DefaultPushExternalFramework.
 */
package com.elrefen.messenger.notifications.fcm.ioc

import com.elrefen.messenger.notifications.fcm.DefaultPushExternalFramework
import com.elrefen.messenger.notifications.fcm.PushExternalFramework
import com.elrefen.messenger.notifications.fcm.PushExternalFrameworkForTests
import com.elrefen.messenger.notifications.fcm.id.IdHandler
import com.elrefen.messenger.notifications.fcm.id.InstanceIdHandler
import dagger.Module
import dagger.Provides

@Module
class FcmModule {

    /**
     * InstanceIdHandler keeps no state of its own. Every call goes to
     * FirebaseInstanceId.getInstance(), so separate instances behave alike.
     */
    @Provides
    fun provideIdHandler(): IdHandler = InstanceIdHandler()

    /** The release build pushes through Firebase; the test framework is for test builds. */
    @Provides
    fun providePushExternalFramework(
        defaultPushExternalFramework: DefaultPushExternalFramework,
        pushExternalFrameworkForTests: PushExternalFrameworkForTests
    ): PushExternalFramework = defaultPushExternalFramework
}
