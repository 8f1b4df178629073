/*
 * Lets a screen hear when a fingerprint prompt starts and ends.
 */
package com.elrefen.messenger.secure.session

interface BiometricView {
    fun onFingerprintDone()
    fun onFingerprintStarted()
}
