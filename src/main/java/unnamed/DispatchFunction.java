/*
 * Implements one Mapper whose apply behaviour is fixed by the integer kind given at construction.
 * Several kinds ignore their input and return true; others pull a field out of a message, turn an
 * exception into a logged Absent.INSTANCE, or convert a Boolean flag into an enabled or disabled
 * result. Others build a SQL LIMIT clause or selection arguments, turn an owner list into a map
 * keyed by email, or stop or cancel a latency timer for a service method. The caller must pass an
 * object of the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// One class serves many call sites; kind selects the behaviour
public final class DispatchFunction
implements Mapper {
   /**
    * Set once in the constructor and read on every apply call to pick the branch, so one instance
    * always behaves the same way.
    */
   private final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object object) {
      // Kind 0 has an empty case that falls out of the switch to the timer-cancel code after it.
      // The default branch catches every kind not listed, such as negatives or values of 20 and
      // above.
      switch (this.kind) {
         default: {
            // The cast runs before the constant true is returned, so a non-Integer argument throws
            // ClassCastException instead of returning.
            Integer id = (Integer)object;
            Boolean result = true;
            return result;
         }
         case 19: {
            Boolean result = true;
            return result;
         }
         case 18: {
            Boolean result = true;
            return result;
         }
         case 17: {
            Boolean result = true;
            return result;
         }
         case 16: {
            Boolean result = true;
            return result;
         }
         case 15: {
            List protoList = (List)object;
            Boolean result = true;
            return result;
         }
         case 14: {
            Void called = (Void)object;
            Boolean result = true;
            return result;
         }
         case 13: {
            return CallingApp.of((CallResult)object);
         }
         case 12: {
            // Tests only the lowest presence bit: a bitField0 of 5 (binary 101) gives true, and 4
            // (binary 100) gives false.
            boolean hasFirstBit = 1 == (((EntryMetadata)object).bitField0 & 1);
            return hasFirstBit;
         }
         case 11: {
            EntryMetadata metadata = ((MetadataRecord)object).metadata;
            // A missing metadata message is replaced by the shared default instance, so callers
            // never receive null from this branch.
            if (metadata == null) {
               metadata = EntryMetadata.DEFAULT_INSTANCE;
            }
            return metadata;
         }
         case 10: {
            // The exception is logged and then swallowed. Absent.INSTANCE signals the failure to
            // the next step instead of rethrowing.
            Exception e = (Exception)object;
            VerdictChecker.logger.logError("apk call failed", (Throwable)e);
            return Absent.INSTANCE;
         }
         case 9: {
            return AppResolver.resolve((CallingApp)object);
         }
         case 8: {
            Boolean enabled = (Boolean)object;
            // Both null and false lead to DisabledResult; only a true value produces
            // EnabledResult.
            return enabled != null && enabled != false ? new EnabledResult() : new DisabledResult();
         }
         case 7: {
            return (String)((Map.Entry)object).getKey();
         }
         case 6: {
            // Builds a map from each owner's email to its profile fields
            List list = (AidList)object;
            ExtrasBuilder ownersByEmail = new ExtrasBuilder();
            // A null list gives an empty built map rather than null.
            if (list == null) return ownersByEmail.build();
            int size = list.size();
            int index = 0;
            while (index < size) {
               Owner owner = (Owner)list.get(index);
               // A null owner is logged at warning level and skipped, and the loop continues with
               // the next index.
               if (owner == null) {
                  LogBuilder logBuilder = (LogBuilder)((LogBuilder)SsoAuthPlugin.logger.atWarning().with(LogMetadata.TAG, (Object)"flutter")).withSourceLocation("com/google/android/flutter/plugins/ssoauth/SSOAuthPlugin", "transformOwnersToMap", 766, "SSOAuthPlugin.java");
                  String message = "Null owner returned by getOwners";
                  ((LogBuilder)logBuilder).log(message);
               } else {
                  HashMap<String, Object> hashMap = new HashMap<String, Object>();
                  hashMap.put("", owner.ownerKey);
                  hashMap.put("displayName", owner.displayName);
                  hashMap.put("givenName", owner.givenName);
                  hashMap.put("familyName", owner.familyName);
                  hashMap.put("email", owner.email);
                  hashMap.put("photoUrl", owner.photoUrl);
                  Map map = hashMap;
                  // The outer map is indexed by the owner's email, and each inner map carries all
                  // six owner fields.
                  ownersByEmail.put(owner.email, map);
               }
               ++index;
            }
            return ownersByEmail.build();
         }
         case 5: {
            Integer limit = (Integer)object;
            // String.valueOf turns the Integer 50 into "50", which makes the clause " LIMIT 50". A
            // null limit becomes " LIMIT null".
            String limitText = String.valueOf(limit);
            Objects.toString(limit);
            String limitClause = " LIMIT ".concat(limitText);
            return limitClause;
         }
         case 4: {
            AidList stringProtoList = (AidList)object;
            // Passing a zero-length array lets toArray allocate a String array of exactly the
            // list's size.
            String[] stringArray = (String[])stringProtoList.toArray(new String[0]);
            return stringArray;
         }
         case 3: {
            SelectionClauseWithArgs selectionClauseWithArgs = (SelectionClauseWithArgs)object;
            String[] stringArray = selectionClauseWithArgs.args;
            return stringArray;
         }
         case 2: {
            return ((SelectionClauseWithArgs)object).clause;
         }
         case 1: {
            ServiceMethodName name = (ServiceMethodName)object;
            // Kind 1 stops the method's latency timer so the duration is recorded; kind 0, below,
            // cancels it instead.
            MetricsApi.get().latencyTracker.stopTimer((ServiceMethodName)name);
            return (Void)null;
         }
         case 0: 
      }
      // Reached only when kind is 0, through the empty case 0 label.
      ServiceMethodName name = (ServiceMethodName)object;
      MetricsApi.get().latencyTracker.cancelTimer((ServiceMethodName)name);
      return (Void)null;
   }
}
