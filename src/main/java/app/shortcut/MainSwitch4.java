package app.shortcut;

import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

/**
 * Boolean callback that forwards the value to MainActivity.openScreen with screen number 4 for
 * this activity.
 */
public final class MainSwitch4 extends ma.j_2 implements la.l_2 {
    public final MainActivity activity;

    public MainSwitch4(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object o) {
        boolean booleanValue = (Boolean) o;
        MainActivity.openScreen(this.activity, 4, booleanValue);
        return z9.i_2.a;
    }
}
