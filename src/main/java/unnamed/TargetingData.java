/*
 * A value holding four final collections of targeting data: clearcut events, VE events, app-state
 * IDs and requested permissions. Both equals and hashCode use all four fields, so two instances
 * built from equal data compare equal and hash alike.
 */
package unnamed;

/**
 * Holds all the different targeting data associated with a list of promotion events.
 */
final class TargetingData {
  public final ive clearcutEvents;
  public final ive veEvents;
  public final ive appStateIds;
  public final ive requestedPermissions;

  public TargetingData() {
    throw null;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TargetingData) {
      TargetingData other = (TargetingData) o;
      if (clearcutEvents.equals(other.clearcutEvents)
          && veEvents.equals(other.veEvents)
          && appStateIds.equals(other.appStateIds)
          && requestedPermissions.equals(other.requestedPermissions)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Seeded with the first field's hash xor a constant; each later field's hash is then mixed in
    // as h = h * 1000003 ^ next, so field order matters.
    return (((clearcutEvents.hashCode() ^ 0xf4243) * 1000003 ^ veEvents.hashCode()) * 1000003
            ^ appStateIds.hashCode()) * 1000003
        ^ requestedPermissions.hashCode();
  }

  @Override
  public final String toString() {
    return "TargetingData{clearcutEvents=" + clearcutEvents + ", veEvents=" + veEvents
        + ", appStateIds=" + appStateIds + ", requestedPermissions=" + requestedPermissions + "}";
  }

  public TargetingData(ive clearcutEvents, ive veEvents, ive appStateIds, ive requestedPermissions) {
    this.clearcutEvents = clearcutEvents;
    this.veEvents = veEvents;
    this.appStateIds = appStateIds;
    this.requestedPermissions = requestedPermissions;
  }
}
