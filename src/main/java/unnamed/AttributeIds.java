/*
 * Exposes one array of twelve ids, built once when the class loads; every reader sees that same
 * array instance.
 */
package unnamed;

// Resource ids of a styleable attribute set.
public final class AttributeIds {
    public static final int[] ids = new int[]{
            16842948,
            16842987,
            16842993,
            2130969156,
            2130969157,
            2130969158,
            2130969159,
            2130969160,
            2130969371,
            2130969744,
            2130969836,
            2130969858
    };
}
