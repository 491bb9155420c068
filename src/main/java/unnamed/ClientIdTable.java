package unnamed;

/**
 * The table of Populous client ids the Flutter plugin accepts (see
 * {@link BasePopulousListener}); while it is set, client id ordinals from Dart are mapped to
 * client configs.
 */
public final class ClientIdTable {
}
