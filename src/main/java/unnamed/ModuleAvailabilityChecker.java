/*
 * Holds the module manager that the availability, install and status callbacks reach through their
 * checker field.
 */
package unnamed;

public final class ModuleAvailabilityChecker {
	public static final Logger2 logger = Logger2.getLogger("com/google/android/flutter/plugins/qrscanner/gmscore/BarhopperModuleAvailabilityChecker");
	public final ModuleManager moduleManager;

	public ModuleAvailabilityChecker(ModuleManager moduleManager) {
		this.moduleManager = moduleManager;
	}
}
