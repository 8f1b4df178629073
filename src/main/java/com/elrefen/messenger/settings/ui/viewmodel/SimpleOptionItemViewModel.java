/*
 * Holds what a settings row shows for one selectable option: a title, a description, an action
 * command, an optional integer value and a selected flag. The hasValue and selected flags are
 * ObservableBoolean, so data-bound views update when they change.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.annimon.stream.Optional;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class SimpleOptionItemViewModel extends SettingsItemViewModel {

  public final String title;
  public final CharSequence description;
  public final ActionCommand command;
  public ObservableBoolean hasValue = new ObservableBoolean(false);
  public ObservableBoolean selected = new ObservableBoolean(false);
  public Optional<Integer> value = Optional.empty();

  public SimpleOptionItemViewModel(
      String title,
      CharSequence description,
      Optional<Integer> value,
      ActionCommand command,
      boolean selected) {
    this.title = title;
    this.description = description;
    this.command = command;
    this.selected.set(selected);
    // A present value sets hasValue to true and stores the same Optional. An empty value leaves
    // hasValue false and this.value empty. The value argument itself must not be null.
    value.ifPresentOrElse(sValue -> {
      hasValue.set(true);
      this.value = value;
    }, () -> {
      hasValue.set(false);
    });
  }

  public String getTitle() {
    return title;
  }

  public ActionCommand getCommand() {
    return command;
  }

  public ObservableBoolean getHasValue() {
    return hasValue;
  }

  public Optional<Integer> getValue() {
    return value;
  }

  public CharSequence getDescription() {
    return description;
  }

  public ObservableBoolean getSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected.set(selected);
  }

  /**
   * The exact class is required, so a subclass instance never equals this type. Title, value and
   * selected are ignored, so two rows that differ only in those fields compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || SimpleOptionItemViewModel.class != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SimpleOptionItemViewModel that = (SimpleOptionItemViewModel) o;
    return command.equals(that.command) && description.equals(that.description);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + command.hashCode();
    return result;
  }
}
