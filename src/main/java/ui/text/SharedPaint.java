/*
 * Holds one A1.b_2 built at class load, whose e is filled from g() only when p1.i_2.d() returns
 * true and is null otherwise.
 */
package ui.text;

public final class SharedPaint {
    public static final A1.b_2 instance;

    static {
        A1.b_2 holder = new A1.b_2(17, false);
        holder.e = p1.i_2.d() ? holder.g() : null;
        instance = holder;
    }
}
