/*
 * Maps any ApiError to a plain Exception, dropping all error details.
 */
package com.elrefen.chat.data.api

import com.elrefen.neo.core.requestsender.ApiError

object UpdateGroupsErrorMapper : (ApiError) -> Exception {
    override fun invoke(error: ApiError): Exception = Exception()
}
