/*
 * Builder whose getContext and create both always return null; callers set params on the field
 * directly.
 */
package unnamed;

/** State and operations used by ExpandedMenuPresenter. */
public final class DialogBuilder {
    public DialogParams params;

    public Object getContext() {
        return null;
    }

    public Object create() {
        return null;
    }
}
