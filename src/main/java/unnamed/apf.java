/*
 * Collects a name and an aur of options; c then builds an apl from them with a copy of the
 * options.
 */
package unnamed;

/**
 * Builder of the image-capture use case; {@link #a_2} holds its options.
 */
public final class apf {
    public final aur a_2 = new aur();
    private String name;

    /** Sets the use case's name. */
    public final apf f(String name) {
        this.name = name;
        return this;
    }

    public final apl c() {
        return new apl(name, a_2.copy());
    }
}
