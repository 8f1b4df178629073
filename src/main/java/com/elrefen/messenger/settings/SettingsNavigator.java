/*
 * Routes settings-screen actions to their destinations: a logout confirmation dialog, setting
 * groups, native setting sections and web pages. navigateToSetting is the dispatcher and picks one
 * of the open methods from the setting's type and params. showLogoutDialog first loads the user's
 * accounts asynchronously to choose its wording, then hands a confirmed logout to a LogoutAction.
 * All navigation runs against the single Activity captured at construction.
 */
package com.elrefen.messenger.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.settings.actions.LogoutActionProvider;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settings.ui.viewmodel.NativeSettingKeyMapper;
import com.elrefen.messenger.settingsdetail.action.OpenSettingSectionActionProvider;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.usersettings.domain.Setting;
import com.elrefen.web.action.UrlNavigator;

import java.util.List;

import javax.inject.Inject;


public class SettingsNavigator {
    public final Activity activity;
    public final OpenSettingSectionActionProvider openSettingSectionActionProvider;
    public final GetUserAccounts getUserAccounts;
    public final LogoutActionProvider logoutActionProvider;
    public final OwnProfileAnalyticsTracker ownProfileAnalyticsTracker;
    public final UrlNavigator urlNavigator;

    @Inject
    public SettingsNavigator(@ForActivity Context context,
                             OpenSettingSectionActionProvider openSettingSectionActionProvider,
                             GetUserAccounts getUserAccounts,
                             LogoutActionProvider logoutActionProvider,
                             OwnProfileAnalyticsTracker ownProfileAnalyticsTracker,
                             UrlNavigator urlNavigator) {
        // Precondition: the @ForActivity context must be an Activity, or this cast throws
        // ClassCastException.
        this.activity = (Activity) context;
        this.openSettingSectionActionProvider = openSettingSectionActionProvider;
        this.getUserAccounts = getUserAccounts;
        this.logoutActionProvider = logoutActionProvider;
        this.ownProfileAnalyticsTracker = ownProfileAnalyticsTracker;
        this.urlNavigator = urlNavigator;
    }

    public void showLogoutDialog() {
        // The dialog is built inside the completion callback of the account query, which receives
        // the activity as its context, so nothing is shown until the list arrives.
        getUserAccounts.execute().done(new Done.UIContextual<List<UserAccount>, Activity>(activity) {
            @Override
            public void onDone(List<UserAccount> userAccounts) {
                String logoutText = activity.getString(R.string.settings_account_logout_dialog_text);
                String logoutTitle = activity.getString(R.string.settings_account_logout_dialog_title);

                // The multi-account wording is used only when there are two or more accounts and
                // one of them is active. For example, three accounts with none active, or a single
                // account, keep the default title and text.
                if (userAccounts.size() > 1) {
                    Optional<UserAccount> activeAccount = Stream.of(userAccounts)
                            .filter(UserAccount::isActive)
                            .findFirst();
                    if (activeAccount.isPresent()) {
                        logoutTitle = activity.getString(R.string.settings_account_logout_dialog_title_multiple_accounts);
                        // The active account's main phone is formatted into the multi-account
                        // message string.
                        logoutText = activity.getString(R.string.settings_account_logout_dialog_text_multiple_accounts,
                                activeAccount.get().getMainPhone());
                    }
                }

                new AlertDialog.Builder(activity)
                        .setTitle(logoutTitle)
                        .setMessage(logoutText)
                        .setCancelable(false)
                        .setPositiveButton(R.string.settings_account_logout, (d, i) -> {
                            ownProfileAnalyticsTracker.trackLogoutTap("logout");
                            // On this path the logout reason is always USER_INTERACTION, and each
                            // tap creates a new LogoutAction bound to this activity.
                            logoutActionProvider.createLogoutAction(activity).logout(LogoutReason.USER_INTERACTION);
                        })
                        .setNegativeButton(R.string.cancel, (d, i) -> ownProfileAnalyticsTracker.trackLogoutTap("cancel"))
                        .setOnCancelListener(DialogCancelNoOpListener.INSTANCE)
                        .show();
            }
        });
    }

    /**
     * Picks a destination by the setting type's ordinal: 0 opens a setting group with the stats
     * screen name, 2 opens a mapped native section and 3 opens a URL. Any other ordinal, 1
     * included, does nothing. Reordering the enum constants silently changes which branch runs.
     */
    public void navigateToSetting(Setting setting) {
        // Dispatch on the position of the setting type constant
        switch (setting.getType().ordinal()) {
            case 0:
                openSettingGroup(setting.getId(), setting.getTitle(), setting.getParams().getStatsScreen());
                break;
            case 2:
                // There are two optional steps: a null native key, or a key the mapper has no
                // section for, ends without any navigation.
                Optional.ofNullable(setting.getParams().getNativeKey())
                        .ifPresent(settingKey -> NativeSettingKeyMapper.getSettingSection(settingKey)
                                .ifPresent(section -> openSection(section, setting.getTitle())));
                break;
            case 3:
                String url = setting.getParams().getUrlKey();
                // The flag read from getCloseOnBack is the value that reaches withLoadingIndicator
                // in both URL paths.
                boolean appendLangParam = setting.getParams().getCloseOnBack();
                // A null title selects the variant that never calls withTitle.
                if (setting.getTitle() != null) {
                    openUrlWithTitle(setting.getTitle(), url, appendLangParam);
                } else {
                    openUrlWithFlag(url, appendLangParam);
                }
                break;
        }
    }

    public void openSection(SettingSection settingSection, String title) {
        openSettingSectionActionProvider.createSectionAction(settingSection, title).execute();
    }

    public void openSectionWithStats(SettingSection section, String title, String statsScreenName) {
        openSettingSectionActionProvider.createSectionActionWithStats(section, title, statsScreenName).execute();
    }

    public void openUrl(String url) {
        // Opens the URL with neither a title nor a loading-indicator option applied.
        urlNavigator.createNavigationBuilder(url).launch(activity);
    }

    public void openUrlWithFlag(String url, boolean appendLangParam) {
        urlNavigator.createNavigationBuilder(url).withLoadingIndicator(appendLangParam).launch(activity);
    }

    public void openUrlWithTitle(String title, String url, boolean appendLangParam) {
        urlNavigator.createNavigationBuilder(url).withTitle(title).withLoadingIndicator(appendLangParam).launch(activity);
    }

    public void openSettingGroup(String key, String title, String statsScreenName) {
        // The three extra keys are plain strings, so SettingsGroupActivity has to read exactly
        // these names. A null key, title or stats name is still put as an extra.
        Intent intent = new Intent(activity, SettingsGroupActivity.class);
        intent.putExtra("setting_group_key_extra", key);
        intent.putExtra("setting_group_title_extra", title);
        intent.putExtra("setting_group_stats_screen_extra", statsScreenName);
        activity.startActivity(intent);
    }
}
