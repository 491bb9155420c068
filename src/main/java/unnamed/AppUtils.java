package unnamed;

/** The app utils contract. */
public interface AppUtils {

}
