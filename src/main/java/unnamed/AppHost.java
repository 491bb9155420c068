package unnamed;

/** The host application of the contact data component. */
public interface AppHost {
}
