package app.shortcut;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Boolean callback that forwards the value to MainActivity.openScreen with screen number 1 for
 * this activity.
 */
public final class MainSwitch1 extends ma.j_2 implements la.l_2 {
    public final MainActivity activity;

    public MainSwitch1(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object o) {
        // The unboxing cast throws if the argument is null or not a Boolean.
        boolean booleanValue = (Boolean) o;
        MainActivity.openScreen(this.activity, 1, booleanValue);
        return z9.i_2.a;
    }
}
