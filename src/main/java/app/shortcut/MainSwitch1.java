package app.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Boolean callback that forwards the value to MainActivity.openScreen with screen number 1 for
 * this activity.
 */
public final class MainSwitch1 extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainSwitch1(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The unboxing cast throws if the argument is null or not a Boolean.
        boolean booleanValue = (Boolean) o;
        MainActivity.openScreen(this.activity, 1, booleanValue);
        return Unit.INSTANCE;
    }
}
