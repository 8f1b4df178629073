package com.elrefen.logging.debug.leak_canary

/**
 * Holder for the memory-leak watcher the application keeps. The release build does not watch for
 * leaks (LeakCanary is a debug-only tool), so it holds nothing.
 */
class LeakCanaryHandler
