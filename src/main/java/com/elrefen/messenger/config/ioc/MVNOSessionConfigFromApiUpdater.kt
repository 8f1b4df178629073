package com.elrefen.messenger.config.ioc

import com.annimon.stream.Collectors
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
    /**
     * Mutates and returns the same config. Session fields change only when mvnoConfig has a
     * non-empty section list, but phone and activationCode are always overwritten.
     */
    open fun updateConfig(
        config: MVNOSessionConfig,
        response: GetSecureSessionResponse
    ): MVNOSessionConfig {
        val mvnoConfig = response.mvnoConfig
        if (mvnoConfig != null) {
            if (mvnoConfig.sections != null && mvnoConfig.sections.isNotEmpty()) {
                config.userName = mvnoConfig.digitalVoiceUrl
                config.msisdn = mvnoConfig.mgmPageUrl
                config.iccid = mvnoConfig.refreshUrl
                config.email = mvnoConfig.externalRenewSessionUrl
                config.offerId = mvnoConfig.accountHistoryUrl
                config.planId = mvnoConfig.appRatingFormUrl
                config.pendingNumbers = mvnoConfig.carrierCodes
                config.timeoutMillis = mvnoConfig.topModePagePresenceCheckTimeout
                config.activated = mvnoConfig.isTopModePagePresenceCheckEnabled
                config.voiceEnabled = mvnoConfig.isCustomer
                config.roamingAllowed = mvnoConfig.hasMultiSubscription
                config.brandName = mvnoConfig.primarySubscriptionMsisdn
                config.onboardingSkipped = mvnoConfig.shouldPreload
                // Sections without a URL are dropped. A missing title becomes empty, while a
                // missing label or renew URL stays null.
                val dashboardSections = Stream.of(mvnoConfig.sections)
                    .map { dashboardSectionDTO ->
                        dashboardSectionDTO.url.flatMap { url ->
                            Optional.of(
                                DashboardSection(
                                    title = dashboardSectionDTO.title.orElse("") as String,
                                    url = url,
                                    statLabel = dashboardSectionDTO.statLabel.orElse(null) as String?,
                                    externalRenewSessionUrl = dashboardSectionDTO.externalRenewSessionUrl.orElse(null) as String?
                                )
                            )
                        }

                    }
                    .flatMap { it.stream() }
                    .collect(Collectors.toList<DashboardSection>())
                config.dashboardSections = dashboardSections
                // Duplicate entries collapse into one in the set.
                config.blockedNumbers = mvnoConfig.allowedDomains.toHashSet()
                config.smsVerified = mvnoConfig.isLoadUnknownDomainsExternally
                // This runs after dashboardSections is built because top mode is derived from the
                // section URLs.
                mvnoConfig.navigationModes.map { navigationModesDto ->
                    val webNavigationModePatterns = WebNavigationModesPatterns()
                    navigationModesDto.urlPatterns.forEach { navigationModeDto ->
                        navigationModeDto.name.map<WebNavigationMode> {
                            WebNavigationMode(
                                name = it,
                                isBlockUntilLoaded = navigationModeDto.isBlockUntilLoaded,
                                // Top mode: some dashboard section's URL first matches this mode
                                isTopMode = dashboardSections.any { section ->
                                    navigationModesDto.urlPatterns.indexOfFirst { modeDto ->
                                        modeDto.patterns
                                            .any(section.url::contains)
                                    } == navigationModesDto.urlPatterns.indexOf(navigationModeDto)
                                },

                                isRefreshOnClose = navigationModeDto.refreshOnClose,
                                isClean = navigationModeDto.isTopBar,
                                hasFixedTitle = navigationModeDto.isKeepTitle,
                                titleSection = navigationModeDto.fixedTitle,
                                concurrentLoadDelay =
                                navigationModeDto.concurrentLoadDelay.orElse(0L) as Long,
                                waitForEventDelay =
                                navigationModeDto.waitForJsEventDelay.orElse(0L) as Long,
                                presentation = navigationModeDto.presentation.orElse("flow") as String,
                                isDismissOnBack = navigationModeDto.isDismissOnBack
                            ).apply {
                                // refreshAction keeps its default unless the DTO supplies one.
                                navigationModeDto.refreshAction.ifPresent { refreshAction = it }
                            }

                        }.ifPresent {
                            // Only named entries get here, and each one gets its own HashSet copy
                            // of its patterns.
                            webNavigationModePatterns.add(
                                Pair(it, HashSet(navigationModeDto.patterns))
                            )
                        }
                    }
                    // Second pass: a mode blocks page loading when any registered mode with the
                    // same name is top mode, so all same-named entries share the flag.
                    WebNavigationModesPatterns().apply {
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
            // When several phones are MVNO, the last one wins.
            for (phoneDTO in phones) {
                if (phoneDTO.isMvno) {
                    phone = phoneFactory.createPhoneFromNumber(phoneDTO.msisdn, phoneDTO.isVerified)
                }
            }
            phone
        } else {
            null
        }
        // Empty when the response has no phones or none of them is MVNO.
        config.phone = Optional.ofNullable<Phone>(userPhone)
        config.activationCode = response.helpUrl
        return config
    }
}
