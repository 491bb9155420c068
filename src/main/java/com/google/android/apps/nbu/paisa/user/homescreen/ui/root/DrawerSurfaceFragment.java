/*
 * Fragment whose work is done by a DrawerSurfacePeer, created once on first attach from the
 * generated component. Each lifecycle override runs between Tracer begin and end calls.
 * onCreateView inflates the drawer layout and, on first creation only, places a
 * FeedItemListFragment for the peer's feed list. The fragment exposes its own LifecycleRegistry
 * and hands out contexts wrapped in ActivityMarker; once detached, it is marked destroyed, which
 * blocks peer access and reattachment.
 */
package com.google.android.apps.nbu.paisa.user.homescreen.ui.root;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentManager;
import unnamed.ComponentManagerHolder;
import unnamed.ComponentManagers;
import unnamed.DrawerSurfaceComponent;
import unnamed.DrawerSurfacePeer;
import unnamed.FeedItemListFragment;
import unnamed.FragmentTransaction;
import unnamed.Initializer;
import unnamed.Lifecycle;
import unnamed.LifecycleRegistry;
import unnamed.PeerProvider;
import unnamed.PeeredFragment;
import unnamed.TraceScope;
import unnamed.Tracer;

/** Fragment for the drawer surface. Hosts the feed item list as a child fragment. */
public final class DrawerSurfaceFragment extends PeeredFragment
    implements PeerProvider, ActivityContext, ComponentManagerHolder {
  /**
   * Built lazily from componentContext by getWrappedContext, then reused.
   */
  private Context wrappedContext;
  private DrawerSurfacePeer peerDelegate;
  /**
   * Set in onDetach; afterwards peer() and onAttach throw.
   */
  private boolean destroyed;
  /**
   * Returned by getLifecycle in place of the superclass lifecycle.
   */
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

  /** Constructor for instantiating Fragment via reflection, as required by the platform. */
  @Deprecated
  public DrawerSurfaceFragment() {
    Initializer.initialize();
  }

  /**
   * Throws both before the peer exists and after detach, rather than creating a peer.
   */
  @Override
  public DrawerSurfacePeer peer() {
    if (peerDelegate != null) {
      if (destroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
      }
      return peerDelegate;
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  @Deprecated
  public android.content.Context getWrappedContext() {
    if (wrappedContext == null) {
      wrappedContext = new ActivityMarker(componentContext);
    }
    return wrappedContext;
  }

  @Override
  protected ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public android.content.Context getContext() {
    // componentContext is a superclass field; while it is null, the fragment reports no context.
    if (componentContext == null) {
      return null;
    }
    return getWrappedContext();
  }

  @Override
  public void onAttach(Activity activity) {
    // Pattern used by each traced override: if the body throws, end is still called and any
    // failure from end is attached as suppressed, so the original exception propagates. On
    // success, end runs after the body.
    Tracer.begin();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracer.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.end();
  }

  @Override
  public void onStart() {
    Tracer.begin();
    try {
      onStartInternal();
      // Runs after onStartInternal; onCreateView also calls initialize on the same peer.
      peer().initialize();
    } catch (Throwable e) {
      try {
        Tracer.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.end();
  }

  @Override
  public void onAttach(android.content.Context context) {
    Tracer.begin();
    try {
      // A detached instance cannot be attached again.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle hook are created on the first attach only.
      if (peerDelegate == null) {
        DrawerSurfaceComponent component;
        try {
          component = (DrawerSurfaceComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",e);
        }
        peerDelegate = component.createPeer();
        // Passes the superclass lifecycle's a method a TracedFragmentLifecycle built from the
        // tracer and this fragment's own registry.
        super.getLifecycle().a(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
      }
    } catch (Throwable e) {
      try {
        Tracer.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.end();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    Tracer.begin();
    LayoutInflater inflater;
    try {
      LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
      inflater = LayoutInflater.from(new ActivityMarker(parentInflater));
    } catch (Throwable e) {
      try {
        Tracer.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.end();
    return inflater;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Tracer.begin();
    View view;
    try {
      onCreateViewInternal(inflater, container, savedInstanceState);
      DrawerSurfacePeer peer = peer();
      peer.initialize();
      view = inflater.inflate(R.layout.drawer_surface_fragment, container, false);
      // Skipped on restore, when the child fragment manager brings back its own fragments, so a
      // second list fragment is not added.
      if (savedInstanceState == null) {
        FragmentTransaction transaction = peer.fragment.getChildFragmentManager().a();
        transaction.b(
            R.id.feed_item_list_container,
            FeedItemListFragment.newInstance(peer.feedItemList),
            "FeedItemListTag");
        transaction.b();
      }
    } catch (Throwable e) {
      try {
        Tracer.end();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    Tracer.end();
    return view;
  }

  @Override
  public void onDetach() {
    // The try-with-resources closes the trace scope even if onDetachInternal throws; destroyed is
    // set only when that call returns normally.
    try (TraceScope traceScope = tracer.createScope()) {
      onDetachInternal();
      destroyed = true;
    }
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // Only true is rejected; false is accepted without calling super.
    if (retain) {
      throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

}
