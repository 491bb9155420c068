/*
 * Immutable holder of an in-app update type, made only through newBuilder(type).build(); the
 * builder passes the type on unchanged, so no range check is made and any int is accepted.
 */
package unnamed;

/** Options of an in-app update flow: the update type (0 flexible, 1 immediate). */
public final class UpdateOptions {
    public final int updateType;

    private UpdateOptions(int updateType) {
        this.updateType = updateType;
    }

    /** Builds {@link UpdateOptions}. */
    public static final class Builder {
        private final int updateType;

        Builder(int updateType) {
            this.updateType = updateType;
        }

        public UpdateOptions build() {
            return new UpdateOptions(updateType);
        }
    }

    public static Builder newBuilder(int updateType) {
        return new Builder(updateType);
    }
}
