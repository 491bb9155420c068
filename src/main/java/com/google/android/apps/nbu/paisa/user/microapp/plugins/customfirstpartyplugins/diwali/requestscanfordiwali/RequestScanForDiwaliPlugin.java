/*
 * Launches a scan activity for a microapp request and delivers the outcome through a
 * ScanResultCallback. handle ignores the request's arguments: it builds the intent from the
 * default ScanArgs and starts it for result, keyed by the request. initialize registers the same
 * callback instance with the mixin that starts the activity. The remaining lifecycle hooks do
 * nothing.
 */
package com.google.android.apps.nbu.paisa.user.microapp.plugins.customfirstpartyplugins.diwali.requestscanfordiwali;

import android.content.Intent;

import com.google.android.apps.nbu.paisa.libraries.microapp.framework.activitymixin.StartActivityMixin;

import unnamed.AccountId;
import unnamed.ActivityRequestKey;
import unnamed.ActivityResultCallback;
import unnamed.FragmentHost;
import unnamed.LifecycleEvent;
import unnamed.LifecycleMixin;
import unnamed.MicroappPlugin;
import unnamed.PluginListener;
import unnamed.PluginRequest;
import unnamed.ProtoRegistry;
import unnamed.ScanArgs;
import unnamed.ScanResultCallback;

public final class RequestScanForDiwaliPlugin implements MicroappPlugin, LifecycleMixin {

    public final ProtoRegistry protoFactory;
    public final FragmentHost host;
    private final AccountId intentBuilder;
    private final StartActivityMixin startActivityMixin;
    private final ActivityResultCallback resultCallback;
    public PluginListener listener;

    public RequestScanForDiwaliPlugin(
            ProtoRegistry protoFactory,
            FragmentHost host,
            AccountId intentBuilder,
            StartActivityMixin startActivityMixin) {
        this.protoFactory = protoFactory;
        this.host = host;
        this.intentBuilder = intentBuilder;
        this.startActivityMixin = startActivityMixin;
        // Created after the other final fields are assigned, so ScanResultCallback receives a
        // plugin whose only unset field is listener.
        this.resultCallback = new ScanResultCallback(this);
    }

    @Override
    public void handle(PluginRequest request) {
        // Create args for the activity.
        ScanArgs params = ScanArgs.DEFAULT_INSTANCE;
        // Start the activity.
        Intent intent = intentBuilder.buildIntent(params);
        // ActivityRequestKey ties the pending result to this particular request, while every
        // request shares the one resultCallback.
        startActivityMixin.startActivityForResult(
                intent, ActivityRequestKey.of(request), resultCallback);
    }

    @Override
    public void setListener(PluginListener listener) {
        this.listener = listener;
    }

    @Override
    public void initialize() {
        startActivityMixin.registerCallback(resultCallback);
    }

    @Override
    public void start() {
    }

    @Override
    public void onCreate(LifecycleEvent event) {
    }

    @Override
    public void onStart(LifecycleEvent event) {
    }

    @Override
    public void onStop(LifecycleEvent event) {
    }

    @Override
    public void stop() {
    }
}
