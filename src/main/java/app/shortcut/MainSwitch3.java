package app.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Boolean callback that forwards the value to MainActivity.openScreen with screen number 3 for
 * this activity.
 */
public final class MainSwitch3 extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainSwitch3(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        MainActivity.openScreen(this.activity, 3, booleanValue);
        return Unit.INSTANCE;
    }
}
