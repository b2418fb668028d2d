package overlay2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideHandleAction extends Lambda implements Function0 {
    public final OverlayController controller;

    public HideHandleAction(OverlayController overlayController) {
        super(0);
        this.controller = overlayController;
    }

    @Override
    public final Object invoke() {
        // 8 is View.GONE: the opacity label is hidden and takes no layout space.
        this.controller.getOpacityLabel().setVisibility(8);
        return Unit.INSTANCE;
    }
}
