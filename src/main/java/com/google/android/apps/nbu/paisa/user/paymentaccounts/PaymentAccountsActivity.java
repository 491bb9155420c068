/*
 * Hosts the payment-accounts screen and hands nearly all of its behaviour to a peer object. The
 * peer is built only while onCreate runs, through the injection component, and gets a
 * back-reference to this activity. onCreate then routes each UI event type to a listener bound to
 * that peer and places the top-level accounts fragment. Results from child screens come back
 * through onActivityResult, which chooses a path by request code, result code and the peer's mode.
 * Every lifecycle callback runs inside a trace scope, and attachBaseContext together with
 * applyOverrideConfiguration keeps a locale-aware context in place.
 */
package com.google.android.apps.nbu.paisa.user.paymentaccounts;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.HasAndroidInjector;
import unnamed.PeerProvider;
import unnamed.HasCreationTime;
import unnamed.LifecycleRegistry;
import unnamed.ActivityEntryPoint;
import unnamed.Injectors;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.TraceScope;
import unnamed.Tracer;
import unnamed.ViewHolderRegistry;
import unnamed.ComponentBinder;
import unnamed.LocaleContextWrapper;
import unnamed.Absent;
import unnamed.Optional;
import unnamed.Checks;
import unnamed.LogEvent;
import unnamed.Throwables;
import unnamed.ProtoBundles;
import unnamed.AndroidInjector;
import unnamed.ErrorDialogEvent;
import unnamed.Snackbars;
import unnamed.FragmentHost;
import unnamed.AddFopResult;
import unnamed.ProtoConfig;
import unnamed.FormOfPayment;
import unnamed.Lifecycle;
import unnamed.BaseLifecycleRegistry;
import unnamed.PinChangedEvent;
import unnamed.AccountDetailsRequestedEvent;
import unnamed.AccountDeletedEvent;
import unnamed.CheckBalanceEvent;
import unnamed.AccountsLoadedEvent;
import unnamed.AccountSelectedEvent;
import unnamed.AddPaymentAccountClickedEvent;
import unnamed.AddCardClickedEvent;
import unnamed.AddBankAccountClickedEvent;
import unnamed.SetPrimaryAccountEvent;
import unnamed.ViewTransactionsEvent;
import unnamed.PaymentAccountsActivityPeer;
import unnamed.CheckBalanceEventListener;
import unnamed.ViewTransactionsEventListener;
import unnamed.AddPaymentAccountClickedEventListener;
import unnamed.AccountsLoadedEventListener;
import unnamed.PinChangedEventListener;
import unnamed.CardTokenizedEventListener;
import unnamed.CardDetailsRequestedEventListener;
import unnamed.ErrorDialogEventListener;
import unnamed.AccountSelectedEventListener;
import unnamed.AddBankAccountClickedEventListener;
import unnamed.CardSelectedEventListener;
import unnamed.AddCardClickedEventListener;
import unnamed.CardDeletedEventListener;
import unnamed.AccountDeletedEventListener;
import unnamed.AccountDetailsRequestedEventListener;
import unnamed.SetPrimaryAccountEventListener;
import unnamed.PaymentAccountsPeerEntryPoint;
import unnamed.PaymentAccountsFragment;
import unnamed.PaymentAccountsMode;
import unnamed.BaseActivity;
import unnamed.CardDeletedEvent;
import unnamed.CardSelectedEvent;
import unnamed.CardTokenizedEvent;
import unnamed.CardDetailsRequestedEvent;

/**
 * Gives outside code three things: the peer, through getPeer(); an injector for this activity; and
 * the moment the instance was constructed.
 */
public final class PaymentAccountsActivity extends BaseActivity implements PeerProvider, HasAndroidInjector, HasCreationTime {
   /**
    * Null until createPeer() succeeds during onCreate and never cleared afterwards, so a non-null
    * value means initialization has finished.
    */
   private PaymentAccountsActivityPeer peer;
   private final ActivityTracer tracer = new ActivityTracer(this);
   /**
    * Taken when the instance is constructed, on the monotonic since-boot clock, so it is
    * unaffected by changes to the wall clock.
    */
   private final long creationTimeMs = SystemClock.elapsedRealtime();
   /**
    * Created lazily by getLifecycle() and reused for the life of the instance.
    */
   private BaseLifecycleRegistry lifecycleRegistry;
   /**
    * Holds a value only while attachBaseContext is running, and is null the rest of the time.
    */
   private Context baseContext;
   /**
    * Set to true at the start of onCreate and back to false at its end; createPeer() refuses to
    * build a peer when it is false.
    */
   private boolean creatingPeer;
   /**
    * Set once super.onDestroy() returns; after that, getPeer() throws and createPeer() throws
    * unless the activity is finishing.
    */
   private boolean destroyed;

   /**
    * Idempotent: once a peer exists, later calls do nothing, which is why getInitializedPeer() can
    * call it every time.
    */
   private final void createPeer() {
      // The guards below apply only when no peer exists yet: building one outside onCreate throws,
      // and so does building one after destruction unless the activity is finishing.
      if (this.peer == null) {
         if (!this.creatingPeer) {
            throw new IllegalStateException("createPeer() called outside of onCreate");
         } else if (this.destroyed && !this.isFinishing()) {
            throw new IllegalStateException("createPeer() called after destroyed.");
         } else {
            // The component is requested once with nothing kept, so that its creation cost is
            // recorded under its own trace section apart from creating the peer.
            TraceSection componentSection = Tracer.beginSection("CreateComponent");
            Throwable componentFailure = null;

            try {
               this.component();
            } catch (Throwable thrown) {
               componentFailure = thrown;
               throw thrown;
            } finally {
               // When the body threw, an exception from closing the section is attached as
               // suppressed, so the original error is the one that propagates; on success a close
               // failure propagates directly.
               if (componentFailure != null) {
                  try {
                     componentSection.close();
                  } catch (Throwable closeFailure) {
                     Throwables.addSuppressed(componentFailure, closeFailure);
                  }
               } else {
                  componentSection.close();
               }

            }

            TraceSection peerSection = Tracer.beginSection("CreatePeer");
            Throwable peerFailure = null;

            try {
               try {
                  // The component must also implement the peer entry point; if it does not, the
                  // cast fails and the error is rethrown with guidance about test roots.
                  this.peer = ((PaymentAccountsPeerEntryPoint)this.component()).paymentAccountsActivityPeer();
               } catch (ClassCastException castFailure) {
                  throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", castFailure);
               }
            } catch (Throwable thrown) {
               peerFailure = thrown;
               throw thrown;
            } finally {
               if (peerFailure != null) {
                  try {
                     peerSection.close();
                  } catch (Throwable closeFailure) {
                     Throwables.addSuppressed(peerFailure, closeFailure);
                  }
               } else {
                  peerSection.close();
               }

            }

            // The back-reference is set only after construction succeeded; the peer uses it to
            // reach this activity, for example in onActivityResult.
            this.peer.paymentAccountsActivity = this;
         }
      }
   }

   @Override
   public final void applyOverrideConfiguration(Configuration configuration) {
      // While attachBaseContext is still running, getBaseContext() can be null, so the context
      // being attached (kept in the field) receives the locale instead.
      Context currentBaseContext = this.getBaseContext();
      LocaleContextWrapper.applyLocale(currentBaseContext != null ? currentBaseContext : this.baseContext, configuration);
      super.applyOverrideConfiguration(configuration);
   }

   @Override
   protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Covers the whole dispatch, including the framework call and the peer's handling, with a
      // single trace scope.
      TraceScope scope = this.tracer.traceOnActivityResult();
      Throwable failure = null;

      try {
         PaymentAccountsActivityPeer peer = this.getInitializedPeer();
         // The framework and superclass result handling runs first, before this method looks at
         // the request code.
         peer.paymentAccountsActivity.super$onActivityResult(requestCode, resultCode, data);
         // Runs for every request code, including codes that none of the branches below handle.
         peer.onActivityResultReceived();
         // Request code 1 returns from adding a bank account, 2 from adding a tokenized card.
         if (requestCode != 1) {
            if (requestCode != 2) {
               // Request code 7 reloads the account list whatever the result code is; any code
               // other than 1, 2 or 7 does nothing more.
               if (requestCode == 7) {
                  peer.reloadAccounts();
               }
            } else {
               // Card path: the result code is logged before any branch, so cancelled results
               // appear in the log even though they cause no other action.
               LogEvent cardLog = (LogEvent)PaymentAccountsActivityPeer.logger.logApi();
               cardLog.withLogSite("com/google/android/apps/nbu/paisa/user/paymentaccounts/PaymentAccountsActivityPeer", "onAddTokenizedCardActivityResult", 471, "PaymentAccountsActivityPeer.java");
               cardLog.log("Add card activity result : %d", resultCode);
               // -1 is Activity.RESULT_OK, which the peer treats as a newly added account; any
               // result code other than -1 or 1 falls through with no action.
               if (resultCode == -1) {
                  peer.onPaymentAccountAdded();
               } else if (resultCode == 1) {
                  // For result code 1 the mode stored in the peer's args decides what happens:
                  // close with that code, or show a message on the list.
                  PaymentAccountsMode mode = PaymentAccountsMode.forNumber(peer.args.mode);
                  if (mode == null) {
                     // A mode number that maps to no known value is treated as the plain
                     // account-list mode.
                     mode = PaymentAccountsMode.VIEW_ACCOUNT_LIST;
                  }

                  if (mode == PaymentAccountsMode.ADD_PAYMENT_ACCOUNT) {
                     // In add-account mode the caller receives the same code 1 and this screen
                     // closes.
                     peer.activity.setResult(1);
                     peer.activity.finish();
                  } else {
                     // The message appears only when the fragment under the top-level tag is a
                     // visible PaymentAccountsFragment; otherwise result code 1 is silently
                     // ignored.
                     FragmentHost fragment = peer.activity.getSupportFragmentManager().findFragmentByTag("PaymentAccountsTopLevel");
                     if (fragment instanceof PaymentAccountsFragment && fragment.isVisible()) {
                        View fragmentView = fragment.getView();
                        // A visible fragment is expected to have a view, and the check stops a
                        // null from reaching the snackbar.
                        Checks.checkNotNull(fragmentView);
                        Snackbars.make(fragmentView, 2131951985, -1).show();
                     }
                  }
               }
            }
         } else {
            // Bank path: as with cards, the result code is logged before the mode decides what
            // happens next.
            LogEvent bankLog = (LogEvent)PaymentAccountsActivityPeer.logger.logApi();
            bankLog.withLogSite("com/google/android/apps/nbu/paisa/user/paymentaccounts/PaymentAccountsActivityPeer", "onAddBankAccountActivityResult", 453, "PaymentAccountsActivityPeer.java");
            bankLog.log("Add bank account activity result : %d", resultCode);
            // The same mode number is resolved twice, once for each of the two mode tests below,
            // and both times an unknown number falls back to the account-list mode.
            int modeNumber = peer.args.mode;
            PaymentAccountsMode accountsMode = PaymentAccountsMode.forNumber(modeNumber);
            if (accountsMode == null) {
               accountsMode = PaymentAccountsMode.VIEW_ACCOUNT_LIST;
            }

            // Example: in account-list mode neither test matches, so RESULT_OK calls
            // onPaymentAccountAdded, any other code does nothing, and the method returns. In
            // add-account or select modes, control falls through to hand back a result.
            if (accountsMode != PaymentAccountsMode.ADD_PAYMENT_ACCOUNT) {
               PaymentAccountsMode selectMode = PaymentAccountsMode.forNumber(modeNumber);
               if (selectMode == null) {
                  selectMode = PaymentAccountsMode.VIEW_ACCOUNT_LIST;
               }

               if (selectMode != PaymentAccountsMode.SELECT_FOP_MODEL) {
                  if (resultCode == -1) {
                     peer.onPaymentAccountAdded();
                  }

                  return;
               }
            }

            // The caller asked for a payment account, so hand the added one back and close.
            ProtoConfig parserConfig = peer.protoSupport.config;
            // Without the extra, the default instance is used; it goes to the Absent branch unless
            // its resultCase happens to be 1.
            AddFopResult fopResult = AddFopResult.DEFAULT_INSTANCE;
            if (data != null && data.hasExtra("key_add_fop_result")) {
               // The proto is read from the result's extras with the peer's extension registry,
               // and the default serves as the fallback value.
               fopResult = (AddFopResult)ProtoBundles.get(data.getExtras(), "key_add_fop_result", fopResult, parserConfig.extensionRegistry);
            }

            // Case 1 means the result field holds a FormOfPayment; any other case, including none
            // set, passes Absent so the peer can tell that no account was chosen.
            if (fopResult.resultCase == 1) {
               peer.setFopResult(Optional.of((FormOfPayment)fopResult.result));
            } else {
               peer.setFopResult(Absent.INSTANCE);
            }

            // The activity finishes whether or not a payment account came back.
            peer.activity.finish();
         }
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final void onCreate(final Bundle savedInstanceState) {
      // The order matters: the peer exists before super.onCreate runs, so code that super.onCreate
      // triggers and that calls getPeer() finds it instead of throwing.
      TraceScope scope = this.tracer.traceOnCreate();
      Throwable failure = null;

      try {
         // This flag opens the only window in which createPeer() may build the peer.
         this.creatingPeer = true;
         this.createPeer();
         Lifecycle lifecycle = this.getLifecycle();
         ActivityTracer activityTracer = this.tracer;
         ((LifecycleRegistry)lifecycle).attachTracer(activityTracer);
         ((ActivityEntryPoint)this.component()).activityInitializer().initialize();
         // The lifecycle tracer is attached and the activity initializer has run by the time the
         // superclass restores state here.
         super.onCreate(savedInstanceState);
         View contentView = this.findViewById(android.R.id.content);
         // Records the root content view for this activity in the view-holder registry.
         ViewHolderRegistry.forActivity(this).contentView = contentView;
         // Routes each event type to the peer.
         Class<ErrorDialogEvent> errorDialogEventClass = ErrorDialogEvent.class;
         PaymentAccountsActivityPeer activityPeer = this.peer;
         // Each registration ties one event class to a listener that forwards to the same peer;
         // adding a new event type means adding one line here.
         ComponentBinder.register(this, errorDialogEventClass, new ErrorDialogEventListener(activityPeer));
         ComponentBinder.register(this, AccountSelectedEvent.class, new AccountSelectedEventListener(activityPeer));
         ComponentBinder.register(this, AddBankAccountClickedEvent.class, new AddBankAccountClickedEventListener(activityPeer));
         ComponentBinder.register(this, CardSelectedEvent.class, new CardSelectedEventListener(activityPeer));
         ComponentBinder.register(this, AddCardClickedEvent.class, new AddCardClickedEventListener(activityPeer));
         ComponentBinder.register(this, CardDeletedEvent.class, new CardDeletedEventListener(activityPeer));
         ComponentBinder.register(this, AccountDeletedEvent.class, new AccountDeletedEventListener(activityPeer));
         ComponentBinder.register(this, AccountDetailsRequestedEvent.class, new AccountDetailsRequestedEventListener(activityPeer));
         ComponentBinder.register(this, SetPrimaryAccountEvent.class, new SetPrimaryAccountEventListener(activityPeer));
         ComponentBinder.register(this, CheckBalanceEvent.class, new CheckBalanceEventListener(activityPeer));
         ComponentBinder.register(this, ViewTransactionsEvent.class, new ViewTransactionsEventListener(activityPeer));
         ComponentBinder.register(this, AddPaymentAccountClickedEvent.class, new AddPaymentAccountClickedEventListener(activityPeer));
         ComponentBinder.register(this, AccountsLoadedEvent.class, new AccountsLoadedEventListener(activityPeer));
         ComponentBinder.register(this, PinChangedEvent.class, new PinChangedEventListener(activityPeer));
         ComponentBinder.register(this, CardTokenizedEvent.class, new CardTokenizedEventListener(activityPeer));
         ComponentBinder.register(this, CardDetailsRequestedEvent.class, new CardDetailsRequestedEventListener(activityPeer));
         // On first create (no saved state) the screen places its accounts page.
         if (savedInstanceState == null) {
            // Adds the fragment only on a fresh start, because after recreation the fragment
            // manager restores it; its tag is the one onActivityResult looks up.
            this.getSupportFragmentManager().beginTransaction()
               .b(android.R.id.content, new PaymentAccountsFragment(), "PaymentAccountsTopLevel").b();
         }
         // This line is skipped if any step above throws, and the flag then stays true.
         this.creatingPeer = false;
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onDestroy() {
      TraceScope scope = this.tracer.traceOnDestroy();
      Throwable failure = null;

      try {
         // The flag is set only after super.onDestroy() has returned, so getPeer() still succeeds
         // for code that runs inside super.onDestroy().
         super.onDestroy();
         this.destroyed = true;
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeFailure) {
               Throwables.addSuppressed(failure, closeFailure);
            }
         } else {
            scope.close();
         }

      }

   }

   /**
    * The body is empty, so night-mode changes sent here are not passed on to the superclass
    * handler.
    */
   @Override
   protected final void onNightModeChanged(int mode) {
   }

   @Override
   protected final void onTitleChanged(CharSequence title, int color) {
      super.onTitleChanged(title, color);
      // Event type 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, which prompts accessibility
      // services to re-read the window, and with it the new title.
      this.getInitializedPeer().activity.getWindow().getDecorView().sendAccessibilityEvent(32);
   }

   private final PaymentAccountsActivityPeer getInitializedPeer() {
      // Calling this before onCreate, while no peer exists, throws because creatingPeer is false.
      this.createPeer();
      return this.peer;
   }

   @Override
   protected final void attachBaseContext(Context newBase) {
      // The incoming context is kept while the superclass attaches the locale-wrapped one, so an
      // applyOverrideConfiguration call made during that step has a context to adjust.
      this.baseContext = newBase;
      super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
      // Cleared as soon as attaching finishes; from then on, applyOverrideConfiguration uses
      // getBaseContext().
      this.baseContext = null;
   }

   @Override
   public final long getCreationTimeMs() {
      return this.creationTimeMs;
   }

   @Override
   public final AndroidInjector getInjector() {
      // Builds the injector for this activity on every call; nothing is cached in this class.
      return Injectors.forActivity(this);
   }

   @Override
   public final Object getPeer() {
      // Stricter than getInitializedPeer(): it never builds a peer, and it also throws after
      // onDestroy, even while the activity is finishing.
      PaymentAccountsActivityPeer currentPeer = this.peer;
      if (currentPeer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return currentPeer;
      }
   }

   @Override
   public final Lifecycle getLifecycle() {
      // Lazy creation means the first call, whether from onCreate or from the framework, sets the
      // registry, and every later call returns that same instance.
      if (this.lifecycleRegistry == null) {
         this.lifecycleRegistry = new LifecycleRegistry(this);
      }

      return this.lifecycleRegistry;
   }

   @Override
   public final void invalidateOptionsMenu() {
      // This trace scope comes from a static call on the tracer class rather than from this
      // activity's tracer instance.
      TraceScope scope = ActivityTracer.traceInvalidateOptionsMenu();
      Throwable failure = null;

      try {
         super.invalidateOptionsMenu();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeFailure) {
               Throwables.addSuppressed(failure, closeFailure);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onBackPressed() {
      TraceScope scope = this.tracer.traceOnBackPressed();
      Throwable failure = null;

      try {
         // Back handling belongs entirely to the peer; the superclass's onBackPressed is never
         // called here.
         this.getInitializedPeer().onBackPressed();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeFailure) {
               Throwables.addSuppressed(failure, closeFailure);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final boolean onCreatePanelMenu(int featureId, Menu menu) {
      TraceScope scope = this.tracer.traceOnCreatePanelMenu();
      Throwable failure = null;

      boolean created;
      try {
         // Menu creation is left to the superclass, with only tracing added, and its return value
         // is passed through unchanged.
         created = super.onCreatePanelMenu(featureId, menu);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeFailure) {
               Throwables.addSuppressed(failure, closeFailure);
            }
         } else {
            scope.close();
         }

      }

      return created;
   }

   @Override
   protected final void onNewIntent(Intent intent) {
      TraceScope scope = this.tracer.traceOnNewIntent(intent);
      Throwable failure = null;

      try {
         // A new intent goes only to the superclass; it does not reach the peer and does not
         // change the stored args.
         super.onNewIntent(intent);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      TraceScope scope = this.tracer.traceOnOptionsItemSelected();
      Throwable failure = null;

      boolean handled;
      try {
         // Menu item handling is left to the superclass, and its result is returned after the
         // scope closes.
         handled = super.onOptionsItemSelected(item);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

      return handled;
   }

   @Override
   protected final void onPause() {
      TraceScope scope = this.tracer.traceOnPause();
      Throwable failure = null;

      try {
         // Passes straight through to the superclass, wrapped in the same trace-and-suppress
         // pattern as the other callbacks.
         super.onPause();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onPostCreate(Bundle savedInstanceState) {
      TraceScope scope = this.tracer.traceOnPostCreate();
      Throwable failure = null;

      try {
         // Passes straight through to the superclass; the saved-state bundle is neither inspected
         // nor changed here.
         super.onPostCreate(savedInstanceState);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onPostResume() {
      TraceScope scope = this.tracer.traceOnPostResume();
      Throwable failure = null;

      try {
         // Passes straight through to the superclass, wrapped only in a trace scope.
         super.onPostResume();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (failure != null) {
            try {
               scope.close();
            } catch (Throwable closeFailure) {
               Throwables.addSuppressed(failure, closeFailure);
            }
         } else {
            scope.close();
         }

      }

   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      TraceScope scope = this.tracer.traceOnRequestPermissionsResult();
      Throwable failure = null;

      try {
         // Permission results go only to the superclass, with no handling by request code here.
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onResume() {
      TraceScope scope = this.tracer.traceOnResume();
      Throwable failure = null;

      try {
         super.onResume();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onSaveInstanceState(Bundle outState) {
      TraceScope scope = this.tracer.traceOnSaveInstanceState();
      Throwable failure = null;

      try {
         // Only the superclass writes state; this class adds nothing to the bundle.
         super.onSaveInstanceState(outState);
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStart() {
      TraceScope scope = this.tracer.traceOnStart();
      Throwable failure = null;

      try {
         // Passes straight through to the superclass, wrapped only in a trace scope.
         super.onStart();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   protected final void onStop() {
      TraceScope scope = this.tracer.traceOnStop();
      Throwable failure = null;

      try {
         // Passes straight through to the superclass, wrapped only in a trace scope.
         super.onStop();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

   }

   @Override
   public final boolean onSupportNavigateUp() {
      TraceScope scope = this.tracer.traceOnSupportNavigateUp();
      Throwable failure = null;

      boolean navigated;
      try {
         // Up navigation is left to the superclass, and its result is returned after the scope
         // closes.
         navigated = super.onSupportNavigateUp();
      } catch (Throwable thrown) {
         failure = thrown;
         throw thrown;
      } finally {
         if (scope != null) {
            if (failure != null) {
               try {
                  scope.close();
               } catch (Throwable closeFailure) {
                  Throwables.addSuppressed(failure, closeFailure);
               }
            } else {
               scope.close();
            }
         }

      }

      return navigated;
   }

   // Lets the peer reach the framework's onActivityResult without re-entering this override.
   private void super$onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
   }
}
