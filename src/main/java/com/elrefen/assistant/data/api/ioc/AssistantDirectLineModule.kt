/*
 * Dagger module that builds the DirectLine API client and exposes DirectLineClient as the
 * DirectLine interface.
 */
package com.elrefen.assistant.data.api.ioc

import com.annimon.stream.Optional
import com.elrefen.directline.DirectLine
import com.elrefen.directline.api.ApiClient
import com.elrefen.directline.api.DirectLineClient
import dagger.Module
import dagger.Provides

@Module
open class AssistantDirectLineModule {

    @Provides
    fun provideApiClient(): ApiClient {
        // This provider is unscoped, so each injection gets a new client built with an empty
        // Optional.
        return ApiClient(Optional.empty())
    }

    @Provides
    fun provideDirectLine(impl: DirectLineClient): DirectLine {
        return impl
    }
}
