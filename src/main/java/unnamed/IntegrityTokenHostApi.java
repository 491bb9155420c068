package unnamed;

/** The host side of the integrity token channel called from Flutter. */
public interface IntegrityTokenHostApi {}
