package ec;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dorrotec.privacyscreen.hidescreen.R;

/** Binding of layout activity_lanre_ria, the hide-contacts screen. */
public final class ActivityLanreRiaBinding {
    /** The screen's toolbar: title, back, and the Done that applies the changes. */
    public static final class Toolbar {
        public final TextView title;
        public final View backButton;
        public final TextView doneButton;

        Toolbar(View view) {
            title = view.findViewById(R.id.titleText);
            backButton = view.findViewById(R.id.backArrow);
            doneButton = view.findViewById(R.id.done);
        }
    }

    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final AppCompatImageView menuIcon;
    public final EditText searchView;
    public final RecyclerView contactRecycler;
    public final CheckBox checkboxSelectAll;
    public final TextView activateAll;
    public final View txtNoData;
    public final FrameLayout frameNative;
    public final TextView loadingText;

    private ActivityLanreRiaBinding(View view) {
        root = (ConstraintLayout) view;
        toolbar = new Toolbar(view);
        menuIcon = view.findViewById(R.id.menu_icon);
        searchView = view.findViewById(R.id.searchView);
        contactRecycler = view.findViewById(R.id.contactRecycler);
        checkboxSelectAll = view.findViewById(R.id.checkboxSelectAll);
        activateAll = view.findViewById(R.id.activateAll);
        txtNoData = view.findViewById(R.id.txtNoData);
        frameNative = view.findViewById(R.id.frameNative);
        loadingText = view.findViewById(R.id.loading_text);
    }

    public static ActivityLanreRiaBinding inflate(LayoutInflater inflater) {
        return new ActivityLanreRiaBinding(inflater.inflate(R.layout.activity_lanre_ria, null, false));
    }
}
