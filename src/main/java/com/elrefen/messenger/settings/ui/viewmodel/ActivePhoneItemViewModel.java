/*
 * Backs the phone-line switcher menu: it loads the user's phone line subscriptions and own
 * profile, turns each line into an account item whose command makes that line primary, and
 * publishes the list through accounts. loadPhoneLines is the single loading path: init and
 * loadAccounts both call it, and each item's command calls it again after a successful switch.
 * busy is the shared flag the command raises while a switch is in flight. activeAccount remembers
 * the item built for the selected line so getSelectedIndex can find it in the current list.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountItemViewModel;
import com.elrefen.messenger.settings.domain.OwnProfile;
import com.elrefen.messenger.settings.domain.PhoneLineSubscription;
import com.elrefen.messenger.settings.ui.view.UserAccountSwitcherBottomSheetMenu;
import com.elrefen.messenger.settings.usecase.GetOwnProfile;
import com.elrefen.messenger.settings.usecase.GetPhoneLineSubscriptions;
import com.elrefen.messenger.settings.usecase.SetPrimaryPhoneLineSubscription;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.phone.PhoneFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class ActivePhoneItemViewModel
    implements UserAccountSwitcherBottomSheetMenu.ItemSwitcherBottomSheetMenu {

  /**
   * Set true when an item's command starts a line switch, and cleared when the switch fails or the
   * follow-up users data load settles. Bindings reach it through getBusy, and isBusy reads it.
   */
  public final ObservableBoolean busy = new ObservableBoolean();
  public final ObservableField<List<AccountSwitcherItemViewModel>> accounts =
      new ObservableField<>();
  /**
   * Holds the item built for a line marked active during the last load that found one; it stays
   * empty until then.
   */
  public Optional<UserAccountItemViewModel> activeAccount = Optional.empty();

  public final GetPhoneLineSubscriptions getPhoneLineSubscriptions;
  public final SetPrimaryPhoneLineSubscription setPrimaryPhoneLineSubscription;
  public final PhoneFactory phoneFactory;
  public final FeedbackFactory feedbackFactory;
  public final ConnectionMonitor connectionMonitor;
  public final GetOwnProfile getOwnProfile;
  public final GetUsersData getUsersData;
  public final DeferredFactory deferredFactory;

  @Inject
  public ActivePhoneItemViewModel(GetPhoneLineSubscriptions getPhoneLineSubscriptions,
      SetPrimaryPhoneLineSubscription setPrimaryPhoneLineSubscription,
      PhoneFactory phoneFactory, FeedbackFactory feedbackFactory,
      ConnectionMonitor connectionMonitor, GetOwnProfile getOwnProfile,
      GetUsersData getUsersData, DeferredFactory deferredFactory) {
    this.getPhoneLineSubscriptions = getPhoneLineSubscriptions;
    this.setPrimaryPhoneLineSubscription = setPrimaryPhoneLineSubscription;
    this.phoneFactory = phoneFactory;
    this.feedbackFactory = feedbackFactory;
    this.connectionMonitor = connectionMonitor;
    this.getOwnProfile = getOwnProfile;
    this.getUsersData = getUsersData;
    this.deferredFactory = deferredFactory;
  }

  public ObservableBoolean getBusy() {
    return busy;
  }

  @Override
  public ObservableField<List<AccountSwitcherItemViewModel>> getAccounts() {
    return accounts;
  }

  @Override
  public Promise<Void, Void, Void> loadAccounts() {
    return loadPhoneLines();
  }

  @Override
  public int getSelectedIndex() {
    // Searches the current list for the remembered active item and returns -1 when none has been
    // found yet. For example, with three lines where the second is selected, the result is 1.
    // loadPhoneLines sets accounts in the same pass that sets activeAccount, so accounts is loaded
    // whenever activeAccount is present.
    return activeAccount.isPresent() ? accounts.get().indexOf(activeAccount.get()) : -1;
  }

  @Override
  public boolean isBusy() {
    return getBusy().get();
  }

  @Override
  public void init() {
    // The returned promise is dropped here; callers that need to know when loading ends use
    // loadAccounts.
    loadPhoneLines();
  }

  public final Promise<Void, Void, Void> loadPhoneLines() {
    // Resolved with null once accounts is published. It is rejected with null if either the lines
    // or the profile fail to load, and the error itself is not passed on.
    Deferred<Void, Void, Void> deferred = deferredFactory.defer();
    // A fresh list is made on each call, so a reload replaces the published list rather than
    // appending to it.
    List<AccountSwitcherItemViewModel> accountsList = new ArrayList<>();
    // Profile loading starts only after the lines arrive, because every item needs both the line
    // and the profile's name and avatar.
    getPhoneLineSubscriptions.getPhoneLineSubscriptions()
        .then((Done.UI<List<PhoneLineSubscription>>) lineSubscriptions ->
            getOwnProfile.execute().then((Done.UI<OwnProfile>) ownProfile -> {
              Stream.of(lineSubscriptions)
                  .forEach(subscription -> {
                    // The subscription id is parsed as a phone number to get its display form,
                    // which is passed twice below as item text.
                    String phoneNumber =
                        phoneFactory.createPhoneFromNumber(subscription.getId())
                            .getDisplayNumber();

                    // The lambda is the item's command, which selectAccount runs. The connection
                    // state passed further down is read once, when the item is built, not when it
                    // is tapped.
                    UserAccountItemViewModel viewModel =
                        new UserAccountItemViewModel(ownProfile.getFullName(), () -> {
                          busy.set(true);
                          setPrimaryPhoneLineSubscription.setPrimary(subscription)
                              .then((Done.UI<Void>) v -> {
                                // On success the list is reloaded so the selected flags reflect
                                // the new primary line, and users data is refreshed at the same
                                // time. busy is cleared when the users data call settles either
                                // way, regardless of how the reload goes.
                                loadPhoneLines();
                                getUsersData.execute()
                                    .then((Done.UI<Collection>) users -> busy.set(false))
                                    .fail((FailCallback) ((Fail.UI<Exception>) usersError ->
                                        busy.set(false)));
                              }).fail((FailCallback) ((Fail.UI<Exception>) uploadError -> {
                            // On failure nothing is reloaded, so the list keeps its old selection
                            // and an error dialog is shown.
                            busy.set(false);
                            feedbackFactory.showResourceDialog(
                                R.string.profile_active_line_change_error_title,
                                R.string.profile_active_line_change_error_message);
                          }));
                        }, ownProfile.getFullName(), ownProfile.getUser().getAvatar().getUrl(),
                            phoneNumber, subscription.isSelected(), connectionMonitor.isConnected(),
                            ownProfile.getFullName(), phoneNumber);
                    accountsList.add(viewModel);

                    // If more than one line reports active, the last one in iteration order is
                    // kept.
                    if (viewModel.isActive()) {
                      activeAccount = Optional.of(viewModel);
                    }
                  });
              // The list is published only after all items are built, so observers never see a
              // partial list.
              accounts.set(accountsList);
              deferred.resolve(null);
            }).fail((FailCallback) ((Fail.UI<Exception>) profileError -> deferred.reject(null))))
        .fail((FailCallback) ((Fail.UI<Exception>) linesError -> deferred.reject(null)));
    return deferred;
  }

  @Override
  public void selectAccount(int accountPosition) {
    // Taps are ignored while offline. accountPosition must be a valid index into a list that has
    // already been loaded.
    if (connectionMonitor.isConnected()) {
      accounts.get().get(accountPosition).getCommand().execute();
    }
  }
}
