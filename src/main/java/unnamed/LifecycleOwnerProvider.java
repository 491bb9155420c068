package unnamed;

/** An activity that tells when it was created; see {@link CreationTimed}. */
public interface LifecycleOwnerProvider extends CreationTimed {
}
