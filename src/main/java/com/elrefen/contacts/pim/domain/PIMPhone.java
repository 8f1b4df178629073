/*
 * Mutable phone entry of a PIM contact holding a number, a label and a type. The fields are set
 * through chained setters, and phones compare by value.
 */
package com.elrefen.contacts.pim.domain;

public class PIMPhone {
    public String number;
    public String label;
    public PIMPhoneType type;

    public PIMPhone setNumber(String number) {
        this.number = number;
        return this;
    }

    public String getNumber() {
        return number;
    }

    public PIMPhone setLabel(String label) {
        this.label = label;
        return this;
    }

    public String getLabel() {
        return label;
    }

    public PIMPhone setType(PIMPhoneType type) {
        this.type = type;
        return this;
    }

    public PIMPhoneType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a subclass instance never equals a PIMPhone, even with the same
        // fields.
        if (o == null || PIMPhone.class != o.getClass()) return false;

        PIMPhone pimPhone = (PIMPhone) o;

        if (number != null ? !number.equals(pimPhone.number) : pimPhone.number != null)
            return false;
        if (label != null ? !label.equals(pimPhone.label) : pimPhone.label != null) return false;
        // Type is compared by reference, so two phones are equal only if they hold the same type
        // instance.
        return type == pimPhone.type;

    }

    @Override
    public int hashCode() {
        // Combines the three fields that equals compares, with null counting as 0. For example,
        // with number and label null, result goes 0, then 31*0+0=0, then 31*0+type hash, which is
        // just the type's hash.
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PIMPhone{" +
                "number='" + number + '\'' +
                ", label='" + label + '\'' +
                ", type=" + type +
                '}';
    }
}
