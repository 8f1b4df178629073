package com.elrefen.messenger.multiaccount.ui.viewmodel;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.Arrays;
import java.util.List;

/**
 * A row for one account or line: avatar, title over subtitle, and whether it is the selected
 * (active) one. Rows are the same item when they show the same account's same line (its account
 * id where the row's builder gives it, account name and phone); getContents is what the row
 * displays, so list diffs can tell a changed row from a new one.
 */
public class UserAccountItemViewModel extends AccountSwitcherItemViewModel {

    public final String accountName;
    public final String avatarPath;
    public final String phone;
    public final boolean selected;
    public final String displayedTitle;
    public final String displayedSubtitle;
    /** The account's user id, given by the account switcher (its accounts may lack names and phones). */
    public String accountId;

    public UserAccountItemViewModel(String loggedInAccount, ActionCommand command, String userName,
                                    String avatarPath, String phone, boolean isSelected,
                                    boolean isEnabled, String displayedTitle,
                                    String displayedSubtitle) {
        super(loggedInAccount, command, isEnabled);
        this.accountName = userName;
        this.avatarPath = avatarPath;
        this.phone = phone;
        this.selected = isSelected;
        this.displayedTitle = displayedTitle;
        this.displayedSubtitle = displayedSubtitle;
    }

    public String getAvatarUrl() {
        return avatarPath;
    }

    /** The name the avatar placeholder is drawn from. */
    public String getAvatarName() {
        return accountName;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    /** The active account (or primary line) is the selected row. */
    public boolean isActive() {
        return selected;
    }

    public String getDisplayedTitle() {
        return displayedTitle;
    }

    public String getDisplayedSubtitle() {
        return displayedSubtitle;
    }

    public List<Object> getContents() {
        return Arrays.<Object>asList(displayedTitle, displayedSubtitle, avatarPath, selected,
                isEnabled());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserAccountItemViewModel that = (UserAccountItemViewModel) o;
        return (accountId == null ? that.accountId == null : accountId.equals(that.accountId))
                && (accountName == null ? that.accountName == null : accountName.equals(that.accountName))
                && (phone == null ? that.phone == null : phone.equals(that.phone));
    }

    @Override
    public int hashCode() {
        return Arrays.asList(accountId, accountName, phone).hashCode();
    }
}
