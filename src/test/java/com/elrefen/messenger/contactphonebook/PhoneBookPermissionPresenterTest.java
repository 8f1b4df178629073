/*
 * Checks that a refused contacts permission makes PhoneBookPermissionPresenter show the denied
 * feedback and then disable contact sync, in that order. The sync-disabling lambda and the
 * anonymous view both log into one list, so the assertion captures the order across the two and
 * also shows that no other view call is made.
 */
package com.elrefen.messenger.contactphonebook;

import static org.junit.Assert.assertEquals;

import com.annimon.stream.Optional;
import com.elrefen.messenger.contactphonebook.presenter.PhoneBookPermissionPresenter;
import com.elrefen.messenger.contactphonebook.view.PhoneBookPermissionView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The contacts permission empty case: what a refused permission does. */
public class PhoneBookPermissionPresenterTest {

  @Test
  public void refusedPermissionShowsFeedbackAndDisablesContactSync() {
    final List<String> calls = new ArrayList<>();
    // Only the third collaborator is given; it logs "disableSync" and returns null, since the test
    // needs only the call itself.
    PhoneBookPermissionPresenter presenter = new PhoneBookPermissionPresenter(null, null,
        () -> {
          calls.add("disableSync");
          return null;
        }, null, null, null, null, null);
    // The view is set on the field directly rather than through an attach step.
    presenter.view = new PhoneBookPermissionView() {
      @Override public void requestContactsPermission() { calls.add("request"); }
      @Override public void showContactsDeniedFeedback() { calls.add("deniedFeedback"); }
      @Override public void disablePermitButton() { calls.add("disableButton"); }
      @Override public void showEmptyState(Optional<Integer> image, String title, String text, int button) {
        calls.add("emptyState");
      }
    };

    presenter.onPermissionResult(false);

    // An exact match also shows that request, disableButton and emptyState are never called on
    // refusal.
    assertEquals(List.of("deniedFeedback", "disableSync"), calls);
  }
}
