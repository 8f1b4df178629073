/*
 * Checks two sides of Logger through its static members. The first test initialises
 * Logger.recorder with the application, logs one line at each of three levels, and polls the
 * newest recorder file until the lines arrive. It then checks that the error and warning lines are
 * in the file and the debug line is not. The second test maps a tag to a group, disables that
 * group, and checks both the prefix that buildMessage produces and isLoggable. Both tests change
 * static Logger state, such as minLevel, and leave it set afterwards.
 */
package com.elrefen.commons.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerRecorderTest {

  @Test
  public void loggerWritesWarningsAndErrorsToTheRecorderFile() throws Exception {
    Logger.recorder.init(RuntimeEnvironment.getApplication());

    Logger.error("RecorderTest", "disk is full");
    Logger.warn("RecorderTest", "low battery");
    Logger.debug("RecorderTest", "not recorded");
    // The file printer writes on its own thread: wait for the lines to land.
    String log = "";
    // At most 50 attempts at 100 ms each, about five seconds. The loop stops early once the
    // warning line has been read.
    for (int attempt = 0; attempt < 50 && !log.contains("low battery"); attempt++) {
      List<File> files = Logger.recorder.getLogFiles();
      if (!files.isEmpty()) {
        // The newest file, last in the list, is expected to be named app_logs.txt.
        assertEquals("app_logs.txt", files.get(files.size() - 1).getName());
        log = new String(Files.readAllBytes(files.get(files.size() - 1).toPath()),
            StandardCharsets.UTF_8);
      }
      Thread.sleep(100);
    }

    assertTrue(log.contains("disk is full"));
    assertTrue(log.contains("low battery"));
    assertFalse(log.contains("not recorded"));
  }

  @Test
  public void messagesCarryTheGroupsOfTheirTagAndDisabledGroupsAreNotLoggable() {
    Logger.groupsConfig.debug("ChatTag", "CHAT");
    Logger.groupsConfig.disableGroup("CHAT");
    Logger.minLevel = 0;

    assertTrue(Logger.buildMessage("ChatTag", "hello").endsWith(" - G/CHAT - hello"));
    // A tag with no group yields an empty group part, which leaves two spaces between the dashes.
    assertTrue(Logger.buildMessage("OtherTag", "hello").endsWith(" -  - hello"));
    // Even ERROR messages, with minLevel at 0, are not loggable for a tag whose group is disabled.
    assertFalse(Logger.isLoggable(android.util.Log.ERROR, "ChatTag"));
    assertTrue(Logger.isLoggable(android.util.Log.ERROR, "OtherTag"));
  }
}
