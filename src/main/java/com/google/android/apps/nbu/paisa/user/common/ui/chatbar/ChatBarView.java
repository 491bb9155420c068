/*
 * Hosts a chat bar whose behaviour lives in a ChatBarPeer created lazily from the view's component
 * entry point. inject() builds the peer once, registers the view as owner in the context's
 * ViewHolderRegistry, binds ImeBackAction to a ChatBarBinder over the peer, and checks that the
 * context chain leads to a TikTokFragment. When the view is attached to a window, it wires the
 * peer's send button, text watcher and edit text and sets the hint. Constructors that take
 * attributes do not inject, so for inflated views onFinishInflate does it.
 */
package com.google.android.apps.nbu.paisa.user.common.ui.chatbar;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

import unnamed.ActivityContext;
import unnamed.ActivityMarker;
import unnamed.ChatBarBinder;
import unnamed.ChatBarComponent;
import unnamed.ChatBarPeer;
import unnamed.ChatBarViewBase;
import unnamed.ComponentBinder;
import unnamed.ComponentContext;
import unnamed.ContextMarker;
import unnamed.ImeBackAction;
import unnamed.PeerProvider;
import unnamed.TikTokFragment;
import unnamed.ViewHolderRegistry;

/**
 * Chat bar view whose behaviour is provided by its {@link ChatBarPeer}.
 */
public final class ChatBarView extends ChatBarViewBase implements PeerProvider {

    /**
     * Null until inject() runs, and getComponent() throws while it is null.
     */
    private ChatBarPeer component;

    /**
     * Creates a {@link ChatBarView} instance.
     */
    public ChatBarView(ComponentContext context) {
        super(context);
        inject();
    }

    @Override
    protected final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // inject() returns at once when the peer exists, so this only creates it if no earlier
        // call did; the peer fields used below need it.
        inject();

        ChatBarPeer component = this.component;


        ChatBarPeer.bindSendButton(component.host, component.sendButton);
        ChatBarPeer.bindTextWatcher(component.editText, component.textWatcher);
        ChatBarPeer.configureEditText(component.editText);

        // The hint text is a string resource read through the host's resources.
        String str = component.host.getResources().getString(2131954249);
        component.editText.setHint(str);
        component.editText.setCursorVisible(false);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        inject();
    }

    @Deprecated
    public ChatBarView(Context context) {
        super(context);
        inject();
    }

    public ChatBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return ConstraintLayout.b();
    }

    /**
     * Repeated calls are cheap because all the work is guarded by the null check on component.
     */
    private void inject() {
        if (this.component == null) {
            ChatBarComponent component;
            try {
                component = (ChatBarComponent) this.getComponentEntryPoint();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                        e);
            }
            this.component = component.createChatBarPeer();
            ViewHolderRegistry.from(this.getContext()).owner = this;
            ComponentBinder.bind(this, ImeBackAction.class, new ChatBarBinder(this.component));
            Context ctx;
            // Unwraps ContextWrapper layers until it reaches a non-wrapper or one of the three
            // marker context types; the loop body is empty because the update clause does the
            // stepping.
            for(ctx = this.getContext(); ctx instanceof ContextWrapper &&
                    !(ctx instanceof ActivityContext)
                    && !(ctx instanceof ContextMarker) && !(ctx instanceof ActivityMarker);
                ctx = ((ContextWrapper)ctx).getBaseContext()) {
            }
            // Any other context that stops the walk fails with an IllegalStateException naming the
            // view class.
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
    public final ChatBarPeer getComponent() {
        ChatBarPeer peer = this.component;
        if(peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else {
            return peer;
        }
    }
}
