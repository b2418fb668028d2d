package app.overlay;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only null-checks its owner. A change in system UI visibility triggers no other action.
 */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final TransparentOverlay owner;

    @Override
    public final void onSystemUiVisibilityChange(int i) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
    }

    public UiVisibilityListener(TransparentOverlay transparentOverlay) {
        this.owner = transparentOverlay;
    }
}
