/*
 * Shows a list of installed apps in a recycler view, filled in the background from a source that
 * the view model builds around the package manager. The view model is obtained in onCreate, which
 * runs before BaseFragment calls initView from onViewCreated, so getApps can use it. The stream is
 * delivered on the main thread, and its handle is kept so onDestroy can stop it. The static
 * addAppsToAdapter hides the progress bar and replaces the adapter's contents with one AppItem per
 * AppInfo.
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
import camera.blocker.antispyware.databinding.FragmentAppsWithPermissionBinding;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import items.AppItem;

import java.util.List;

import listener.DispatchingListener;

import model.AppInfo;

public class AppsWithPermissionFragment extends BaseFragment<FragmentAppsWithPermissionBinding> {

    private AppsWithPermissionViewModel mViewModel;
    /**
     * itAdapter holds the items, and fastAdapter wraps it and is the adapter set on the recycler
     * view, so changes made to itAdapter appear through fastAdapter.
     */
    public ItemAdapter<AppItem> itAdapter = new ItemAdapter<>();
    public FastAdapter<AppItem> fastAdapter;
    private Disposable mDisposable = null;

    public AppsWithPermissionFragment() {
        fastAdapter = FastAdapter.with(itAdapter);
    }

    public static AppsWithPermissionFragment newInstance() {
        return new AppsWithPermissionFragment();
    }

    @Override
    public FragmentAppsWithPermissionBinding bind(LayoutInflater inflater) {
        return FragmentAppsWithPermissionBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        PackageManager pm = requireActivity().getPackageManager();
        binding.appsWithPermRec.setAdapter(fastAdapter);
        getApps(pm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(AppsWithPermissionViewModel.class);
    }

    public void getApps(PackageManager pm) {
        // subscribeOn runs the emitter's work on the io pool, and observeOn brings each emission
        // back to the main thread, where the listener may touch views. The handle is stored so
        // that onDestroy can dispose it.
        mDisposable = Observable.create(mViewModel.dataSource(pm)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(AppsWithPermissionFragment::logCompletion)
                .subscribe(new DispatchingListener(this, 0));
    }

    public static void logCompletion() {
        Log.d("mylog", "«Complete»");
    }


    public static void addAppsToAdapter(AppsWithPermissionFragment fragment, List<AppInfo> list) {
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Clearing first makes each delivered list replace the previous one instead of adding to
        // it. An empty list leaves the recycler empty with the progress bar hidden.
        fragment.itAdapter.clear();
        for (AppInfo app : list) {
            fragment.itAdapter.add(new AppItem(app));
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops emissions from reaching a fragment that is being destroyed. The null
        // check covers a fragment destroyed before initView ever ran.
        if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
        super.onDestroy();
    }

}
