package overlay3;

import android.view.View;

import la.a_2;
import ma.j_2;
import z9.i_2;

public final class HideHandleAction extends j_2 implements a_2 {
    public final OpacityOverlay controller;

    public HideHandleAction(OpacityOverlay controller) {
        super(0);
        this.controller = controller;
    }


    @Override
    public Object a() {
        // Only hides the opacity label; the sliders and overlay stay unchanged.
        View label = this.controller.getLabel();
        label.setVisibility(View.GONE);
        return i_2.a;
    }
}
