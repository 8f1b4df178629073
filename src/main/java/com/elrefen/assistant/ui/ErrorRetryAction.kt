package com.elrefen.assistant.ui

import java.io.Serializable

/**
 * Pairs an integer retry message id with a RetryType.
 */
class ErrorRetryAction(val retryMessageId: Int, val retryType: RetryType) : Serializable
