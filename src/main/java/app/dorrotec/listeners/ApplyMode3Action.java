package app.dorrotec.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Opens the color picker in mode 3.
 */
public final class ApplyMode3Action extends Lambda implements Function0 {

    public final DorroTecScreen screen;

    public ApplyMode3Action(final DorroTecScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        screen.showColorPicker(3);
        return Unit.INSTANCE;
    }

}
