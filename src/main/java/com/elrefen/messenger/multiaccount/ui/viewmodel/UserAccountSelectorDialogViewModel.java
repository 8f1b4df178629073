/*
 * Holds the state of the account picker dialog. It loads accounts, preselects the first, and
 * exposes them as observable rows plus a title and flags for data binding. Picking a row stores
 * that account's main phone in selectedAccountId and rebuilds every row, so the selected mark
 * moves. Accepting looks up the account with that main phone and hands it to
 * UserAccountSelectConsumer.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.AutomaticallySwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.GetIpCommsUserAccounts;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.util.List;

import javax.inject.Inject;


public class UserAccountSelectorDialogViewModel {
    public final ObservableList<UserAccountSelectorItemViewModel> items = new ObservableArrayList<>();
    public final ObservableBoolean hasMultipleAccounts = new ObservableBoolean();
    public final ObservableField<String> title = new ObservableField<>();
    /**
     * The dialog fragment dismisses itself when this becomes true.
     */
    public final ObservableBoolean noAccountsAvailable = new ObservableBoolean(false);

    public final AutomaticallySwitchAccount automaticallySwitchAccount;
    public final ConnectionMonitor connectionMonitor;
    public final ResourceProvider resourceProvider;
    public final GetIpCommsUserAccounts getIpCommsUserAccounts;
    public final ConversationsAnalyticsTracker analyticsTracker;

    /**
     * This is null until the first load completes; updateItems and switchToSelectedAccount depend
     * on it.
     */
    public List<UserAccount> accounts;
    /**
     * Accounts are keyed by main phone here, not by user id.
     */
    public String selectedAccountId;

    @Inject
    public UserAccountSelectorDialogViewModel(AutomaticallySwitchAccount automaticallySwitchAccount,
                                       ConnectionMonitor connectionMonitor,
                                       ResourceProvider resourceProvider,
                                       GetIpCommsUserAccounts getIpCommsUserAccounts,
                                       ConversationsAnalyticsTracker analyticsTracker) {
        this.automaticallySwitchAccount = automaticallySwitchAccount;
        this.connectionMonitor = connectionMonitor;
        this.resourceProvider = resourceProvider;
        this.getIpCommsUserAccounts = getIpCommsUserAccounts;
        this.analyticsTracker = analyticsTracker;
    }

    public void loadAccounts(@StringRes int titleResourceId) {
        getIpCommsUserAccounts.execute()
                .done((Done.UI<List<UserAccount>>) accounts -> {
                    this.accounts = accounts;
                    if (!this.accounts.isEmpty()) {
                        this.selectedAccountId = this.accounts.get(0).getMainPhone();
                        updateItems();
                        hasMultipleAccounts.set(this.accounts.size() > 1);
                        // For example, with three accounts the generic "choose number" title is
                        // used, and with one account the caller's titleResourceId is used.
                        String dialogTitle = this.accounts.size() > 1 ? resourceProvider.getString(R.string.multiaccount_choose_number_dialog_title) :
                                resourceProvider.getString(titleResourceId);
                        title.set(dialogTitle);
                    } else {
                        noAccountsAvailable.set(true);
                    }
                });
    }

    /**
     * Builds fresh row view models from accounts, so it must only run after accounts is set. clear
     * followed by addAll gives observers two list-change notifications.
     */
    public final void updateItems() {
        List<UserAccountSelectorItemViewModel> accountViewModels = Stream.of(accounts)
                .map(this::toItemViewModel)
                .collect(Collectors.toList());
        items.clear();
        items.addAll(accountViewModels);
    }

    public void cancel() {
        analyticsTracker.trackUserNumberCancel();
    }

    public void switchToSelectedAccount() {
        // This is tracked even when accounts have not loaded yet. If no account matches
        // selectedAccountId, nothing further happens.
        analyticsTracker.trackUserNumberContinue();
        if (accounts == null) {
            return;
        }
        Stream.of(accounts)
                .filter(account -> account.getMainPhone().equals(selectedAccountId))
                .findFirst()
                .executeIfPresent(new UserAccountSelectConsumer(this));
    }

    public final UserAccountSelectorItemViewModel toItemViewModel(UserAccount account) {
        String title = account.getTitle();
        String subtitle = account.getSubtitle();
        // Example: an account with an empty title, a null subtitle and no admin flag shows its
        // user name as the title and its main phone as the subtitle. Admins without a subtitle get
        // the admin tag instead.
        String shownTitle = title == null || title.isEmpty() ? account.getUserName() : title;
        String shownSubtitle = subtitle == null || subtitle.isEmpty() ?
                account.isAdmin() ?
                        resourceProvider.getString(R.string.multiaccount_admin_tag) : account.getMainPhone():
                subtitle;

        // The row's command re-selects by main phone and rebuilds all rows. The enabled flag is
        // read from isConnected() at build time and changes only on the next rebuild.
        return new UserAccountSelectorItemViewModel(account.getUserName(), () -> {
            selectedAccountId = account.getMainPhone();
            updateItems();
        }, account.getUserName(), account.getAvatarUrl(), account.getMainPhone(),
                account.getMainPhone().equals(selectedAccountId), connectionMonitor.isConnected(), shownTitle, shownSubtitle);
    }
}
