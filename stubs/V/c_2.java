// Stand-in for kotlinx.collections.immutable.ImmutableList (Compose runtime's copy) under its
// minified name; a() is the size.
package V;

public interface c_2<E> extends androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList<E> {
    default int a() {
        return size();
    }
}
