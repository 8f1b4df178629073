/*
 * Builds an in-memory list of conversation search results and answers text queries against it.
 * refreshSearchResults runs three steps in order on the io scheduler: local previews from the
 * cache or database, then support-chat tokens, then remote groups not already listed. The finished
 * list is stored and pushed through a BehaviorSubject. search reads the latest list from that
 * subject, filters it by normalized substring match, adds contact matches and emits once. Both
 * methods register their subscriptions in one CompositeDisposable, which clear() empties.
 */
package com.elrefen.chat.search.data

import com.elrefen.android.utils.StringNormalizer
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.ConversationReducer
import com.elrefen.chat.data.ConversationsCache
import com.elrefen.chat.data.SupportChatInfoDataSource
import com.elrefen.chat.data.api.GroupChatInfoDTO
import com.elrefen.chat.data.api.mapper.ConversationToConversationPreviewMapper
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToConversationMapper
import com.elrefen.chat.data.database.ConversationsOrmLiteStorage
import com.elrefen.chat.data.domain.ConversationPreviewComparator
import com.elrefen.chat.data.domain.GetGroupsNotAvailableException
import com.elrefen.chat.data.domain.SupportChatInfo
import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.search.domain.ConversationSearchResult
import com.elrefen.chat.search.domain.SearchResult
import com.elrefen.chat.search.domain.mapper.ConversationPreviewToSearchResultMapper
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SearchRepository
@Inject constructor(
    private val conversationsOrmLiteStorage: ConversationsOrmLiteStorage,
    private val conversationPreviewComparator: ConversationPreviewComparator,
    private val conversationReducer: ConversationReducer,
    private val conversationPreviewToSearchResultMapper: ConversationPreviewToSearchResultMapper,
    private val conversationToConversationPreviewMapper: ConversationToConversationPreviewMapper,
    private val supportChatInfoDataSource: SupportChatInfoDataSource,
    private val contactsDataSource: ContactsDataSource,
    private val conversationsCache: ConversationsCache,
    private val chatApi: ChatApi,
    private val groupChatInfoDTOToConversationMapper: GroupChatInfoDTOToConversationMapper
) {
    // Holds the list from the last finished refresh. It is the same object pushed into the
    // subject, so clear() emptying it in place also empties the value the subject replays.
    private var searchResults: MutableList<ConversationSearchResult> = ArrayList()
    // Replays its latest list to each new subscriber, so search answers at once after any refresh
    // has finished, but waits until the first one finishes.
    private val searchResultsSubject = BehaviorSubject.create<List<ConversationSearchResult>>()

    private val disposables = CompositeDisposable()

    // With onlyUsers set, keeps only writable conversations that are not the support chat, and
    // only groups that are open and not restricted.
    fun refreshSearchResults(onlyUsers: Boolean) {
        // A fresh list for each call, filled by the three steps in turn and published only at the
        // end, so search never sees a half-built list from this call.
        val results: MutableList<ConversationSearchResult> = ArrayList()
        disposables.add(
            Completable.fromAction(Action {
                val source = results
                // Uses the cached previews when present; otherwise it reads them from the
                // database.
                val cachedPreviews = if (conversationsCache.hasPreviews()) {
                    conversationsCache.getCachedPreviews()
                } else {
                    conversationsOrmLiteStorage.getConversationPreviews()
                }

                val conversationPreviews =
                    cachedPreviews
                        .filter {
                            if (onlyUsers)
                                it.isWritable && !it.conversationId.isSupportChat()
                            else
                                true
                        }
                        .sortedWith(conversationPreviewComparator)

                // Participants are filled in before mapping, so each search result is built from
                // the filled preview.
                val filledConversations =
                    conversationReducer
                        .fillParticipants(conversationPreviews)
                        .map {
                            conversationPreviewToSearchResultMapper
                                .map(it)
                        }

                source.addAll(filledConversations)
            })

                .concatWith(CompletableSource { observer ->
                    val source = results
                    // Success and failure both complete the observer, so a failed support-info
                    // lookup still lets the group step run.
                    supportChatInfoDataSource.getSupportChatInfo()
                        .done(Done.Immediately<SupportChatInfo> {
                            // With onlyUsers the support conversation was filtered out above, so
                            // this finds nothing and adds no tokens.
                            addSearchTokensToSupportConversationSearchResult(
                                source,
                                it.searchableTokens
                            )
                            observer.onComplete()
                        })
                        .fail(Fail.Immediately<Exception> { observer.onComplete() })
                })
                .andThen(CompletableSource { observer ->
                    val source = results
                    chatApi.fetchGroups()
                        .done(Done.Immediately<List<GroupChatInfoDTO>> {
                            val groupsInfo: Iterable<GroupConversation> =
                                groupChatInfoDTOToConversationMapper.map(it)

                            // Drops groups whose conversationId is already listed, so a local
                            // preview wins over the remote copy. distinct then removes equal
                            // entries among the fetched groups.
                            groupsInfo
                                .filter { conversation ->
                                    source.none { result ->
                                        result.conversationId == conversation.conversationId
                                    } && (!onlyUsers || !conversation.isRestricted && conversation.isOpen())
                                }
                                .distinct()
                                .map { conversationToConversationPreviewMapper.map(it) }
                                .map { conversation ->
                                    conversationPreviewToSearchResultMapper
                                        .map(conversation)
                                }
                                .let {
                                    source.addAll(it)
                                }

                            // Completing here also ends the chain, which triggers the publish
                            // below.
                            observer.onComplete()
                        })
                        .fail(Fail.Immediately<GetGroupsNotAvailableException> { observer.onComplete() })
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    searchResults = results
                    searchResultsSubject.onNext(results)
                }, {
                    searchResults = results
                    searchResultsSubject.onNext(results)
                })
        )
    }

    // The Single emits the first list the subject delivers. If no refresh has ever finished, it
    // does not emit.
    fun search(searchTerm: String, onlyUsers: Boolean): Single<List<SearchResult>> {
        return Single.create(
            SingleOnSubscribe<List<SearchResult>> { emitter ->
                val subscription =
                    searchResultsSubject
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe { searchResults ->
                            // local
                            val mutableSearchResults =
                                findInMemory(searchResults, searchTerm).toMutableList()

                            // onlyUsers selects searchContacts; otherwise searchContactsByText is
                            // used. Either way, contact matches follow the in-memory matches.
                            if (onlyUsers) {
                                contactsDataSource.searchContacts(searchTerm)
                            } else {
                                contactsDataSource.searchContactsByText(searchTerm)
                            }
                                .let { mutableSearchResults.addAll(it) }

                            emitter.onSuccess(mutableSearchResults)
                        }
                disposables.add(subscription)
                // Removing the subscription from the composite disposes it. This runs when the
                // caller disposes the Single and also after onSuccess, so each search holds its
                // subject subscription only until its first result.
                emitter.setCancellable { disposables.remove(subscription) }
            }
        )
    }

    // Adds the tokens in place to the token set of the first conversation result whose id is the
    // support chat. If there is no such result, nothing changes.
    fun addSearchTokensToSupportConversationSearchResult(
        localSearchResults: List<SearchResult>,
        supportChatSearchTokens: List<String>
    ) {
        localSearchResults
            .asSequence()
            .filterIsInstance<ConversationSearchResult>()
            .find { it.conversationId.isSupportChat() }
            ?.let {
                (it.getTokens() as MutableSet<String>).addAll(supportChatSearchTokens)
            }
    }

    // Disposing the composite cancels any refresh still running and any search still waiting, so
    // those searches never emit.
    fun clear() {
        searchResults.clear()
        disposables.clear()
    }

    // The term and each token are lowercased in the default locale, trimmed of characters at or
    // below space, and normalized. A result matches when any token contains the term. For example,
    // "  Ana " becomes "ana" and matches the token "Banana". An empty term matches every result
    // that has at least one token.
    fun findInMemory(
        searchResults: List<ConversationSearchResult>,
        searchTerm: String
    ): List<SearchResult> {
        return searchResults.filter {
            // trims the same characters as java.lang.String.trim()
            val normalizedSearchTerm =
                StringNormalizer.normalize(
                    searchTerm
                        .lowercase(Locale.getDefault())
                        .trim { ch -> ch <= ' ' }
                )

            it.searchTokens
                .asSequence()
                .map {
                    StringNormalizer.normalize(
                        it.lowercase(Locale.getDefault())
                            .trim { ch -> ch <= ' ' }
                    )
                }
                .any { it.contains(normalizedSearchTerm) }
        }
    }
}
