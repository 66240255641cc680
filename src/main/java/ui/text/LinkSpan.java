package ui.text;

import M0.n_2;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final n_2 target;

    /**
     * Stores the target; a null target fails only when clicked.
     */
    public LinkSpan(n_2 target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only requires the target to be present.
        target.getClass();
    }
}
