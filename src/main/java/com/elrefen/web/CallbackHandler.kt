package com.elrefen.web

/**
 * Callbacks waiting for a result, grouped by key. notifyResult hands the result to every callback
 * waiting on the key, once, and returns the result.
 */
class CallbackHandler<K, V> {

    private val callbacks = mutableMapOf<K, MutableList<(V?) -> Unit>>()

    fun addCallback(key: K, callback: (V?) -> Unit) {
        callbacks.getOrPut(key) { mutableListOf() }.add(callback)
    }

    fun notifyResult(key: K, result: V): V {
        callbacks.remove(key)?.forEach { it(result) }
        return result
    }
}
