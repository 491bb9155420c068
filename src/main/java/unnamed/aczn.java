/*
 * State for as-you-type phone number grouping. Callers fill b, c and i themselves and then run the
 * steps: h marks a leading plus, i takes off a country calling code, g takes off a trunk prefix,
 * a(String) keeps the groupings long enough for the digits, a() switches to the first one kept,
 * and a(char), d, f and c render text. A grouping is an array of group sizes; group splits i by
 * the one in use, b(String) puts the prefix g in front, and b() resets everything.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * As-you-type grouping of a phone number for one region. The entry views feed it one character
 * at a time and read the text to show; its state is public because they drive its steps.
 *
 * <p>State: {@link #a} the text last shown, {@link #b} every character typed, {@link #c} the
 * digits (and a leading plus) accepted, {@link #d} whether the digits can still be grouped,
 * {@link #e} whether something other than a digit was typed (then the input is shown as typed),
 * {@link #f} whether a country calling code after a plus is still being read, {@link #g} what
 * goes before the national number ("+91 " or the trunk prefix "0"), {@link #h} the trunk prefix
 * taken off the national number, {@link #i} the national number, {@link #j} the groupings of the
 * region that can still hold the national number (group sizes, see {@link PhoneNumbers#groupsOf}).
 */
public class aczn {
    public String a = "";
    public final StringBuilder b = new StringBuilder();
    public final StringBuilder c = new StringBuilder();
    public boolean d = true;
    public boolean e;
    public boolean f;
    public final StringBuilder g = new StringBuilder();
    public String h = "";
    public final StringBuilder i = new StringBuilder();
    public final List<int[]> j = new ArrayList<>();

    /**
     * Not final, because i replaces it when a country calling code is found.
     */
    private String regionCode;
    /** The grouping in use, or null before one is chosen. */
    private int[] grouping;

    public aczn(String regionCode) {
        this.regionCode = regionCode;
    }

    /** Clears everything typed. */
    public void b() {
        a = "";
        b.setLength(0);
        c.setLength(0);
        g.setLength(0);
        i.setLength(0);
        h = "";
        d = true;
        e = false;
        f = false;
        j.clear();
        // Cleared along with j so that a(char) cannot go on grouping with a layout from before the
        // reset.
        grouping = null;
    }

    /** Whether the number is typed in international form (a leading plus); the plus then leads the prefix. */
    public boolean h() {
        boolean international = c.length() > 0 && c.charAt(0) == '+';
        if (international && g.length() == 0) {
            g.append('+');
        }
        return international;
    }

    /**
     * Takes a known country calling code off the front of the national number into the prefix
     * ("+91 ") and switches to its region's groupings. True once the code is known.
     */
    public boolean i() {
        // A prefix longer than one character counts as a code already taken, so the digits are not
        // scanned again.
        if (g.length() > 1) {
            return true;
        }
        // Shortest candidate first: with i = 9198 and only 91 known, 9 fails and 91 matches, the
        // prefix becomes a plus, that region's country code and a space, and i becomes 98. i must
        // hold digits, or parseInt throws.
        for (int length = 1; length <= 3 && length <= i.length(); length++) {
            RegionInfo region = PhoneNumbers.regionForCode(Integer.parseInt(i.substring(0, length)));
            if (region != null) {
                regionCode = region.code;
                g.setLength(0);
                g.append('+').append(region.countryCode).append(' ');
                i.delete(0, length);
                loadGroupings();
                // With no groupings for the new region, grouping stays null and a(char) stops
                // grouping.
                grouping = j.isEmpty() ? null : j.get(0);
                return true;
            }
        }
        return false;
    }

    /** Takes the region's trunk prefix off the front of the national number into the prefix; returns it ("" when none). */
    public String g() {
        String prefix = PhoneNumbers.trunkPrefixOf(regionCode);
        // Nothing is taken when the region has no trunk prefix, the number is no longer than it,
        // or it is not at the front; with trunk prefix 0, i = 0 stays but 0201 becomes 201.
        if (prefix.isEmpty() || i.length() <= prefix.length() || i.indexOf(prefix) != 0) {
            return "";
        }
        i.delete(0, prefix.length());
        g.append(prefix);
        return prefix;
    }

    /** Chooses a grouping for the digits so far and shows them with it; with none that fits, shows the input as typed. */
    public String e() {
        return c();
    }

    /** The national number grouped with the grouping in use, after a digit was added; "" once it no longer fits. */
    public String a(char digit) {
        // The digit argument is not read; it must already be in i. With groups {3, 3, 4},
        // totalling 10, an eleventh digit clears d.
        if (grouping == null || i.length() > total(grouping)) {
            d = false;
            return "";
        }
        return group(i);
    }

    /** The whole number when the national number fills the grouping in use, else "". */
    public String d() {
        // Only an exact fill counts: with a total of 10, nine digits give an empty string.
        if (grouping != null && i.length() == total(grouping)) {
            return b(group(i));
        }
        return "";
    }

    /** Keeps the groupings that can hold {@code nationalNumber}; with none left, grouping stops. */
    public void a(String nationalNumber) {
        // Keeps groupings at least as long as the number: for 7 digits, {3, 4} stays and {2, 4}
        // goes.
        j.removeIf(groups -> total(groups) < nationalNumber.length());
        if (j.isEmpty()) {
            d = false;
        }
    }

    /** Switches to the first grouping left when it differs from the one in use; true when it did. */
    public boolean a() {
        // Compared by reference, so an equal but distinct array counts as a switch.
        if (j.isEmpty() || j.get(0) == grouping) {
            return false;
        }
        grouping = j.get(0);
        d = true;
        return true;
    }

    /** All digits grouped again with the grouping in use, after the prefix. */
    public String f() {
        // A grouping must be in use; group iterates over it and throws on null.
        return b(group(i));
    }

    /** The prefix followed by the grouped national number. */
    public String b(String groupedNationalNumber) {
        // A space is added only after a non-empty prefix that lacks one: a country-code prefix
        // already ends with a space, while a trunk prefix 0 gives 0 201.
        if (g.length() == 0 || g.charAt(g.length() - 1) == ' ') {
            return g + groupedNationalNumber;
        }
        return g + " " + groupedNationalNumber;
    }

    /** Groups the digits gathered so far again, once grouping had stopped: as typed when no grouping holds them. */
    public String c() {
        // Reloads the full list so that groupings dropped earlier are considered again.
        loadGroupings();
        a(i.toString());
        if (j.isEmpty()) {
            // Every typed character as is, without the prefix; grouping keeps its old value while
            // a(String) has cleared d.
            return b.toString();
        }
        grouping = j.get(0);
        d = true;
        return b(group(i));
    }

    private void loadGroupings() {
        j.clear();
        for (int[] groups : PhoneNumbers.groupsOf(regionCode)) {
            j.add(groups);
        }
    }

    private String group(CharSequence digits) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        // Digits 98765 with {3, 3, 4} give 987 65: groups past the digits are skipped, and digits
        // beyond the total are dropped.
        for (int size : grouping) {
            if (start >= digits.length()) {
                break;
            }
            if (start > 0) {
                out.append(' ');
            }
            out.append(digits, start, Math.min(digits.length(), start + size));
            start += size;
        }
        return out.toString();
    }

    private static int total(int[] groups) {
        int sum = 0;
        for (int size : groups) {
            sum += size;
        }
        return sum;
    }
}
