/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a switch
 * entry: its label and the boolean it shows and changes.
 */
package at.favre.lib.hood.interfaces.actions;

import at.favre.lib.hood.interfaces.values.ChangeableValue;

public class BoolConfigAction {
    public final CharSequence label;
    public final ChangeableValue<Boolean, Boolean> changeableValue;

    public BoolConfigAction(CharSequence label, ChangeableValue<Boolean, Boolean> changeableValue) {
        this.label = label;
        this.changeableValue = changeableValue;
    }
}
