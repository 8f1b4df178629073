/*
 * Builds a SearchRepository over the fixture's stored conversations and stubs its other sources.
 * Contact search by text always returns one "Clementine" result, the support-chat lookup is
 * rejected, nothing is pinned, and every ChatApi call resolves to an empty list. Two groups are
 * stored, prefetched and searched: a matching term lists the matching group before the contact,
 * and a term that matches nothing lists only the contact. Rx io work is sent to the trampoline
 * scheduler so blockingGet runs on the test thread. tearDown resets the Rx hooks and closes the
 * storage.
 */
package com.elrefen.chat.search

import android.app.Application
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.conversation.mapper.ConversationTitleExtractor
import com.elrefen.chat.conversation.mapper.GetSupportConversationTitle
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.data.ChatStorageFixture
import com.elrefen.chat.data.ConversationReducer
import com.elrefen.chat.data.SupportChatInfoDataSource
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToConversationMapper
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.ConversationPreviewComparator
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.search.data.ContactsDataSource
import com.elrefen.chat.search.data.SearchRepository
import com.elrefen.chat.search.domain.ContactSearchResult
import com.elrefen.chat.search.domain.PrefetchSearchResults
import com.elrefen.chat.search.domain.Search
import com.elrefen.chat.search.domain.mapper.ConversationPreviewToSearchResultMapper
import com.elrefen.deferred.DeferredFactory
import com.elrefen.messenger.participants.ioc.ParticipantIdFactoryImpl
import com.elrefen.messenger.participants.predicate.IsHidden
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.xmpp.data.Jid
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Search across conversations (what SearchActivity's presenter runs): the stored conversations are
 * prefetched, a term matches their titles whatever its case and surrounding blanks, and the
 * contacts found for the term follow the conversations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchConversationsTest {

    /**
     * A real clock, unlike the fixed ones in the other chat tests; nothing here depends on exact
     * times.
     */
    private val time = TimeProvider()
    private val storage = ChatStorageFixture(time)

    @After fun tearDown() {
        RxJavaPlugins.reset()
        storage.close()
    }

    /**
     * The jid comes from the id with underscores removed: "1_12_13" gives "10000000" + "11213", so
     * each id gets its own room jid. The group has no participants, and updateConversation stores
     * it straight away.
     */
    private fun storeGroup(id: String, subject: String) {
        val group = GroupConversation(ConversationId(id), Jid.forXmpp("10000000" + id.replace("_", ""), "chat.example"), time)
        group.updateConversation(ChatAvatar(GroupAvatarRenderInfoFactory.create(null, null, null,
            AvatarPlaceholder.fromName(subject), GroupType.VANILLA)), subject, false, "ana", false,
            emptyList(), true, true, GroupType.VANILLA)
        storage.repository.updateConversation(group)
    }

    @Test fun aTermFindsTheConversationsItIsInAndThenTheContacts() {
        // Runs io-scheduled work inline, so prefetch and search have finished when their calls
        // return.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        storeGroup("1_12_13", "Climbing")
        storeGroup("1_12_14", "Book club")
        // Only the builders, the repository and the clock are real; the null arguments are never
        // reached on this search path.
        val chatData = ChatDataManager(null, storage.builders, null, storage.repository, null, null, time)
        val participants = ParticipantIdFactoryImpl(IsHidden())
        val toResult = ConversationPreviewToSearchResultMapper(chatData, participants,
            ConversationTitleExtractor(object : GetSupportConversationTitle { override fun getConversationTitle() = "Care" }))
        // Whatever ChatApi method is called, the answer is a promise already resolved with an
        // empty list.
        val chatApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatApi::class.java)) { _, _, _ ->
            DeferredFactory().build<Any, Any, Any>().resolve(emptyList<Any>())
        } as ChatApi
        val repository = SearchRepository(storage.conversations, ConversationPreviewComparator(),
            ConversationReducer(chatData, participants, time), toResult, ConversationToConversationPreviewMapper(object : PinnedConversationsInfoProvider {
                override fun isPinned(conversationId: ConversationId) = false
            }),
            object : SupportChatInfoDataSource { override fun getSupportChatInfo() = DeferredFactory().rejectedPromise<SupportChatInfo, Exception, Void>(Exception()) },
            object : ContactsDataSource {
                override fun searchContacts(query: String) = emptyList<ContactSearchResult>()
                // Ignores the text and always returns Clementine, which is why even "chess" lists
                // her.
                override fun searchContactsByText(text: String) = listOf(ContactSearchResult("Clementine", emptyList()))
            }, storage.cache, chatApi, GroupChatInfoDTOToConversationMapper(storage.builders))

        // Loads the stored conversations into the repository; search only matches what has been
        // prefetched.
        PrefetchSearchResults(repository).prefetch(false)

        // Leading and trailing blanks and upper case still match "Climbing", and "Book club" is
        // left out; the conversation comes before the contact.
        assertEquals(listOf("Climbing", "Clementine"), Search(repository).search("  CLIMB ", false).blockingGet().map { it.title })
        assertEquals(listOf("Clementine"), Search(repository).search("chess", false).blockingGet().map { it.title })

        // a later prefetch (the search screen opened again) lists each conversation once
        PrefetchSearchResults(repository).prefetch(false)
        // After the second prefetch, "Climbing" appears once, not twice.
        assertEquals(listOf("Climbing", "Clementine"), Search(repository).search("climb", false).blockingGet().map { it.title })
    }
}
