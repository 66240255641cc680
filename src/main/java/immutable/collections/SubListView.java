/*
 * Gives a read-only window onto a range of a V.c_2 list, storing only an offset and a length and
 * reading elements from the base list on demand. For example, fromIndex 2 and toIndex 5 give
 * offset 2 and size 3, and get(1) returns list.get(3). subList builds its view on the base list
 * with shifted bounds, so a view never wraps another view.
 */
package immutable.collections;

import app.core.g_2;

import java.util.List;

public final class SubListView extends m2.d_2 {
    public final V.c_2 list;
    public final int offset;
    public final int size;

    public SubListView(V.c_2 list, int fromIndex, int toIndex) {
        super(0);
        this.list = list;
        this.offset = fromIndex;
        g_2.q(fromIndex, toIndex, list.a());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int a() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        g_2.n(index, this.size);
        return this.list.get(this.offset + index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        g_2.q(fromIndex, toIndex, this.size);
        int offset = this.offset;
        return new SubListView(this.list, fromIndex + offset, offset + toIndex);
    }
}
