/*
 * Sets defaultFont to n_2.a once, when the class first loads, after its initializer reads J.a.
 */
package ui.text;

import K2.J;

import P2.n_2;

public abstract class TextDefaults {
    public static final L2.f defaultFont;

    static {
        kotlinx.coroutines.CoroutineDispatcher scheduler = J.a;
        defaultFont = n_2.a;
    }
}
