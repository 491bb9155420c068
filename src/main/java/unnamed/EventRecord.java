package unnamed;

import java.util.List;

/**
 * Also a protobuf-lite message (the empty-constructed {@link #DEFAULT_INSTANCE} and its builder
 * copies) with mode, source and name fields and their presence bits.
 *
 * <p>The two constructors put different shapes into the same Object fields. Each accessor casts to
 * one shape, so using it on a record from the other constructor throws ClassCastException.
 */
public final class EventRecord extends qkq {
  public static final EventRecord DEFAULT_INSTANCE;
  public int bitField0_;
  public int mode_;
  public EventSource source_;
  public String name_ = "";
  /** When the recorded event happened, in milliseconds since the epoch (read for its age in hours). */
  public long timestampMillis;
  public final Object primaryId;
  public final Object entries;
  public final Object secondaryId;
  public final Object extra;
  public final int count;
  public final Object kind;

  public EventRecord(Integer id, AidSetFactory entries, Long externalId, RecordExtra extra,
      int status, ContactSource kind) {
    this.primaryId = ClientRegistry.ofNullable(id);
    this.entries = entries;
    this.secondaryId = ClientRegistry.ofNullable(externalId);
    this.extra = extra;
    this.count = status;
    this.kind = kind;
  }

  public final ClientRegistry getExtra() {
    return ClientRegistry.ofNullable(extra);
  }

  public final int getIntValue(int index) {
    return ((int[]) primaryId)[index];
  }

  public final int getMaskedValue(int i, int j, int k) {
    // Keeps the low three bits, so results are 0 to 7; for example 13 gives 5.
    return ((int[][][]) entries)[i][j][k] & 7;
  }

  public final GroupEntry getGroupEntry(int index) {
    return ((GroupEntry[]) secondaryId)[index];
  }

  public final EventRecordBuilder toBuilder() {
    EventRecordBuilder b = new EventRecordBuilder(null);
    b.primaryId = (Integer) ((ClientRegistry) primaryId).get();
    b.setEntries((List) entries);
    b.secondaryId = (Long) ((ClientRegistry) secondaryId).get();
    b.extra = extra;
    b.count = count;
    b.kind = kind;
    return b;
  }

  public EventRecord(int[] ids, GroupEntry[] groups, int[] extraIds, int[][][] masked, GroupEntry extra) {
    this.primaryId = ids;
    this.secondaryId = groups;
    this.entries = masked;
    this.kind = extraIds;
    this.extra = extra;
    // Here count is the number of ids, not a status.
    this.count = ids.length;
  }

  static {
    EventRecord instance = new EventRecord();
    DEFAULT_INSTANCE = instance;
    qkq.I(EventRecord.class, instance);
  }

  private EventRecord() {
    this.primaryId = null;
    this.entries = null;
    this.secondaryId = null;
    this.extra = null;
    this.count = 0;
    this.kind = null;
  }

  @Override
  protected final Object a(int method, Object arg) {
    switch (method - 1) {
      case 2:
        return new qly(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new EventRecord();
      case 4:
        return new qkl<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return qkq.E(EventRecord.class);
      default:
        return null;
    }
  }
}
