/*
 * Immutable payload; canHandle is a boxed Boolean so that stage 2 can carry null. toString prints
 * every field for logs, so stage 2 from a caller shows canHandle=null.
 */
package unnamed;

/**
 * Payload of a web payment ready-to-pay log event: the stage reached (2 request received, 3 answered),
 * the calling package and, once answered, whether this app can handle the request (null before).
 */
public class EventPayload {
    public final int stage;
    public final String callingPackage;
    public final Boolean canHandle;

    public EventPayload(int stage, String callingPackage, Boolean canHandle) {
        this.stage = stage;
        this.callingPackage = callingPackage;
        this.canHandle = canHandle;
    }

    @Override
    public String toString() {
        return "EventPayload{stage=" + stage + ", callingPackage=" + callingPackage + ", canHandle=" + canHandle + "}";
    }
}
