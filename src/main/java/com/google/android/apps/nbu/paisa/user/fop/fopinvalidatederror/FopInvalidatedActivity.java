/*
 * Shows an error screen whose behaviour lives in a FopInvalidatedActivityPeer obtained from a
 * component that peerManager supplies. The peer can be built only inside onCreate, and peer()
 * works only from then until onDestroy. onCreate runs the activity initializer, reads
 * FopInvalidatedActivityParams from the launching intent, inflates the layout and turns the
 * toolbar's up button into a close icon. Pressing back or that close icon finishes the activity
 * through the peer. Every lifecycle or input callback is wrapped in a tracer begin/end pair inside
 * try/finally, so the trace is closed even when the superclass call throws.
 */
package com.google.android.apps.nbu.paisa.user.fop.fopinvalidatederror;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.apps.nbu.paisa.user.R;

import unnamed.FopInvalidatedActivityParams;
import unnamed.FopInvalidatedActivityPeer;
import unnamed.FopInvalidatedComponent;
import unnamed.BaseActivity;
import unnamed.AccountKey;
import unnamed.ActivityComponentProvider;
import unnamed.PeerHolder;
import unnamed.ActivityEventProvider;
import unnamed.ActivityAccessor;
import unnamed.ActivityPeerProvider;
import unnamed.ActivityLifecycleProvider;
import unnamed.ComponentManager;
import unnamed.ActivityComponent;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.Trace;
import unnamed.BundleProtos;

/** FopInvalidated activity for error states. */
public final class FopInvalidatedActivity extends BaseActivity implements ActivityComponentProvider, PeerHolder, ActivityEventProvider, ActivityAccessor, ActivityPeerProvider, ActivityLifecycleProvider {
/**
 * Source of the FopInvalidatedComponent that creates the peer; the account, secondary and clear
 * calls below go straight to it.
 */
private final ComponentManager peerManager;
/**
 * Records a trace around each callback; each begin call is matched by an end call in a finally
 * block.
 */
private final ActivityTracer tracer;
/**
 * Stays null until ensurePeer runs during onCreate.
 */
private FopInvalidatedActivityPeer peer;
/**
 * True only while onCreate runs, which is the only window in which ensurePeer may build the peer.
 */
private boolean created;
/**
 * Set in onDestroy, after which peer() throws even though the field still holds the peer.
 */
private boolean destroyed;
/**
 * Taken in the constructor from the monotonic boot clock, so changes to the wall clock do not
 * affect it.
 */
private final long creationTime;

public FopInvalidatedActivity() {
peerManager = new ComponentManager(FopInvalidatedComponent.class, Object.class, this);
tracer = new ActivityTracer(this);
creationTime = SystemClock.elapsedRealtime();
}

@Override
public final Object peer() {
// Public access never builds the peer; callers before onCreate or after onDestroy get an
// IllegalStateException instead.
if (peer == null) {
throw new IllegalStateException("peer() called before initialized.");
}
if (destroyed) {
throw new IllegalStateException("peer() called after destroyed.");
}
return peer;
}

@Override
public final Class peerClass() {
return FopInvalidatedActivityPeer.class;
}

/**
 * Builds the peer at most once; later calls return at once because the field is no longer null.
 */
private final void ensurePeer() {
if (peer == null) {
if (!created) {
throw new IllegalStateException("createPeer() called outside of onCreate");
}
// After destruction the peer may still be built, but only while the activity is finishing.
if (destroyed && !isFinishing()) {
throw new IllegalStateException("createPeer() called after destroyed.");
}
final TraceSection componentSection = Trace.beginSection("CreateComponent");
try {
// Called in its own trace section so that the time to create the component is measured apart from
// the peer lookup that follows.
peerManager.component();
} finally {
Trace.endSection(componentSection);
}
final TraceSection peerSection = Trace.beginSection("CreatePeer");
try {
peer = ((FopInvalidatedComponent) peerManager.component()).fopInvalidatedActivityPeer();
} finally {
Trace.endSection(peerSection);
}
}
}

/**
 * Used by the input handlers, which may need the peer built before they read it.
 */
private final FopInvalidatedActivityPeer getPeer() {
ensurePeer();
return peer;
}

@Override
public final Object accountComponent(final AccountKey accountKey) {
return peerManager.accountComponent(accountKey);
}

@Override
public final Object component() {
return (FopInvalidatedComponent) peerManager.component();
}

@Override
public final long creationElapsedRealtime() {
return creationTime;
}

@Override
public final void clearComponent() {
peerManager.clear();
}

@Override
public final Object secondaryComponent() {
return peerManager.secondaryComponent();
}

@Override
protected final void onActivityResult(final int requestCode, final int resultCode, final Intent data){
  tracer.beginOnActivityResult();
        try {
          super.onActivityResult(requestCode, resultCode, data);
        } finally {
          tracer.endEvent("onActivityResult");
        }
}

@Override
public final void onBackPressed(){
  tracer.beginOnBackPressed();
        try {
          super.onBackPressed();
  // Default back handling runs first, then the peer's activity is finished explicitly.
  getPeer().activity.finish();
        } finally {
          tracer.endEvent("Back pressed");
        }
}

@Override
protected final void onCreate(final Bundle savedInstanceState){
  // Must be set before ensurePeer below, or the peer cannot be built.
  created = true;
        tracer.beginOnCreate();
        try {
          ensurePeer();
          ((ActivityComponent) peerManager.component()).activityInitializer().initialize();
 super.onCreate(savedInstanceState);
  FopInvalidatedActivityPeer activityPeer = this.peer;
  // Params already present on the peer are kept; otherwise the intent must carry them, and a
  // missing extra stops creation with IllegalArgumentException.
  if (activityPeer.params == null) {
    if (!activityPeer.activity.getIntent().hasExtra("fop_invalidated_activity_params")) {
      throw new IllegalArgumentException("You must provide FopInvalidatedActivityParams for this activity.");
    }
    // The extra is parsed as a proto; FopInvalidatedActivityParams.DEFAULT_INSTANCE gives the
    // message type and the peer's extension registry resolves any extensions.
    activityPeer.params = (FopInvalidatedActivityParams) BundleProtos.getProto(activityPeer.activity.getIntent().getExtras(), "fop_invalidated_activity_params", FopInvalidatedActivityParams.DEFAULT_INSTANCE, activityPeer.extensionRegistry);
  }
  activityPeer.activity.setContentView(R.layout.fop_invalidated_error_activity);
  Toolbar toolbar = (Toolbar) activityPeer.activity.findViewById(R.id.common_toolbar);
  activityPeer.activity.setSupportActionBar(toolbar);
  // The title is hidden and the up arrow is shown as a close icon; tapping it arrives in
  // onOptionsItemSelected as android.R.id.home.
  activityPeer.activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
  activityPeer.activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  activityPeer.activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.quantum_ic_close_white_24);
        } finally {
          tracer.endLifecycleEvent();
        }
  // Cleared so that later ensurePeer calls cannot build a peer outside onCreate.
  created = false;
}

@Override
protected final void onDestroy(){
  tracer.beginOnDestroy();
        try {
          super.onDestroy();
  // Marked only after the superclass has finished its own teardown.
  destroyed = true;
        } finally {
          tracer.endOnDestroy();
        }
}

@Override
protected final void onNewIntent(final Intent intent){
  tracer.beginOnNewIntent(intent);
        try {
          super.onNewIntent(intent);
        } finally {
          tracer.endLifecycleEvent();
        }
}

@Override
public final boolean onOptionsItemSelected(final MenuItem item){
  tracer.beginOnOptionsItemSelected();
        boolean handled;
        try {
          // The superclass result is ignored; only the home item is treated as handled here.
          super.onOptionsItemSelected(item);
          FopInvalidatedActivityPeer activityPeer = getPeer();
          // Home (the close icon) finishes the activity and reports true; any other item reports
          // false.
          if (item.getItemId() == android.R.id.home) {
            activityPeer.activity.finish();
            handled = true;
          } else {
            handled = false;
          }
        } finally {
          tracer.endEvent("onOptionsItemSelected");
        }
        return handled;
}

@Override
protected final void onPause(){
  tracer.beginLifecycleEvent("onPause");
        try {
          super.onPause();
        } finally {
          tracer.endOnPause();
        }
}

@Override
protected final void onPostCreate(final Bundle savedInstanceState){
  tracer.beginOnPostCreate();
        try {
          super.onPostCreate(savedInstanceState);
        } finally {
          tracer.endLifecycleEvent();
        }
}

@Override
protected final void onPostResume(){
  tracer.beginOnPostResume();
        try {
          super.onPostResume();
        } finally {
          tracer.endOnPostResume();
        }
}

@Override
public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults){
  tracer.beginEvent("onRequestPermissionsResult");
        try {
          super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } finally {
          tracer.endEvent("onRequestPermissionsResult");
        }
}

@Override
protected final void onResume(){
  tracer.beginOnResume();
        try {
          super.onResume();
        } finally {
          tracer.endLifecycleEvent();
        }
}

@Override
public final Object onRetainCustomNonConfigurationInstance(){
  tracer.beginOnRetainNonConfigurationInstance();
        try {
          // The superclass value is returned unchanged, while the finally block still ends the
          // trace.
          return super.onRetainCustomNonConfigurationInstance();
        } finally {
          tracer.endOnRetainNonConfigurationInstance();
        }
}

@Override
protected final void onSaveInstanceState(final Bundle outState){
  tracer.beginLifecycleEvent("onSaveInstanceState");
        try {
          super.onSaveInstanceState(outState);
        } finally {
          tracer.endOnSaveInstanceState();
        }
}

@Override
protected final void onStart(){
  tracer.beginOnStart();
        try {
          super.onStart();
        } finally {
          tracer.endLifecycleEvent();
        }
}

@Override
protected final void onStop(){
  tracer.beginLifecycleEvent("onStop");
        try {
          super.onStop();
        } finally {
          tracer.endOnStop();
        }
}

@Override
public final boolean onSupportNavigateUp(){
  tracer.beginOnSupportNavigateUp();
        try {
          return super.onSupportNavigateUp();
        } finally {
          tracer.endEvent("onSupportNavigateUp");
        }
}
}
