package unnamed;

/** The user dismissed the half-screen sheet (tapped outside it or dragged it down). */
public final class HalfScreenPayflowEvent {
}
