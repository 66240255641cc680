/*
 * Persistent map from CompositionLocal to ValueHolder built on W.c_2, with a shared instance in g
 * made from n_2.e and 0. Both builder factories return a g_2 whose cached j is this map. A build
 * that finds no node change therefore returns this same object. The Map overrides filter keys and
 * values by type before delegating.
 */
package Z;

import androidx.compose.runtime.ValueHolder;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;

import W.n_2;

import java.util.Map;

public final class h_2 extends W.c_2 implements PersistentCompositionLocalMap, Map {

    public static final h_2 g = new h_2(n_2.e, 0);

    public h_2(n_2 mapNode, int i) {
        super(mapNode, i);
    }

    @Override
    public final W.e_2 a_4() {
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
        if (!(key instanceof CompositionLocal)) {
            return false;
        }
        return super.containsKey((CompositionLocal) key);
    }

    @Override
    public final /* bridge */ boolean containsValue(Object value) {
        if (!(value instanceof ValueHolder)) {
            return false;
        }
        return super.containsValue((ValueHolder) value);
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
        // This goes through the Map interface default, which calls this class's get and
        // containsKey. A key that is not a CompositionLocal never gets here, because the check
        // above returns the default first.
        return (ValueHolder) Map.super.getOrDefault((CompositionLocal) object, (ValueHolder) defaultValue);
    }
}
