package com.elrefen.web.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/** Tells the API which navigation action is about to refresh the web section; the reply is not read. */
@ApiMethod(agent = "Navigation", method = "callbackBeforeRefresh", version = "1")
@Authenticated
class NavigationCallbackBeforeRefreshRequest(@SerializedName("action") val action: String) : ApiRequest<Any> {
    override fun getResponseClass(): Class<Any> = Any::class.java
}
