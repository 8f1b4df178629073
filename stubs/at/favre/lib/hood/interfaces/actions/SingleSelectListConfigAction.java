/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): a titled
 * single-select list entry of the debug page, over its SpinnerValue.
 */
package at.favre.lib.hood.interfaces.actions;

import at.favre.lib.hood.interfaces.values.SpinnerElement;
import at.favre.lib.hood.interfaces.values.SpinnerValue;
import java.util.List;

public class SingleSelectListConfigAction {
    public final CharSequence title;
    public final SpinnerValue<List<SpinnerElement>, SpinnerElement> value;

    public SingleSelectListConfigAction(CharSequence title, SpinnerValue<List<SpinnerElement>, SpinnerElement> value) {
        this.title = title;
        this.value = value;
    }
}
