/*
 * Holds initialization settings exchanged through InitParamsMessageCodec, which requires
 * hostVersion but lets the other three fields be null. equals and hashCode use
 * PigeonUtils.INSTANCE deep comparison and hashing over all four fields. Hashing also includes the
 * runtime class.
 */
package unnamed;

/**
 * InitializationParams includes attributes to pass configuration data for initialization.
 */
public final class InitParams {
  /**
   * Represents host application version.
   */
  public String hostVersion;

  /**
   * Provides the version requested by the host application.
   */
  public Long requestedVersion;

  /**
   * Provides flag to be used for forcefully initializing with static program.
   */
  public Boolean forceInitializeWithStaticProgram;

  /**
   * Provides log sample rate.
   */
  public Double logSampleRate;

  public InitParams() {
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds; each of the four fields must then match
    // for a true result.
    InitParams initParams = (InitParams) obj;
    if (!PigeonUtils.INSTANCE.deepEquals(hostVersion, initParams.hostVersion)
        || !PigeonUtils.INSTANCE.deepEquals(requestedVersion, initParams.requestedVersion)
        || !PigeonUtils.INSTANCE.deepEquals(forceInitializeWithStaticProgram,
            initParams.forceInitializeWithStaticProgram)
        || !PigeonUtils.INSTANCE.deepEquals(logSampleRate, initParams.logSampleRate)) {
      z = false;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // getClass() is hashed along with the fields, mirroring the exact-class check in equals.
    return PigeonUtils.INSTANCE.deepHashCode(new Object[]{getClass(), hostVersion, requestedVersion,
        forceInitializeWithStaticProgram, logSampleRate});
  }

  @Override
  public final String toString() {
    String str = hostVersion;
    Long l = requestedVersion;
    Boolean bool = forceInitializeWithStaticProgram;
    Double d = logSampleRate;
    // Null fields print as null, since string concatenation and StringBuilder.append both render
    // null that way.
    StringBuilder sb2 = new StringBuilder(
        "InitializationParams{hostVersion=" + str + ", requestedVersion=" + l
            + ", forceInitializeWithStaticProgram=");
    sb2.append(bool);
    sb2.append(", logSampleRate=");
    sb2.append(d);
    sb2.append("}");
    return sb2.toString();
  }

  /**
   * The int is ignored; the codec uses this form and then assigns each field.
   */
  public InitParams(int i) {
  }
}
