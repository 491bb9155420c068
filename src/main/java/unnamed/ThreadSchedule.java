package unnamed;

/** State and operations used by ChimeThread. */
public final class ThreadSchedule {

}
