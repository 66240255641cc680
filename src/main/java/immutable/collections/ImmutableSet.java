/*
 * Combines Set with B2.a_2 and adds no methods of its own.
 */
package immutable.collections;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set, Collection, B2.a_2 {
}
