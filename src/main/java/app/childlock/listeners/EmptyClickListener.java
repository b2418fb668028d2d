package app.childlock.listeners;

import android.view.View;

/**
 * Used as a click sink, so taps do not reach views behind this one.
 */
public class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing; consumes the click.
    }
}
