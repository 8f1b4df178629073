package unnamed;

/**
 * The body of ActionCommand.defaultCommand: the command that stands for "no action" does nothing.
 */
public final class ActionCommandSource {

  private ActionCommandSource() {
  }

  public static void run() {
  }
}
