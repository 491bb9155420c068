/*
 * Base listener whose executor runs submitted work directly on the calling thread, with one static
 * shared config.
 */
package unnamed;

public abstract class PrimesComponent
extends BasePopulousListener {
   public static PigeonHelpers sharedConfig;

   public PrimesComponent() {
      super(new PluginExecutor(Executors2.DIRECT_EXECUTOR));
   }
}
