/*
 * Provides, for dependency injection, the list of deep-link handlers, each built by its own
 * injected constructor. Every handler is in the list except the start-screen one, which is
 * appended last only when login4pConfigFlags.isLogin4pActive() is true at the moment the list is
 * provided.
 */
package com.elrefen.messenger.deeplinking.ui.ioc

import com.elrefen.acquisition.deeplinking.AcquisitionDeepLinkHandler
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags
import dagger.Module
import dagger.Provides

@Module
class DeepLinkingModule {

  @Provides
  fun provideDeepLinkHandlers(
    accountDeepLinkHandler: AccountDeepLinkHandler,
    accountRecoveryDeepLinkHandler: AccountRecoveryDeepLinkHandler,
    conversationsDeepLinkHandler: ConversationsDeepLinkHandler,
    exploreDeepLinkHandler: ExploreDeepLinkHandler,
    settingsDeepLinkHandler: SettingsDeepLinkHandler,
    supportConversationDeepLinkHandlerTracker: SupportConversationDeepLinkHandlerTracker,
    singleConversationDeepLinkHandler: SingleConversationDeepLinkHandler,
    assistantDeepLinkHandler: AssistantDeepLinkHandler,
    supportAreaDeepLinkHandler: SupportAreaDeepLinkHandler,
    ticketListDeepLinkHandler: TicketListDeepLinkHandler,
    ticketDetailDeepLinkHandler: TicketDetailDeepLinkHandler,
    ticketCreationDeepLinkHandler: TicketCreationDeepLinkHandler,
    login4pConfigFlags: Login4pConfigFlags,
    novumStartScreenDeepLinkHandler: NovumStartScreenDeepLinkHandler,
    loginDeepLinkHandler: LoginDeepLinkHandler,
    supportPostSurveyDeepLinkHandler: SupportPostSurveyDeepLinkHandler,
    developerSettingsDeepLinkHandler: DeveloperSettingsDeepLinkHandler,
    acquisitionDeepLinkHandler: AcquisitionDeepLinkHandler
  ): List<DeepLinkHandler> {
    // The list order follows this literal, not the parameter order (explore comes before
    // conversations here), so keep that in mind when adding or moving entries. The plain
    // SupportConversationDeepLinkHandler is left out because its tracker already matches the same
    // paths.
    val handlers = mutableListOf(
      accountDeepLinkHandler,
      accountRecoveryDeepLinkHandler,
      exploreDeepLinkHandler,
      conversationsDeepLinkHandler,
      settingsDeepLinkHandler,
      supportConversationDeepLinkHandlerTracker,
      singleConversationDeepLinkHandler,
      assistantDeepLinkHandler,
      supportAreaDeepLinkHandler,
      ticketListDeepLinkHandler,
      ticketDetailDeepLinkHandler,
      ticketCreationDeepLinkHandler,
      loginDeepLinkHandler,
      supportPostSurveyDeepLinkHandler,
      developerSettingsDeepLinkHandler,
      acquisitionDeepLinkHandler
    )
    // The flag is read each time this provider runs and is not watched afterwards.
    if (login4pConfigFlags.isLogin4pActive()) {
      handlers.add(novumStartScreenDeepLinkHandler)
    }
    return handlers
  }

}
