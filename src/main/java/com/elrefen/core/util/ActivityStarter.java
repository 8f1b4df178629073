package com.elrefen.core.util;

/**
 * What the app graph binds for starting screens (implemented by messenger.core.ioc.ActivityStarterImpl).
 * No caller uses a member of it yet.
 */
public interface ActivityStarter {
}
