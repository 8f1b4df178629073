/*
 * Purpose a biometric prompt is shown for; SETUP_PIN changes its text.
 */
package com.elrefen.messenger.secure.session

enum class Mode {
    SETUP_PIN, CHANGE_PIN, DISABLE_PIN, UNLOCK
}
