/*
 * Per-account store for thread groups, id-based thread lookups, target-state updates and clearing,
 * with listeners registered through weak references.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.List;

public interface ChimeThreadStore {
   iup getThreadGroup(AccountBase account);

   iup lookupThreads(AccountBase account, List threadIds);

   void setTargetState(AccountBase account, ChimeThread thread);

   void clearThread(AccountBase account);

   void registerListener(WeakReference listenerRef);
}
