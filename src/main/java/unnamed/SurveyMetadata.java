/*
 * Immutable ids of one shown survey. i() encodes them by hand through writeString and writeVarint,
 * in field order 1, 2, 3.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Identifies one shown survey: the trigger that asked for it, its session and the survey. */
public final class SurveyMetadata {
    public final String triggerId;
    public final String sessionId;
    public final String surveyId;

    public SurveyMetadata(String triggerId, String sessionId, String surveyId) {
        this.triggerId = triggerId;
        this.sessionId = sessionId;
        this.surveyId = surveyId;
    }

    /**
     * The session as the wire bytes of a survey session message: trigger id (field 1), session
     * id (field 2) and survey id (field 3), each a length-delimited string; null ids are left out.
     */
    public byte[] i() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, triggerId);
        writeString(out, 2, sessionId);
        writeString(out, 3, surveyId);
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, int field, String value) {
        if (value == null) {
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        // The tag is the field number shifted left three bits with wire type 2, so field 1 gives
        // 10, field 2 gives 18 and field 3 gives 26.
        writeVarint(out, (field << 3) | 2);
        // The length counts UTF-8 bytes, not chars: "é" is one char but two bytes.
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, int value) {
        // Writes seven bits per byte, lowest bits first, and sets the top bit while more bits
        // remain: 300 becomes 0xAC and then 0x02. The unsigned shift ends the loop even for
        // negative values.
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
