package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities;

import java.util.ArrayList;

import ma.j_2;

/**
 * Builds the empty list of apps shown after filtering on first use.
 */
public final class FilteredListInitializer extends j_2 implements la.a_2 {
    public static final FilteredListInitializer INSTANCE = new FilteredListInitializer();

    public FilteredListInitializer() {
        super(0);
    }

    @Override
    public final Object a() {
        return new ArrayList();
    }
}
