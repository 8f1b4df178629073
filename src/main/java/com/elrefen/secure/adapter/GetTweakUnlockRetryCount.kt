/*
 * Supplies the unlock retry allowance as text, parsed by resetRetryCount.
 */
package com.elrefen.secure.adapter

interface GetTweakUnlockRetryCount {
    fun execute(): String
}
