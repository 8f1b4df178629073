package com.elrefen.system;

public class RootUtils {

    /** Runs the command and reports whether it exited with status 0; any failure counts as false. */
    public static boolean runCommand(String command) {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // Blocks until the process exits. An interrupt lands in the catch and yields false.
            int ret = process.waitFor();
            return ret == 0;
        } catch (Exception e) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return false;
    }
}
