/*
 * A proto enum of share types; each constant carries the wire number that getNumber returns.
 */
package unnamed;

/** Whether a share goes to one target or may go to several. */
public enum ShareType implements ProtoEnum {
    SHARE_TYPE_UNSPECIFIED(0),
    SINGLE(1),
    MULTIPLE(2);

    public final int number;

    ShareType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
