package Z;

import R.a1_2;
import R.m0_2;
import R.p0_2;

import W.n_2;

import java.util.Map;

/**
 * Map from p0_2 keys to a1_2 values on top of W.c_2. g is the instance built from n_2.e and 0.
 */
public final class h_2 extends W.c_2 implements m0_2, Map {

    public static final h_2 g = new h_2(n_2.e, 0);

    public h_2(n_2 mapNode, int i) {
        super(mapNode, i);
    }

    @Override
    public final W.e_2 a_4() {
        // Both builder methods seed j with this map, so build() on an unedited builder returns
        // this same instance.
        g_2 builder = new g_2(this);
        builder.j = this;
        return builder;
    }

    @Override
    public final U.c_2 builder() {
        g_2 builder = new g_2(this);
        builder.j = this;
        return builder;
    }

    @Override
    public final /* bridge */ boolean containsKey(Object key) {
        // Non-p0_2 keys, and non-a1_2 values, answer false, null or the given default without a
        // lookup.
        if (!(key instanceof p0_2)) {
            return false;
        }
        return super.containsKey((p0_2) key);
    }

    @Override
    public final /* bridge */ boolean containsValue(Object value) {
        if (!(value instanceof a1_2)) {
            return false;
        }
        return super.containsValue((a1_2) value);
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
        // Uses Map's default getOrDefault, which goes through this class's get and containsKey.
        return (a1_2) Map.super.getOrDefault((p0_2) object, (a1_2) defaultValue);
    }
}
