package unnamed;

/** The update options builder type. */
public class UpdateOptionsBuilder {
    public UpdateOptionsBuilder build() {
        return this;
    }
}
