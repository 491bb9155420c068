// Stand-in for AndroidX annotations (not its code): marks a value that may be null.
package androidx.annotation;

public @interface Nullable {
}
