// Stand-in for AndroidX annotations (not its code): marks a value that is never null.
package androidx.annotation;

public @interface NonNull {
}
