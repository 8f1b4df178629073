/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): builds the
 * pages and the entries of a debug page (headers, properties, buttons, switches, single-selects,
 * messages), each entry a plain Android view.
 */
package at.favre.lib.hood.interfaces;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import at.favre.lib.hood.interfaces.actions.BoolConfigAction;
import at.favre.lib.hood.interfaces.actions.ButtonDefinition;
import at.favre.lib.hood.interfaces.actions.OnClickAction;
import at.favre.lib.hood.interfaces.actions.SingleSelectListConfigAction;
import at.favre.lib.hood.interfaces.values.DynamicValue;
import at.favre.lib.hood.interfaces.values.SpinnerElement;

import java.util.List;

public class HoodAPI {

    /**
     * The config argument is ignored here and the pages come back empty; in the Hood library the
     * returned pages keep this config for the debug view to use.
     */
    public Pages createPages(Config config) {
        return new Pages();
    }

    public PageEntry<?> createHeaderEntry(CharSequence title) {
        return context -> text(context, title);
    }

    public PageEntry<?> createMessageEntry(CharSequence message) {
        return context -> text(context, message);
    }

    public PageEntry<?> createPropertyEntry(CharSequence title, String value) {
        return createPropertyEntry(title, () -> value, null, false);
    }

    public PageEntry<?> createPropertyEntry(CharSequence title, String value, OnClickAction action, boolean multiLine) {
        return createPropertyEntry(title, () -> value, action, multiLine);
    }

    public PageEntry<?> createPropertyEntry(CharSequence title, DynamicValue<String> value, OnClickAction action, boolean multiLine) {
        PageEntry<?>[] self = new PageEntry<?>[1];
        self[0] = context -> {
            TextView view = text(context, title + ": " + value.getValue());
            view.setSingleLine(!multiLine);
            if (action != null) view.setOnClickListener(v -> action.onClick(v, self[0]));
            return view;
        };
        return self[0];
    }

    public PageEntry<?> createActionEntry(ButtonDefinition button) {
        PageEntry<?>[] self = new PageEntry<?>[1];
        self[0] = context -> {
            Button view = new Button(context);
            view.setText(button.label);
            view.setOnClickListener(v -> button.onClickAction.onClick(v, self[0]));
            return view;
        };
        return self[0];
    }

    public PageEntry<?> createSwitchEntry(BoolConfigAction action) {
        return context -> {
            CheckBox view = new CheckBox(context);
            view.setText(action.label);
            view.setChecked(Boolean.TRUE.equals(action.changeableValue.getValue()));
            view.setOnCheckedChangeListener((v, checked) -> action.changeableValue.onChange(checked));
            return view;
        };
    }

    public PageEntry<?> createSingleSelectEntry(SingleSelectListConfigAction action) {
        return context -> {
            Spinner view = new Spinner(context);
            List<SpinnerElement> all = action.value.getAlle();
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
            for (SpinnerElement element : all) adapter.add(element.getName());
            view.setAdapter(adapter);
            SpinnerElement selected = action.value.getValue();
            for (int i = 0; i < all.size(); i++) {
                if (selected != null && all.get(i).getName().equals(selected.getName())) view.setSelection(i);
            }
            view.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
                @Override public void onItemSelected(android.widget.AdapterView<?> parent, View v, int position, long id) {
                    action.value.onChange(all.get(position));
                }

                @Override public void onNothingSelected(android.widget.AdapterView<?> parent) {
                }
            });
            return view;
        };
    }

    private static TextView text(android.content.Context context, CharSequence text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }
}
