package unnamed;

/** The mfi details type. */
public class MfiDetails {
    public static final MfiDetails DEFAULT_INSTANCE = new MfiDetails();
    public String name;
    public Object serviceCode;
}
