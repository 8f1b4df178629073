/*
 * Supplies the unlock timeout as text; checkUnlockTimeout reads it as seconds.
 */
package com.elrefen.secure.adapter

interface GetTweakTimeUnlocked {
    fun execute(): String
}
