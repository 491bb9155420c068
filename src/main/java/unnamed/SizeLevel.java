package unnamed;

/** State and operations used by CameraQuirkUtils. */
public enum SizeLevel {
    NOT_SUPPORT,
    MAXIMUM,
    PREVIEW,
    S1440P_4_3,
    VGA,
    RECORD,
    ULTRA_MAXIMUM;

    public Object size;
}
