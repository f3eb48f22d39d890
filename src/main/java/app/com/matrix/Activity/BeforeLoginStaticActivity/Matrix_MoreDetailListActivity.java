/*
 * Shows a two-column grid of sitemap tiles and opens a screen for whichever tile is tapped.
 * onCreate binds the views, sets up the grid and attaches a HeaderListAdapter built from
 * menuTitles. Tapping a tile marks it as the only highlighted one and redraws the grid. The first
 * five tiles then open Matrix_WebViewActivity with a title and a page slug. The last two start
 * Matrix_PermainanActivity or Matrix_DataKeluaranGamesActivity. The floating chat button opens
 * live chat, and every resume reports a screen view to the analytics tracker.
 */
package app.com.matrix.Activity.BeforeLoginStaticActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_WebViewActivity;
import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Utills.LotteryUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.HashMap;

public class Matrix_MoreDetailListActivity extends BaseActivity {

    @BindView(R.id.recycletab)
    RecyclerView recycletab;

    /**
     * The order of these titles matters, because the click switch in onBindViewHolder picks the
     * destination by index. Reordering or inserting entries changes which screen each tile opens.
     */
    String[] menuTitles = new String[]{"Buku mimpi", "Referral", "Bantuan",
            "Kebijakan Privasi", "Syarat & Ketentuan", "Permainan", "Data Keluaran"};


    @BindView(R.id.chat_button)
    FloatingActionButton chat_button;

    /**
     * Stored in a field so that click handlers can call markSelected and notifyDataSetChanged on
     * this same instance.
     */
    HeaderListAdapter adapter;

    @OnClick(R.id.chat_button)
    public void chatButtonClick() {
        LotteryUtils.openLiveChat(Matrix_MoreDetailListActivity.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The fade is applied after super.onBackPressed(), which has already begun closing the
        // screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_detail);

        // The unbinder is handed to BaseActivity through setUnBinder.
        setUnBinder(ButterKnife.bind(this));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sitemap");
        // Two columns laid out vertically, so the seven titles fill four rows and the last row
        // holds one tile.
        GridLayoutManager manager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recycletab.setLayoutManager(manager);

        adapter = new HeaderListAdapter(this, menuTitles);
        recycletab.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the Up arrow closes the screen. Every item, including Up, still goes on to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is set before the hit is sent, so the screen view is recorded under this
        // name on every resume.
        Matrix_Application.getInstance().getTracker().setScreenName("MoreDetailsList Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    public class HeaderListAdapter extends RecyclerView.Adapter<HeaderListAdapter.MyViewHolder> {
        /**
         * Maps each position to whether its tile is highlighted. The constructor adds a false
         * entry for every index, so lookups during binding always find a value.
         */
        public HashMap<Integer, Boolean> selectedStates;
        private final Activity context;
        private final String[] titles;

        public HeaderListAdapter(Activity context, String[] titles) {
            this.context = context;
            this.titles = titles;
            selectedStates = new HashMap<>();
            for (int i = 0; i < this.titles.length; i++) {
                selectedStates.put(i, false);
            }
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.txtTitle.setText(titles[position]);

            // Unboxing the Boolean is safe here only because the constructor filled every position
            // from 0 to titles.length - 1.
            if (selectedStates.get(position)) {
                holder.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.button_high));
            } else {
                holder.cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.button));
            }

            // A new listener is set on each bind and captures the position of that bind, so a
            // recycled row always opens the destination of its current item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // For example, tapping position 3 sends the title "Kebijakan Privasi" and the
                    // url "apk-privacy" to the web view. Positions 5 and 6 start local activities
                    // instead.
                    switch (position) {
                        case 0:
                            openWebPage(position, menuTitles[0].toString(), "apk-bukumimpi");
                            break;
                        case 1:
                            openWebPage(position, menuTitles[1].toString(), "apk-referral");
                            break;
                        case 2:
                            openWebPage(position, menuTitles[2].toString(), "apk-bantuan");
                            break;
                        case 3:
                            openWebPage(position, menuTitles[3].toString(), "apk-privacy");
                            break;
                        case 4:
                            openWebPage(position, menuTitles[4].toString(), "apk-terms");
                            break;
                        case 5:
                            // Highlighting happens before the next screen starts, so the tile
                            // shows as selected when the user returns.
                            adapter.markSelected(position);
                            adapter.notifyDataSetChanged();
                            Intent intent5 = new Intent(Matrix_MoreDetailListActivity.this, Matrix_PermainanActivity.class);
                            startActivity(intent5);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            break;
                        case 6:
                            adapter.markSelected(position);
                            adapter.notifyDataSetChanged();
                            Intent intent6 = new Intent(Matrix_MoreDetailListActivity.this, Matrix_DataKeluaranGamesActivity.class);
                            startActivity(intent6);
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                            break;
                    }

                }
            });


        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int position) {

            // attachToRoot is false because RecyclerView attaches row views itself.
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.more_detail_list, parent, false);
            return new MyViewHolder(v);
        }


        public class MyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt)
            TextView txtTitle;

            @BindView(R.id.cardView)
            CardView cardView;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Binds txtTitle and cardView from the row view through the holder's binding
                // class.
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Highlights the tapped tile, then opens the web view with the contentTitle and contentUrl
         * extras. Any exception from starting the activity is printed and swallowed. In that case
         * the highlight has already changed, but no new screen opens.
         */
        private void openWebPage(int position, String title, String url) {
            try {

                adapter.markSelected(position);
                adapter.notifyDataSetChanged();
                Intent intent = new Intent(Matrix_MoreDetailListActivity.this, Matrix_WebViewActivity.class);
                intent.putExtra("contentTitle", title);
                intent.putExtra("contentUrl", url);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Highlights only the item at the given position.
        public void markSelected(int position) {
            // The loop runs to selectedStates.size(), which equals titles.length while the keys
            // stay 0 to n-1. For example, position 2 in a seven-entry map leaves key 2 true and
            // keys 0, 1 and 3 to 6 false.
            selectedStates.put(position, true);
            for (int i = 0; i < selectedStates.size(); i++) {
                if (i != position) {
                    selectedStates.put(i, false);
                }
            }
        }

    }

}
