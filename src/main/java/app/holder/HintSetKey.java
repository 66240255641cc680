/*
 * Key type derived from KeyBase that carries a HintSet, a string key and a ValueFactory callback,
 * all fixed at construction.
 */
package app.holder;

import app.nav.ValueFactory;

import app.hint.HintSet;

import app.keys.KeyBase;

public final class HintSetKey extends KeyBase {
    public final ValueFactory callback;
    public final HintSet hintSet;
    public final String key;

    public HintSetKey(HintSet hintSet, String key, ValueFactory callback) {
        this.hintSet = hintSet;
        this.key = key;
        this.callback = callback;
    }
}
