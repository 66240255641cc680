/*
 * Defines a mutable map used to gather entries and turn them into an ImmutableMap through build.
 */
package immutable.collections;

import java.util.Map;

public interface ImmutableMapBuilder<K, V> extends Map<K, V>, B2.d_2 {
    ImmutableMap<K, V> build();
}
