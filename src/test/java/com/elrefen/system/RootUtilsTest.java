/*
 * Checks that RootUtils.runCommand reports success only for exit status zero, and reports failure
 * when the command cannot start at all.
 */
package com.elrefen.system;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RootUtilsTest {

    @Test
    public void commandSucceedsOnlyWithExitStatusZero() {
        assertTrue(RootUtils.runCommand("true"));
        assertFalse(RootUtils.runCommand("false"));
        // a command that cannot start counts as failed
        assertFalse(RootUtils.runCommand("/no/such/su"));
    }
}
