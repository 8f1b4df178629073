/*
 * Lists screens as constants, each paired with a fixed screenName string. The enum adds no lookup,
 * so valueOf matches constant names rather than screenName, and the strings do not always mirror
 * the constant names.
 */
package com.elrefen.commons.analytics

/**
 * Entries mix CamelCase names with slash-separated paths such as Registration/enter-code, so no
 * single pattern turns a constant into its string.
 */
enum class Screen(val screenName: String) {
    ASSISTANT_HELP("AssistantHelp"),
    ASSISTANT_ONBOARDING("AssistantOnboarding"),
    ASSISTANT_NOTIFICATIONS("AssistantNotifications"),
    ASSISTANT_WELCOME("AssistantWelcome"),
    ASSISTANT_TYPING("AssistantTyping"),
    ASSISTANT_LISTENING("AssistantListening"),
    ASSISTANT_THINKING("AssistantThinking"),
    ASSISTANT_RESPONSE("AssistantResponse"),
    ASSISTANT_ERROR("AssistantError"),
    CONVERSATION("Conversation"),
    RECENTS("Recents"),
    RECENTS_NEW_CHAT("RecentsNewChat"),
    TELCO_PROFILE("TelcoProfile"),
    CONTACTS_LIST("Contacts"),
    /**
     * Phonebooks here and PhoneBooks below differ only in letter case, so a case-insensitive match
     * would confuse PHONEBOOK_SETTING with PHONEBOOKS.
     */
    PHONEBOOK_SETTING("Phonebooks"),
    CHOOSE_FROM_GALLERY("ChooseFromGallery"),
    NEWGROUPCHAT("NewGroupChat"),
    NEWGROUPCHAT_SELECT_CONTACTS("NewGroupSelectContacts"),
    GROUP_PROFILE("GroupProfile"),
    /**
     * The string names a creation summary rather than echoing the constant, as with CALL,
     * CALLS_SETTING and CREDENTIALS_MIGRATION.
     */
    NEWGROUPCHAT_SUMMARY("GroupCreationSummary"),
    START_SCREEN("StartScreen"),
    LOGIN("Login"),
    LOGIN_LOADING("LoginLoading"),
    /**
     * LOGIN_ENTER_CODE and REGISTRATION_ENTER_CODE share the enter-code segment; only the prefix
     * tells them apart.
     */
    LOGIN_ENTER_CODE("Login/enter-code"),
    REGISTRATION_VERIFY_NUMBER("Registration/verify-your-number"),
    REGISTRATION_ENTER_CODE("Registration/enter-code"),
    REGISTRATION_CREATE_ACCOUNT("Registration/create-account"),
    REGISTRATION_PERSONAL_DETAILS("Registration/personal-details"),
    SETTINGS("Settings"),
    SESSION_MANAGEMENT("SessionManagement"),
    CHANGE_EMAIL("ChangeEmail"),
    CHANGE_PASSWORD("ChangePassword"),
    CHANGE_NAME("ChangeName"),
    /**
     * Distinct from REGISTRATION_PERSONAL_DETAILS, whose string carries the Registration prefix.
     */
    PERSONAL_DETAILS("PersonalDetails"),
    PIN_FINGERPRINT("PinFingerprint"),
    COMMS_NOTIFICATIONS("CommsNotifications"),
    PHONEBOOKS("PhoneBooks"),
    SHARE_LOCATION("ShareLocation"),
    CALL("CallScreen"),
    NEW_CALL("NewCall"),
    DIALER("Dialer"),
    OS_INTEGRATION("OsIntegration"),
    CALLS_SETTING("CallPreferences"),

    /**
     * Adding or reordering constants shifts the ordinal of every later entry, which matters
     * wherever ordinals are stored or compared.
     */
    ACCOUNT("Account"),
    EXPLORE("Explore"),
    EXPLORE_DETAIL("ExploreDetail"),
    EXPLORE_TERMS_AND_CONDITIONS("ExploreTermsAndConditions"),
    PIN_NFE("PinNfe"),
    PIN("Pin"),
    FINGERPRINT("Fingerprint"),
    CREDENTIALS_MIGRATION("UpgradeAutoLogin"),
    IP_COMMS_LINE_SELECTOR("LineSelectorLogin"),
    APP_RATING_DIALOG("AppRating"),
    SEND_BALANCE("SendBalance"),
    SEND_BALANCE_CONFIRM("SendBalanceConfirm"),
    REQUEST_BALANCE_AMOUNT("RequestBalanceAmount"),
    REQUEST_BALANCE_CONFIRM("RequestBalanceConfirm"),
    APP_UPDATE("AppUpdate"),
    SUPPORT_CONVERSATION("SupportConversation"),
    SUPPORT_AREA("SupportArea"),
    SUPPORT_SEARCH("SupportSearch"),
    TICKET_DETAILS("TicketDetails"),
    OWN_TICKET_LIST("OwnTicketList"),
    SUPPORT_AREA_FAQ_DECISION("SupportAreaFAQdecision"),
    DIAGNOSTICS_SPINNER("DiagnosticsSpinner"),
    DIAGNOSTICS_SINGLE_SELECTOR_SCREEN("DiagnosticsSingleSelectorScreen"),
    DIAGNOSTICS_DROPDOWN_SELECTOR_SCREEN("DiagnosticsDropdownSelectorScreen"),
    DIAGNOSTICS_MULTIPLE_SELECTOR_SCREEN("DiagnosticsMultipleSelectorScreen"),
    DIAGNOSTICS_PROMPT_SCREEN("DiagnosticsPromptScreen"),
    DIAGNOSTICS_MULTI_INPUT("DiagnosticsMultiInput"),
    DIAGNOSTICS_INFO("DiagnosticsInfo"),
    DIAGNOSTICS_WAIT_SCREEN("DiagnosticsWaitScreen"),
    DIAGNOSTICS_SUCCESS("DiagnosticsSuccess"),
    DIAGNOSTICS_SCALED_TO_TICKET("DiagnosticsScaledToTicket"),
    DIAGNOSTICS_SCALED_TO_SUPPORT_CHAT("DiagnosticsScaledToSupportChat"),
    DIAGNOSTICS_DEAD_END("DiagnosticsDeadEnd"),
    /**
     * The string NfeNue does not follow from the name NFE, while PIN_NFE maps to PinNfe.
     */
    NFE("NfeNue")
}
