package listeners;

import android.view.View;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/** Click actions of the settings screen: kind 9 is the toolbar's back arrow. */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 9) {
            ((Settings) target).finish();
        }
    }
}
