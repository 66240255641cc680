package Z;

import R.a1_2;
import R.p0_2;

import W.n_2;

/**
 * Builder for h_2. Field j keeps the last built map, and build() hands it back while the node is
 * unchanged.
 */
public final class g_2 extends W.e_2 {

    public h_2 j;

    public g_2(W.c_2 source) {
        super(source);
    }

    // Reuses the last built map unless the node has changed since then.
    @Override
    public final h_2 build() {
        n_2 node = this.f;
        h_2 built = this.j;
        // Reuse is decided by node identity. When f is not the cached map's node, e is reset to a
        // new Y.b_2 and a new h_2 is built from f and i.
        if (node != built.d) {
            e = new Y.b_2();
            built = new h_2(this.f, i);
        }
        this.j = built;
        return built;
    }

    @Override
    public final /* bridge */ boolean containsKey(Object object) {
        // Keys that are not p0_2, and values that are not a1_2, cannot be present. Lookups with
        // them answer false, null or the default without touching the map.
        if (!(object instanceof p0_2)) {
            return false;
        }
        return super.containsKey((p0_2) object);
    }

    @Override
    public final /* bridge */ boolean containsValue(Object object) {
        if (!(object instanceof a1_2)) {
            return false;
        }
        return super.containsValue((a1_2) object);
    }

    @Override
    public final /* bridge */ Object get(Object object) {
        if (!(object instanceof p0_2)) {
            return null;
        }
        return (a1_2) super.get((p0_2) object);
    }

    @Override
    public final /* bridge */ Object getOrDefault(Object object, Object defaultValue) {
        if (!(object instanceof p0_2)) {
            return defaultValue;
        }
        return (a1_2) super.getOrDefault((p0_2) object, (a1_2) defaultValue);
    }

    @Override
    public final /* bridge */ Object remove(Object object) {
        if (!(object instanceof p0_2)) {
            return null;
        }
        return (a1_2) super.remove((p0_2) object);
    }
}
