package com.elrefen.messenger.datamodel.db.version;

public class Moment extends Content {

    public boolean isReal() {
        return true;
    }

    /**
     * A real moment. isNull separates it from placeholders.
     */
    public boolean isNull() {
        return false;
    }

    public Moment() {
        this.type = 35;
    }

}
