/*
 * Checks the diff callback the module list uses to compare the shown modules with a new list; in
 * each call the old list's position comes first and the new list's second.
 */
package com.elrefen.messenger.commshub.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.commshub.view.adapter.CommsModulesPresentationModelDiffCallback;
import com.pedrogomez.renderers.ListAdapteeCollection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * The comms hub's list of modules: a refreshed module keeps its place (same kind of module), and
 * its new content is told apart from the old.
 */
public class CommsModulesListTest {

  @Test
  public void aRefreshedModuleIsTheSameItemWithNewContent() {
    CommsModulePresentationModel oldPinned = new PinnedConversationsModulePresentationModel(
        CommsModuleTitle.CONVERSATIONS, Collections.emptyList());
    CommsModulePresentationModel channels = new ChannelsModulePresentationModel(
        CommsModuleTitle.CHANNELS, "Elrefen", Collections.emptyList());
    // Same kind and title as oldPinned and an equal empty list, but a separate instance.
    CommsModulePresentationModel newPinned = new PinnedConversationsModulePresentationModel(
        CommsModuleTitle.CONVERSATIONS, Collections.emptyList());
    List<CommsModulePresentationModel> shown = Arrays.asList(oldPinned, channels);

    CommsModulesPresentationModelDiffCallback diff = new CommsModulesPresentationModelDiffCallback(
        new ListAdapteeCollection<>(shown), Arrays.asList(newPinned, channels));

    // Both are pinned modules, so old 0 and new 0 are the same item.
    assertTrue(diff.areItemsTheSame(0, 0));
    // Yet their contents count as changed, although every value passed in is equal.
    assertFalse(diff.areContentsTheSame(0, 0));
    assertTrue(diff.areContentsTheSame(1, 1));
    // Old 1 is the channels module and new 0 the pinned one: different kinds, different items.
    assertFalse(diff.areItemsTheSame(1, 0));
  }
}
