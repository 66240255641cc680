/*
 * Is both an ImmutableSet and a Collection and adds no methods.
 */
package immutable.collections;

import java.util.Collection;

public interface ImmutableSetView extends ImmutableSet, Collection, B2.a_2 {
}
