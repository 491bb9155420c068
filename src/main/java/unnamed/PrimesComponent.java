package unnamed;

public abstract class PrimesComponent
extends PopulousPlugin {
   public static PigeonHelpers sharedConfig;

   public PrimesComponent() {
      super(new PluginExecutor(Executors2.DIRECT_EXECUTOR));
   }
}
