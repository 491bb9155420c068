/*
 * load builds a context for the module package with its code included, and instantiate loads
 * classes through that context's class loader. An instance exists only after load succeeds, so
 * instantiate always has a module context. Each instance is bound to one module id, which appears
 * in its error messages. Every failure, whether a missing package, a missing class or a wrong
 * type, surfaces as ModuleLoadException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;

/**
 * Loads a module that Google Play services ships (such as the barcode scanner) into this app: the
 * module's code runs from the Play services package, and {@link #instantiate} creates one of its
 * classes, which must be a binder. Without Play services installed, {@link #load} throws.
 */
public final class DynamiteLoader {
    /** The package the modules are loaded from. */
    public static final String MODULE_PACKAGE = "com.google.android.gms";
    /** Version policy asking for the module Play services has installed (the remote copy). */
    public static final int LOADER_VERSION = 1;

    public final Context moduleContext;
    public final String moduleId;

    private DynamiteLoader(Context moduleContext, String moduleId) {
        this.moduleContext = moduleContext;
        this.moduleId = moduleId;
    }

    /** Loads {@code moduleId} from Play services; throws when Play services is not installed. */
    public static DynamiteLoader load(Context context, int version, String moduleId)
            throws ModuleLoadException {
        try {
            // CONTEXT_INCLUDE_CODE gives the context a class loader for the package's code.
            // Without it, instantiate could not find the module's classes.
            Context moduleContext = context.createPackageContext(MODULE_PACKAGE,
                    Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
            return new DynamiteLoader(moduleContext, moduleId);
        } catch (PackageManager.NameNotFoundException | SecurityException e) {
            throw new ModuleLoadException("No acceptable module " + moduleId + " found.", e);
        }
    }

    /** Creates {@code className} from the module's code; it must be a binder. */
    public IBinder instantiate(String className) throws ModuleLoadException {
        try {
            // getDeclaredConstructor asks for the no-argument constructor. A class without one, or
            // one that cannot be accessed, fails with a reflective exception that the catch below
            // wraps.
            Object instance = moduleContext.getClassLoader().loadClass(className)
                    .getDeclaredConstructor().newInstance();
            // The type check happens after construction, so a class that is not a binder still has
            // its constructor run.
            if (!(instance instanceof IBinder)) {
                throw new ModuleLoadException(className + " of module " + moduleId + " is not a binder.");
            }
            return (IBinder) instance;
        } catch (ReflectiveOperationException e) {
            throw new ModuleLoadException("Failed to instantiate module class: " + className, e);
        }
    }
}
