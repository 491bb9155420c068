/*
 * Holds a fixed kind and interval for a background sync, always described as "Background sync".
 */
package unnamed;

/**
 * Describes a background sync task.
 */
public final class SyncTask {
  public final int kind;
  public final int interval;
  public final String description;

  public SyncTask(int kind, int interval) {
    this.kind = kind;
    this.description = "Background sync";
    this.interval = interval;
  }
}
