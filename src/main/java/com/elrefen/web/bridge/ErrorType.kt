package com.elrefen.web.bridge

/**
 * Kinds of error reply sent back to the page; code follows the HTTP status of the same meaning.
 */
enum class ErrorType(val code: Int) {
    BAD_REQUEST(400),
    UNAUTHORIZED(401),
    NOT_FOUND(404),
    INTERNAL_ERROR(500)
}
