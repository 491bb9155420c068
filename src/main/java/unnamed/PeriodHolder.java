package unnamed;

/** The period holder type. */
public class PeriodHolder {
    public Object periodKey;
}
