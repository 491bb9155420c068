/*
 * Proto enum whose constants carry explicit wire numbers, 0 for the unspecified default and 1 for
 * DIWALI, returned by getNumber.
 */
package unnamed;

/** The project a share comes from. */
public enum SourceProject implements ProtoEnum {
    SOURCE_PROJECT_UNSPECIFIED(0),
    DIWALI(1);

    private final int number;

    SourceProject(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
