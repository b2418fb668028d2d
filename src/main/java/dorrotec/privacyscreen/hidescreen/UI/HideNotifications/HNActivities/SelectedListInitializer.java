package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import ma.j_2;

/**
 * Builds the empty list of selected apps on first use.
 */
public final class SelectedListInitializer extends j_2 implements la.a_2 {
    public static final SelectedListInitializer INSTANCE = new SelectedListInitializer();

    public SelectedListInitializer() {
        super(0);
    }

    @Override
    public final Object a() {
        return new ArrayList();
    }
}
