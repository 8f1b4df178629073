/*
 * Stand-in for at.favre.lib.hood (Hood debug-page library, not served by the registry): an entry
 * of a single-select list, with the name shown and the value it stands for.
 */
package at.favre.lib.hood.interfaces.values;

public interface SpinnerElement {
    String getName();

    String getId();

    class Default implements SpinnerElement {
        private final String id;
        private final String name;

        public Default(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override public String getName() {
            return name;
        }

        @Override public String getId() {
            return id;
        }
    }
}
