/*
 * Base for the app's fragments. A subclass supplies its view binding through bind, which
 * onCreateView stores in binding and whose root becomes the fragment's view, and it does its setup
 * in initView. onViewCreated calls initView, so binding and requireView are already usable there.
 * On each resume, users without premium get ads loaded and refreshed.
 */
package camera.blocker.antispyware.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import ads.AdHelper;

import billing.PremiumHelper;

public abstract class BaseFragment<bindingType extends ViewBinding> extends Fragment {
    public bindingType binding;

    public abstract bindingType bind(LayoutInflater inflater);

    public abstract void initView();

    public NavController findNavController() {
        // Works only while the fragment has a view, because requireView throws otherwise.
        return Navigation.findNavController(requireView());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        binding = bind(inflater);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!PremiumHelper.isPremium()) {
            AdHelper.loadAds(getActivity());
            AdHelper.updateAds(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }



}
