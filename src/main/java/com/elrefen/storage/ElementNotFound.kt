package com.elrefen.storage

/**
 * Failure of a storage read that found nothing to return.
 */
object ElementNotFound
