package com.elrefen.core.adapter.support

import com.elrefen.chat.data.SupportChatInfoDataSource
import dagger.Module
import dagger.Provides

/**
 * Gives the chat engine the support chat's info through the support part's use case.
 */
@Module
class SupportModule {
    @Provides
    fun provideSupportChatInfoDataSource(adapter: SupportChatInfoDataSourceAdapter): SupportChatInfoDataSource = adapter
}
