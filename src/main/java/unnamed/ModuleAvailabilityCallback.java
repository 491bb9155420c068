/*
 * Turns a module availability response into a serialized IntPair for the Flutter method-channel
 * result, optionally sending an install request first. The response status is mapped to an
 * internal state number, which AvailabilityState.toNumber converts before it is written into the
 * message.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public final class ModuleAvailabilityCallback implements SuccessListener {
	public final ModuleAvailabilityChecker checker;
	public final boolean triggerInstall;
	public final ModuleScope request;
	public final MethodChannel.Result result;

	public ModuleAvailabilityCallback(ModuleAvailabilityChecker checker, boolean triggerInstall, ModuleScope request, MethodChannel.Result result) {
		this.checker = checker;
		this.triggerInstall = triggerInstall;
		this.request = request;
		this.result = result;
	}

	@Override
	public final void onSuccess(Object value) {
		InstallResponse response = (InstallResponse)value;
		int connectionStatus = response.status;
		int state;
		// Status 0 maps to state 3, 1 to 4, 2 to 5, and any other value to 2.
		switch(connectionStatus) {
		case 0:
			state = 3;
			break;
		case 1:
			state = 4;
			break;
		case 2:
			state = 5;
			break;
		default:
			state = 2;
		}

		// With triggerInstall set and state 4, an install for the same scope is sent with no
		// status listener, so its progress is not watched here and the reply still carries state 4
		// without waiting for the install.
		if(this.triggerInstall && state == 4) {
			ModuleScope scope = this.request;
			ModuleAvailabilityChecker checker = this.checker;
			List scopes = new ArrayList<>();
			scopes.add(scope);
			ModuleInstallRequest installRequest = new ModuleInstallRequest(scopes, (InstallStatusListener)null);
			checker.moduleManager.install(installRequest);
			state = 4;
		}

		MethodChannel.Result channelResult = this.result;
		EventMessageBuilder builder = IntPair.DEFAULT_INSTANCE.createBuilder();
		// copyOnWrite runs before the builder's instance is written directly; setting bit 1 of
		// bitField marks status as present before the message is built and serialized.
		builder.copyOnWrite();
		IntPair message = (IntPair)builder.instance;
		message.status = AvailabilityState.toNumber(state);
		message.bitField |= 1;
		channelResult.success(((IntPair)builder.build()).toByteArray());
	}
}
