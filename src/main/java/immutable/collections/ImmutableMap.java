/*
 * Defines a read-only map that can hand back a builder whose build produces another ImmutableMap.
 */
package immutable.collections;

import java.util.Map;

public interface ImmutableMap<K, V> extends Map<K, V>, B2.a_2 {
    ImmutableMapBuilder<K, V> builder();
}
