package app.dorrotec.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Opens the color picker in mode 2.
 */
public final class ApplyMode2Action extends Lambda implements Function0 {

    public final DorroTecScreen screen;

    public ApplyMode2Action(final DorroTecScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        screen.showColorPicker(2);
        return Unit.INSTANCE;
    }

}
