/*
 * Identity mapping that returns the given UpdateGroupsResponse unchanged.
 */
package com.elrefen.chat.data.api

internal object UpdateGroupsResponseMapper : (UpdateGroupsResponse) -> UpdateGroupsResponse {
    override fun invoke(response: UpdateGroupsResponse): UpdateGroupsResponse = response
}
