package overlay2;

import app.functions.a_2;

import ma.j_2;

public final class HideHandleAction extends j_2 implements a_2 {
    public final OverlayController controller;

    public HideHandleAction(OverlayController overlayController) {
        super(0);
        this.controller = overlayController;
    }

    @Override
    public final Object a() {
        // 8 is View.GONE: the opacity label is hidden and takes no layout space.
        this.controller.getOpacityLabel().setVisibility(8);
        return z9.i_2.a;
    }
}
