package unnamed;

/** An activity's lifecycle registry: the {@link j} lifecycle that also takes observers. */
public interface n extends j {
}
