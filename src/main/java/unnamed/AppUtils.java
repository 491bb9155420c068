package unnamed;

/** App-wide helpers the SMS reader needs. */
public interface AppUtils {

}
