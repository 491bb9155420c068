package unnamed;

import java.util.concurrent.Future;

/**
 * The microapps service's order call (PaisaFrontendMicroappsService.CreateMicroappsOrder), one of
 * the dependencies the microapp repository gives its plugins.
 */
public interface MicroappOrderClient {
    /** Creates an order for the microapp of {@code ownerId}; its future gives the order as JSON. */
    Future<String> createOrder(String ownerId, String orderJson);
}
