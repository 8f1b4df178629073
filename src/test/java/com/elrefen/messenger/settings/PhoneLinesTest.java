/*
 * PhoneLineSubscriptionsRepository.mapSubscriptions is tested on its own, with the other
 * constructor arguments null and an MVNOSessionConfigRepository whose updateDomain is overridden.
 * The first test maps three lines, two of them selected, and expects the order kept and one domain
 * update carrying the first selected line's id. The second maps a single unselected line and fails
 * if any domain update happens.
 */
package com.elrefen.messenger.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.settings.data.PhoneLineSubscriptionsRepository;
import com.elrefen.messenger.settings.data.api.domain.PhoneLineSubscriptionDTO;
import com.elrefen.messenger.settings.data.api.operation.response.GetPhoneLineSubscriptionsResponse;
import com.elrefen.messenger.settings.domain.PhoneLineSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The user's phone lines: the server's list becomes the lines, and the selected one is the session's domain. */
public class PhoneLinesTest {

  @Test
  public void fetchedLinesKeepTheirOrderAndTheSelectedLineBecomesTheDomain() {
    List<String> domains = new ArrayList<>();
    // Anonymous subclass that replaces only updateDomain, recording each domain in call order so
    // the number of updates can be checked.
    MVNOSessionConfigRepository config = new MVNOSessionConfigRepository(null, null, null, null) {
      @Override public void updateDomain(String domain) {
        domains.add(domain);
      }
    };
    PhoneLineSubscriptionsRepository repository =
        new PhoneLineSubscriptionsRepository(null, null, null, config);
    GetPhoneLineSubscriptionsResponse response = new GetPhoneLineSubscriptionsResponse();
    // Both the second and the third lines are selected, to show that the third is not applied.
    response.subscriptions = Arrays.asList(line("34600000001", false), line("34600000002", true),
        line("34600000003", true));

    List<PhoneLineSubscription> lines = repository.mapSubscriptions(response);

    assertEquals(3, lines.size());
    assertEquals("34600000001", lines.get(0).getId());
    assertFalse(lines.get(0).isSelected());
    assertTrue(lines.get(1).isSelected());
    // Only the first selected line is applied.
    assertEquals(Arrays.asList("34600000002"), domains);
  }

  @Test
  public void linesWithNoneSelectedAreListedAndLeaveTheDomain() {
    MVNOSessionConfigRepository config = new MVNOSessionConfigRepository(null, null, null, null) {
      @Override public void updateDomain(String domain) {
        // Throwing fails the test if a domain is applied when no line is selected.
        throw new AssertionError(domain);
      }
    };
    GetPhoneLineSubscriptionsResponse response = new GetPhoneLineSubscriptionsResponse();
    response.subscriptions = Arrays.asList(line("34600000001", false));

    assertEquals(1, new PhoneLineSubscriptionsRepository(null, null, null, config).mapSubscriptions(response).size());
  }

  /**
   * Fills in only the id and the selected flag, the two fields the mapping is checked on.
   */
  private static PhoneLineSubscriptionDTO line(String id, boolean selected) {
    PhoneLineSubscriptionDTO dto = new PhoneLineSubscriptionDTO();
    dto.id = id;
    dto.selected = selected;
    return dto;
  }
}
