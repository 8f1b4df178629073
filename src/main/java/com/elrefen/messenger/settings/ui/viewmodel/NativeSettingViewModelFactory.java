/*
 * Turns settings that point at native screens into at most one clickable row each and appends that
 * row to a list the caller owns. The native key picks a section type. The support-area and
 * ticket-list types are first checked against their feature flags. Each row's tap action is a
 * closure that captures the setting, the caller's list and a notification status. When tapped, it
 * reports the tap, opens the section through SettingsNavigator and, for a highlighted setting,
 * passes that same list to HideHighlightedSetting.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settings.domain.SettingType;
import com.elrefen.messenger.settings.usecase.HideHighlightedSetting;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.support.area.domain.IsSupportAreaEnabled;
import com.elrefen.support.area.domain.IsTicketingEnabled;
import com.elrefen.userevents.domain.usecases.SendUserEvent;
import com.elrefen.usersettings.domain.Setting;

import java.util.List;

import javax.inject.Inject;

public class NativeSettingViewModelFactory {

    public final SettingsNavigator navigator;
    public final SettingsAnalyticsTracker analyticsTracker;
    public final IsSupportAreaEnabled isSupportAreaEnabled;
    public final IsTicketingEnabled isTicketingEnabled;
    public final HideHighlightedSetting hideHighlightedSetting;
    public final SendUserEvent sendUserEvent;

    @Inject
    public NativeSettingViewModelFactory(
        SettingsNavigator navigator,
        SettingsAnalyticsTracker analyticsTracker,
        IsSupportAreaEnabled isSupportAreaEnabled,
        IsTicketingEnabled isTicketingEnabled,
        HideHighlightedSetting hideHighlightedSetting,
        SendUserEvent sendUserEvent
    ) {
        this.navigator = navigator;
        this.analyticsTracker = analyticsTracker;
        this.isSupportAreaEnabled = isSupportAreaEnabled;
        this.isTicketingEnabled = isTicketingEnabled;
        this.hideHighlightedSetting = hideHighlightedSetting;
        this.sendUserEvent = sendUserEvent;
    }

    /**
     * Appends zero or one row to items. Nothing is added when the native key maps to no type, when
     * the type falls to default, or when a support feature flag is off. The flags and the stats
     * screen are read here, while the list is built, so a later change only shows after a rebuild.
     */
    public void addSettingItems(
        Setting setting,
        List<SettingsItemViewModel> items,
        Optional<Integer> iconResId,
        boolean highlighted
    ) {
        // For example, highlighted true gives "with_notification" and false gives
        // "no_notification". The value is captured by every tap closure below and sent to the
        // analytics tracker.
        String notificationStatus = highlighted ? "with_notification" : "no_notification";
        // fromNativeKey returns an Optional, and an empty one skips the whole switch, so the
        // setting simply has no row.
        SettingType.fromNativeKey(setting.getParams().getNativeKey())
                .ifPresent(type -> {
                    switch (type) {
                        case DIAGNOSTICS:
                            // The flush runs while the list is being built, once for each
                            // diagnostics setting and before its row is added, not when the row is
                            // tapped.
                            Logger.recorder.flush();
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.DIAGNOSTICS, setting, items, notificationStatus), highlighted));
                            break;
                        case PERSONAL_DATA:
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.PERSONAL_DATA, setting, items, notificationStatus), highlighted));
                            break;
                        case MANAGE_SESSION:
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.MANAGE_SESSION, setting, items, notificationStatus), highlighted));
                            break;
                        case SERVICE_COMMS:
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.SERVICE_COMMS, setting, items, notificationStatus), highlighted));
                            break;
                        case MARKETING_COMMS:
                            // With a stats screen name, the tap opens the section through
                            // openSectionWithStats. Without one (null), it falls back to the same
                            // openSection path as the other types.
                            Optional.ofNullable(setting.getParams().getStatsScreen()).ifPresentOrElse(sectionName -> {
                                items.add(createItem(setting.getId(), setting.getTitle(), iconResId, () -> {
                                    // In this branch navigation comes first, then tracking, then
                                    // hiding the highlight, which is the reverse of the order in
                                    // openSection.
                                    navigator.openSectionWithStats(SettingSection.MARKETING_COMMS, setting.getTitle(), sectionName);
                                    String eventAction = setting.getParams().getStatsAction();
                                    String eventCategory = setting.getParams().getStatsCategory();
                                    analyticsTracker.trackSettingsEvent(eventCategory, eventAction, notificationStatus);
                                    if (setting.isHighlighted()) {
                                        hideHighlightedSetting.invoke(setting, items);
                                    }
                                }, highlighted));
                            }, () -> items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.MARKETING_COMMS, setting, items, notificationStatus), highlighted)));
                            break;
                        case PIM_SYNC:
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.PIM_SYNC, setting, items, notificationStatus), highlighted));
                            break;
                        case SECURITY:
                            items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                    () -> openSection(SettingSection.SECURITY, setting, items, notificationStatus), highlighted));
                            break;
                        case SUPPORT_AREA:
                            // When the flag is off, no row is added at all, rather than a hidden
                            // or disabled row.
                            if (isSupportAreaEnabled.isEnabled()) {
                                items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                        () -> openSection(SettingSection.SUPPORT_AREA, setting, items, notificationStatus), highlighted));
                            }
                            break;
                        case SUPPORT_TICKET_LIST:
                            if (isTicketingEnabled.isEnabled()) {
                                items.add(createItem(setting.getId(), setting.getTitle(), iconResId,
                                        () -> openSection(SettingSection.SUPPORT_TICKET_LIST, setting, items, notificationStatus), highlighted));
                            }
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * A thin wrapper around the SimpleOptionItemViewModel constructor. The callers pass their
     * highlighted argument as isNew, so a highlighted setting shows as new.
     */
    public final SimpleOptionItemViewModel createItem(
            String key,
            CharSequence title,
            Optional<Integer> icon,
            ActionCommand command,
            boolean isNew) {
        return new SimpleOptionItemViewModel(key, title, icon, command, isNew);
    }

    /**
     * Runs on tap, in this order: the optional user event, then analytics, then navigation, then
     * hiding the highlight. The hide step checks the setting's own isHighlighted flag, not the
     * highlighted value the row was built with, and it receives the list that was captured when
     * the row was created.
     */
    public final void openSection(
            SettingSection section,
            Setting setting,
            List<SettingsItemViewModel> items,
            String notificationStatus) {
        // The user event is sent only when the setting names one; a null name sends nothing.
        Optional.ofNullable(setting.getParams().getUserEventOnTap()).ifPresent(sendUserEvent::sendEventName);
        String eventAction = setting.getParams().getStatsAction();
        String eventCategory = setting.getParams().getStatsCategory();
        analyticsTracker.trackSettingsEvent(eventCategory, eventAction, notificationStatus);
        navigator.openSection(section, setting.getTitle());
        if (setting.isHighlighted()) {
            hideHighlightedSetting.invoke(setting, items);
        }
    }
}
