package unnamed;

/** Codes of SMS message enums; see {@link Format#senderIdFormat}. */
public final class Messages {
    private Messages() {}

    public static int senderIdFormatOf(int number) {
        return Format.senderIdFormat(number);
    }
}
