package com.elrefen.commons.ui.behaviour

/**
 * Marks a screen the secure-session lock does not guard: it shows even while the app is locked
 * (the lock screen itself, the mandatory update).
 */
interface UnsecureScreen
