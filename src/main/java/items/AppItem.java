/*
 * FastAdapter item that picks its row layout from whether a save callback is present and binds
 * AppInfo into that row. The layout id doubles as the view type, which keeps permission rows and
 * white-list rows in separate recycling pools, so a holder of one kind is not bound to the other.
 * On white-list rows the switch writes through to AppInfo.whitelisted and then to the callback.
 */
package items;

import android.view.View;

import androidx.annotation.NonNull;

import camera.blocker.antispyware.R;
import camera.blocker.antispyware.databinding.AppPermissionItemBinding;
import camera.blocker.antispyware.databinding.WhiteListItemBinding;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import model.AppInfo;

/**
 * One app row: an app_permission_item (icon, label, type), or with a save callback a
 * white_list_item whose switch reports each change.
 */
public class AppItem extends AbstractItem<AppItem.ViewHolder> {

    public interface SaveCallback {
        void save(boolean whitelisted, String packageName);
    }

    public final AppInfo info;
    public final SaveCallback saveCallback;

    public AppItem(AppInfo info) {
        this(info, null);
    }

    public AppItem(AppInfo info, SaveCallback saveCallback) {
        this.info = info;
        this.saveCallback = saveCallback;
    }

    @Override
    public int getLayoutRes() {
        // A null callback selects the read-only permission row; any non-null callback selects the
        // white-list row with a switch.
        return saveCallback == null ? R.layout.app_permission_item : R.layout.white_list_item;
    }

    @Override
    public int getType() {
        return getLayoutRes();
    }

    @NonNull
    @Override
    public ViewHolder getViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends FastAdapter.ViewHolder<AppItem> {

        public ViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindView(AppItem item, List<?> payloads) {
            AppInfo app = item.info;
            if (item.saveCallback == null) {
                AppPermissionItemBinding row = AppPermissionItemBinding.bind(itemView);
                row.appIcon.setImageDrawable(app.icon);
                row.appName.setText(app.name);
                row.status.setText(app.type);
                return;
            }
            WhiteListItemBinding row = WhiteListItemBinding.bind(itemView);
            row.appIcon.setImageDrawable(app.icon);
            row.appName.setText(app.name);
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not report a change to the previous item's callback.
            row.switchLine.setOnCheckedChangeListener(null);
            row.switchLine.setChecked(app.whitelisted);
            row.switchLine.setOnCheckedChangeListener((button, checked) -> {
                // The model is updated before saving, so a later rebind of this row shows the
                // switch as the user left it.
                app.whitelisted = checked;
                item.saveCallback.save(checked, app.packageName);
            });
        }

        @Override
        public void unbindView(AppItem item) {
        }
    }
}
