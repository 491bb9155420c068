package unnamed;

/** On-device speech (SODA) service: status and model availability queries. */
public interface SodaService {
    /** Asks for the service status; completes with the response. */
    PendingResult queryServiceStatus(QueryRequest request);

    /** Asks whether the speech model for the request is available; completes with the response. */
    PendingResult checkModelAvailability(CheckAvailabilityRequest request);
}
