/*
 * Builds one shared client configuration message when the class is first loaded. The static
 * initializer turns the embedded text into bytes through TextCodec.DEFAULT and parses them as a
 * PayloadProto, starting from its default instance and using the shared extension registry. It
 * then checks that every required field is present and publishes the result. Any failure is
 * rethrown unchecked, so class initialization fails and CLIENT_CONFIG is never seen half-built.
 */
package unnamed;

public final class ClientConfigHolder {
    /**
     * Assigned exactly once, inside the static block, so it is final and ready before any reader
     * can touch the class.
     */
    public static final PayloadProto CLIENT_CONFIG;

    static {
        try {
            String payload = "CmJ0eXBlLmdvb2dsZWFwaXMuY29tL21vYmlsZS5mbHV0dGVyLnBsdWdpbnMucHVzaF9tZXNzYWdpbmcuY2xpZW50X2NvbmZpZ3VyYXRpb24uQ2xpZW50Q29uZmlndXJhdGlvbhLkAgoFcGFpc2ESDDgyMTU2Mjg5NDAyMRgBKg4KDHBhaXNhX2lubmF0ZSooCiZwYWlzYV9jb252ZXJzYXRpb25faW5mb19mZXRjaF9pb3NfcHIxMiofCh1wYWlzYV9jb252ZXJzYXRpb25faW5mb19mZXRjaCoYChZjbGllbnRfZmV0Y2hfc3VwcG9ydGVkKhsKGXRhcF9hbmRfcGF5X2FwcF9zdXBwb3J0ZWQ6jwEKgwEKB2RlZmF1bHQSCkdvb2dsZSBQYXkaGEdvb2dsZSBQYXkgTm90aWZpY2F0aW9ucyAGKlBhbmRyb2lkLnJlc291cmNlOi8vY29tLmdvb2dsZS5hbmRyb2lkLmFwcHMubmJ1LnBhaXNhLnVzZXIvcmF3L25vdGlmaWNhdGlvbl9hdWRpbxIHZGVmYXVsdEInQUl6YVN5RDVCVzhQd3hLWjYxdHdaRzZQQnktREgwQldYa2xMNHpB";
            byte[] payloadBytes = TextCodec.DEFAULT.decode(payload);
            PayloadProto defaultInstance = PayloadProto.DEFAULT_INSTANCE;
            int length = payloadBytes.length;
            ProtoExtensionRegistry emptyRegistry = ProtoExtensionRegistry.INSTANCE;
            ParseOptions options = ParseOptions.DEFAULT;
            // Parses the whole byte range, from offset 0 to its length, into a new message built
            // from the PayloadProto default instance.
            ProtoMessage2 parsed = ProtoMessage2.parseFrom(defaultInstance, payloadBytes, 0, length, ProtoExtensionRegistry.INSTANCE);
            // Rejects a message that lacks required fields, so a cast instance is always fully
            // initialized.
            ProtoMessage2.checkInitialized(parsed);
            CLIENT_CONFIG = (PayloadProto) parsed;
        } catch (Exception e) {
            // A checked or parse failure becomes unchecked here, and Java reports it from the
            // static block as an ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
    }
}
