/*
 * Writes a secure-session response into an MVNOSessionConfig in place and returns that same
 * object. Dashboard sections, navigation modes and the other MVNO fields are taken only when the
 * response's MVNO config has at least one section. Otherwise they keep their previous values.
 * Navigation modes are built in two passes: each URL-pattern entry first becomes a mode paired
 * with its patterns, then every mode is rebuilt with a recomputed blocking flag. The phone and the
 * activation code are set on every call.
 */
package com.elrefen.messenger.config.ioc

import com.annimon.stream.Optional
import com.annimon.stream.Stream
import com.elrefen.messenger.config.domain.DashboardSection
import com.elrefen.messenger.config.domain.MVNOSessionConfig
import com.elrefen.messenger.login.network.GetSecureSessionResponse
import com.elrefen.phone.Phone
import com.elrefen.phone.PhoneFactory
import com.elrefen.web.domain.WebNavigationMode
import com.elrefen.web.domain.WebNavigationModes
import com.elrefen.web.domain.WebNavigationModesPatterns
import java.util.HashSet
import javax.inject.Inject

open class MVNOSessionConfigFromApiUpdater @Inject constructor(
    private val phoneFactory: PhoneFactory
) {
    open fun updateConfig(
        config: MVNOSessionConfig,
        response: GetSecureSessionResponse
    ): MVNOSessionConfig {
        val mvnoConfig = response.mvnoConfig
        if (mvnoConfig != null) {
            // A null or empty sections list skips this whole block, so a response without sections
            // leaves the dashboard and navigation settings untouched.
            if (mvnoConfig.sections != null && mvnoConfig.sections.isNotEmpty()) {
                config.userName = Optional.ofNullable(mvnoConfig.digitalVoiceUrl)
                config.msisdn = Optional.ofNullable(mvnoConfig.mgmPageUrl)
                config.iccid = Optional.ofNullable(mvnoConfig.refreshUrl)
                config.email = Optional.ofNullable(mvnoConfig.externalRenewSessionUrl)
                config.offerId = Optional.ofNullable(mvnoConfig.accountHistoryUrl)
                config.planId = Optional.ofNullable(mvnoConfig.appRatingFormUrl)
                config.pendingNumbers = mvnoConfig.carrierCodes
                config.timeoutMillis = mvnoConfig.topModePagePresenceCheckTimeout
                config.activated = mvnoConfig.isTopModePagePresenceCheckEnabled
                config.voiceEnabled = mvnoConfig.isCustomer
                config.roamingAllowed = mvnoConfig.hasMultiSubscription
                config.brandName = Optional.ofNullable(mvnoConfig.primarySubscriptionMsisdn)
                config.onboardingSkipped = mvnoConfig.shouldPreload
                // Sections without a URL are dropped. A missing title becomes "" and a missing
                // stat label or renew URL becomes null. This list also drives the top-mode check
                // below.
                val dashboardSections = mvnoConfig.sections.mapNotNull { dashboardSectionDTO ->
                    dashboardSectionDTO.getUrl().map { url ->
                        DashboardSection(
                            title = dashboardSectionDTO.getTitle().orElse(""),
                            url = url,
                            statLabel = dashboardSectionDTO.getStatLabel().orElse(null),
                            externalRenewSessionUrl = dashboardSectionDTO.getExternalRenewSessionUrl().orElse(null)
                        )
                    }.orElse(null)
                }
                config.dashboardSections = dashboardSections
                // toHashSet builds a new set, so duplicate entries collapse.
                config.blockedNumbers = mvnoConfig.allowedDomains.toHashSet()
                config.smsVerified = mvnoConfig.isLoadUnknownDomainsExternally
                // An empty Optional here leaves the config's navigation mode unchanged, because
                // setNavigationMode is never called.
                mvnoConfig.getNavigationModes().map { navigationModesDto ->
                    val webNavigationModePatterns = WebNavigationModesPatterns(null)
                    navigationModesDto.urlPatterns.forEach { navigationModeDto ->
                        navigationModeDto.getMode().map<WebNavigationMode> {
                            // Example: with entries [A, B], where one section URL contains
                            // patterns of both, only A is a top mode, because indexOfFirst stops
                            // at the earliest matching entry.
                            WebNavigationMode(
                                name = it,
                                isBlockingPageLoading = navigationModeDto.isBlockUntilLoaded,
                                // Top mode: some dashboard section's URL first matches this mode
                                isTopMode = dashboardSections.any { section ->
                                    navigationModesDto.urlPatterns.indexOfFirst { modeDto ->
                                        modeDto.patterns
                                            .any(section.url::contains)
                                    } == navigationModesDto.urlPatterns.indexOf(navigationModeDto)
                                },

                                refreshOnClose = navigationModeDto.refreshOnClose,
                                isTopBar = navigationModeDto.isTopBar,
                                keepTitle = navigationModeDto.isKeepTitle,
                                fixedTitle = navigationModeDto.getFixedTitle(),
                                concurrentLoadDelay =
                                navigationModeDto.getConcurrentLoadDelay().orElse(0L),
                                waitForJsEventDelay =
                                navigationModeDto.getWaitForJsEventDelay().orElse(0L),
                                presentation = navigationModeDto.getPresentation().orElse("flow"),
                                dismissOnBack = navigationModeDto.isDismissOnBack
                            ).apply {
                                // setRefreshAction is called only when the DTO supplies a refresh
                                // action.
                                navigationModeDto.getRefreshAction().ifPresent { setRefreshAction(it) }
                            }

                        }.ifPresent {
                            // The patterns are copied into a new HashSet, so duplicate patterns
                            // collapse.
                            webNavigationModePatterns.add(
                                Pair(it, HashSet(navigationModeDto.getPatterns()))
                            )
                        }
                    }
                    // The second pass replaces each mode's isBlockUntilLoaded with the result of
                    // one check: is any collected mode with the same name a top mode? Example: two
                    // entries named "sheet", one of them top, both become blocking.
                    WebNavigationModesPatterns(null).apply {
                        Stream.of(webNavigationModePatterns)
                            .forEach { (mode, patterns) ->
                                val blockingModes = Stream.of(webNavigationModePatterns)
                                    .anyMatch { (webMode) ->
                                        webMode.isTopMode && webMode.name == mode.name
                                    }
                                add(
                                    Pair(
                                        mode.withBlockingPageLoading(blockingModes),
                                        patterns
                                    )
                                )
                            }
                    }.let(::WebNavigationModes)
                }.ifPresent(config::setNavigationMode)
            }
        }
        val phones = response.phones
        val userPhone = if (phones != null) {
            var phone: Phone? = null
            // The loop never breaks, so the last MVNO phone in the list wins. With no MVNO phone,
            // or no phone list at all, the phone stays null.
            for (phoneDTO in phones) {
                if (phoneDTO.isMvno) {
                    phone = phoneFactory.createPhoneFromNumber(phoneDTO.msisdn, phoneDTO.isVerified)
                }
            }
            phone
        } else {
            null
        }
        // An empty Optional replaces any earlier phone when no MVNO phone is found.
        config.phone = Optional.ofNullable<Phone>(userPhone)
        config.setActivationCode(response.helpUrl)
        // The same instance that was passed in is returned, so callers holding config already see
        // every change.
        return config
    }
}
