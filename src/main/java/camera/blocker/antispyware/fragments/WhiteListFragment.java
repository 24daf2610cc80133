package camera.blocker.antispyware.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import adapters.ItemAdapter;

import camera.blocker.antispyware.AppsWithPermissionViewModel;
import camera.blocker.antispyware.activities.MainActivity;
import camera.blocker.antispyware.databinding.FragmentWhiteListBinding;

import com.mikepenz.fastadapter.FastAdapter;

import disposables.DisposableResource;

import errors.ErrorUtils;

import functions.Callbacks;

import items.AppItem;

import mainthread.LooperScheduler;
import mainthread.MainThreadSchedulers;

import model.AppInfo;

import observers.ConsumerObserver;

import operators.CreateStream;
import operators.SideEffectObserver;
import operators.SubscribeOnStream;

import plugins.ErrorPlugins;

import preferences.PreferencesProvider;

import reactive.EmitterSource;
import reactive.EventStream;
import reactive.TaskScheduler;

import schedulers.BackgroundSchedulers;

import java.util.List;
import java.util.Objects;

/**
 * Lists apps from the view model, each with a whitelist toggle stored as a boolean preference
 * keyed by package name.
 */
public class WhiteListFragment extends BaseFragment<FragmentWhiteListBinding> {

    public ItemAdapter<AppItem> itAdapter = new ItemAdapter<>();
    public FastAdapter<AppItem> fastAdapter = FastAdapter.with(itAdapter);
    private DisposableResource mDisposable = null;
    private AppsWithPermissionViewModel mViewModel;


    private static void logComplete() throws Exception {
        Log.d("mylog", "«Complete»"); //если видно то запрос завершен

    }

    /**
     * The package name itself is the preference key, so an app with no stored value reads back as
     * false in showApps.
     */
    private void saveWhitelisted(boolean whitelisted, String packageName) {
        PreferencesProvider.getInstance(requireActivity()).preferences.edit().putBoolean(packageName, whitelisted).apply();
    }

////////////APP_LIST/////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void showApps(List source) throws Exception {
        binding.progressBar.setVisibility(View.GONE);
        // Removes only this adapter's items, offset by the count of adapters ordered before it, or
        // 0 before attachment.
        itAdapter.itemList.clear(itAdapter.fastAdapter != null ? itAdapter.fastAdapter.getPreItemCountByOrder(itAdapter.order) : 0);
        for (AppInfo app : (List<AppInfo>) source) {
            // Saved state is restored before the item is built, so toggles persist across reloads.
            app.whitelisted = PreferencesProvider.getInstance(requireActivity()).preferences.getBoolean(app.packageName, false);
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
        EmitterSource source = mViewModel.dataSource(packageManager);
        Objects.requireNonNull(source, "source is null");
        CreateStream created = new CreateStream<>(source);
        TaskScheduler backgroundScheduler = BackgroundSchedulers.background;
        Objects.requireNonNull(backgroundScheduler, "scheduler is null");
        // The source runs on the background scheduler, and results arrive on the main thread
        // because showApps touches views.
        EventStream subscribedOn = new SubscribeOnStream<>(created, backgroundScheduler);
        LooperScheduler mainScheduler = MainThreadSchedulers.mainThread;
        Objects.requireNonNull(mainScheduler, "scheduler == null");
        EventStream observedOn = subscribedOn.observeOn(mainScheduler);
        ConsumerObserver<List> observer = new ConsumerObserver<>(this::showApps);
        try {
            // logs once the source completes, then hands items to the observer
            observedOn.subscribe(new SideEffectObserver<>(observer,
                    Callbacks.NO_OP_CONSUMER,
                    Callbacks.NO_OP_CONSUMER,
                    WhiteListFragment::logComplete,
                    Callbacks.NO_OP_ACTION));
        } catch (NullPointerException e) {
            // Only NullPointerException leaves this method; other non-fatal throwables are
            // reported, then wrapped as its cause.
            throw e;
        } catch (Throwable e) {
            ErrorUtils.throwIfFatal(e);
            ErrorPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        // The observer is kept as the disposable so onDestroy can stop delivery to showApps.
        mDisposable = observer;
    }


    @Override
    public void initView() {
        PackageManager packageManager = requireActivity().getPackageManager();
        binding.whiteListRec.setAdapter(fastAdapter);
        // The adapter is attached before loading, so items added later are shown.
        getApps(packageManager);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getApps dereferences mViewModel, so it must be set before that runs.
        mViewModel = new ViewModelProvider(this).get(AppsWithPermissionViewModel.class);

    }

    @Override
    public void onDestroy() {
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
        // Checked on every resume, so the popup returns until permission is granted; the host must
        // be MainActivity.
        if (!((MainActivity) requireActivity()).hasPermission()) {
            ((MainActivity) requireActivity()).historyPermissionPopUp();
        }
    }

}
