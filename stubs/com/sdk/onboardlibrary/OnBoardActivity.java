// Small replacement for the onboarding library: pages through the app's fragment_onboard_1-3, then records itself shown.
package com.sdk.onboardlibrary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.state.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import camera.blocker.antispyware.databinding.FragmentOnboard1Binding;
import camera.blocker.antispyware.databinding.FragmentOnboard2Binding;
import camera.blocker.antispyware.databinding.FragmentOnboard3Binding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class OnBoardActivity extends AppCompatActivity {

    private static final String PREFS = "onboard";
    private static final String SHOWN = "shown";
    private static final int PAGES = 3;

    public static boolean isOnBoardShown(Context context) {
        return context.getSharedPreferences(PREFS, 0).getBoolean(SHOWN, false);
    }

    /** Each tab is a dot; the selected one takes the tab layout's selected colour. */
    public static void configureTab(TabLayout.Tab tab, int position) {
        tab.setText("\u25CF");
        tab.setContentDescription(String.valueOf(position + 1));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewPager2 pager = new ViewPager2(this);
        pager.setAdapter(new PageAdapter());
        layout.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        TabLayout tabs = new TabLayout(this);
        layout.addView(tabs);
        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(view -> {
            if (pager.getCurrentItem() < PAGES - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            } else {
                finishOnBoard();
            }
        });
        layout.addView(next);
        setContentView(layout);
        // h_2 is the compiled form of this screen's tab lambda: it calls configureTab.
        new TabLayoutMediator(tabs, pager, h_2.d).attach();
    }

    private void finishOnBoard() {
        getSharedPreferences(PREFS, 0).edit().putBoolean(SHOWN, true).apply();
        if (OnBoardCallbacks.listener != null) {
            OnBoardCallbacks.listener.onOnBoardFinished();
        }
        finish();
    }

    private static final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return PAGES;
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View page = viewType == 0 ? FragmentOnboard1Binding.inflate(inflater, parent, false).getRoot()
                    : viewType == 1 ? FragmentOnboard2Binding.inflate(inflater, parent, false).getRoot()
                    : FragmentOnboard3Binding.inflate(inflater, parent, false).getRoot();
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }
    }
}
