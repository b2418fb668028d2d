package tornedor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import model.AppNotificationSetting;

import kotlin.text.StringsKt;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;

/**
 * Rows of apps, each with a switch. A row's switch is on when its package appears in the list
 * saved under "KEY_LIST_APP_HIDE_SHOW".
 */
public final class HiddenAppsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public ArrayList<ApplicationInfo> items;

    public static final class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final Switch toggle;

        /**
         * The row layout must contain these ids, and switchNotification must be this Switch type,
         * or the casts throw.
         */
        public AppViewHolder(View view) {
            super(view);
            View iconView = view.findViewById(R.id.imIcon);
            this.icon = (ImageView) iconView;
            View titleView = view.findViewById(R.id.tvAppTitle);
            this.title = (TextView) titleView;
            View switchView = view.findViewById(R.id.switchNotification);
            this.toggle = (Switch) switchView;
        }
    }

    public HiddenAppsAdapter(ArrayList arrayList, HideOnAppsScreen hideOnAppsScreen) {
        this.items = arrayList;
        // The screen serves as the context for package lookups and prefs.
        this.context = hideOnAppsScreen;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        Context context = this.context;
        Object item = this.items.get(i);
        ApplicationInfo applicationInfo = (ApplicationInfo) item;
        Switch toggleSwitch = appViewHolder.toggle;
        // Cleared before the try so a reused holder never keeps the previous app's state, even if
        // the lookup below throws.
        toggleSwitch.setChecked(false);
        try {
            String packageName = applicationInfo.packageName;
            // Throws when the package is not found. The catch then skips the title and saved
            // state, and the switch stays off.
            Drawable applicationIcon = context.getPackageManager().getApplicationIcon(packageName);
            appViewHolder.icon.setImageDrawable(applicationIcon);
            CharSequence loadLabel = applicationInfo.loadLabel(context.getPackageManager());
            appViewHolder.title.setText(loadLabel);
            toggleSwitch.setChecked(false);
            // Read again on every bind, so each row reflects the latest saved list.
            ArrayList list = MyPrefs.getList(context, "KEY_LIST_APP_HIDE_SHOW");
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String savedPackage = ((AppNotificationSetting) it.next()).packageName;
                    if (StringsKt.equals(savedPackage, applicationInfo.packageName, false)) {
                        toggleSwitch.setChecked(true);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Attached only after the checked state is set, so this bind's own setChecked calls do not
        // reach it.
        toggleSwitch.setOnCheckedChangeListener(new AppToggleListener(applicationInfo, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_apps_list, parent, false);
        return new AppViewHolder(inflate);
    }
}
