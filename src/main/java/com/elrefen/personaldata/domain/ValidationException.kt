/*
 * Runtime exception carrying an optional map of validation errors, looked up by key.
 */
package com.elrefen.personaldata.domain

class ValidationException(val validationErrors: Map<String, String>?) : RuntimeException() {

    fun getError(key: String) = validationErrors?.get(key)
}
