/*
 * Lists the available games from the shared GameListManager and opens the matching game screen
 * when a row is tapped. The item count and row data are read from the manager on every call rather
 * than stored here. A tap chooses a fragment by the item's slug, passes slug and gameID in its
 * arguments and sets AppConstants.userEmail to a game code. openGameFragment then checks
 * connectivity, moves the main activity's game spinner to the same position and replaces the
 * content frame.
 */
package app.com.matrix.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.GameScreen.Matrix_BolakBalikFragment;
import app.com.matrix.GameScreen.Matrix_ColokFragment;
import app.com.matrix.GameScreen.Matrix_ColokJituFragment;
import app.com.matrix.GameScreen.Matrix_FiftyFiftyPosisiFragment;
import app.com.matrix.GameScreen.Matrix_FourThreeTwoGameFragment;
import app.com.matrix.GameScreen.Matrix_ShioFragment;
import app.com.matrix.GameScreen.Matrix_TwoDDepanTengahFragment;
import app.com.matrix.GameScreen.Matrix_TwoDFourGameFragment;
import app.com.matrix.GameScreen.Matrix_TwoDTwoGameFragment;
import app.com.matrix.Models.ResponseModel.GameListResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.cache.GameListManager;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_SingaporeGameAdapter extends RecyclerView.Adapter<Matrix_SingaporeGameAdapter.MyViewHolder> {
    /**
     * Must be an AppCompatActivity, because replaceContentFragment casts it to reach the support
     * fragment manager.
     */
    Context context;


    public Matrix_SingaporeGameAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count and the model fetched in onBindViewHolder come from the same singleton, so row
        // positions index the manager's current list.
        return GameListManager.getInstance().size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            final GameListResponseModel gameItem = GameListManager.getInstance().getModel(position);
            holder.name.setText(gameItem.getName());


            // The listener captures this row's model, holder and bind-time position, so a tap
            // opens the game that was bound here.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.name.setTextColor(Color.parseColor("#19BF66"));
                    // The stored time string is parsed on each tap and passed to openGameFragment
                    // together with the row position.
                    long time = Long.parseLong(PrefsManager.getInstance().getTimeMs(context));
                    Bundle bundle = new Bundle();
                    bundle.putString("slug", gameItem.getSlug());
                    bundle.putString("gameID", gameItem.getGameId());
                    // Slugs are compared without regard to case, and each check is a separate if.
                    // The slugs differ, so at most one branch runs. A slug that matches none
                    // leaves the tap with only the color change.
                    if (gameItem.getSlug().equalsIgnoreCase("super-4d")) {
                        // The first three slugs share the code "4D", while the later ones each set
                        // their own value; it stays in the static field until another tap
                        // overwrites it.
                        AppConstants.userEmail = "4D";
                        Fragment fragment = new Matrix_FourThreeTwoGameFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("bolakbalik")) {
                        AppConstants.userEmail = "4D";
                        Fragment fragment = new Matrix_BolakBalikFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("depantengah")) {
                        AppConstants.userEmail = "4D";
                        Fragment fragment = new Matrix_TwoDDepanTengahFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("colok-games")) {
                        AppConstants.userEmail = "colok-bebas";
                        Fragment fragment = new Matrix_ColokFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("jitu-game")) {
                        AppConstants.userEmail = "colok-jitu";
                        Fragment fragment = new Matrix_ColokJituFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("2d2-game")) {
                        AppConstants.userEmail = "2d2-game";
                        Fragment fragment = new Matrix_TwoDTwoGameFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("2d4-game")) {
                        AppConstants.userEmail = "2d4-game";
                        Fragment fragment = new Matrix_TwoDFourGameFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("lima-games")) {
                        AppConstants.userEmail = "lima";
                        Fragment fragment = new Matrix_FiftyFiftyPosisiFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                    if (gameItem.getSlug().equalsIgnoreCase("shio-games")) {
                        AppConstants.userEmail = "shio";
                        Fragment fragment = new Matrix_ShioFragment();
                        fragment.setArguments(bundle);
                        openGameFragment(fragment, false, time, position);
                    }
                }
            });


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.singapore_game, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtGamename)
        TextView name;
        @BindView(R.id.card_view)
        LinearLayout card_view;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /****************************************Open GameScreen Fragment*****************************************/
    private void openGameFragment(Fragment fragment, boolean status, long time, int position) {
        // If the connectivity check fails, the tap changes neither the spinner nor the screen.
        if (ConnectivityReceiver.checkConnectivity(context, true)) {
            // The flag is cleared before the spinner selection changes. The selection uses the
            // adapter position, so the spinner must list games in the same order as
            // GameListManager.
            Matrix_MainActivity.isExecutable = false;
            Matrix_MainActivity.spi_games.setSelection(position);
            replaceContentFragment(fragment, "second");
        }
    }

    /*************RE_PLACE FRAGMENT*********************/
    private void replaceContentFragment(Fragment fragment, String tag) {
        // The cast throws ClassCastException unless the adapter was built with an
        // AppCompatActivity, and commit schedules the replacement rather than running it at once.
        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        // Every game screen goes into content_frame under the tag "second" and replaces whatever
        // fragment was there.
        ft.replace(R.id.content_frame, fragment, tag);
        ft.commit();
    }
}
