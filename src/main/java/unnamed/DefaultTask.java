/*
 * BaseTask built with a fixed constructor argument whose execute performs no work.
 */
package unnamed;

public final class DefaultTask extends BaseTask {
  public DefaultTask() {
    super(1687488689);
  }

  @Override
  public final void execute() {
  }
}
