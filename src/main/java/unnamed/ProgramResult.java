package unnamed;

/** Outcome of loading a (signal/measurement) program. */
public enum ProgramResult {
    /** Nothing loaded because the local program is still valid. */
    RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID
}
