package unnamed;

/** A configuration update that result sources are told about. */
public interface BaseConfig {
}
