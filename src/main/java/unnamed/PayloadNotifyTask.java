package unnamed;

/** Tells one listener about a payload that passed through a call. */
public class PayloadNotifyTask {

}
