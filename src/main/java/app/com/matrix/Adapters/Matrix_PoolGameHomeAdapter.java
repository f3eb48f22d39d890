/*
 * Shows one card per market held in MarketDataCache in a RecyclerView and makes a tapped card the
 * selected market. The item count and the data for each position both come from the shared cache
 * list, so that list and this adapter must change together. onCreateViewHolder inflates the row
 * layout and binds its views through ButterKnife. onBindViewHolder fills the name, last-win text,
 * market image, live button and blinking dot. A tap saves the market's sar value as the pasar id
 * in PrefsManager and asks the hosting Matrix_MainActivity to update its market spinner.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Models.ResponseModel.AllMarketDataFields;
import app.com.matrix.R;
import app.com.matrix.cache.MarketDataCache;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_PoolGameHomeAdapter extends RecyclerView.Adapter<Matrix_PoolGameHomeAdapter.MyViewHolder> {

    /**
     * Used to load the blink animation and, on tap, cast to Matrix_MainActivity, so callers must
     * pass that activity.
     */
    Context context;

    public Matrix_PoolGameHomeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Any exception while binding is caught and printed, such as a position past the end of
        // the cache list or a null pasar or kode. The row then keeps whatever the earlier steps
        // had already set.
        try {
            final AllMarketDataFields market = MarketDataCache.getInstance().getAllMarketData().get(position);

            // The comparison ignores case, so vietnampools or VIETNAMPOOLS also show as Vietnam;
            // any other pasar is shown as it is.
            if(market.getPasar().equalsIgnoreCase("Vietnampools")){
                holder.name.setText("Vietnam");
            }
            else {
                holder.name.setText(market.getPasar());
            }
            holder.txtFooter.setText(market.getLastWin());

            market.getLastWin();
            // Hidden before the switch because holders are reused between rows; without this, a
            // row bound after a sonic4d row would keep the label.
            holder.new_text.setVisibility(View.GONE);
            // A switch on a String compares with equals, so codes are case sensitive: sonic4d
            // matches but SONIC4D does not. Each case picks the market image and whether the live
            // button shows; for example, HN shows it and SG hides it.
            switch (market.getKode()) {
                case "SG":
                    holder.imgGame.setImageResource(R.drawable.market_singapore);
                    holder.live_button.setVisibility(View.GONE);
                    break;
                case "HN":
                    holder.imgGame.setImageResource(R.drawable.market_hanoi);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "LS":
                    holder.imgGame.setImageResource(R.drawable.market_laos);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "BM":
                    holder.imgGame.setImageResource(R.drawable.market_burma);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "VP":
                    holder.imgGame.setImageResource(R.drawable.market_vietnampool);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "SD":
                    holder.imgGame.setImageResource(R.drawable.sydney_img);
                    holder.live_button.setVisibility(View.GONE);
                    break;
                case "HK":
                    holder.imgGame.setImageResource(R.drawable.market_hk);
                    holder.live_button.setVisibility(View.GONE);
                    break;
                case "CM":
                    holder.imgGame.setImageResource(R.drawable.market_mc);
                    holder.live_button.setVisibility(View.GONE);
                    break;
                case "36D":
                    holder.imgGame.setImageResource(R.drawable.market_toto36);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "48D":
                    holder.imgGame.setImageResource(R.drawable.market_lve48);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "24D":
                    holder.imgGame.setImageResource(R.drawable.market_24d);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "12D":
                    holder.imgGame.setImageResource(R.drawable.market_12d);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "3B":
                    holder.imgGame.setImageResource(R.drawable.market_3ball);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "DT":
                    holder.imgGame.setImageResource(R.drawable.market_dt);
                    holder.live_button.setVisibility(View.VISIBLE);
                    break;
                case "sonic4d":
                    holder.imgGame.setImageResource(R.drawable.market_sonic4d);
                    holder.live_button.setVisibility(View.VISIBLE);
                    // Only this case shows new_text.
                    holder.new_text.setVisibility(View.VISIBLE);
                    break;
            }

            // Loaded anew on every bind and attached to red_dot, so each bound row gets its own
            // animation instance.
            Animation startAnimation = AnimationUtils.loadAnimation(context, R.anim.red_dot_blink);
            holder.red_dot.setAnimation(startAnimation);

            // The listener captures this bind's market, so a recycled holder rebound to another
            // position gets a new listener holding the new market.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs later on the UI thread, outside the try block, so a context that is not
                    // Matrix_MainActivity throws ClassCastException at tap time rather than being
                    // caught.
                    PrefsManager.getInstance().setPasarId(context, market.getSar());
                    ((Matrix_MainActivity)context).setMarketSpinnerSelection();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        // Read from the cache on every call; if the cache list changes, the adapter must be
        // notified so the positions passed to onBindViewHolder stay in range.
        return MarketDataCache.getInstance().getAllMarketData().size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pool_game_home_layout, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so the binding class in the same package can assign them
         * directly; the ids here must match the ones used there.
         */
        @BindView(R.id.txtGamename)
        TextView name;
        @BindView(R.id.txt36)
        TextView txt36;
        @BindView(R.id.txtFooter)
        TextView txtFooter;
        @BindView(R.id.txtCno11)
        TextView txtCno11;
        @BindView(R.id.txtCno)
        TextView txtCno;

        @BindView(R.id.card_view)
        LinearLayout card_view;
        @BindView(R.id.lyt36)
        LinearLayout lyt36;
        @BindView(R.id.lyt3ball)
        LinearLayout lyt3ball;
        @BindView(R.id.lytDt)
        LinearLayout lytDt;

        @BindView(R.id.imgGame)
        ImageView imgGame;
        @BindView(R.id.img3ball1)
        ImageView img3ball1;
        @BindView(R.id.img3ball2)
        ImageView img3ball2;
        @BindView(R.id.img3ball3)
        ImageView img3ball3;

        @BindView(R.id.imgA1)
        ImageView imgA1;
        @BindView(R.id.imgC1)
        ImageView imgC1;
        @BindView(R.id.imgC2)
        ImageView imgC2;
        @BindView(R.id.imgA2)
        ImageView imgA2;
        @BindView(R.id.imgC11)
        ImageView imgC11;
        @BindView(R.id.imgC12)
        ImageView imgC12;
        @BindView(R.id.live_button)
        LinearLayout live_button;
        @BindView(R.id.new_text)
        TextView new_text;
        @BindView(R.id.red_dot)
        TextView red_dot;

        public MyViewHolder(View view) {
            super(view);
            // Fills every @BindView field above; an id missing from pool_game_home_layout fails
            // here, when the holder is created.
            ButterKnife.bind(this, view);

        }
    }
}
