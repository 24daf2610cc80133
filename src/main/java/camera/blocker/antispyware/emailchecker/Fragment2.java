/*
 * Inflates the second results page and wires its one button to start EmailChecker4Activity; no
 * reference to the binding is kept after its root is returned.
 */
package camera.blocker.antispyware.emailchecker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import camera.blocker.antispyware.databinding.FragmentChecker2Binding;

/**
 * Second results page, shown by Fragment1's Continue. Its button opens the closing screen.
 */
public class Fragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        FragmentChecker2Binding binding = FragmentChecker2Binding.inflate(layoutInflater, viewGroup, false);
        binding.btnInstall.setOnClickListener(view -> startActivity(new Intent(getActivity(), EmailChecker4Activity.class)));
        return binding.getRoot();
    }
}
