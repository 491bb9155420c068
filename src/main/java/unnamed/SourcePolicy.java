/*
 * Immutable policy of internal and external flags with two AidList rule sets; its default instance
 * is built once at class initialisation from a builder marked external.
 */
package unnamed;

public final class SourcePolicy {
	public final boolean internal;
	public final AidList externalRules;
	public final AidList internalRules;
	public final boolean external;
	
	public static final SourcePolicy DEFAULT_POLICY;
	
	static {
		UpiChannelHandler policy1 = new UpiChannelHandler((char[]) null);
		policy1.setExternal();
		DEFAULT_POLICY = policy1.build();
		
		UpiChannelHandler policy2 = new UpiChannelHandler((char[]) null);
		policy2.setExternal();
		SetupHelper setupHelper = new SetupHelper();
		policy2.internal.getClass();
		((ComponentNameCollector)policy2.excludedSources).add(setupHelper);
		policy2.build();
		
		UpiChannelHandler policy3 = new UpiChannelHandler((char[]) null);
		// checkState fails unless the builder's internal field is still null, so internal or
		// external can be chosen once per builder.
		boolean external = policy3.internal == null;
		StringUtils.checkState(external, "A SourcePolicy can only set internal() or external() once.");
		policy3.internal = true;
		policy3.build();
	}
	
	public SourcePolicy(boolean internal, AidList internalRules, AidList externalRules) {
		this.internal = internal;
		// external is fixed to false here whatever the arguments.
		this.external = false;
		this.internalRules = internalRules;
		this.externalRules = externalRules;
	}
}
