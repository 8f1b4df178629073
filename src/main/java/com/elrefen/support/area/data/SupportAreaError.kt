/*
 * A closed set of support area failures that can be thrown; only TopicNotFoundError carries a
 * value, the topic string.
 */
package com.elrefen.support.area.data

sealed class SupportAreaError : Throwable() {
    object ConnectivityError : SupportAreaError()
    object UnknownError : SupportAreaError()
    object NoDataError : SupportAreaError()
    data class TopicNotFoundError(val topic: String) : SupportAreaError()
}
