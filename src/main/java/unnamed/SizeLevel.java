package unnamed;

/** State and operations used by CameraQuirkUtils. */
public final class SizeLevel {
    public static final SizeLevel NOT_SUPPORT = new SizeLevel();
    public Object size;
    public static final SizeLevel MAXIMUM = new SizeLevel();
    public static final SizeLevel PREVIEW = new SizeLevel();
    public static final SizeLevel S1440P_4_3 = new SizeLevel();
    public static final SizeLevel VGA = new SizeLevel();
    public static final SizeLevel RECORD = new SizeLevel();
    public static final SizeLevel ULTRA_MAXIMUM = new SizeLevel();
}
