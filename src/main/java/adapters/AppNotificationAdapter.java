package adapters;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import app.hidenotify.CheckedToggleListener;

import dorrotec.privacyscreen.hidescreen.R;

/** The hide-notifications list: an app a row, checked when its notifications are hidden. */
public final class AppNotificationAdapter extends RecyclerView.Adapter<AppNotificationAdapter.Holder> {

    /**
     * The data for one row. isChecked may be null, and a null value shows as unchecked.
     */
    public static final class AppInfoItem {
        public final ApplicationInfo appInfo;
        public final Drawable appData;
        public final Boolean isChecked;

        public AppInfoItem(ApplicationInfo appInfo, Drawable appData, Boolean isChecked) {
            this.appInfo = appInfo;
            this.appData = appData;
            this.isChecked = isChecked;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final CheckBox check;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.imIcon);
            title = view.findViewById(R.id.tvAppTitle);
            check = view.findViewById(R.id.check);
        }
    }

    /** Runs after a row's checkbox changed the saved list. */
    public final Function0 onChanged;
    public final Context context;
    /**
     * The list is created on first access and then filled in place by the adapter's owner.
     */
    public final Lazy items = LazyKt.lazy(ArrayList::new);

    public AppNotificationAdapter(Function0 onChanged, Context context) {
        this.onChanged = onChanged;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_notification_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfoItem item = (AppInfoItem) ((ArrayList) items.getValue()).get(position);
        holder.icon.setImageDrawable(item.appData);
        holder.title.setText(item.appInfo.loadLabel(context.getPackageManager()));
        // This is cleared before setChecked, so binding a recycled row does not fire the previous
        // item's listener and change the saved list.
        holder.check.setOnCheckedChangeListener(null);
        // Boolean.TRUE.equals treats a null isChecked as unchecked without unboxing it.
        holder.check.setChecked(Boolean.TRUE.equals(item.isChecked));
        holder.check.setOnCheckedChangeListener(new CheckedToggleListener(item, 1, this));
    }

    @Override
    public int getItemCount() {
        return ((ArrayList) items.getValue()).size();
    }
}
