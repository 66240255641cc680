/*
 * Abstract base that implements R.A0_2 and adds no members of its own.
 */
package Z;

import R.A0_2;

public abstract class f implements A0_2 {
}
