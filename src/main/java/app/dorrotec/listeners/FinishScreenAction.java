package app.dorrotec.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Closes the screen when invoked.
 */
public final class FinishScreenAction extends Lambda implements Function0 {

    public final DorroTecScreen screen;

    public FinishScreenAction(final DorroTecScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        screen.finish();
        return Unit.INSTANCE;
    }

}
