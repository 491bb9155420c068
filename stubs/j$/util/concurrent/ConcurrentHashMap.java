// Stand-in for the desugared Java library (not its code): the plain java.util.concurrent map under the j$ name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    /**
     * Only this no-argument constructor exists, unlike the library's sizing constructors.
     */
    public ConcurrentHashMap() {}
}
