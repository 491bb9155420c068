package unnamed;

/** The composition locals the app provides to composed content: context, config and version defaults. */
public final class AppLocals {
    public static final Local localContext = new Local("LocalContext");
    public static final Local localConfig = new Local("LocalConfig");
    public static final Local localDefaults = new Local("LocalDefaults");

    private AppLocals() {}

    /** A composition local: a key under which composed content reads a provided value. */
    public static final class Local {
        public final String name;

        Local(String name) {
            this.name = name;
        }

        /** This local bound to {@code value}, to be provided to a composition. */
        public ProvidedLocal provides(Object value) {
            return new Binding(this, value);
        }
    }

    /** A local bound to its value. */
    public static final class Binding implements ProvidedLocal {
        public final Local local;
        public final Object value;

        Binding(Local local, Object value) {
            this.local = local;
            this.value = value;
        }
    }
}
