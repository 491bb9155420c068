package com.google.android.apps.nbu.paisa.user.homescreen.ui.tutorial;

import unnamed.CallbackTracer;

/** The home screen's tutorial, kept by its host page; its callbacks are traced. */
public final class HomescreenTutorialMixin {
    /**
     * The tag string labels every callback this tracer records.
     */
    public final CallbackTracer callbackTracer = new CallbackTracer("HomescreenTutorialMixin");
}
