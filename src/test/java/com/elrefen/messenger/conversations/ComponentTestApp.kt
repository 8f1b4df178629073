package com.elrefen.messenger.conversations

import android.app.Application
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.ApplicationInjectionComponentProvider
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import java.lang.reflect.Proxy

/**
 * Test host for the chat part's screens: the app component's screen methods (by name) hand out
 * the injectors a test puts in [injectors]; the screens cast to ApplicationInjectionComponent as
 * in the app.
 */
class ComponentTestApp : Application(), ApplicationInjectionComponentProvider {
    val injectors = mutableMapOf<String, Any>()

    override fun getAppInjectionComponent(): AppInjectionComponent =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ApplicationInjectionComponent::class.java)) { _, method, _ ->
            injectors[method.name] ?: error("no injector for ${method.name}")
        } as AppInjectionComponent
}
