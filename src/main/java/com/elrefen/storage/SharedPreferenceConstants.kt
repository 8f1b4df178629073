/*
 * Declares top-level Constant values, each built from one string literal and grouped by naming
 * prefix such as assistant, customerCare, voipFlags, acquisition and connectivityDiagnostics. The
 * public entries carry @JvmField, so Java code reads them as static fields of the
 * SharedPreferenceConstantsKt facade class instead of calling getters. The private entries can
 * only be named by declarations inside this file. All of them are initialized in declaration order
 * by the facade's static initializer the first time any one is touched. The literals follow
 * several naming schemes, and one pair of names is built from identical text.
 */
package com.elrefen.storage

import kotlin.jvm.JvmField

/**
 * These assistant literals all begin with prefs., while the assistant literals declared further
 * down mostly begin with assistant_ or direct_line_. Searching the code for one prefix will not
 * find the others.
 */
@JvmField val assistantEnabled = Constant("prefs.assistant_enabled")
@JvmField val assistantLoadOnOnboarding = Constant("prefs.assistant_load_on_onboarding")
@JvmField val assistantOnboardingCardId = Constant("prefs.assistant_onboarding_card_id")
@JvmField val assistantNotificationCounter = Constant("prefs.assistant_notification_counter")
@JvmField val assistantNotificationCountry = Constant("prefs.assistant_notification_country")
@JvmField val assistantNotificationInterfaceLanguage = Constant("prefs.assistant_notification_interface_language")

/**
 * Unlike the group just above, these literals have no prefs. prefix. The Kotlin name prefix
 * assistant says nothing about the text, so read the literal before assuming two assistant
 * Constants share a namespace.
 */
@JvmField val assistantPendingRequest = Constant("assistant_pending_request")
@JvmField val assistantPendingInternalRequestValue = Constant("assistant_pending_internal_request_value")
@JvmField val assistantPendingInternalRequestText = Constant("assistant_pending_internal_request_text")
@JvmField val assistantLastNotificationRequestId = Constant("assistant_last_notification_request_id")

/**
 * The dots here are ordinary characters of the literal. Kotlin does not interpret them as
 * separators, so "pending_tasks." is a naming convention only.
 */
@JvmField val pendingTasksNextRefreshTimestamp = Constant("pending_tasks.repository_next_refresh_timestamp")

@JvmField val userToMsisdnKeyEnabled = Constant("user_to_msisdn_preference_key_enabled")

/**
 * Booleans, timestamps and statuses share the app_rating. namespace. What kind of value goes with
 * each Constant is not stated anywhere in this file.
 */
@JvmField val appRatingNotificationPending = Constant("app_rating.is_notification_pending")
@JvmField val appRatingLastTimestamp = Constant("app_rating.last_app_rating_timestamp")
/**
 * The capital S in accountStatus is part of the literal. Kotlin string comparison is
 * case-sensitive, so rewriting it as account_status would produce different text.
 */
@JvmField val appRatingAccountStatus = Constant("app_rating.accountStatus")

/**
 * This group puts a pref segment after its feature name instead of leading with prefs., which is
 * yet another naming scheme alongside prefs., pref_, key_ and bare words.
 */
@JvmField val appUpdateTimeOfLastRequest = Constant("appupdate.pref.time_of_last_request")
@JvmField val appUpdateVersionCodeOfLastRequest = Constant("appupdate.pref.version_code_of_last_request")
@JvmField val appUpdateUrlToOpen = Constant("appupdate.pref.urltoopen")
@JvmField val appUpdateCloseable = Constant("appupdate.pref.closeable")
@JvmField val appUpdateAvailable = Constant("appupdate.pref.available")

/**
 * Camel case mixed with an underscore in the literal itself. The Kotlin name and the text diverge
 * in style, so renaming one does not imply renaming the other.
 */
@JvmField val contactMetadataNextPageId = Constant("contactMetadata_nextPageId")
@JvmField val contactMetadataPendingPageId = Constant("contactMetadata_pendingPageId")

/**
 * The customer care literals all share the prefs.customer_care_ stem, except workingHoursMessage a
 * few lines below, which does not.
 */
@JvmField val customerCareEnabled = Constant("prefs.customer_care_enabled")
@JvmField val customerCareInputActive = Constant("prefs.customer_care_input_active")
@JvmField val customerCarePhotoUploadEnabled = Constant("prefs.customer_care_photo_upload_enabled")
@JvmField val customerCarePushToTalkEnabled = Constant("prefs.customer_care_push_to_talk_enabled")
@JvmField val customerCarePinConversation = Constant("prefs.customer_care_pin_conversation")
@JvmField val customerCareCanStartSupportChat = Constant("prefs.customer_care_can_start_support_chat")
@JvmField val customerCareCanOpenLegacyTicket = Constant("prefs.customer_care_can_open_legacy_ticket")
@JvmField val customerCareConversationId = Constant("prefs.customer_care_conversation_id")
@JvmField val customerCareName = Constant("prefs.customer_care_name")
@JvmField val customerCareAvatar = Constant("prefs.customer_care_avatar")
/**
 * Keep this literal character for character. It differs from unprefixedWorkingHoursMessage further
 * down in both prefix and spelling, so the two Constants never carry the same text.
 */
@JvmField val workingHoursMessage = Constant("prefs.woking_hours_message")
@JvmField val customerCareAvailableConversationStarter = Constant("prefs.customer_care_available_conversation_starter")
@JvmField val customerCareSkipSupportCategorySelection = Constant("prefs.customer_care_skip_support_category_selection")
@JvmField val customerCareSkipSupportDescriptionMessage = Constant("prefs.customer_care_skip_support_description_message")
@JvmField val customerCareShowIsFinishConversationEnabled = Constant("prefs.customer_care_show_is_finish_conversation_enabled")

@JvmField val pushRegistered = Constant("push_registered")
@JvmField val pushToken = Constant("push_token")

private val featureChatWithAgent = Constant("feature_chat_with_agent")
private val featureTicketing = Constant("feature_ticketing")

@JvmField val isProvisioned = Constant("pref_is_provisioned")
@JvmField val specialPhonesEmergencyValues = Constant("pref_special_phones_emergency_values")
@JvmField val specialPhonesEmergencyRegexp = Constant("pref_special_phones_emergency_regexp")
@JvmField val specialPhonesUntraceableValues = Constant("pref_special_phones_untraceable_values")
@JvmField val specialPhonesUntraceableRegexp = Constant("pref_special_phones_untraceable_regexp")
@JvmField val otherIpCommsSubscriptionsStatus = Constant("pref_other_ipcomms_subscriptions_status")
@JvmField val otherContractUrl = Constant("pref_other_contract_url")
@JvmField val ipCommsStatus = Constant("pref_ip_comms_status")

/**
 * Same words as assistantNotificationCounter near the top but without the prefs. prefix. The two
 * Constants therefore hold different text even though their Kotlin names differ only by the Shared
 * suffix.
 */
@JvmField val assistantNotificationCounterShared = Constant("assistant_notification_counter")

@JvmField val nfePendingSlides = Constant("nfe_pending_slides")
@JvmField val lastNfeTimestamp = Constant("last_nfe_timestamp")
@JvmField val lastNfeAppVersion = Constant("last_nfe_app_version")

/**
 * Both literals sit under prefs.secure_session_. The Kotlin names drop the prefs. part, as most
 * prefs.-prefixed entries here do.
 */
@JvmField val secureSessionShowSetPin = Constant("prefs.secure_session_show_set_pin")
@JvmField val secureSessionIsFeatureMandatory = Constant("prefs.secure_session_is_feature_mandatory")

@JvmField val locale = Constant("pref_locale")
@JvmField val lastUsedLocale = Constant("pref_last_used_locale")

/**
 * The bare current_account_id literal has no multiaccount prefix, unlike the group that follows
 * it.
 */
@JvmField val currentAccountId = Constant("current_account_id")
@JvmField val multiAccountAccountsIds = Constant("multiaccount_accounts_ids")
/**
 * This literal and the four after it end in an underscore, while multiAccountLoginMode and the two
 * profile entries below do not. That trailing character is part of the text, so dropping or adding
 * it changes the value.
 */
@JvmField val multiAccountUsername = Constant("multiaccount_username_")
@JvmField val multiAccountAvatar = Constant("multiaccount_avatar_")
@JvmField val multiAccountMainPhone = Constant("multiaccount_main_phone_")
@JvmField val multiAccountIsAdmin = Constant("multiaccount_is_admin_")
@JvmField val multiAccountHasIpComms = Constant("multiaccount_has_ipcomms_")
@JvmField val multiAccountLoginMode = Constant("multiaccount_login_mode")
@JvmField val multiAccountProfileTitle = Constant("multiaccount_profile_title")
@JvmField val multiAccountProfileSubtitle = Constant("multiaccount_profile_subtitle")

@JvmField val avatarTooltip = Constant("prefs.avatar_tooltip")

@JvmField val isNewUser = Constant("prefs.is_new_user")
@JvmField val hoursBetweenNfe = Constant("prefs.hours_between_nfe")
@JvmField val userIdNfe = Constant("prefs.user_id_nfe")

/**
 * The contacts_sync variants below, such as contactsSyncPhonebookHash and
 * contactsSyncIsLocalPhonebook, have their own literals. They do not alias phonebookHash or
 * isLocalPhonebook, so callers must pick the intended Constant explicitly.
 */
@JvmField val phonebookId = Constant("key_phonebook_id")
@JvmField val phonebookHash = Constant("key_phonebook_hash")
@JvmField val isLocalPhonebook = Constant("key_is_local_phonebook")
@JvmField val phonebookName = Constant("key_phonebook_name")
@JvmField val phonebookDescription = Constant("key_phonebook_description")
@JvmField val phonebookUpdatedKey = Constant("key_phonebook_updated_key")
@JvmField val contactsSyncPhonebookHash = Constant("key_contacts_sync_phonebook_hash")
@JvmField val contactsSyncIsLocalPhonebook = Constant("key_contacts_sync_is_local_phonebook")
@JvmField val isFirstContactSyncCompleted = Constant("key_is_first_contact_sync_completed")
@JvmField val contactsSyncLastUpdated = Constant("key_contacts_sync_last_updated")

/**
 * Both literals use the pref_ prefix rather than key_, even though they sit next to the contacts
 * and phonebook group.
 */
@JvmField val maxHoursWithoutMetadataSync = Constant("pref_max_hours_without_metadata_sync")
@JvmField val contactsBlacklistedProviders = Constant("pref_contacts_blacklisted_providers")

/**
 * Every voipFlags literal lives under prefs.mvno.voip_flags_, and the whole group is private. Java
 * code cannot reach any of them as fields.
 */
private val voipFlagsHasBridgingCalls = Constant("prefs.mvno.voip_flags_has_bridging_calls")
private val voipFlagsHasBridgingInternationalCalls = Constant("prefs.mvno.voip_flags_has_bridging_international_calls")
private val voipFlagsAllowEmergencyCallsIfGsmUnavailable = Constant("prefs.mvno.voip_flags_allow_emergency_calls_if_gsm_unavailable")
private val voipFlagsHasBridgingIncomingCalls = Constant("prefs.mvno.voip_flags_has_bridging_incoming_calls")
private val voipFlagsShouldShowBridgingIncomingCallsSetting = Constant("prefs.mvno.voip_flags_should_show_bridging_incoming_calls_setting")
private val voipFlagsHasApp2AppCalls = Constant("prefs.mvno.voip_flags_has_app2app_calls")
private val voipFlagsHasGsmCalls = Constant("prefs.mvno.voip_flags_has_gsm_calls")
private val voipFlagsHasCallRating = Constant("prefs.mvno.voip_flags_has_call_rating")
private val voipFlagsCallRatingMinimumCallDurationInSeconds = Constant("prefs.mvno.voip_flags_call_rating_minimum_call_duration_in_seconds")
private val voipFlagsHasCallFilters = Constant("prefs.mvno.voip_flags_has_call_filters")
private val voipFlagsShowCallFiltersTooltip = Constant("prefs.mvno.voip_flags_show_call_filters_tooltip")
private val voipFlagsOsIntegrationScenario = Constant("prefs.mvno.voip_flags_os_integration_scenario")
private val voipFlagsMinimumRequiredNetwork = Constant("prefs.mvno.voip_flags_minimum_required_network")
private val voipFlagsCarrierSelectionCodeEnabled = Constant("prefs.mvno.voip_flags_carrier_selection_code_enabled")
private val voipFlagsCarrierSelectionCodePreferredCode = Constant("prefs.mvno.voip_flags_carrier_selection_code_preferred_code")
private val voipFlagsOnboardingTooltip = Constant("prefs.mvno.voip_flags_onboarding_tooltip")

/**
 * The bare literal login has no prefix or namespace. It is distinct from loginMsisdn,
 * loginSessionToken and the other login_ literals further down.
 */
@JvmField val login = Constant("login")
/**
 * sessionToken uses prefs.session_token, which differs from loginSessionToken and
 * DIRECT_LINE_SESSION_TOKEN. The three token Constants never share text.
 */
@JvmField val sessionId = Constant("prefs.session_id")
@JvmField val sessionToken = Constant("prefs.session_token")

@JvmField val maxChatMessageLength = Constant("pref_max_chat_msg_length")
@JvmField val groupCreatedMaxCount = Constant("pref_group_created_max_count")
@JvmField val groupMemberMaxCount = Constant("pref_group_member_max_count")
@JvmField val groupTitleMaxLength = Constant("pref_group_title_max_length")
/**
 * Only this chat entry combines a dotted chat. namespace with a pref_ stem. Its neighbours use
 * pref_ alone.
 */
@JvmField val sessionLastGroupsFetched = Constant("chat.pref_session_last_groups_fetched")
@JvmField val messageDeletionAvailable = Constant("pref_message_deletion_available")
@JvmField val xmppDomain = Constant("pref_xmpp_domain")

/**
 * The literal is namespaced comms_bar. although its Kotlin name carries no such prefix.
 */
@JvmField val commsModules = Constant("comms_bar.comms_modules")

@JvmField val chatMetadataAuthors = Constant("prefs.chatmetadata.authors")

@JvmField val userSubscriptionFeatureConfigEnabled = Constant("prefs.user_subscription_feature_config_enabled")
@JvmField val userSubscriptionPriority = Constant("prefs.user_subscription_priority")

/**
 * The prefs.mvno. entries here are public, unlike the private prefs.mvno.voip_flags_ group above,
 * although both share the same leading text.
 */
@JvmField val entryPointDigitalVoiceUrl = Constant("prefs.mvno.entry_point_digital_voice_url")
@JvmField val entryPointMgmPageUrl = Constant("prefs.mvno.entry_point_mgm_page_url")
@JvmField val presenceCheckEnabled = Constant("prefs.mvno.presence_check_enabled")
@JvmField val presenceCheckTimeout = Constant("prefs.mvno.presence_check_timeout")
@JvmField val multiSubscriptionEnabled = Constant("prefs.mvno.multisubscription_enabled")
@JvmField val isCustomer = Constant("prefs.mvno.is_customer")
@JvmField val carrierCodes = Constant("prefs.mvno.carrier_codes")
@JvmField val primarySubscriptionMsisdn = Constant("prefs.mvno.primary_subscription_msisdn")
@JvmField val shouldPreload = Constant("prefs.mvno.should_preload")
@JvmField val mvnoNotificationCount = Constant("prefs.mvno.notification_count")

@JvmField val helpUrl = Constant("prefs.help_url")

@JvmField val phonesFormattingCode = Constant("prefs.phones.formatting.code")

@JvmField val navigationModes = Constant("prefs.navigation_modes.modes")

/**
 * These literals nest further dotted segments under prefs.mvno.sections. mvnoAllowedDomains and
 * loadUnknownDomainsExternally stop at prefs.mvno. instead.
 */
@JvmField val mvnoSectionsTitles = Constant("prefs.mvno.sections.titles")
@JvmField val mvnoSectionsUrls = Constant("prefs.mvno.sections.urls")
@JvmField val mvnoSectionsStatLabel = Constant("prefs.mvno.sections.stat.label")
@JvmField val mvnoAllowedDomains = Constant("prefs.mvno.allowed_domains")
@JvmField val loadUnknownDomainsExternally = Constant("prefs.mvno.load_unknown_domains_externally")
@JvmField val mvnoSectionsExternalRenewSessionUrls = Constant("prefs.mvno.sections.external_renew_session_urls")
@JvmField val mvnoExternalRenewSessionUrl = Constant("prefs.mvno.external_renew_session_url")

/**
 * The server photo literals use prefs.server., while maxPhotoSize next to them uses the pref_
 * scheme.
 */
@JvmField val serverPrivatePhotos = Constant("prefs.server.private_photos")
@JvmField val serverPublicPhotos = Constant("prefs.server.public_photos")
@JvmField val maxPhotoSize = Constant("pref_max_photo_size")

@JvmField val systemStatsConfigEnabled = Constant("pref_system_stats_config_enabled")
@JvmField val systemStatsConfigTimeInterval = Constant("pref_system_stats_config_time_interval")
@JvmField val systemStatsConfigPersistenceInterval = Constant("pref_system_stats_config_persistence_interval")

/**
 * Private VoIP entries with the plain prefs. prefix, separate from the prefs.mvno.voip_flags_
 * group even though the Kotlin names look related.
 */
private val useVoip = Constant("prefs.use_voip")
private val voipEarlyMediaEnabled = Constant("prefs.voip_early_media_enabled")
private val voipHasShownDeviceDoesNotSupportVd = Constant("prefs.voip_has_shown_device_does_not_support_vd")

/**
 * The literal uses a dot after multiaccount, unlike the multiaccount_ literals above. This is a
 * separate namespace string, not a member of that group.
 */
@JvmField val multiAccountMigrated = Constant("multiaccount.migrated")

@JvmField val verificationEnabled = Constant("prefs.verification_enabled")
@JvmField val phoneVerificationMandatory = Constant("prefs.user.phone_verification_mandatory")

/**
 * Three naming schemes in one small group: pref_, pref. and prefs.
 */
@JvmField val pimSyncInfo = Constant("pref_pim_sync_info")
@JvmField val blacklistedAccountTypes = Constant("pref.blacklisted_account_types")
@JvmField val pimSyncConfigUrl = Constant("prefs.pim_sync_config_url")

/**
 * The push-to-talk literals share the dotted prefs.ptt. namespace.
 */
@JvmField val pttEnabled = Constant("prefs.ptt.enabled")
@JvmField val pttAppInstallUrl = Constant("prefs.ptt.app_install_url")
@JvmField val pttMaxCacheSize = Constant("prefs.ptt.max_cache_size")
@JvmField val pttMaxCacheCount = Constant("prefs.ptt.max_cache_count")

/**
 * These unprefixed assistant_ literals differ from the direct_line_ literals at the end of the
 * file. For example, assistant_watermark and direct_line_watermark are separate texts.
 */
@JvmField val assistantWatermark = Constant("assistant_watermark")
@JvmField val assistantConversationId = Constant("assistant_conversation_id")
@JvmField val assistantToken = Constant("assistant_token")
@JvmField val assistantAuraId = Constant("assistant_aura_id")
@JvmField val assistantLastRequest = Constant("assistant_last_request")
@JvmField val assistantLastResponse = Constant("assistant_last_response")
@JvmField val assistantDialogContext = Constant("assistant_dialog_context")
@JvmField val assistantLastRequestId = Constant("assistant_last_request_id")
/**
 * Built from the same text as ASSISTANT_STATE near the end of the file, yet they are two separate
 * Constant objects. Whether they compare equal depends on Constant's own equality. Editing either
 * literal alone splits them apart.
 */
@JvmField val assistantState = Constant("assistant_state")
@JvmField val assistantLastDiscoverabilityRequestId = Constant("assistant_last_discoverability_request_id")

@JvmField val bugVideoReport = Constant("bug_video_report")

/**
 * The login flow literals are bare snake case with no prefs. or namespace. isSignUp, tocUrl and
 * phoneInputHint belong to the same bare group despite lacking a login_ prefix.
 */
@JvmField val loginMsisdn = Constant("login_msisdn")
@JvmField val loginSessionToken = Constant("login_session_token")
@JvmField val loginCountryCodes = Constant("login_country_codes")
@JvmField val loginCodeConfig = Constant("login_code_config")
@JvmField val loginSignUpMetadata = Constant("login_sign_up_metadata")
@JvmField val loginStatsToken = Constant("login_stats_token")
@JvmField val loginType = Constant("login_type")
@JvmField val isSignUp = Constant("is_sign_up")
@JvmField val tocUrl = Constant("toc_url")
@JvmField val phoneInputHint = Constant("phone_input_hint")
@JvmField val openIdFlowLoginMode = Constant("open_id_flow_login_mode")
@JvmField val openIdFlowCodeVerifier = Constant("open_id_flow_code_verifier")
@JvmField val phoneInfoSent = Constant("phone_info_sent")

private val oldAndroidId = Constant("old_android_id")

/**
 * These user_ literals differ from the prefs.current_user. literals further down. For instance,
 * userName and currentUserName never carry the same text.
 */
@JvmField val userUid = Constant("user_uid")
@JvmField val userName = Constant("user_name")
@JvmField val userSurname = Constant("user_surname")
@JvmField val userAvatarKey = Constant("user_avatar_key")
@JvmField val userAvatarUrl = Constant("user_avatar_url")
@JvmField val userAvatarCoverKey = Constant("user_avatar_cover_key")
@JvmField val userAvatarCoverUrl = Constant("user_avatar_cover_url")
/**
 * userPhones switches to the prefs.user. namespace while its neighbours are bare user_ literals.
 * phoneVerificationMandatory above also uses that namespace.
 */
@JvmField val userPhones = Constant("prefs.user.phones")
@JvmField val userProfileTitle = Constant("prefs.user_profile_title")
@JvmField val userProfileSubtitle = Constant("prefs.user_profile_subtitle")

private val smsDefaultEncodingAlphabets = Constant("pref_sms_default_encoding_alphabets")

/**
 * The phone verification literals are bare snake case. phoneVerificationSessionToken is yet
 * another session token text, distinct from the others in this file.
 */
@JvmField val phoneVerificationSessionToken = Constant("phone_verification_session_token")
@JvmField val phoneVerificationChallenge = Constant("phone_verification_challenge")
@JvmField val phoneVerificationSeed = Constant("phone_verification_seed")
@JvmField val phoneVerificationTimestamp = Constant("phone_verification_timestamp")
@JvmField val phoneVerificationHelpUrl = Constant("phone_verification_help_url")

/**
 * unprefixedWorkingHoursMessage holds working_hours_message, spelled differently from the
 * prefs.-prefixed literal behind workingHoursMessage, so the two never match.
 */
private val reCallPhoneNumber = Constant("re_call_phone_number")
private val unprefixedWorkingHoursMessage = Constant("working_hours_message")
private val assistantStatisticsSessionId = Constant("assistant_statistics_session_id")

/**
 * discoverability_root_element is distinct from ASSISTANT_DISCOVERABILITY_ROOT_ELEMENT at the end
 * of the file, whose literal adds an assistant_ prefix.
 */
@JvmField val discoverabilityRootElement = Constant("discoverability_root_element")

/**
 * The bare personal_data literal differs from acquisition.personal_data used by
 * acquisitionPersonalData below.
 */
@JvmField val personalData = Constant("personal_data")

@JvmField val messageDeletionRequests = Constant("message_deletion_requests")

/**
 * This private group mixes conventions inside the literals themselves: CachedApiDataSource_Version
 * keeps capitals and an underscore, and DiscoverPttMessageShownUser is written in Pascal case.
 * Both must be kept exactly as written.
 */
private val callOnboardingShown = Constant("pref_call_onboarding_shown")
private val callOnboardingCount = Constant("pref_call_onboarding_count")
private val outgoingCallDialogRememberOption = Constant("outgoing_call_dialog_remember_option")
private val cachedApiDataSourceVersion = Constant("CachedApiDataSource_Version")
private val transferBalanceShouldShowTooltip = Constant("transfer.balance.should_show_tooltip")
private val discoverPttMessageShownUser = Constant("DiscoverPttMessageShownUser")

/**
 * The literal is Pascal case like DiscoverPttMessageShownUser above. It is public, whereas that
 * one is private.
 */
@JvmField val atLeastOnePttRecordingPerformed = Constant("AtLeastOnePttRecordingPerformed")

@JvmField val ticketingContext = Constant("ticketing.context")

@JvmField val multiplanShouldShowTooltip = Constant("multiplan.should_show_tooltip")

/**
 * The key_ literals name JSON payloads and alert flags, but what each value contains is not
 * visible in this file.
 */
@JvmField val channelsModuleJson = Constant("key_channels_module_json")
@JvmField val engagementInteractionsJson = Constant("key_engagement_interactions_json")
@JvmField val channelsShowZeroLimitsAlert = Constant("key_channels_show_zero_limits_alert")
@JvmField val channelsIsZeroLimitsAlertShown = Constant("key_channels_is_zero_limits_alert_shown")

@JvmField val exploreContentJson = Constant("key_explore_content_json")
@JvmField val exploreNotificationState = Constant("key_explore_notification_state")

private val ticketingConfigIsEnabled = Constant("ticketing.config.is_enabled")

/**
 * accountWidgetInfo and accountWidgetCurrentSubscription end in an underscore while
 * accountWidgetSubscriptions does not. Note that the current-subscription text extends the
 * subscriptions text, so a plain prefix match on the latter also matches the former.
 */
@JvmField val accountWidgetInfo = Constant("prefs.accountwidget.info_")
@JvmField val accountWidgetSubscriptions = Constant("prefs.accountwidget.subscriptions")
@JvmField val accountWidgetCurrentSubscription = Constant("prefs.accountwidget.subscriptions.current_")

/**
 * Every connectivity diagnostics literal is bare snake case repeating the full
 * connectivity_diagnostics_ stem. None uses a dotted namespace.
 */
@JvmField val connectivityDiagnosticsSimInSlot2FeedbackTimestamp = Constant("connectivity_diagnostics_sim_in_slot_2_feedback_timestamp")
@JvmField val connectivityDiagnosticsApnIssuesSmsSent = Constant("connectivity_diagnostics_apn_issues_sms_sent")
@JvmField val connectivityDiagnosticsConfig = Constant("connectivity_diagnostics_config")
@JvmField val connectivityDiagnosticsLastNoConnectivityFeedbackShown = Constant("connectivity_diagnostics_last_no_connectivity_feedback_shown")
@JvmField val connectivityDiagnosticsApnDiagnosticCompatibility = Constant("connectivity_diagnostics_apn_diagnostic_compatibility")
@JvmField val connectivityDiagnosticsNoConnectivityFeedbackDisplayedTimestamp = Constant("connectivity_diagnostics_no_connectivity_feedback_displayed_timestamp")
@JvmField val connectivityDiagnosticsApnLiteTimestamp = Constant("connectivity_diagnostics_apn_lite_timestamp")

@JvmField val developmentStatisticsEnabled = Constant("prefs.development_statistics_enabled")

/**
 * initialPermissionsAlreadyAskedNew adds _new to the text of the private
 * initialPermissionsAlreadyAsked declared further down, so the two never coincide.
 */
@JvmField val initialPermissionsAlreadyAskedNew = Constant("initial_permissions_already_asked_new")
@JvmField val initialPermissionsListAlreadyAsked = Constant("initial_permissions_list_already_asked")

/**
 * The explicit Constant type on these three declarations matches what inference would give for the
 * others. It changes neither the generated field nor its type.
 */
@JvmField val pushSubscriptionRefreshInterval: Constant =
    Constant("push.subscription_refresh_interval")
@JvmField val pushLastSuccessfulRegistrationTimestamp: Constant =
    Constant("push.last_successful_registration_timestamp")
@JvmField val pushLastSuccessfulRegistrationFlags: Constant =
    Constant("push.last_successful_registration_flags")

/**
 * The acquisition literals share the dotted acquisition. namespace and are all private, so nothing
 * outside this file can refer to them.
 */
private val acquisitionIsAppInBackground = Constant("acquisition.is_app_in_background")
private val acquisitionStartTime = Constant("acquisition.start_time")
private val acquisitionSelectedTariffId = Constant("acquisition.selected_tariff_id")
private val acquisitionPersonalData = Constant("acquisition.personal_data")
private val acquisitionGlobalConfig = Constant("acquisition.global_config")
private val acquisitionTariffs = Constant("acquisition.tariffs")
private val acquisitionOperators = Constant("acquisition.operators")
private val acquisitionPlanTypes = Constant("acquisition.plan_types")
private val acquisitionPhoneNumber = Constant("acquisition.phone_number")
private val acquisitionSelectedOperatorId = Constant("acquisition.selected_operator_id")
private val acquisitionSelectedPlanTypeId = Constant("acquisition.selected_plan_type_id")
private val acquisitionEmail = Constant("acquisition.email")
private val acquisitionAlternativePhone = Constant("acquisition.alternative_phone")
private val acquisitionGenders = Constant("acquisition.genders")
private val acquisitionStates = Constant("acquisition.states")
private val acquisitionDocumentFrontUri = Constant("acquisition.document_front_uri")
private val acquisitionDocumentBackUri = Constant("acquisition.document_back_uri")
private val acquisitionAddresses = Constant("acquisition.addresses")
private val acquisitionSignatureUri = Constant("acquisition.signature_uri")
private val acquisitionIdentityValidationToken = Constant("acquisition.identity_validation_token")
private val acquisitionFaqUrl = Constant("acquisition.faq_url")

/**
 * Upper snake case in Kotlin, but an ordinary public field like the others. The literal carries no
 * prefix.
 */
@JvmField val PREFERENCE_FIREBASE_USER_PROPERTIES_KEYS: Constant =
    Constant("firebase_user_properties_keys")

/**
 * The dotted prefs.webview. and prefs.theme. namespaces each hold a single entry.
 */
@JvmField val webViewCacheAlreadyCleaned: Constant = Constant("prefs.webview.cache_already_cleaned")

@JvmField val themeApplication: Constant = Constant("prefs.theme.application")

/**
 * A private group gathering literals from several families, including assistant_,
 * prefs.customer_care_, bare md5pass and prefs.external_token. The shared grouping does not imply
 * a shared prefix.
 */
private val assistantConversationPreviousState = Constant("assistant_conversation_previous_state")
private val assistantNotificationPreviousState = Constant("assistant_notification_previous_state")
private val assistantMode = Constant("assistant_mode")
private val customerCareChatStatus = Constant("prefs.customer_care_chat_status")
private val customerCareTicketStatus = Constant("prefs.customer_care_ticket_status")
private val md5Pass = Constant("md5pass")
private val externalToken = Constant("prefs.external_token")
private val initialPermissionsAlreadyAsked = Constant("initial_permissions_already_asked")

/**
 * Ends in an underscore like the multiaccount_ literals near the top, although it is declared
 * apart from them.
 */
@JvmField val multiAccountIsPriority = Constant("multiaccount_is_priority_")

/**
 * Every current-user literal sits under prefs.current_user. Each differs from the bare user_
 * literals above, including the phone and avatar ones.
 */
@JvmField val currentUserName = Constant("prefs.current_user.name")
@JvmField val currentUserSurname = Constant("prefs.current_user.surname")
@JvmField val currentUserNickname = Constant("prefs.current_user.nickname")
@JvmField val currentUserEmail = Constant("prefs.current_user.email")
@JvmField val currentUserStatus = Constant("prefs.current_user.status")
@JvmField val currentUserPhones = Constant("prefs.current_user.phones")
@JvmField val currentUserAvatarKey = Constant("prefs.current_user.avatar_key")
@JvmField val currentUserAvatarUrl = Constant("prefs.current_user.avatar_url")
@JvmField val currentUserAvatarCoverKey = Constant("prefs.current_user.avatar_cover_key")
@JvmField val currentUserAvatarCoverUrl = Constant("prefs.current_user.avatar_cover_url")

// Assistant: Direct Line conversation and assistant state keys.
@JvmField val DIRECT_LINE_TOKEN = Constant("direct_line_token")
/**
 * direct_line_session_token is not the same text as prefs.session_token or login_session_token, so
 * the three session Constants stay independent.
 */
@JvmField val DIRECT_LINE_SESSION_TOKEN = Constant("direct_line_session_token")
@JvmField val DIRECT_LINE_CONVERSATION_ID = Constant("direct_line_conversation_id")
@JvmField val DIRECT_LINE_WATERMARK = Constant("direct_line_watermark")
@JvmField val DIRECT_LINE_STREAM_URL = Constant("direct_line_stream_url")
@JvmField val DIRECT_LINE_LAST_REQUEST = Constant("direct_line_last_request")
@JvmField val DIRECT_LINE_LAST_REQUEST_ID = Constant("direct_line_last_request_id")
@JvmField val DIRECT_LINE_LAST_RESPONSE = Constant("direct_line_last_response")
@JvmField val DIRECT_LINE_LAST_DISCOVERABILITY_REQUEST_ID = Constant("direct_line_last_discoverability_request_id")
/**
 * Same literal as assistantState declared earlier, so both names yield the same text. Changing one
 * literal without the other makes them diverge.
 */
@JvmField val ASSISTANT_STATE = Constant("assistant_state")
@JvmField val ASSISTANT_STORED_INTEGER = Constant("assistant_stored_integer")
@JvmField val ASSISTANT_CONVERSATION_TOKEN = Constant("assistant_conversation_token")
@JvmField val ASSISTANT_REFRESH_TOKEN = Constant("assistant_refresh_token")
@JvmField val ASSISTANT_SECRET_TOKEN = Constant("assistant_secret_token")
/**
 * Adds an assistant_ prefix to the text of discoverabilityRootElement, so these two Constants
 * carry different literals.
 */
@JvmField val ASSISTANT_DISCOVERABILITY_ROOT_ELEMENT = Constant("assistant_discoverability_root_element")
