/*
 * Wraps a function returning a String-to-String map, which is built only when retrieve is invoked.
 */
package com.elrefen.storage.tweaks.domain

data class Properties(val retrieve: () -> Map<String, String>)
