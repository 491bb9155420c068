/*
 * Creates one KeyedLambda when the class is first loaded and exposes it as config, so all readers
 * share that instance.
 */
package unnamed;

public final class ConfigHolder {

    public static final LambdaHandle config;

    static {
        ComposableBody configProvider = new ComposableBody(11);
        KeyedLambda keyedLambda = new KeyedLambda(-1293546263, false, configProvider);
        config = keyedLambda;
    }
}
