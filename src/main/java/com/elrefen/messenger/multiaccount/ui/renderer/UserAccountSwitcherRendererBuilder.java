package com.elrefen.messenger.multiaccount.ui.renderer;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.multiaccount.ui.viewmodel.AccountSwitcherItemViewModel;
import com.elrefen.messenger.multiaccount.ui.viewmodel.MaxAccountsItemViewModel;
import com.elrefen.messenger.multiaccount.ui.viewmodel.NewAccountItemViewModel;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * Rows of the account switcher. Closed (not drop-down), the switcher shows the current account's
 * title row; in the drop-down list each item gets its own row: new account, max accounts reached,
 * or an account.
 */
public class UserAccountSwitcherRendererBuilder
    extends RendererBuilder<AccountSwitcherItemViewModel> {

  private boolean dropDown;

  @Inject
  public UserAccountSwitcherRendererBuilder(UserAccountRenderer userAccountRenderer,
      CurrentUserAccountTitleRenderer currentUserAccountTitleRenderer,
      NewAccountRenderer newAccountRenderer,
      MaxAccountsRenderer maxAccountsRenderer) {
    setPrototypes(Arrays.<Renderer<? extends AccountSwitcherItemViewModel>>asList(
        userAccountRenderer, currentUserAccountTitleRenderer, newAccountRenderer,
        maxAccountsRenderer));
  }

  public void setDropDown(boolean dropDown) {
    this.dropDown = dropDown;
  }

  @Override
  protected Class getPrototypeClass(AccountSwitcherItemViewModel item) {
    if (!dropDown) {
      return CurrentUserAccountTitleRenderer.class;
    } else if (item instanceof NewAccountItemViewModel) {
      return NewAccountRenderer.class;
    } else if (item instanceof MaxAccountsItemViewModel) {
      return MaxAccountsRenderer.class;
    }
    return UserAccountRenderer.class;
  }
}
