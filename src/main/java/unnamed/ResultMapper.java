/*
 * Function whose caseId, fixed at construction, selects one of many small mappings that apply
 * performs on its argument. Some cases unwrap protobuf fields and fall back to a default instance,
 * and some wrap a value with Optional.j. Two cases log a failure and return Absent.a, and many
 * return a fixed value that ignores the argument.
 */
package unnamed;

public final class ResultMapper implements Function {
    private final int caseId;

    public ResultMapper(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0: {
                // A missing options message is replaced by InstructionOptions.DEFAULT_INSTANCE, so
                // callers never receive null from this case.
                Object options = ((EnforcementInstructions) obj).options;
                if (options == null) {
                    options = InstructionOptions.DEFAULT_INSTANCE;
                }
                return options;
            }
            case 1:
                // Boxed to a Boolean that is true only when bit 2 of bitField0 is set; for
                // example, bitField0 of 3 gives true and 1 gives false.
                return (((InstructionOptions) obj).bitField0 & 2) != 0;
            case 2:
                return Optional.j((ServerResponse) obj);
            case 3:
                // The exception is logged and Absent.a is returned, so a failed server call ends
                // as a returned value instead of propagating.
                EnforcementClient.logger.logFailure("server call failed", (Exception) obj);
                return Absent.a;
            case 4:
                return ((LocalEnforcementDecision) obj).bypassEnforcement;
            case 5:
                return Optional.j((LocalEnforcementDecision) obj);
            case 6:
                EnforcementClient.logger.logFailure("apk call failed", (Exception) obj);
                return Absent.a;
            case 7: {
                byte[] bArr = (byte[]) obj;
                int schemaVersion = ProgramStorage.SCHEMA_VERSION;
                try {
                    // When GeneratedMessageLite.w throws InvalidProtocolBufferException, this case
                    // returns Absent.a instead of an exception.
                    return Optional.j((StoredProgram) GeneratedMessageLite.w(StoredProgram.DEFAULT_INSTANCE, bArr, ExtensionRegistryLite.a()));
                } catch (InvalidProtocolBufferException unused) {
                    return Absent.a;
                }
            }
            case 8:
            case 9:
                return null;
            case 10:
                return Boolean.FALSE;
            case 11:
                return UpdateResult.RESULT_UNKNOWN;
            case 12:
                return Boolean.FALSE;
            case 13:
                return UpdateResult.RESULT_UPDATED;
            case 14:
                return UpdateResult.RESULT_FAILURE_INVALID_RESPONSE;
            case 15:
                return UpdateResult.RESULT_NOOP_NO_NEW_PROGRAM;
            case 16:
            case 17:
            case 18:
            case 19:
                return null;
            default:
                // Any caseId outside 0 to 19 returns ResultCodes.fromCode(5).
                return ResultCodes.fromCode(5);
        }
    }
}
