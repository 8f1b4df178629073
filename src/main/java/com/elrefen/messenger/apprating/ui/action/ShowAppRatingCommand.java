/*
 * Shows the app rating dialog when executed, after checking the ENABLE_APP_RATING tweak; the
 * fragment manager and tweak repository come in through the constructor, as
 * ShowAppRatingActionProvider supplies them.
 */
package com.elrefen.messenger.apprating.ui.action;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.elrefen.messenger.apprating.ui.view.AppRatingDialog;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;

public class ShowAppRatingCommand implements ActionCommand {

  public final FragmentManager fragmentManager;
  public final TweakRepository tweakRepository;

  public ShowAppRatingCommand(@NonNull FragmentManager fragmentManager,
      TweakRepository tweakRepository) {
    this.fragmentManager = fragmentManager;
    this.tweakRepository = tweakRepository;
  }

  @Override public void execute() {
    // The rating dialog is shown unless the tweak disables it
    if(tweakRepository.getBoolean(TweakId.ENABLE_APP_RATING).orElse(true)) {
      AppRatingDialog appRatingDialog = new AppRatingDialog();
      // Not cancelable, so back or a tap outside cannot close it; only the dialog's own buttons
      // dismiss it.
      appRatingDialog.setCancelable(false);
      // commitAllowingStateLoss lets this run even after the host has saved its state, at the cost
      // that the added dialog may be dropped when that state is restored.
      fragmentManager.beginTransaction()
          .add(appRatingDialog, "AppRatingDialogFragment")
          .commitAllowingStateLoss();
    }
  }

}
