/*
 * Mutable state of a back-emitting edit field: its view, the view that receives back events, an
 * enable flag that starts true, and a SectionTracer created with the peer.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.common.ui.edittext.BackEmittableEditView;

/**
 * The behaviour of a back-emitting edit field: while {@link #backEmitEnabled}, the back key
 * released over the keyboard becomes an {@link ImeBackAction} sent to {@link #targetView} (the
 * field itself unless set otherwise) instead of closing the keyboard.
 */
public final class BackEmittableEditPeer {
    public BackEmittableEditView view;
    public View targetView;
    public boolean backEmitEnabled = true;
    public final SectionTracer tracing = new SectionTracer();
}
