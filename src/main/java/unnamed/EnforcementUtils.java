/*
 * Converts enforcement server responses into a local enforcement state, and builds such responses
 * from a local decision. toEnforcementState depends on extractResponse, which reads the
 * instructions only when bit 1 of the response's bitField0 is set. buildResponse sets that same
 * bit when it stores the instruction bytes, so extractResponse can read back any response that
 * buildResponse builds. buildResponseFor only forwards the decision's bypass flag.
 */
package unnamed;

import j$.time.Duration;
import j$.time.Instant;

import java.util.Objects;

/** Utility class for working with {@link ServerResponse} protos.  */
public final class EnforcementUtils {

  public static final int DEFAULT_STATE = 0;

  /**
   * buildResponse adds this to the current time, so each built response expires one hour after it
   * is created.
   */
  private static final Duration ENFORCEMENT_WINDOW = Duration.ofHours(1);

  /** Converts a ServerResponse into one of the appropriate enforcement states. */
  public static EnforcementState toEnforcementState(Optional maybeResponse) {
    // The result stays 2 when maybeResponse.g() is false or when extractResponse yields nothing to
    // read.
    int enforcementState = 2;
    if (maybeResponse.g()) {
      Optional maybeSignedInstructions = EnforcementUtils.extractResponse((ServerResponse) maybeResponse.c());
      if (maybeSignedInstructions.g()) {
        EnforcementInstructions instructions = (EnforcementInstructions) maybeSignedInstructions.c();
        // forNumber returns null for an action number it cannot map; that null is replaced by
        // UNKNOWN, so ordinal() below never runs on null.
        EnforcementAction action = EnforcementAction.forNumber(instructions.action);
        if (action == null) {
          action = EnforcementAction.UNKNOWN;
        }
        int ordinal = action.ordinal();
        // Ordinal 1 maps to state 1, ordinal 2 to state 4, and every other ordinal to state 3; for
        // example, an action with ordinal 2 gives 4.
        enforcementState = ordinal != 1 ? ordinal != 2 ? 3 : 4 : 1;
      }
    }
    return new EnforcementState(enforcementState);
  }

  /** Extracts an {@link EnforcementInstructions} from a {@link ServerResponse}. */
  public static Optional extractResponse(ServerResponse response) {
    // The bytes are read through GeneratedMessageLite.u only when bit 1 is set. When the bit is
    // clear, or when u throws InvalidProtocolBufferException, the method falls through to
    // Absent.a.
    if ((response.bitField0 & 1) != 0) {
      try {
        return Optional.j((EnforcementInstructions)
            GeneratedMessageLite.u(EnforcementInstructions.DEFAULT_INSTANCE, response.instructionsBytes, ExtensionRegistryLite.a()));
      } catch (InvalidProtocolBufferException ignored) {
        // Ignored
      }
    }
    return Absent.a;
  }

  /** Builds a {@link ServerResponse} with a given action that expires one hour from now. */
  public static ServerResponse buildResponse(boolean bypassEnforcement) {
    Timestamp enforceUntil =
        TimeUtil.toTimestamp(Instant.now().plus(ENFORCEMENT_WINDOW).toEpochMilli());
    EnforcementAction action = bypassEnforcement ? EnforcementAction.DO_NOT_ENFORCE : EnforcementAction.ENFORCE;
    EventMessageBuilder responseBuilder = ServerResponse.DEFAULT_INSTANCE.k();
    EventMessageBuilder instructionsBuilder = EnforcementInstructions.DEFAULT_INSTANCE.k();
    // copyOnWrite runs before each direct write to the builder's instance, which is the usual
    // protobuf-lite step that keeps those writes off a shared message.
    instructionsBuilder.copyOnWrite();
    ((EnforcementInstructions) instructionsBuilder.instance).action = action.value;
    ((EnforcementInstructions) instructionsBuilder.instance).bitField0 |= 2;
    instructionsBuilder.copyOnWrite();
    // Throws NullPointerException if toTimestamp returned null, before the expiration field and
    // its bit 8 are set.
    Objects.requireNonNull(enforceUntil);
    ((EnforcementInstructions) instructionsBuilder.instance)
        .expiration = enforceUntil;
    ((EnforcementInstructions) instructionsBuilder.instance).bitField0 |= 8;
    // The finished instructions are stored in the response as the ByteString from e() rather than
    // as a nested message, so readers must turn them back into a message, as extractResponse does.
    ByteString instructions =
        ((EnforcementInstructions) instructionsBuilder.build()).e();
    responseBuilder.copyOnWrite();
    ((ServerResponse) responseBuilder.instance).bitField0 |= 1;
    ((ServerResponse) responseBuilder.instance)
        .instructionsBytes = instructions;
    return (ServerResponse) responseBuilder.build();
  }

  /** Builds a response from the supplied local decision. */
  public static ServerResponse buildResponseFor(LocalEnforcementDecision decision) {
    return buildResponse(decision.bypassEnforcement);
  }
}
