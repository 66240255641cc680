/*
 * Orders list entries for sorting. The mode, fixed at construction, chooses which field is
 * compared and in which direction.
 */
package app.forum;

import java.util.Comparator;

import data.SortableItem;
import net.ralvaren.room.model.NotOut;

public final class NotOutComparator implements Comparator {
    public final int mode;

    public NotOutComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Modes 0 and 1 compare the times and total of a, then b. Modes 2 and 3 compare the same
        // fields with b passed first, which reverses the order. Any other mode casts both items to
        // SortableItem instead, so elements must match the mode's type or the cast throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return j0.a_2.j(
                        ((NotOut) a).getTimes(),
                        ((NotOut) b).getTimes()
                );
            case 1:
                return j0.a_2.j(
                        ((NotOut) a).getTotal(),
                        ((NotOut) b).getTotal()
                );
            case 2:
                return j0.a_2.j(
                        ((NotOut) b).getTimes(),
                        ((NotOut) a).getTimes()
                );
            case 3:
                return j0.a_2.j(
                        ((NotOut) b).getTotal(),
                        ((NotOut) a).getTotal()
                );
            default:
                return j0.a_2.j(
                        ((SortableItem) a).value,
                        ((SortableItem) b).value
                );
        }
    }
}
