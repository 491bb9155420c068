/*
 * Decodes an embedded string with ConfigSource.decoder, parses the bytes into a ConfigMessage and
 * publishes it through config, all once, while the class is being initialized.
 */
package unnamed;

public final class ParsedConfigHolder {
    public static final ConfigMessage config;

    static {
        ConfigMessage configMessage;
        try {
            byte[] decode = ConfigSource.decoder.decode("CmJ0eXBlLmdvb2dsZWFwaXMuY29tL21vYmlsZS5mbHV0dGVyLnBsdWdpbnMucHVzaF9tZXNzYWdpbmcuY2xpZW50X2NvbmZpZ3VyYXRpb24uQ2xpZW50Q29uZmlndXJhdGlvbhKxBAoFcGFpc2ESDDgyMTU2Mjg5NDAyMRgBKg4KDHBhaXNhX2lubmF0ZSooCiZwYWlzYV9jb252ZXJzYXRpb25faW5mb19mZXRjaF9pb3NfcHIxMiofCh1wYWlzYV9jb252ZXJzYXRpb25faW5mb19mZXRjaCoYChZjbGllbnRfZmV0Y2hfc3VwcG9ydGVkKhsKGXRhcF9hbmRfcGF5X2FwcF9zdXBwb3J0ZWQ63AIKgwEKB2RlZmF1bHQSCkdvb2dsZSBQYXkaGEdvb2dsZSBQYXkgTm90aWZpY2F0aW9ucyAGKlBhbmRyb2lkLnJlc291cmNlOi8vY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMubmJ1LnBhaXNhLnVzZXIvcmF3L25vdGlmaWNhdGlvbl9hdWRpbwrKAQoUdGltZV9zZW5zaXRpdmVfYWxlcnQSFVRpbWUtc2Vuc2l0aXZlIGFsZXJ0cxo+R2V0IG5vdGlmaWVkIHNvIHlvdSBjYW4gYWN0IG9uIHRoaW5ncyBsaWtlIFVQSSBDaXJjbGUgcmVxdWVzdHMgBipZYW5kcm9pZC5yZXNvdXJjZTovL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLm5idS5wYWlzYS51c2VyL3Jhdy90aW1lX3NlbnNpdGl2ZV9hbGVydHNfYXVkaW8SB2RlZmF1bHRCJ0FJemFTeUQ1Qlc4UHd4S1o2MXR3Wkc2UEJ5LURIMEJXWGtsTDR6QQ==");
            // Parses the whole array, from offset 0 to its length, with an empty extension set; a
            // partial parse does not itself reject an incomplete message.
            ProtoMessage parsed = ProtoMessage.parsePartialFrom(ConfigMessage.defaultInstance, decode, 0, decode.length, ProtoExtensions.empty);
            // The completeness check after the partial parse, so a message that fails it throws
            // here instead of reaching config.
            ProtoMessage.checkMessageInitialized(parsed);
            configMessage = (ConfigMessage) parsed;
        } catch (Exception e) {
            // Thrown from a static initializer, this becomes ExceptionInInitializerError, and
            // later uses of the class fail with NoClassDefFoundError.
            throw new RuntimeException(e);
        }
        config = configMessage;
    }
}
