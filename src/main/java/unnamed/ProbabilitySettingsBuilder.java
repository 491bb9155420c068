/*
 * Typed builder that passes the default instance on to ProtoBuilder and adds no methods of its
 * own.
 */
package unnamed;

/** The builder of {@link ProbabilitySettings} messages. */
public class ProbabilitySettingsBuilder extends ProtoBuilder<ProbabilitySettings> {
    public ProbabilitySettingsBuilder(ProbabilitySettings defaultInstance) {
        super(defaultInstance);
    }
}
