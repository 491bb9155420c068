/*
 * ye passes b an unmodifiable list, so b must return a new list rather than edit the one it gets.
 */
package unnamed;

import java.util.List;

/**
 * Chooses cameras: {@link #b} keeps the matching entries of a list of camera infos, and
 * {@link #a} identifies the kind of filter ({@link #a} field: the default identifier, none here).
 */
public interface yc {
    adi a = null;

    /** The identifier of this filter kind. */
    adi a();

    /** The camera infos this filter accepts, in order. */
    List b(List cameraInfos);
}
