/*
 * Placeholder moment for an album slot not yet loaded; isNull is true, and the keyed constructor
 * sets type 0.
 */
package com.elrefen.messenger.datamodel.db.version;

public class NullMoment extends Moment {

    public NullMoment() {
        super();
    }

    @Override
    public String toString() {
        return "NullMoment [shareId=" + shareId + "]";
    }

    public NullMoment(String key) {
        type = 0;
        setShareId(key);
    }

    @Override
    public boolean isNull() {
        return true;
    }

}
