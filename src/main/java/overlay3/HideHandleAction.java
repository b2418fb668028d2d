package overlay3;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.view.View;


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
