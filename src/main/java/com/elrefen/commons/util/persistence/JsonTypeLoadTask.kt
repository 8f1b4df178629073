/*
 * Loads a JSON-stored object described by a reflection Type, which, unlike a Class, can carry
 * generic arguments. It resolves the deferred with the object or rejects it with ValueNotFound.
 */
package com.elrefen.commons.util.persistence

import com.google.gson.JsonSyntaxException
import com.elrefen.deferred.Deferred
import com.elrefen.storage.SharedPreferenceKey

import java.lang.reflect.Type

class JsonTypeLoadTask(private val storage: SharedPreferencesKeyValueStorage,
                             private val key: SharedPreferenceKey,
                             private val type: Type,
                             private val deferred: Deferred<Any, ValueNotFound, Unit>) : Runnable {

         override fun run() {
             try {
                 val t = storage.getJson(key, type)
                 // A null result from getJson and a JsonSyntaxException from malformed JSON both
                 // end in the same ValueNotFound rejection.
                 if (t == null) {
                     deferred.reject(ValueNotFound())
                 }else{
                 deferred.resolve(t!!)
                 }
             } catch (e: JsonSyntaxException) {
                 deferred.reject(ValueNotFound())
             }

         }
     }
