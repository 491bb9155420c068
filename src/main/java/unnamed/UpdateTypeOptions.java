/*
 * Immutable update-type options made only through forType(type).build(). The builder keeps the
 * type, and each build() makes a new instance, so one builder can produce several equal options.
 * The type is copied without any check.
 */
package unnamed;

/** The options of an in-app update flow: which update type (flexible or immediate) to start. */
public final class UpdateTypeOptions {
    public final int updateType;

    private UpdateTypeOptions(int updateType) {
        this.updateType = updateType;
    }

    /** Starts options for the given update type; {@link Builder#build} finishes them. */
    public static Builder forType(int updateType) {
        return new Builder(updateType);
    }

    /** Builds {@link UpdateTypeOptions}. */
    public static final class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public UpdateTypeOptions build() {
            return new UpdateTypeOptions(updateType);
        }
    }
}
