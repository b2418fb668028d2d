package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import ma.j_2;

/**
 * Builds the empty list that holds every loaded app on first use.
 */
public final class AllListInitializer extends j_2 implements la.a_2 {
    public static final AllListInitializer INSTANCE = new AllListInitializer();

    public AllListInitializer() {
        super(0);
    }

    @Override
    public final Object a() {
        return new ArrayList();
    }
}
