package overlay3;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideHandleAction extends Lambda implements Function0 {
    public final OpacityOverlay controller;

    public HideHandleAction(OpacityOverlay controller) {
        super(0);
        this.controller = controller;
    }


    @Override
    public Object invoke() {
        // Only hides the opacity label; the sliders and overlay stay unchanged.
        View label = this.controller.getLabel();
        label.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
