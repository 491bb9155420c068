/*
 * Holds a result together with a done flag, which markDone sets. getViewModel takes the qy model
 * from the host's getActivity_2() when compact dialogs are requested, otherwise from the parent
 * fragment, and throws if neither exists.
 */
package unnamed;

public final class SyncResult {
  public Object result;
  public boolean done;

  public SyncResult() {
    done = false;
  }

  public static void markDone(SyncResult syncResult) {
    syncResult.done = true;
  }

  public static qy getViewModel(
          am hostFragment, boolean showDialogsInCompactMode) {
    bag activity =
            showDialogsInCompactMode ? hostFragment.getActivity_2() : null;
    if (activity == null) {
      activity = hostFragment.getParentFragment();
    }
    if (activity == null) {
      throw new IllegalStateException("view model not found");
    }
    return (qy) new bae(activity).a(qy.class);
  }

  /**
   * Ends already done, with the activity's fragment manager as its result and callback stored on
   * the activity's qy model.
   */
  public SyncResult(ap activity, qh callback) {
    if (activity == null) {
      throw new IllegalArgumentException("FragmentActivity must not be null.");
    }
    bk fragmentManager = activity.getSupportFragmentManager();
    qy model =
            (qy) new bae(activity).a(qy.class);

    done = true;
    result = fragmentManager;
    model.x = callback;
  }
}
