/*
 * Supplies SearchRepository instances for Dagger injection. The constructor only stores ten
 * Provider references, and each get() call asks every provider for its value and passes the
 * results, in a fixed order, to a new SearchRepository. Nothing is cached here, so every get()
 * yields a distinct repository, while whether the dependencies inside it are shared depends on
 * what each Provider hands out. Field order, constructor parameter order and argument order in
 * get() line up one to one with the SearchRepository constructor, so adding or reordering a
 * dependency means changing all of them together.
 */
package com.elrefen.chat.search.data;

import com.elrefen.chat.data.ConversationReducer;
import com.elrefen.chat.data.ConversationsCache;
import com.elrefen.chat.data.SupportChatInfoDataSource;
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToConversationMapper;
import com.elrefen.chat.data.database.ConversationsOrmLiteStorage;
import com.elrefen.chat.data.domain.ConversationPreviewComparator;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.search.domain.mapper.ConversationPreviewToSearchResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
    /**
     * Each field is set once in the constructor and read by get() once per call; being final, the
     * providers cannot be swapped after construction.
     */
    public final Provider<ConversationsOrmLiteStorage> conversationsStorageProvider;
    public final Provider<ConversationPreviewComparator> previewComparatorProvider;
    public final Provider<ConversationReducer> conversationReducerProvider;
    public final Provider<ConversationPreviewToSearchResultMapper>
            previewToSearchResultMapperProvider;
    public final Provider<ConversationToConversationPreviewMapper> conversationToPreviewMapperProvider;
    public final Provider<SupportChatInfoDataSource> supportChatInfoDataSourceProvider;
    public final Provider<ContactsDataSource> contactsDataSourceProvider;
    public final Provider<ConversationsCache> conversationsCacheProvider;
    public final Provider<ChatApi> chatApiProvider;
    public final Provider<GroupChatInfoDTOToConversationMapper> groupChatInfoMapperProvider;

    /**
     * Takes one Provider per SearchRepository dependency and calls none of them here, so no
     * dependency is created until get() runs.
     */
    public SearchRepository_Factory(
            Provider<ConversationsOrmLiteStorage> conversationsStorageProvider,
            Provider<ConversationPreviewComparator> previewComparatorProvider,
            Provider<ConversationReducer> conversationReducerProvider,
            Provider<ConversationPreviewToSearchResultMapper> previewToSearchResultMapperProvider,
            Provider<ConversationToConversationPreviewMapper> conversationToPreviewMapperProvider,
            Provider<SupportChatInfoDataSource> supportChatInfoDataSourceProvider,
            Provider<ContactsDataSource> contactsDataSourceProvider,
            Provider<ConversationsCache> conversationsCacheProvider,
            Provider<ChatApi> chatApiProvider,
            Provider<GroupChatInfoDTOToConversationMapper> groupChatInfoMapperProvider) {
        this.conversationsStorageProvider = conversationsStorageProvider;
        this.previewComparatorProvider = previewComparatorProvider;
        this.conversationReducerProvider = conversationReducerProvider;
        this.previewToSearchResultMapperProvider = previewToSearchResultMapperProvider;
        this.conversationToPreviewMapperProvider = conversationToPreviewMapperProvider;
        this.supportChatInfoDataSourceProvider = supportChatInfoDataSourceProvider;
        this.contactsDataSourceProvider = contactsDataSourceProvider;
        this.conversationsCacheProvider = conversationsCacheProvider;
        this.chatApiProvider = chatApiProvider;
        this.groupChatInfoMapperProvider = groupChatInfoMapperProvider;
    }

    @Override
    public SearchRepository get() {
        // Each provider's get() runs in the listed order on every call, so a provider that builds
        // a new object per call gives this repository its own instance.
        return new SearchRepository(
                conversationsStorageProvider.get(),
                previewComparatorProvider.get(),
                conversationReducerProvider.get(),
                previewToSearchResultMapperProvider.get(),
                conversationToPreviewMapperProvider.get(),
                supportChatInfoDataSourceProvider.get(),
                contactsDataSourceProvider.get(),
                conversationsCacheProvider.get(),
                chatApiProvider.get(),
                groupChatInfoMapperProvider.get());
    }
}
