/*
 * Turns a ConfigurationRequest into a future of its configurations map, after passing source.get
 * for the request's name to TaskUtil.ensureCompleted.
 */
package unnamed;

/** Map the result of a request to a {@code Map<String,Object>}. */
final class RequestResultMapper implements Transform {

  final PhenotypeApiClient source;

  public RequestResultMapper(PhenotypeApiClient source) {
    this.source = source;
  }

  @Override
  @SuppressWarnings("FutureReturnValueIgnored")
  public final jib apply(Object input) {
    ConfigurationRequest request = (ConfigurationRequest) input;

    TaskUtil.ensureCompleted(source.get(request.name));
    return Clock.toFuture(TaskUtil.wrap(PhenotypePlugin.createConfigurationsMap(request)));
  }
}
