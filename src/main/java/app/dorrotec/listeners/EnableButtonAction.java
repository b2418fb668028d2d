package app.dorrotec.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Re-enables the action button once the delayed step completes.
 */
public final class EnableButtonAction extends Lambda implements Function0 {

    public final DorroTecScreen screen;

    public EnableButtonAction(final DorroTecScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int i = DorroTecScreen.CLASS_INIT;
        screen.getBinding().btnActivateLayer.setEnabled(true);
        return Unit.INSTANCE;
    }

}
