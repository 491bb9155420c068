package unnamed;

/** A composable lambda that can be invoked by the compose runtime. */
public interface LambdaHandle {
}
