/*
 * Mutable builder for maps keyed by CompositionLocal with ValueHolder values. The build method
 * compares the node f with the d of the h_2 cached in j. On a mismatch it swaps e for a fresh
 * Y.b_2 and wraps f and i in a new h_2. Each typed Map override checks the argument's type before
 * the cast.
 */
package Z;

import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.CompositionLocal;

import W.n_2;

public final class g_2 extends W.e_2 {

    /**
     * Last map handed out by build. It must be set before the first build, since build reads j.d,
     * and both of h_2's builder methods do set it.
     */
    public h_2 j;

    public g_2(W.c_2 source) {
        super(source);
    }

    // Reuses the last built map unless the node has changed since then.
    @Override
    public final h_2 build() {
        n_2 node = this.f;
        h_2 built = this.j;
        if (node != built.d) {
            e = new Y.b_2();
            built = new h_2(this.f, i);
        }
        this.j = built;
        return built;
    }

    @Override
    public final /* bridge */ boolean containsKey(Object object) {
        // A key of any other type reports false without reaching the cast.
        if (!(object instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) object);
    }

    @Override
    public final /* bridge */ boolean containsValue(Object object) {
        if (!(object instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) object);
    }

    @Override
    public final /* bridge */ Object get(Object object) {
        if (!(object instanceof CompositionLocal)) {
            return null;
        }
        return (ValueHolder) super.get((CompositionLocal) object);
    }

    @Override
    public final /* bridge */ Object getOrDefault(Object object, Object defaultValue) {
        if (!(object instanceof CompositionLocal)) {
            return defaultValue;
        }
        // For a CompositionLocal key the default is cast to ValueHolder first, so it must be a
        // ValueHolder or null.
        return (ValueHolder) super.getOrDefault((CompositionLocal) object, (ValueHolder) defaultValue);
    }

    @Override
    public final /* bridge */ Object remove(Object object) {
        if (!(object instanceof CompositionLocal)) {
            return null;
        }
        return (ValueHolder) super.remove((CompositionLocal) object);
    }
}
