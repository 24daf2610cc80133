/*
 * Lists apps from the view model's data source, each with a whitelist flag stored in shared
 * preferences under its package name. initView attaches the adapter and calls getApps, which runs
 * the source on the io scheduler. getApps delivers each emitted list on the main thread to
 * showApps, which refills the adapter. Each item gets saveWhitelisted as its callback, so toggles
 * are written back under the key showApps reads. getApps needs mViewModel, set in onCreate.
 * onDestroy disposes the subscription, and onResume asks the host activity for a permission prompt
 * when it reports none.
 */
package camera.blocker.antispyware.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import camera.blocker.antispyware.AppsWithPermissionViewModel;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.databinding.FragmentWhiteListBinding;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import items.AppItem;

import model.AppInfo;

import util.PreferencesProvider;

import java.util.List;

public class WhiteListFragment extends BaseFragment<FragmentWhiteListBinding> {

    /**
     * Holds the AppItem rows; fastAdapter wraps it and is the adapter handed to the RecyclerView.
     */
    public ItemAdapter<AppItem> itAdapter = new ItemAdapter<>();
    public FastAdapter<AppItem> fastAdapter = FastAdapter.with(itAdapter);
    /**
     * Stays null until getApps subscribes, which is why onDestroy checks for null.
     */
    private Disposable mDisposable = null;
    private AppsWithPermissionViewModel mViewModel;


    private static void logComplete() throws Exception {
        Log.d("mylog", "«Complete»"); //если видно то запрос завершен

    }

    private void saveWhitelisted(boolean whitelisted, String packageName) {
        // The same package-name key that showApps reads, so a saved toggle shows again on the next
        // load; apply writes asynchronously.
        PreferencesProvider.getInstance(requireActivity()).prefs.edit().putBoolean(packageName, whitelisted).apply();
    }

////////////APP_LIST/////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void showApps(List<AppInfo> source) throws Exception {
        binding.progressBar.setVisibility(View.GONE);
        // Removes the previous items, so each load replaces the list.
        itAdapter.clear();
        for (AppInfo app : source) {
            // Defaults to false, so an app never toggled shows as not whitelisted.
            app.whitelisted = PreferencesProvider.getInstance(requireActivity()).prefs.getBoolean(app.packageName, false);
            itAdapter.add(new AppItem(app,
                            this::saveWhitelisted
                    )
            );
        }
    }

    public static WhiteListFragment newInstance() {
        return new WhiteListFragment();
    }


    @Override
    public FragmentWhiteListBinding bind(LayoutInflater inflater) {
        return FragmentWhiteListBinding.inflate(inflater);
    }

    public void getApps(PackageManager packageManager) {
        // The source runs on the io scheduler, and results arrive on the main thread because
        // showApps touches views. The disposable lets onDestroy stop delivery to showApps.
        mDisposable = Observable.create(mViewModel.dataSource(packageManager)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(WhiteListFragment::logComplete)
                .subscribe(this::showApps);
    }


    @Override
    public void initView() {
        PackageManager packageManager = requireActivity().getPackageManager();
        // The adapter is attached before loading starts, so the first delivered list has somewhere
        // to appear.
        binding.whiteListRec.setAdapter(fastAdapter);
        getApps(packageManager);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment.
        mViewModel = new ViewModelProvider(this).get(AppsWithPermissionViewModel.class);

    }

    @Override
    public void onDestroy() {
        // Disposes only when a subscription exists and is still active.
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
        }
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the host to be MainActivity and throws ClassCastException otherwise.
        if (!((MainActivity) requireActivity()).hasPermission()) {
            ((MainActivity) requireActivity()).historyPermissionPopUp();
        }
    }

}
