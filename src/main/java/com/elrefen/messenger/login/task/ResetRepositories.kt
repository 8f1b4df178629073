/*
 * Wipes stored data across the contacts, chat, support, app update and configuration repositories
 * and caches in one call. Every collaborator arrives through the injected constructor, and
 * resetAll calls one clearing method on each in a fixed sequence, starting by stopping the chat
 * client. Nothing is returned and no exception is caught, so a throw from any step leaves every
 * later store uncleared.
 */
package com.elrefen.messenger.login.task

import com.elrefen.appupdate.domain.AppUpdateRepository
import com.elrefen.chat.ElrefenChat
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.commons.log.Logger
import com.elrefen.commons.phone.CachedPhoneNumberUtils
import com.elrefen.contacts.domain.ContactSyncSchedulerRepository
import com.elrefen.contacts.domain.ContactsRepository
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository
import com.elrefen.messenger.config.repository.LocaleConfigRepository
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository
import com.elrefen.messenger.config.repository.NFEConfigRepository
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository
import com.elrefen.personaldata.data.PersonalDataRepository
import com.elrefen.support.area.data.SupportAreaRepository
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository
import com.elrefen.support.chat.data.SupportChatRepository
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository
import com.elrefen.support.ticketing.data.TicketingStorage
import javax.inject.Inject

/**
 * Each injected dependency is used exactly once, in resetAll, so adding a store to the reset means
 * adding both a constructor parameter and a call there.
 */
class ResetRepositories @Inject constructor(
        private val contactsRepository: ContactsRepository,
        private val elrefenChat: ElrefenChat,
        private val personalDataRepository: PersonalDataRepository,
        private val cachedPhoneNumberUtils: CachedPhoneNumberUtils,
        private val appUpdateRepository: AppUpdateRepository,
        private val contactMetadataRepository: ContactMetadataRepository,
        private val contactSyncSchedulerRepository: ContactSyncSchedulerRepository,
        private val conversationsRepository: ConversationsRepository,
        private val ticketingStorage: TicketingStorage,
        private val supportAreaRepository: SupportAreaRepository,
        private val chatSessionConfigRepository: ChatSessionConfigRepository,
        private val fcmConfigRepository: FCMConfigRepository,
        private val ipCommsConfigRepository: IPCommsConfigRepository,
        private val localeConfigRepository: LocaleConfigRepository,
        private val mvnoSessionConfigRepository: MVNOSessionConfigRepository,
        private val nfeConfigRepository: NFEConfigRepository,
        private val phoneVerificationSessionConfigRepository: PhoneVerificationSessionConfigRepository,
        private val photosSessionConfigRepository: PhotosSessionConfigRepository,
        private val pimSyncInfoRepository: PIMSyncInfoRepository,
        private val pushToTalkSessionConfigRepository: PushToTalkSessionConfigRepository,
        private val supportChatSessionConfigRepository: SupportChatSessionConfigRepository,
        private val systemStatsSessionConfigRepository: SystemStatsSessionConfigRepository,
        private val supportChatRepository: SupportChatRepository,
        private val legacyTicketingRepository: LegacyTicketingRepository) {

    // Keeps no flag of its own, so each call logs and runs every step again, including stopping
    // chat.
    fun resetAll() {
        Logger.d(TAG, "reset")

        // Runs ahead of every clear call below, including conversationsRepository.clear(), so chat
        // is stopped before its stored conversations are wiped.
        elrefenChat.stop()
        contactsRepository.clear()
        cachedPhoneNumberUtils.clearCache()
        personalDataRepository.reset()
        appUpdateRepository.clearAll()
        // Sync tokens, and then sync flags, are cleared after the contacts themselves, so contact
        // sync state is wiped along with the contact data.
        contactMetadataRepository.clearSyncTokens()
        contactSyncSchedulerRepository.clearSyncFlags()
        conversationsRepository.clear()
        ticketingStorage.clear()
        supportAreaRepository.clearCache()
        // From here the calls mostly target configuration repositories; this one uses clearConfig
        // and pimSyncInfoRepository uses clearSyncInfo, while the rest use clear.
        chatSessionConfigRepository.clearConfig()
        fcmConfigRepository.clear()
        ipCommsConfigRepository.clear()
        localeConfigRepository.clear()
        mvnoSessionConfigRepository.clear()
        nfeConfigRepository.clear()
        phoneVerificationSessionConfigRepository.clear()
        photosSessionConfigRepository.clear()
        pimSyncInfoRepository.clearSyncInfo()
        pushToTalkSessionConfigRepository.clear()
        supportChatSessionConfigRepository.clear()
        systemStatsSessionConfigRepository.clear()
        // These are the final two steps, so a failure in any earlier call skips them.
        supportChatRepository.clearAll()
        legacyTicketingRepository.clearCachedData()
    }

    companion object {
        /**
         * Holds the simple class name, ResetRepositories, which is used as the tag for the debug
         * log line in resetAll.
         */
        private var TAG = ResetRepositories::class.java.simpleName
    }
}
