/*
 * Value type for one country's dial entry: a name, a numeric dial code and two flags, visible and
 * preferred. Equality and hashing cover all four fields, while the natural ordering puts preferred
 * entries first and then sorts by name ignoring case; the nested comparator delegates to that
 * ordering.
 */
package com.elrefen.messenger.verifyphone.domain;

import androidx.annotation.NonNull;

public class CountryCode implements Comparable<CountryCode> {

	public final String countryName;
	public final int dialCode;
	public final boolean visible;
	public final boolean preferred;

	public CountryCode(String countryName, int dialCode, boolean visible, boolean preferred) {
		this.countryName = countryName;
		this.dialCode = dialCode;
		this.visible = visible;
		this.preferred = preferred;
	}

	public int getDialCode() {
		return dialCode;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || CountryCode.class != o.getClass()) {
			return false;
		}

		CountryCode that = (CountryCode) o;

		if (dialCode != that.dialCode || visible != that.visible || preferred != that.preferred) {
			return false;
		}
		// Names match when equal or both null
		return countryName != null ? countryName.equals(that.countryName) : that.countryName == null;
	}

	public String getCountryName() {
		return countryName;
	}

	@Override
	public int hashCode() {
		// Combines the same four fields as equals with the multiply-by-31 scheme, so equal objects
		// hash alike.
		int result = countryName != null ? countryName.hashCode() : 0;
		result = 31 * result + dialCode;
		result = 31 * result + (visible ? 1 : 0);
		result = 31 * result + (preferred ? 1 : 0);
		return result;
	}

	public boolean isPreferred() {
		return preferred;
	}

	public boolean isVisible() {
		return visible;
	}

	@Override
	public int compareTo(@NonNull CountryCode another) {
		// Example: a preferred entry named Spain against a non-preferred Austria returns -1, so
		// Spain sorts first despite its name; when both have the same flag, the name comparison
		// decides.
		if (this.equals(another)) {
			return 0;
		} else if (another.isPreferred() != this.preferred) {
			return this.preferred ? -1 : 1;
		} else {
			return countryName.compareToIgnoreCase(another.getCountryName());
		}
	}

	public static class Comparator implements java.util.Comparator<CountryCode> {
		@Override
		public int compare(CountryCode countryCode1, CountryCode countryCode2) {
			return countryCode1.compareTo(countryCode2);
		}
	}
}
