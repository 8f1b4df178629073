/*
 * Backs the account switcher bottom sheet. It fetches all user accounts, builds one row per
 * account plus a trailing row that either adds an account or shows the account limit, and
 * publishes the list through accountItems. An account row's command switches to that account; the
 * add row disables the current account and opens the add-account flow. init registers for
 * own-profile and connectivity changes, which each trigger a reload, and release unregisters them.
 * The shared logoutInProgress flag keeps account switches and adds from overlapping, and isBusy
 * reports it.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import android.app.Activity;
import android.os.Handler;

import androidx.databinding.ObservableField;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.commons.ui.BaseActivity;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.login.bl.LogoutAttemptError;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.ui.action.KillApplicationAndOpenMainScreenAction;
import com.elrefen.messenger.multiaccount.ui.action.ReturnToOwnProfileAction;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeListener;
import com.elrefen.messenger.settings.ui.view.UserAccountSwitcherBottomSheetMenu;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserAccountSwitcherViewModel implements OwnProfileChangeListener,
        UserAccountSwitcherBottomSheetMenu.ItemSwitcherBottomSheetMenu {

    /**
     * This is replaced wholesale on each successful reload and stays null until the first one.
     */
    public final ObservableField<List<AccountSwitcherItemViewModel>> accountItems = new ObservableField<>();
    /**
     * This is set only when a built row is selected and is never cleared on reload. A stale item
     * is not in the new list, so getSelectedIndex then returns -1.
     */
    public Optional<UserAccountItemViewModel> selectedItem = Optional.empty();

    public final Activity activity;
    public final GetUserAccounts getUserAccounts;
    public final SwitchAccount switchAccount;
    public final DisableCurrentAccount disableCurrentAccount;
    public final ReturnToOwnProfileAction returnToOwnProfileAction;
    public final KillApplicationAndOpenMainScreenAction killApplicationAction;
    public final Handler handler;
    public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
    public final StartRouter startRouter;
    public final ConnectionMonitor connectionMonitor;
    /**
     * Any connectivity change, whether online or offline, rebuilds the rows so that their enabled
     * flag reflects the current state.
     */
    public final ConnectionMonitor.ConnectivityChangeListener connectivityListener = connected -> reloadAccounts();
    public final MessengerSession messengerSession;
    public final OwnProfileAnalyticsTracker analyticsTracker;
    public final ResourceProvider resourceProvider;
    public final DeferredFactory deferredFactory;

    /**
     * Set when a switch starts and cleared in its always callback. While it is set, account and
     * add-row commands do nothing.
     */
    public boolean logoutInProgress = false;

    @Inject
    public UserAccountSwitcherViewModel(@ForActivity Activity activity,
                                 GetUserAccounts getUserAccounts,
                                 SwitchAccount switchAccount,
                                 DisableCurrentAccount disableCurrentAccount,
                                 ReturnToOwnProfileAction returnToOwnProfileAction,
                                 KillApplicationAndOpenMainScreenAction killApplicationAction,
                                 Handler handler,
                                 OwnProfileChangeDispatcher ownProfileChangeDispatcher,
                                 StartRouter startRouter,
                                 ConnectionMonitor connectionMonitor,
                                 MessengerSession messengerSession,
                                 OwnProfileAnalyticsTracker analyticsTracker,
                                 ResourceProvider resourceProvider,
                                 DeferredFactory deferredFactory) {
        this.activity = activity;
        this.getUserAccounts = getUserAccounts;
        this.switchAccount = switchAccount;
        this.disableCurrentAccount = disableCurrentAccount;
        this.returnToOwnProfileAction = returnToOwnProfileAction;
        this.killApplicationAction = killApplicationAction;
        this.handler = handler;
        this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
        this.startRouter = startRouter;
        this.connectionMonitor = connectionMonitor;
        this.messengerSession = messengerSession;
        this.analyticsTracker = analyticsTracker;
        this.resourceProvider = resourceProvider;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public Promise<Void, Void, Void> loadAccounts() {
        return reloadAccounts();
    }

    @Override
    public ObservableField<List<AccountSwitcherItemViewModel>> getAccounts() {
        return accountItems;
    }

    @Override
    public int getSelectedIndex() {
        // The result is -1 when nothing is selected. indexOf relies on the row objects held in the
        // current list.
        return selectedItem.isPresent() ? accountItems.get().indexOf(selectedItem.get()) : -1;
    }

    @Override
    public boolean isBusy() {
        return logoutInProgress;
    }

    @Override
    public void init() {
        // Each init records a menu tap. Each init must be paired with release so the listeners are
        // removed.
        analyticsTracker.trackMultiloginMenuTap();
        ownProfileChangeDispatcher.addListener(this);
        connectionMonitor.addListener(connectivityListener);
    }

    @Override
    public void release() {
        ownProfileChangeDispatcher.removeListener(this);
        connectionMonitor.removeListener(connectivityListener);
    }

    /**
     * The returned promise is ignored here.
     */
    public void refresh() {
        reloadAccounts();
    }

    /**
     * The main screen's request for the accounts drawer. This layout has no drawer (the accounts
     * are listed in the settings bottom sheet), so nothing is shown.
     */
    public void showDrawerOrNothing() {
    }

    /**
     * A new deferred is created per call. It is resolved only after the list is published, which
     * requires at least one active account. With no active account the list is left unchanged and
     * the promise stays pending.
     */
    public final Promise<Void, Void, Void> reloadAccounts() {
        Deferred<Void, Void, Void> deferred = deferredFactory.build();
        getUserAccounts.execute()
                .done((Done.UI<List<UserAccount>>) accounts -> Stream.of(accounts)
                        .filter(UserAccount::isActive)
                        .findFirst()
                        .ifPresent(activeAccount -> {
                            List<AccountSwitcherItemViewModel> accountItemViewModels = new ArrayList<>();
                            accountItemViewModels.addAll(Stream.of(accounts)
                                    .map(acc -> {
                                        String title = acc.getTitle();
                                        String subtitle = acc.getSubtitle();
                                        // Every row receives the active account's user name, not
                                        // its own, as the first constructor argument.
                                        String asUserName = activeAccount.getUserName();
                                        String shownTitle = title == null || title.isEmpty() ? acc.getUserName() : title;
                                        String shownSubtitle = subtitle == null || subtitle.isEmpty() ?
                                                acc.isAdmin() ?
                                                        resourceProvider.getString(R.string.multiaccount_admin_tag) :
                                                        acc.getMainPhone() : subtitle;
                                        UserAccountItemViewModel accountItem =
                                                new UserAccountItemViewModel(asUserName, () -> {
                                                    // This guard stops a second tap from starting
                                                    // another switch while one is pending.
                                                    if (!logoutInProgress) {
                                                        logoutInProgress = true;
                                                        // The runnable is kept in a local so that the same
                                                        // instance can be removed later.
                                                        Runnable showProgress = ((BaseActivity) activity)::showLoadingDialog;
                                                        // The loading dialog appears only if the switch
                                                        // takes longer than 1000 ms. removeCallbacks in the
                                                        // always handler cancels it when the switch finishes
                                                        // sooner.
                                                        handler.postDelayed(showProgress, 1000);
                                                        analyticsTracker.trackSwapLine();
                                                        switchAccount.switchTo(acc.getUserId())
                                                                .always((Always.UI<Void, LogoutAttemptError>) (state, result, error) -> {
                                                                    logoutInProgress = false;
                                                                    handler.removeCallbacks(showProgress);
                                                                    ((BaseActivity) activity).dismissProgressDialog();
                                                                })
                                                                .done((Done.UI<Void>) v -> {
                                                                    // The session context is wrapped before returning to
                                                                    // the own profile. A reload then rebuilds the rows
                                                                    // for the newly active account.
                                                                    messengerSession.wrapContext(activity);
                                                                    returnToOwnProfileAction.execute();
                                                                    reloadAccounts();
                                                                })
                                                                .fail((Fail.UI<LogoutAttemptError>) error -> {
                                                                    // A recoverable error only leaves the busy flag
                                                                    // cleared. Any other error runs
                                                                    // killApplicationAction.
                                                                    if (!error.isRecoverable()) {
                                                                        killApplicationAction.execute();
                                                                    }
                                                                });
                                                    }
                                                }, acc.getUserName(), acc.getAvatarUrl(),
                                                        acc.getMainPhone(), acc.isActive(),
                                                        connectionMonitor.isConnected(), shownTitle, shownSubtitle);
                                        // accountId is the user id, which is the id switchTo uses,
                                        // while the displayed phone is the main phone.
                                        accountItem.accountId = acc.getUserId();
                                        // The selected flag comes from acc.isActive(), so this
                                        // records the active account's row.
                                        if(accountItem.isSelected()){
                                            selectedItem = Optional.of(accountItem);
                                        }
                                        return accountItem;
                                    })
                                    .collect(Collectors.toList()));
                            // The limit is 10 accounts. With 10 accounts the list has 11 rows and
                            // the last shows the limit text formatted with 10. With 9 accounts the
                            // last row is the add row.
                            if (accountItemViewModels.size() >= 10) {
                                accountItemViewModels.add(new MaxAccountsItemViewModel(activeAccount.getUserName(),
                                        activity.getResources().getString(R.string.multiaccount_max_lines_dialog_text, 10)));
                            } else {
                                accountItemViewModels.add(new NewAccountItemViewModel(activeAccount.getUserName(), () -> {
                                    // Adding is ignored while a switch is in progress. Unlike a
                                    // switch, adding does not set the busy flag itself.
                                    if (logoutInProgress) {
                                        return;
                                    }
                                    analyticsTracker.trackAddLine();
                                    // The current account must be disabled successfully before the
                                    // add-account flow starts. A recoverable failure is silently
                                    // dropped.
                                    disableCurrentAccount.execute()
                                            .done((Done.UI<Void>) v -> startRouter.startAddAccount())
                                            .fail((Fail.UI<LogoutAttemptError>) error -> {
                                                if (!error.isRecoverable()) {
                                                    killApplicationAction.execute();
                                                }
                                            });
                                }, connectionMonitor.isConnected()));
                            }
                            // Publishing replaces the whole list, so observers see one change per
                            // reload.
                            accountItems.set(accountItemViewModels);
                            deferred.resolve(null);
                        }));
        return deferred;
    }

    @Override
    public void onOwnProfileChanged() {
        reloadAccounts();
    }

    @Override
    public void selectAccount(int index) {
        // Offline taps are ignored. The index also covers the trailing row, and it must be within
        // the current list.
        if(connectionMonitor.isConnected()) {
            accountItems.get().get(index).getCommand().execute();
        }
    }
}
