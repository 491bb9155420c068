// Stand-in for AndroidX Window extensions (not its code): the device's activity-embedding interface.
package androidx.window.extensions.embedding;

public interface ActivityEmbeddingComponent {
}
