/*
 * Keeps one injected TweakRepository and pairs it with whatever FragmentManager the caller passes
 * to createCommand, returning a new ShowAppRatingCommand each time so each screen gets a command
 * bound to its own fragment manager.
 */
package com.elrefen.messenger.apprating.ui.action;

import androidx.fragment.app.FragmentManager;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import javax.inject.Inject;

public class ShowAppRatingActionProvider {

  public final TweakRepository tweakRepository;

  @Inject
  public ShowAppRatingActionProvider(TweakRepository tweakRepository) {
    this.tweakRepository = tweakRepository;
  }

  public ShowAppRatingCommand createCommand(FragmentManager fragmentManager) {
    return new ShowAppRatingCommand(fragmentManager, tweakRepository);
  }

}
