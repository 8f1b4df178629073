/*
 * Adapts a SelectableTweak into a single-choice spinner setting for the hood debug view. The
 * tweak's title becomes the label, its options become the spinner entries and its current value is
 * the preselected entry. Choosing a different entry writes the entry's name as a string to the
 * given SharedPreferences under the preference key.
 */
package com.elrefen.messenger.tweaks.view;

import android.content.SharedPreferences;

import at.favre.lib.hood.interfaces.actions.SingleSelectListConfigAction;
import at.favre.lib.hood.interfaces.values.SpinnerElement;
import at.favre.lib.hood.interfaces.values.SpinnerValue;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.commons.log.Logger;
import com.elrefen.storage.tweaks.domain.SelectableTweak;

import java.util.List;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class SelectableTweakSpinner extends SingleSelectListConfigAction {
    public SelectableTweakSpinner(SelectableTweak selectableTweak, String preferenceKey, SharedPreferences sharedPreferences) {
        super(selectableTweak.getTitle(), new SpinnerValue<List<SpinnerElement>, SpinnerElement>() {

            // Stores the newly picked element under the preference key when it differs from the current one
            @Override
            public void onChange(SpinnerElement spinnerElement) {
                // The element's name is compared with the tweak's value, so picking the option
                // that is already current writes nothing; the SelectableTweak object itself is not
                // changed here.
                if (!spinnerElement.getName().equals(selectableTweak.getValue())) {
                    Logger.error("SelectableTweakSpinner", ProviderAndStringUtils.newBuilderFromString("onChangeMethod: ").append(spinnerElement.getName()).toString());
                    // apply() updates the in-memory preferences at once and writes them to disk
                    // asynchronously, without reporting whether the write succeeded.
                    sharedPreferences.edit().putString(preferenceKey, spinnerElement.getName()).apply();
                }
            }

            // All selectable options of the tweak as spinner elements
            @Override
            public List<SpinnerElement> getAlle() {
                // Each option is converted by SpinnerElementFunction.INSTANCE, and the resulting
                // list keeps the options in their original order.
                return (List<SpinnerElement>) Stream.of(selectableTweak.getOptions()).map(SpinnerElementFunction.INSTANCE).collect(Collectors.toList());
            }

            @Override
            public SpinnerElement getValue() {
                Logger.error("SelectableTweakSpinner", ProviderAndStringUtils.newBuilderFromString("getValueMethod: ").append(selectableTweak.getValue()).toString());
                // The tweak value serves as both the element's name and its label, which is the
                // same name that onChange compares against.
                return new SpinnerElement.Default(selectableTweak.getValue(), selectableTweak.getValue());
            }
        });
    }
}
