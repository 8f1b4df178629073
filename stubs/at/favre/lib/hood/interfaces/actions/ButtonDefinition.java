/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a button
 * entry: its label and its action.
 */
package at.favre.lib.hood.interfaces.actions;

public class ButtonDefinition {
    public final CharSequence label;
    public final OnClickAction onClickAction;

    public ButtonDefinition(CharSequence label, OnClickAction onClickAction) {
        this.label = label;
        this.onClickAction = onClickAction;
    }
}
