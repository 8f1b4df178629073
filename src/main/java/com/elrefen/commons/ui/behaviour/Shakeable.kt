package com.elrefen.commons.ui.behaviour

/**
 * Marks a screen that reacts to the device being shaken (see ShakeableActivityLifecycleCallback).
 */
interface Shakeable
