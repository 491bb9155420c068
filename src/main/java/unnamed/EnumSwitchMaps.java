/*
 * Holds int lookup tables, filled once during class initialization, that turn enum ordinals into
 * small case numbers starting at 1 for switch statements. Each slot is written inside its own try
 * that swallows NoSuchFieldError, so a constant that cannot be resolved leaves its slot at 0
 * instead of stopping initialization.
 */
package unnamed;

final class EnumSwitchMaps {
  static final int[] $SwitchMap$unnamed$ResultKind = new int[ResultKind.values().length];
  static final int[] ordinalMapFive = new int[5];
  static final int[] $SwitchMap$unnamed$QueryStatus;
  static final int[] ordinalMapTwo = new int[2];
  static final int[] ordinalMapFour = new int[4];

  static {
    try {
      ordinalMapFive[0] = 1;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapFive[1] = 2;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapFive[2] = 3;
    } catch (NoSuchFieldError ex) {}
    // Sized from QueryStatus.values(), so each slot index is a constant's ordinal; the slot at
    // CANCELLED.ordinal() holds 4.
    $SwitchMap$unnamed$QueryStatus = new int[QueryStatus.values().length];
    try {
      $SwitchMap$unnamed$QueryStatus[QueryStatus.SUCCESS.ordinal()] = 1;
    } catch (NoSuchFieldError ex) {}
    try {
      $SwitchMap$unnamed$QueryStatus[QueryStatus.NO_RESULTS.ordinal()] = 2;
    } catch (NoSuchFieldError ex) {}
    try {
      $SwitchMap$unnamed$QueryStatus[QueryStatus.FAILED_UNKNOWN.ordinal()] = 3;
    } catch (NoSuchFieldError ex) {}
    try {
      $SwitchMap$unnamed$QueryStatus[QueryStatus.CANCELLED.ordinal()] = 4;
    } catch (NoSuchFieldError ex) {}
    try {
      $SwitchMap$unnamed$QueryStatus[QueryStatus.UNKNOWN.ordinal()] = 5;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapTwo[0] = 1;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapTwo[1] = 2;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapFour[0] = 1;
    } catch (NoSuchFieldError ex) {}
    try {
      ordinalMapFour[1] = 2;
    } catch (NoSuchFieldError ex) {}
  }
}
