/*
 * Lays out order details through an OrderDetailsPeer that exposes the host view, a header and a
 * content view. Measuring widens the host to fit the wider of the header and the content (with the
 * content's margins), and layout then centers the content horizontally. Attribute-based
 * constructors read the styleable attributes into a TypedArray that getTypedAttributes() exposes.
 * inject(), run by onFinishInflate or directly by the other constructors, creates the peer and
 * then recycles that array. Peer creation also registers the view in the ViewHolderRegistry, binds
 * ImeBackAction, and requires a TikTokFragment at the end of the context chain.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.orderdetails;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.ImeBackAction;
import unnamed.OrderDetailsBase;
import unnamed.OrderDetailsBinder;
import unnamed.OrderDetailsComponent;
import unnamed.OrderDetailsPeer;
import unnamed.OrderDetailsStyleable;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.TypedArrayProvider;
import unnamed.ViewHolderRegistry;

/**
 * Order details view that keeps its content centered and is at least as wide as its header and
 * content.
 */
public final class OrderDetailsView extends OrderDetailsBase implements PeerProvider, TypedArrayProvider {

  /**
   * Null for the Context-only and ComponentContext constructors; otherwise it is obtained in the
   * constructor and recycled by inject().
   */
  private final TypedArray typedAttributes;
  private OrderDetailsPeer component;

  @Override
  public final TypedArray getTypedAttributes() {
    return this.typedAttributes;
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    OrderDetailsPeer peer = requireComponent();
    OrderDetailsView host = peer.view;
    int hostWidth = host.getMeasuredWidth();
    View content = peer.content;
    int contentWidth = content.getMeasuredWidth();
    // Integer halves keep the content centered: a host of 301 and content of 100 give 150 - 50 =
    // 100. Margins are not counted here, unlike in onMeasure.
    content.setX((hostWidth / 2 - contentWidth / 2));
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    OrderDetailsPeer peer = requireComponent();
    OrderDetailsView host = peer.view;
    int hostWidth = host.getMeasuredWidth();
    View content = peer.content;
    // The content must use MarginLayoutParams, or this cast fails.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) content.getLayoutParams();
    int contentWidth = content.getMeasuredWidth() +
            layoutParams.leftMargin + layoutParams.rightMargin;

    View header = peer.header;
    int headerWidth = header.getMeasuredWidth();
    // The host only grows and keeps its height: a host of 200, a header of 180 and content of 190
    // with margins of 8 and 8 give max(180, 206) = 206, so the width becomes 206.
    int requiredWidth = Math.max(headerWidth, contentWidth);
    if(hostWidth < requiredWidth) {
      host.setMeasuredDimension(requiredWidth, host.getMeasuredHeight());
    }
  }

  @Deprecated
  public OrderDetailsView(Context context) {
    super(context);
    this.typedAttributes = (TypedArray)null;
    inject();
  }

  /** Creates a {@link OrderDetailsView} from layout resources. */
  public OrderDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // This constructor and the next two leave inject() to onFinishInflate, so the array stays
    // unrecycled until then.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, OrderDetailsStyleable.STYLEABLE);
    this.typedAttributes = typedArray;
  }

  public OrderDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, OrderDetailsStyleable.STYLEABLE, defStyleAttr, 0);
    this.typedAttributes = typedArray;
  }

  public OrderDetailsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    TypedArray typedArray = context.obtainStyledAttributes(attrs, OrderDetailsStyleable.STYLEABLE, defStyleAttr, defStyleRes);
    this.typedAttributes = typedArray;
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    inject();
  }

  public OrderDetailsView(ComponentContext context) {
    super(context);
    typedAttributes = null;
    inject();
  }

  private void inject() {
    if (this.component == null) {
      OrderDetailsComponent component;
      try {
        component = (OrderDetailsComponent) this.getComponentEntryPoint();
      } catch (ClassCastException e) {
        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                e);
      }
      this.component = component.createOrderDetailsPeer();

      TypedArray attributes = this.typedAttributes;
      if(attributes != null) {
        // Recycling comes after the peer is created, so the array is still readable while
        // createOrderDetailsPeer runs.
        attributes.recycle();
      }
      ViewHolderRegistry.from(this.getContext()).owner = this;

      ComponentBinder.bind(this, ImeBackAction.class, new OrderDetailsBinder());
      Context ctx;
      // Same context walk as the other peer views: unwrap until a marker type or a non-wrapper is
      // reached, then require a TikTokFragment.
      for(ctx = this.getContext(); ctx instanceof ContextWrapper &&
              !(ctx instanceof ActivityContext)
              && !(ctx instanceof ContextMarker) && !(ctx instanceof ActivityMarker);
          ctx = ((ContextWrapper)ctx).getBaseContext()) {
      }
      if(!(ctx instanceof TikTokFragment)) {
        String classStr = this.getClass().toString();
        StringBuilder sb = new StringBuilder(57 + classStr.length());
        sb.append("TikTok View ");
        sb.append(classStr);
        sb.append(", cannot be attached to a non-TikTok Fragment");
        throw new IllegalStateException(sb.toString());
      }
    }
  }

  @Override
  public final OrderDetailsPeer getComponent() {
    OrderDetailsPeer peer = this.component;
    if(peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else {
      return peer;
    }
  }

  /**
   * inject() runs first, so callers in onMeasure and onLayout get a peer even when onFinishInflate
   * has not yet run.
   */
  private final OrderDetailsPeer requireComponent() {
    inject();
    OrderDetailsPeer component = this.component;
    return component;
  }
}
