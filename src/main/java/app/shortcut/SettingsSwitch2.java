package app.shortcut;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/**
 * Boolean callback that forwards the value to Settings.openSection with section number 2.
 */
public final class SettingsSwitch2 extends ma.j_2 implements la.l_2 {
    public final Settings settings;

    public SettingsSwitch2(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object h(Object o) {
        boolean booleanValue = (Boolean) o;
        Settings.openSection(this.settings, 2, booleanValue);
        return z9.i_2.a;
    }
}
