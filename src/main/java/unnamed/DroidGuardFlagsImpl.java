/*
 * Returns the b() result of one het, built from a package-bound builder, a key and a second
 * string, cast to String.
 */
package unnamed;

public final class DroidGuardFlagsImpl implements DroidGuardFlagValues {
	public static final hey droidGuardFlowFlag;

	@Override
	public final String getDroidGuardFlowName() {
		return (String)droidGuardFlowFlag.b();
	}

	static {
		droidGuardFlowFlag = new het(new hew(hek.a("com.google.android.gms.droidguard")).b().a(), "droidguard_flows_with_fine_client_library_telemetry", "droidguard-modulefood");
	}
}
