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

    /**
     * The server grants delete only on the user's own moments.
     */
    public boolean isOwn() {
        return canDelete;
    }

    /**
     * Placeholders (NullMoment) are never edited.
     */
    public boolean isEditable() {
        return isReal() && !isNull();
    }

    public Moment() {
        this.type = 35;
    }

}
