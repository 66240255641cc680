/*
 * Carries a LinkAnnotation as a ClickableSpan whose click handler opens nothing and only
 * dereferences the target.
 */
package ui.text;

import androidx.compose.ui.text.LinkAnnotation;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    public final LinkAnnotation target;

    public LinkSpan(LinkAnnotation target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only requires the target to be present.
        target.getClass();
    }
}
