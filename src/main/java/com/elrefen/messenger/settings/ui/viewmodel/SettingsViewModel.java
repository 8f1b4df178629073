/*
 * Drives the settings screen. On the profile path it loads the own profile, then the user settings
 * root key, then that key's settings. It turns each setting into a row between a header and a
 * footer and publishes the finished list through settingItems. The non-phone path loads only the
 * list for a given key and adds no header or footer. The loading and error flags mirror each load,
 * and every failure goes to showError. The items field holds the profile-path list, whose index 1
 * the avatar tooltip methods expand or collapse. Profile changes, avatar changes and tooltip
 * events all feed back into these loads.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.login.task.GetUserProfileData;
import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.settings.domain.OwnProfile;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeListener;
import com.elrefen.messenger.settings.ui.AvatarTooltipListenerHandler;
import com.elrefen.messenger.settings.usecase.GetOwnProfile;
import com.elrefen.messenger.settings.usecase.HideHighlightedSetting;
import com.elrefen.messenger.settings.usecase.IsHighlightedSetting;
import com.elrefen.messenger.settings.usecase.MarkAvatarTooltipAsShown;
import com.elrefen.messenger.settings.usecase.ShouldDisplayAvatarTooltip;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.ui.feedback.tooltip.TooltipView;
import com.elrefen.userevents.domain.usecases.SendUserEvent;
import com.elrefen.usersettings.domain.GetUserSettings;
import com.elrefen.usersettings.domain.GetUserSettingsFromKey;
import com.elrefen.usersettings.domain.Setting;
import com.elrefen.usersettings.domain.UserSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SettingsViewModel implements OwnProfileChangeListener, AvatarItemViewModel.OnChangeAvatarListener,
        TooltipView.ToolTipClickListener {

    /**
     * Starts as an empty list. Each successful load sets a newly built list rather than adding to
     * the current one.
     */
    public final ObservableField<List<SettingsItemViewModel>> settingItems = new ObservableField<>(Collections.emptyList());
    public final GetOwnProfile getOwnProfile;
    public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
    public final ObservableBoolean error = new ObservableBoolean(false);
    /**
     * Starts true, so the screen shows progress until the first load succeeds or fails.
     */
    public final ObservableBoolean loading = new ObservableBoolean(true);
    public final FooterItemViewModel footer;
    public final HeaderItemViewModel header;
    public final SettingsNavigator navigator;
    public final GetUserSettings getUserSettings;
    public final NativeSettingViewModelFactory nativeSettingViewModelFactory;
    public final SettingIconProvider iconProvider;
    public final GetUserSettingsFromKey getUserSettingsFromKey;
    public final SettingsAnalyticsTracker analyticsTracker;
    public final GetUserProfileData getUserProfileData;
    public final HideHighlightedSetting hideHighlightedSetting;
    public final IsHighlightedSetting isHighlightedSetting;
    public final SendUserEvent sendUserEvent;
    public final ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip;
    public final AvatarTooltipListenerHandler avatarTooltipListenerHandler;
    public final MarkAvatarTooltipAsShown markAvatarTooltipAsShown;
    public final OwnProfileAnalyticsTracker ownProfileAnalyticsTracker;

    /**
     * The last profile a list build started for, compared in onOwnProfileLoaded to skip rebuilding
     * an unchanged profile. It is null before the first load.
     */
    public OwnProfile ownProfile;
    /**
     * The key a non-phone refresh loads, so that a retry reloads the same list.
     */
    public Optional<String> settingsKey = Optional.empty();
    /**
     * The profile-path list, with the header at index 0. loadSettings builds its own local list
     * and never touches this field.
     */
    public List<SettingsItemViewModel> items;

    @Inject
    public SettingsViewModel(
        GetOwnProfile getOwnProfile,
        OwnProfileChangeDispatcher ownProfileChangeDispatcher,
        HeaderItemViewModel headerViewModel,
        FooterItemViewModel footerViewModel,
        SettingsNavigator navigator,
        GetUserSettings getUserSettings,
        NativeSettingViewModelFactory nativeSettingViewModelFactory,
        SettingIconProvider iconProvider,
        GetUserSettingsFromKey getUserSettingsFromKey,
        SettingsAnalyticsTracker analyticsTracker,
        GetUserProfileData getUserProfileData,
        HideHighlightedSetting hideHighlightedSetting,
        IsHighlightedSetting isHighlightedSetting,
        SendUserEvent sendUserEvent,
        ShouldDisplayAvatarTooltip shouldDisplayAvatarTooltip,
        AvatarTooltipListenerHandler avatarTooltipListenerHandler,
        MarkAvatarTooltipAsShown markAvatarTooltipAsShown,
        OwnProfileAnalyticsTracker ownProfileAnalyticsTracker
    ) {
        this.getOwnProfile = getOwnProfile;
        this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
        this.header = headerViewModel;
        this.footer = footerViewModel;
        this.navigator = navigator;
        this.getUserSettings = getUserSettings;
        this.nativeSettingViewModelFactory = nativeSettingViewModelFactory;
        this.iconProvider = iconProvider;
        this.getUserSettingsFromKey = getUserSettingsFromKey;
        this.analyticsTracker = analyticsTracker;
        this.getUserProfileData = getUserProfileData;
        this.hideHighlightedSetting = hideHighlightedSetting;
        this.isHighlightedSetting = isHighlightedSetting;
        this.sendUserEvent = sendUserEvent;
        this.shouldDisplayAvatarTooltip = shouldDisplayAvatarTooltip;
        this.avatarTooltipListenerHandler = avatarTooltipListenerHandler;
        this.markAvatarTooltipAsShown = markAvatarTooltipAsShown;
        this.ownProfileAnalyticsTracker = ownProfileAnalyticsTracker;
    }

    /**
     * The phone path leaves settingsKey unchanged. The other path stores the key even when it is
     * empty. For example, refresh(false, Optional.empty()) loads nothing, leaves loading true, and
     * makes a later retry take the profile path.
     */
    public void refresh(boolean phoneFlavour, Optional<String> settingsKey) {
        loading.set(true);
        if (phoneFlavour) {
            loadOwnProfile();
        } else {
            this.settingsKey = settingsKey;
            settingsKey.ifPresent(this::loadSettings);
        }
    }

    @Override
    public void onAvatarChanged() {
        dismissAvatarTooltip();
        loadOwnProfile();
    }

    public final void showAvatarTooltipIfNeeded() {
        // A size above 2 means the header, a row at index 1 and at least one more item, usually
        // the footer. A list of only the header and footer (size 2) is skipped, so the footer is
        // never treated as the avatar row.
        if (items.size() > 2) {
            SettingsItemViewModel headerItem = items.get(1);
            if (headerItem instanceof SectionItemViewModel) {
                if (shouldDisplayAvatarTooltip.shouldDisplay()) {
                    ((SectionItemViewModel) headerItem).setExpandedWithListener(true, this);
                    analyticsTracker.trackAvatarTooltipDisplayed();
                } else {
                    // When the tooltip should not show, the row is collapsed and the listeners are
                    // notified, just as after a dismissal.
                    collapseAvatarItem();
                    avatarTooltipListenerHandler.notifyListeners();
                }
            }
        }
    }

    public ObservableField<List<SettingsItemViewModel>> getSettingItems() {
        return settingItems;
    }

    public ObservableBoolean getHeaderLoading() {
        // Reflects the header's own busy flag, not the loading field.
        return header.getPhoneBusy();
    }

    /**
     * Runs asynchronously. Success goes to onOwnProfileLoaded and any exception goes to showError,
     * both through UI callbacks.
     */
    public final void loadOwnProfile() {
        getOwnProfile.execute()
            .done((Done.UI<OwnProfile>) this::onOwnProfileLoaded)
            .fail((FailCallback) ((Fail.UI<Exception>) ignored -> showError()));
    }

    public final void collapseAvatarItem() {
        if (items.size() > 2) {
            SettingsItemViewModel headerItem = items.get(1);
            if (headerItem instanceof SectionItemViewModel) {
                ((SectionItemViewModel) headerItem).setExpanded(false);
            }
        }
    }

    /**
     * Shared by tooltip click, tooltip close and avatar change. It records the tooltip as shown
     * before collapsing, so a later showAvatarTooltipIfNeeded can consult that record.
     */
    public final void dismissAvatarTooltip() {
        markAvatarTooltipAsShown.markAvatarTooltipAsShown();
        avatarTooltipListenerHandler.notifyListeners();
        analyticsTracker.trackAvatarTooltipDismissed();
        collapseAvatarItem();
    }

    /**
     * Pairs with startObservingProfile. Without this call the dispatcher keeps calling
     * onOwnProfileChanged on this instance.
     */
    public void stopObservingProfile() {
        ownProfileChangeDispatcher.removeListener(this);
    }

    public void showLogoutDialog() {
        navigator.showLogoutDialog();
    }

    public void onProfileClicked() {
        ownProfileAnalyticsTracker.trackSettingsMenuTap();
    }

    /**
     * Clears the error, then reloads the key's list of a non-phone refresh, or starts
     * GetUserProfileData and reloads the profile and settings.
     */
    public void retry() {
        error.set(false);
        loading.set(true);
        if (settingsKey.isPresent()) {
            loadSettings(settingsKey.get());
            return;
        }
        // The GetUserProfileData result is not waited for; loadOwnProfile starts right away.
        getUserProfileData.execute();
        loadOwnProfile();
    }

    /**
     * An empty list is published so no stale rows remain behind the error state.
     */
    public final void showError() {
        ownProfile = null;
        loading.set(false);
        error.set(true);
        settingItems.set(new ArrayList<>());
    }

    /**
     * Loads once right away and then registers, so later profile changes reload through
     * onOwnProfileChanged.
     */
    public void startObservingProfile() {
        loadOwnProfile();
        ownProfileChangeDispatcher.addListener(this);
    }

    @Override
    public void onToolTipClicked(TooltipView toolTip) {
        dismissAvatarTooltip();
    }

    @Override
    public void onToolTipClosed(TooltipView toolTip) {
        dismissAvatarTooltip();
    }

    @Override
    public void onOwnProfileChanged() {
        loadOwnProfile();
    }

    /**
     * Builds a list without header or footer; a failure routes to showError, and the list is
     * replaced whole.
     */
    public final void loadSettings(String settingsKey) {
        // On success only loading is reset and the error flag is left as it was; retry clears it
        // before calling this method.
        getUserSettingsFromKey.getSettingsByKey(settingsKey)
            .done((Done.UI<List<Setting>>) settings -> {
                loading.set(false);
                List<SettingsItemViewModel> items = new ArrayList<>();
                Stream.of(settings).forEach(setting -> {
                    // A null icon name becomes an empty Optional, so the row has no icon.
                    Optional<Integer> icon = iconProvider.resolveIconResId(Optional.ofNullable(setting.getIcon()));
                    boolean highlighted = isHighlightedSetting.isHighlighted(setting);
                    // Derived once while the list is built. For example, a highlighted setting
                    // gives "with_notification". The tap closures capture this value, so the
                    // status sent later is the one from build time.
                    String settingNotificationStatus = highlighted ? "with_notification" : "no_notification";
                    // Ordinal of the setting's type: 0 group, 1 section, 2 native setting, 3 external link
                    switch (setting.getType().ordinal()) {
                        case 2:
                            // The factory appends at most one row to this local list, and its tap
                            // actions keep a reference to this same list.
                            nativeSettingViewModelFactory.addSettingItems(setting, items, icon, highlighted);
                            break;
                        case 1:
                            // A section with no children gets no row. A section with children adds
                            // only a title row; its children are not added as rows here.
                            if (!setting.getChildren().isEmpty()) {
                                items.add(new SectionItemViewModel(setting.getTitle()));
                            }
                            break;
                        case 0:
                            if (!setting.getChildren().isEmpty()) {
                                // Tapping a group first reports the tap, then opens the group by
                                // id, passing its stats screen name.
                                items.add(new SimpleOptionItemViewModel(setting.getId(), setting.getTitle(), icon,
                                    () -> {
                                        onSettingClicked(setting, settingNotificationStatus);
                                        navigator.openSettingGroup(setting.getId(), setting.getTitle(), setting.getParams().getStatsScreen());
                                    }, highlighted));
                            }
                            break;
                        case 3:
                            items.add(new SimpleOptionItemViewModel(setting.getId(), setting.getTitle(), icon,
                                () -> {
                                    String urlSetting = setting.getParams().getUrlKey();
                                    // The closeOnBack parameter is passed to the navigator as its
                                    // boolean flag.
                                    boolean needsEmailAuthentication = setting.getParams().getCloseOnBack();
                                    onSettingClicked(setting, settingNotificationStatus);
                                    // A null title selects the openUrlWithFlag variant, which
                                    // takes no title.
                                    if (setting.getTitle() != null) {
                                        navigator.openUrlWithTitle(setting.getTitle(), urlSetting, needsEmailAuthentication);
                                    } else {
                                        navigator.openUrlWithFlag(urlSetting, needsEmailAuthentication);
                                    }
                                },
                                highlighted));
                            break;
                        default:
                            break;
                    }
                });
                // The list is published only after it is fully built, so observers see a single
                // change.
                this.settingItems.set(items);
            })
            .fail((FailCallback) ((Fail.UI<ConfigNotAvailableException>) ignored -> showError()));
    }

    /**
     * Order: the optional user event, then analytics, then hiding the highlight. The hide step
     * takes the list published at the time of the tap; if none has been set, it is skipped.
     */
    public final void onSettingClicked(Setting setting, String settingNotificationStatus) {
        Optional.ofNullable(setting.getParams().getUserEventOnTap()).ifPresent(sendUserEvent::sendEventName);
        String eventAction = setting.getParams().getStatsAction();
        String eventCategory = setting.getParams().getStatsCategory();
        analyticsTracker.trackSettingsEvent(eventCategory, eventAction, settingNotificationStatus);
        if (setting.isHighlighted()) {
            List<SettingsItemViewModel> currentItems = settingItems.get();
            if (currentItems != null) {
                hideHighlightedSetting.invoke(setting, currentItems);
            }
        }
    }

    /**
     * An equal profile triggers no reload and only refreshes the tooltip state. On the first call
     * this.ownProfile is null, so the profile is not equal and the list is built.
     */
    public final void onOwnProfileLoaded(OwnProfile ownProfile) {
        if (ownProfile.equals(this.ownProfile)) {
            showAvatarTooltipIfNeeded();
        } else {
            // Stored before the settings load finishes. showError clears it, so an equal profile
            // arriving after a failed load rebuilds the list.
            this.ownProfile = ownProfile;
            // The field is replaced before the asynchronous settings load starts, so until it
            // finishes the list holds only the header.
            items = new ArrayList<>();
            header.bind(this.ownProfile);
            // The footer is bound now but added only after the rows, so it always ends up last.
            footer.bindVersion(ownProfile.getVersionData());
            items.add(header);
            // A chain of three steps: the user settings, then their root key, then that key's
            // settings. Each of the four ways it can stop (a failed call, an empty UserSettings, a
            // null root, a failed settings load) ends in showError.
            getUserSettings.getUserSettings()
                .done((Done.UI<Optional<UserSettings>>) o -> o.ifPresentOrElse(u ->
                    Optional.ofNullable(u.getRoot()).ifPresentOrElse(key ->
                        getUserSettingsFromKey.getSettingsByKey(key)
                            .done((Done.UI<List<Setting>>) settings -> {
                                // The error flag is cleared here, so a profile-path success also
                                // clears an error from an earlier failure.
                                error.set(false);
                                loading.set(false);
                                Stream.of(settings).forEach(setting -> {

                                    Optional<Integer> icon = iconProvider.resolveIconResId(Optional.ofNullable(setting.getIcon()));
                                    boolean highlighted = isHighlightedSetting.isHighlighted(setting);
                                    String settingNotificationStatus = highlighted ? "with_notification" : "no_notification";
                                    // Ordinal of the setting's type: 0 group, 1 section, 2 native setting, 3 external link
                                    switch (setting.getType().ordinal()) {
                                        case 2:
                                            // The mapping is the same as in loadSettings, but rows
                                            // go into the items field after the header, and the
                                            // native factory's tap actions keep a reference to
                                            // this same list.
                                            nativeSettingViewModelFactory.addSettingItems(setting, items, icon, highlighted);
                                            break;
                                        case 1:
                                            if (!setting.getChildren().isEmpty()) {
                                                items.add(new SectionItemViewModel(setting.getTitle()));
                                            }
                                            break;
                                        case 0:
                                            if (!setting.getChildren().isEmpty()) {
                                                items.add(new SimpleOptionItemViewModel(setting.getId(), setting.getTitle(), icon,
                                                    () -> {
                                                        onSettingClicked(setting, settingNotificationStatus);
                                                        navigator.openSettingGroup(setting.getId(), setting.getTitle(), setting.getParams().getStatsScreen());
                                                    }, highlighted));
                                            }
                                            break;
                                        case 3:
                                            items.add(new SimpleOptionItemViewModel(setting.getId(), setting.getTitle(), icon,
                                                () -> {
                                                    String urlSetting = setting.getParams().getUrlKey();
                                                    boolean needsEmailAuthentication = setting.getParams().getCloseOnBack();
                                                    onSettingClicked(setting, settingNotificationStatus);
                                                    if (setting.getTitle() != null) {
                                                        navigator.openUrlWithTitle(setting.getTitle(), urlSetting, needsEmailAuthentication);
                                                    } else {
                                                        navigator.openUrlWithFlag(urlSetting, needsEmailAuthentication);
                                                    }
                                                }, highlighted));
                                            break;
                                        default:
                                            break;
                                    }
                                });

                                // With at least one row added, the list has more than 2 items, so
                                // showAvatarTooltipIfNeeded examines the first row at index 1.
                                items.add(footer);
                                // The tooltip state is set before the list is published, so the
                                // first bind already shows the expanded or collapsed row.
                                showAvatarTooltipIfNeeded();
                                settingItems.set(items);
                            })
                            .fail((FailCallback) ((Fail.UI<ConfigNotAvailableException>) ignored -> showError()))
                    , this::showError), this::showError))
                .fail((FailCallback) ((Fail.UI<ConfigNotAvailableException>) ignored -> showError()));
        }

    }
}
