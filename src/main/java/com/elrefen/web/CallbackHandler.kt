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

    private val registered = mutableMapOf<K, (V) -> Unit>()

    /** One callback per key for results dispatched later (activity results); a new one replaces it. */
    fun register(key: K, callback: (V) -> Unit) {
        registered[key] = callback
    }

    /** Hands the result to the callback registered for the key; false when none was waiting. */
    fun dispatch(key: K, result: V): Boolean {
        val callback = registered.remove(key) ?: return false
        callback(result)
        return true
    }
}
