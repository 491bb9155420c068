/*
 * Abstract class with no members of its own; it carries only the `_ID` and `_COUNT` column-name
 * constants inherited from BaseColumns.
 */
package org.elnenor.upi.security.pinactivitycomponent;

import android.provider.BaseColumns;

public abstract class PinColumns implements BaseColumns {
}
