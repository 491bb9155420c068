/*
 * Turns a list of triggering promotion events into a future that evaluates their targeting. a()
 * walks every condition in every clause of each event's targeting rule. It sorts the data into a
 * TargetingDataBuilder as clearcut events, VE events, app-state IDs and permission names. For each
 * non-empty kind it starts one asynchronous lookup on a runner or store taken from the
 * GnpComponent; an empty kind gets an already-completed empty result. When all four futures
 * finish, PromotionTargetingTask runs on jgx.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Receives a list of triggering promotion events, collects their targeting data and runs the
 * queries needed to evaluate it.
 */
public final class TargetingProcessor implements jgi {
  /**
   * Supplies the context, stores and runners for the lookups.
   */
  public final GnpComponent handler;
  /**
   * Its account name keys the event count queries; it is also passed to the app-state evaluation
   * and to the final task.
   */
  public final EventInfo config;

  public TargetingProcessor(GnpComponent handler, EventInfo config) {
    this.handler = handler;
    this.config = config;
  }

  @Override
  public final jib a(Object input) {
    List triggeringEvents = (List) input;
    jib result;

    // No triggering events: there is nothing to check.
    if (triggeringEvents.isEmpty()) {
      int ignored = iup.d;
      // An empty list returns an already-completed ixc.a without starting any lookup.
      result = jbw.J(ixc.a);
    } else {
      // Collect all targeting data from all triggering events.
      GnpComponent handler = this.handler;
      TargetingDataBuilder builder = new TargetingDataBuilder();
      TargetingData targetingData;
      if (triggeringEvents == null) {
        targetingData = builder.build();
      } else {
        for (PromotionEvent event : (List<PromotionEvent>) triggeringEvents) {
          TargetingRule rule = event.promotion.targetingRule;
          // A promotion without a rule is read through the default instance.
          if (rule == null) {
            rule = TargetingRule.DEFAULT_INSTANCE;
          }
          Iterator clauseIterator = rule.clauses.iterator();
          while (clauseIterator.hasNext()) {
            for (TargetingCondition condition :
                (Iterable<TargetingCondition>) ((TargetingClause) clauseIterator.next()).conditions) {
              int conditionCase = condition.conditionCase;
              // Maps the condition's case number to an index; index 0 aborts the whole call with a
              // NullPointerException.
              int caseIndex = ObjectUtils.oneofCase(conditionCase);
              if (caseIndex == 0) {
                throw null;
              }
              // After the decrement, 0 means event terms, 1 means app state and 3 means
              // permission; any other index, such as 2, is skipped. For example, a oneofCase
              // result of 2 becomes 1 and is read as an app-state condition.
              if (--caseIndex != 0) {
                if (caseIndex != 1) {
                  if (caseIndex != 3) {
                    continue;
                  }
                  // Permission condition.
                  AndroidPermissionType permissionType =
                      AndroidPermissionType.forNumber(
                          (conditionCase == 5
                                  ? (PermissionCondition) condition.condition
                                  : PermissionCondition.DEFAULT_INSTANCE)
                              .permission);
                  // The permission is read from the condition only when its case is 5, otherwise
                  // from the default instance. A number with no enum value becomes unspecified
                  // rather than null.
                  if (permissionType == null) {
                    permissionType = AndroidPermissionType.ANDROID_PERMISSION_TYPE_UNSPECIFIED;
                  }
                  // Post-notifications conditions are dropped when the platform check says that
                  // permission cannot be requested for this context.
                  if (permissionType == AndroidPermissionType.ANDROID_POST_NOTIFICATIONS
                      && (!PlatformUtils.canRequestPostNotifications(handler.context)
                          || permissionType != AndroidPermissionType.ANDROID_POST_NOTIFICATIONS)) {
                    continue;
                  }
                  String permission = PermissionNames.toPermissionString(permissionType);
                  // A permission name is added only if not yet present, so it appears once even
                  // when several promotions name it; the other kinds are added without this check.
                  if (!builder.getRequestedPermissions().g().contains(permission)) {
                    builder.getRequestedPermissions().h(permission);
                  }
                  continue;
                }
                // App state condition.
                String appStateId =
                    (conditionCase == 3
                            ? (AppStateCondition) condition.condition
                            : AppStateCondition.DEFAULT_INSTANCE)
                        .appStateId;
                // The ID is read from the condition only when its case is 3. Builders are created
                // lazily, so a kind with no conditions stays null and build() turns it into an
                // empty value.
                if (builder.appStateIds == null) {
                  builder.appStateIds = new ivc();
                }
                builder.appStateIds.h(appStateId);
                continue;
              }
              // Event targeting terms.
              for (TargetingTerm term :
                  (Iterable<TargetingTerm>)
                      (conditionCase == 2
                              ? (TargetingTerms) condition.condition
                              : TargetingTerms.DEFAULT_INSTANCE)
                          .terms) {
                int termCase = term.termCase;
                // Index 0 is a clearcut event, read from the term only when termCase is 1. Index 1
                // is a VE event, read when termCase is 2. Other indexes are logged and skipped,
                // and a termIndex of 0 aborts with a NullPointerException.
                int termIndex = TargetingTermCases.forNumber(termCase);
                int index = termIndex - 1;
                if (termIndex == 0) {
                  throw null;
                }
                if (index != 0) {
                  if (index != 1) {
                    ((izn)
                            ((izn) GnpComponent.logger.l())
                                .i(
                                    "com/google/android/libraries/internal/growth/growthkit/internal/promotions/impl/TriggeringEventProcessor",
                                    "getTargetingData",
                                    751,
                                    "TriggeringEventProcessor.java"))
                        .r("Received an unknown targeting term, ignoring.");
                    continue;
                  }
                  VisualElementEvent veEvent =
                      termCase == 2 ? (VisualElementEvent) term.term : VisualElementEvent.DEFAULT_INSTANCE;
                  if (builder.veEvents == null) {
                    builder.veEvents = new ivc();
                  }
                  builder.veEvents.h(veEvent);
                  continue;
                }
                ClearcutEvent clearcutEvent =
                    termCase == 1 ? (ClearcutEvent) term.term : ClearcutEvent.DEFAULT_INSTANCE;
                if (builder.clearcutEvents == null) {
                  builder.clearcutEvents = new ivc();
                }
                builder.clearcutEvents.h(clearcutEvent);
              }
            }
          }
        }
        targetingData = builder.build();
      }

      // Run the queries for each kind of targeting data.
      EventInfo config = this.config;
      jib clearcutCounts;
      // An empty kind skips its lookup and uses an already-completed ixh.b, so jbw.Y below always
      // gets four futures.
      if (targetingData.clearcutEvents.isEmpty()) {
        clearcutCounts = jbw.J(ixh.b);
      } else {
        AsyncStore clearcutStore = handler.clearcutStore;
        String accountName = config.accountName;
        Iterator iterator = targetingData.clearcutEvents.iterator();
        if (!iterator.hasNext()) {
          clearcutCounts = jbw.J(Collections.emptyMap());
        } else {
          // Clearcut counts run on the clearcut store, and VE counts run on the VE event runner.
          // Both use EventCountQuery for the config's account, differing in the int argument, 2 or
          // 3.
          clearcutCounts = clearcutStore.submit(new EventCountQuery(iterator, accountName, 2, null));
        }
      }

      jib veCounts;
      if (targetingData.veEvents.isEmpty()) {
        veCounts = jbw.J(ixh.b);
      } else {
        AsyncRunner veEventRunner = handler.veEventRunner;
        String accountName = config.accountName;
        Iterator iterator = targetingData.veEvents.iterator();
        if (!iterator.hasNext()) {
          veCounts = jbw.J(ixh.b);
        } else {
          veCounts = veEventRunner.submit(new EventCountQuery(iterator, accountName, 3, null));
        }
      }

      jib appStateResults;
      if (targetingData.appStateIds.isEmpty()) {
        appStateResults = jbw.J(ixh.b);
      } else {
        AppStateSource appStateSource = handler.appStateSource;
        // The IDs are wrapped in an already-completed future, so TargetingFunction runs on the
        // app-state source's executor.
        jib appStateIdsFuture = jbw.J(targetingData.appStateIds);
        Object backend = appStateSource.backend;
        appStateResults =
            jfz.g(
                appStateIdsFuture,
                new TargetingFunction(appStateSource, config, 2, null),
                (Executor) appStateSource.executor);
      }

      jib permissionResults;
      if (targetingData.requestedPermissions.isEmpty()) {
        permissionResults = jbw.J(ixh.b);
      } else {
        // The granted-permissions future comes from the permission store's delegate and is mapped
        // with PERMISSION_MAPPER on jgx.INSTANCE.
        jib grantedPermissions = ((FutureSupplier) handler.permissionStore.delegate).get();
        SharedFunctions mapper = SharedFunctions.PERMISSION_MAPPER;
        permissionResults = jfz.f(grantedPermissions, new MappingFunction(mapper, 11), jgx.INSTANCE);
      }

      // Once all queries are done, evaluate the targeting of the triggering events.
      result =
          jbw.Y(clearcutCounts, veCounts, appStateResults, permissionResults)
              .a(
                  new PromotionTargetingTask(
                      handler,
                      config,
                      triggeringEvents,
                      clearcutCounts,
                      veCounts,
                      appStateResults,
                      permissionResults,
                      1),
                  jgx.INSTANCE);
    }
    // Completes only after jbw.Y has seen all four lookups finish and the PromotionTargetingTask
    // has run. That task gets the events, the config and the same four futures.
    return result;
  }
}
