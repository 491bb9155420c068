package unnamed;

/** The arg list builder type. */
public class ArgListBuilder {
    public void addAll(ArgList argList) {
        // Nothing is kept: the values only matter to implementations that record them.
    }
    public ArgListBuilder build() {
        return this;
    }
    private final int value;
    public ArgListBuilder(int value) {
        this.value = value;
    }
}
