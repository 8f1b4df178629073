/*
 * Pairs a title with a promise that resolves with a String and fails with a String.
 */
package com.elrefen.storage.tweaks.domain

import com.elrefen.deferred.Promise

class PromiseLabel(val title: String, val promise: Promise<String, String, Void>)
