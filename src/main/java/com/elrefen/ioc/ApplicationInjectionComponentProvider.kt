/*
 * Declares a single method that gives access to the application-wide injection component.
 */
package com.elrefen.ioc

@SuppressWarnings("InterfaceNaming")
interface ApplicationInjectionComponentProvider {

    fun getAppInjectionComponent(): AppInjectionComponent
}
