package com.elrefen.ioc;

/**
 * The application-wide injection component. Screens, tasks and workers cast it to the provider of
 * their own injector.
 */
public interface AppInjectionComponent {
}
