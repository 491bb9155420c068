/*
 * Round-trips nano protocol messages through qlt.toByteArray and qlt.mergeFrom. token builds a
 * DecodedToken with every field set. The first test checks that a two-token list comes back equal,
 * including a negative group size. The second appends a field that EncodeResults does not declare
 * and checks two things: the field survives parsing and is written again byte for byte, and an
 * unset message field comes back null.
 */
package com.google.whispernet.nano;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import unnamed.qlt;

public class DataMessagesTest {
    private static Data$DecodedToken token(String file, long date) {
        // Every field is set, so the equality check covers each one, including the fractional and
        // negative values.
        Data$DecodedToken token = new Data$DecodedToken();
        token.token = new byte[] {1, 2, 3};
        token.tokenLengthBytes = 3;
        token.confidence = 0.875;
        token.waveFile = file;
        token.dateMillis = date;
        token.timeToDecodeNanos = 123456789L;
        token.bestDecodingGroupSize = -2;
        token.framePhase = 0.25F;
        return token;
    }

    @Test
    public void decodedTokensSerializeAndParseBack() {
        Data$DecodedTokens tokens = new Data$DecodedTokens();
        // Two tokens with different files and dates, so the order and the per-token values both
        // have to survive.
        tokens.token = new Data$DecodedToken[] {token("a.wav", 1700000000000L), token("b.wav", 5L)};
        byte[] bytes = qlt.toByteArray(tokens);
        Data$DecodedTokens back = qlt.mergeFrom(new Data$DecodedTokens(), bytes);
        assertEquals(tokens, back);
        assertEquals("b.wav", back.token[1].waveFile);
        // The field holds a boxed Integer, so it is compared as Integer.valueOf(-2) and not as an
        // int.
        assertEquals(Integer.valueOf(-2), back.token[0].bestDecodingGroupSize);
    }

    @Test
    public void encodeResultsKeepUnknownFieldsAndLeaveAbsentOnesNull() {
        Data$EncodeResults results = new Data$EncodeResults();
        results.data = new byte[] {9, 8, 7};
        results.sampleRateHz = 48000F;
        byte[] known = qlt.toByteArray(results);
        // Field 7 (varint 150) is unknown to EncodeResults: it is kept and written again.
        byte[] withUnknown = new byte[known.length + 3];
        System.arraycopy(known, 0, withUnknown, 0, known.length);
        // 56 is the tag (7 << 3) | 0: field 7 with the varint wire type.
        withUnknown[known.length] = 56;
        // 0x96 then 0x01 is the varint 150: 0x16 plus 1 << 7, that is 22 + 128.
        withUnknown[known.length + 1] = (byte) 0x96;
        withUnknown[known.length + 2] = 1;
        Data$EncodeResults back = qlt.mergeFrom(new Data$EncodeResults(), withUnknown);
        // startTransition was never set, so after parsing it is null rather than an empty message.
        assertNull(back.startTransition);
        assertArrayEquals(new byte[] {9, 8, 7}, back.data);
        assertEquals(48000F, back.sampleRateHz, 0F);
        // The kept unknown bytes are written after the known fields, so the output equals the
        // input exactly.
        assertArrayEquals(withUnknown, qlt.toByteArray(back));
    }
}
