/*
 * Exposes the PhoneNumberEntryView styleable array itself rather than a copy, so writes to it
 * reach R.
 */
package unnamed;

import com.google.android.apps.nbu.paisa.user.R;

/** The attributes that {@code PhoneNumberEntryView} reads, in index order. */
public final class PhoneNumberEntryAttrs {
    private PhoneNumberEntryAttrs() {}

    public static final int[] ATTRIBUTES = R.styleable.PhoneNumberEntryView;
}
