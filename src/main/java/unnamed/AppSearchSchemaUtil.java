/*
 * Static getters that read the indexing type of a long property config and the joinable value type
 * of a string property config from an AppSearch schema.
 */
package unnamed;

import android.app.appsearch.AppSearchSchema;

public final class AppSearchSchemaUtil {
   public static int getLongIndexingType(AppSearchSchema.LongPropertyConfig config) {
      return config.getIndexingType();
   }

   public static int getStringJoinableValueType(AppSearchSchema.StringPropertyConfig config) {
      return config.getJoinableValueType();
   }
}
