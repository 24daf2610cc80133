/*
 * Lists the entries held by the hosting EmailChecker3Activity, one row per entry, with a title, a
 * date, an HTML description in a container shown only when the entry's expanded flag is set, and a
 * logo fetched in the background. The adapter keeps the activity's own list rather than a copy, so
 * flags changed on a Breach take effect on the next bind. Row clicks go to BreachClickListener
 * along with the adapter, entry, holder and position, and the continue button swaps in Fragment2.
 * Each logo download is an ImageLoadTask that claims its ImageView through the view's tag.
 */
package camera.blocker.antispyware.emailchecker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import camera.blocker.antispyware.R;

import common.Breach;
import common.BreachClickListener;
import common.ContinueClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class Fragment1 extends Fragment {
    private RecyclerView recycler;
    private ListAdapter adapter;
    public Button btnContinue;

    /**
     * Static entry point that lets code outside the class reach the private showSecondFragment.
     */
    public static void onContinueClicked(Fragment1 fragment1, View view) {
        fragment1.showSecondFragment(view);
    }

    private void showSecondFragment(View view) {
        // Replaces this fragment in the activity's container immediately, without adding it to the
        // back stack, so Back leaves the activity instead of returning to the list.
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_back_in, R.anim.fade_out_back).replace(R.id.fragment_container, new Fragment2()).commitNow();
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.activity_breach_hit, viewGroup, false);

        btnContinue = view.findViewById(R.id.btnContinue);
        btnContinue.setOnClickListener(new ContinueClickListener(this, 0));

        // The cast ties this fragment to EmailChecker3Activity, whose breaches field must already
        // be set when this view is created.
        adapter = new ListAdapter(getContext(), ((EmailChecker3Activity)getActivity()).breaches);

        recycler = view.findViewById(R.id.list);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);

        return view;
    }

    /**
     * Downloads one logo off the main thread and sets it in onPostExecute, unless the row has since
     * been bound again and the icon belongs to a newer task. Any failure yields null and leaves the
     * icon as it was.
     */
    public static final class ImageLoadTask extends AsyncTask {
        public ImageView icon;

        public ImageLoadTask(ImageView imgIcon) {
            this.icon = imgIcon;
            imgIcon.setTag(this);
        }

        @Override
        public final Object doInBackground(Object[] urls) {
            // The raw task receives the same String[] that was passed to execute, so only its
            // first element, the logo path, is used.
            String urldisplay = ((String[]) urls)[0];
            Bitmap logo;
            try (InputStream in = new URL(urldisplay).openStream()) {
                logo = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                logo = null;
            }
            return logo;
        }

        @Override
        public final void onPostExecute(Object logo) {
            if (logo != null && icon.getTag() == this) {
                icon.setImageBitmap((Bitmap) logo);
            }
        }
    }

    public static final class ListAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public List<Breach> breaches;

        public ListAdapter(Context context, List<Breach> list) {
            inflater = LayoutInflater.from(context);
            this.breaches = list;
        }

        @Override
        public int getItemCount() {
            return breaches.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder h = (ViewHolder) holder;
            Breach aBreach = breaches.get(position);

            h.tvTitle.setText(aBreach.title);
            h.tvDate.setText(aBreach.date);
            // The description is parsed as HTML, so any tags in it are rendered instead of shown
            // as text.
            h.tvDescription.setText(Html.fromHtml(aBreach.description, Html.FROM_HTML_MODE_COMPACT));
            // The open state is stored on the Breach rather than the view, so a recycled row shows
            // the right state for the entry it now holds.
            if (aBreach.expanded) {
                h.descriptionContainer.setVisibility(View.VISIBLE);
            } else {
                h.descriptionContainer.setVisibility(View.GONE);
            }

            // A new listener is made on every bind so that it captures this entry, this holder and
            // this position.
            h.itemView.setOnClickListener(new BreachClickListener(this, aBreach, h, position));

            // A reused row drops the previous item's logo. Only a null path falls back to the
            // white tint. A breach with no LogoPath has "" here, so a fetch is still attempted and
            // fails quietly.
            h.ivIcon.setImageDrawable(null);
            if (aBreach.logoPath != null) {
                h.ivIcon.clearColorFilter();
                new ImageLoadTask(h.ivIcon).execute(new String[]{aBreach.logoPath});
            } else {
                h.ivIcon.setTag(null);
                h.ivIcon.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP));
            }
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.list_layout, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * Looks up each child view once, when the row is created, so binding only has to set
         * values.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView tvTitle;
            public TextView tvDate;
            public TextView tvDescription;
            public LinearLayout descriptionContainer;
            public ImageView ivArrow;
            public ImageView ivIcon;

            public ViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;

                tvTitle = itemView.findViewById(R.id.tvTitle);
                tvDate = itemView.findViewById(R.id.tvDate);
                tvDescription = itemView.findViewById(R.id.tvDescription);
                descriptionContainer = itemView.findViewById(R.id.descriptionContainer);
                ivArrow = itemView.findViewById(R.id.ivArrow);
                ivIcon = itemView.findViewById(R.id.ivIcon);
            }
        }
    }
}
