package com.elrefen.logging.debug.leak_canary

/**
 * Holder for the memory-leak watcher (LeakCanary) the application keeps. LeakCanary is not among
 * the app's dependencies, so there is no watcher to hold.
 */
class LeakCanaryHandler
