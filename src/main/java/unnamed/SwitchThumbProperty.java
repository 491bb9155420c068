/*
 * Adapts a SwitchCompat's thumb position to an android.util.Property named thumbPos, reading
 * mThumbPosition and writing through setThumbPosition.
 */
package unnamed;

import android.support.v7.widget.SwitchCompat;
import android.util.Property;

public final class SwitchThumbProperty extends Property {
	public SwitchThumbProperty(final Class clazz) {
		super(clazz, "thumbPos");
	}

	@Override
	public final Object get(final Object target) {
		return ((SwitchCompat)target).mThumbPosition;
	}

	/**
	 * Throws ClassCastException unless target is a SwitchCompat and value a Float.
	 */
	@Override
	public final void set(final Object target, final Object value) {
		((SwitchCompat)target).setThumbPosition((Float)value);
	}
}
