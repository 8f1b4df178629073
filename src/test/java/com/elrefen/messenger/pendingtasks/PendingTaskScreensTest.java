package com.elrefen.messenger.pendingtasks;

import static com.elrefen.testing.LocalApi.settle;
import static org.junit.Assert.assertEquals;

import com.elrefen.messenger.pendingtasks.domain.ScreenContext;
import com.elrefen.messenger.pendingtasks.domain.TaskRepository;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.pendingtasks.repository.IpCommsLineSelectorTaskRepository;
import com.elrefen.messenger.pendingtasks.repository.PinNfeTaskRepository;
import com.elrefen.testing.LocalApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A pending task runs only on the screens its repository allows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PendingTaskScreensTest {

  private static Object runFor(TaskRepository repository, ScreenContext screen) throws Exception {
    return settle(repository.runForScreen(screen)).get();
  }

  @Test
  public void pinNfeRunsOnTheMainScreenOnly() throws Exception {
    try (LocalApi api = new LocalApi(System::currentTimeMillis)) {
      PinNfeTaskRepository pinNfe = new PinNfeTaskRepository(api.jobs);
      assertEquals(TaskType.PIN_NFE, pinNfe.getType());
      assertEquals(true, runFor(pinNfe, ScreenContext.MAIN));
      assertEquals(true, runFor(pinNfe, ScreenContext.MAIN_WITH_RECENT));
      assertEquals(false, runFor(pinNfe, ScreenContext.PIN_FINGERPRINT));
    }
  }

  @Test
  public void lineSelectorAlsoRunsOnThePinScreen() throws Exception {
    try (LocalApi api = new LocalApi(System::currentTimeMillis)) {
      IpCommsLineSelectorTaskRepository selector = new IpCommsLineSelectorTaskRepository(api.jobs);
      assertEquals(true, runFor(selector, ScreenContext.PIN_FINGERPRINT));
      assertEquals(true, runFor(selector, ScreenContext.MAIN));
      assertEquals(false, runFor(selector, ScreenContext.DIALER));
    }
  }
}
