package unnamed;

/** The payload notify task type. */
public class PayloadNotifyTask {

}
