/*
 * Shows a game response screen: it inflates a layout, fills a title and a message from the
 * fragment arguments, and, once the activity exists, lists the combo bets held in the shared
 * Live4DCache in a vertical RecyclerView. The back-to-game area and the close icon both run one
 * exit path, which calls PrefsManager.setCallback with true and pops the fragment back stack.
 * Views are bound with ButterKnife in onCreateView, and the unbinder is handed to BaseFragment.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Live4DBtDetailsAdapter;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.cache.Live4DCache;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Live4DBtDetailsFragment extends BaseFragment {

    @BindView(R.id.recycler_pool) RecyclerView recycler_pool;
    @BindView(R.id.discountText1) TextView discountText1;
    @BindView(R.id.discountValue) TextView discountValue;
    @BindView(R.id.txtPoolGameName) TextView txtPoolGameName;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.close_screen) ImageView close_screen;
    @BindView(R.id.lytBacktogame) LinearLayout lytBacktogame;

    private String gameTitle="";
    String gameMessage="";

    @Override
    protected void initViews(View v){ }

    /**
     * The callback is set even when the activity is gone; only the back-stack pop is guarded by
     * the activity check. Any exception is printed rather than thrown, so a failure here does not
     * reach the click handler.
     */
    private void leaveGame(){
        try {
            PrefsManager.getInstance().setCallback(getActivity(), true);
            if (getActivity() != null)
                getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.lytBacktogame)
    public void backToGameClick(){
        leaveGame();
    }

    @OnClick(R.id.close_screen)
    public void closeScreen(){
        leaveGame();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Live4DCache ipsCache = Live4DCache.getInstance();
        // With no combo bets cached, the list gets no layout manager or adapter and stays empty.
        if (ipsCache.getComboBets()!= null) {

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recycler_pool.setLayoutManager(layoutManager);
            Live4DBtDetailsAdapter adapter = new Live4DBtDetailsAdapter(getActivity(), ipsCache.getComboBets());
            recycler_pool.setAdapter(adapter);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sonic_game_response, container, false);
        // Binding must happen before any bound field is used below; setUnbinder gives BaseFragment
        // the handle that releases these bindings.
        setUnbinder(ButterKnife.bind(this, root));


        // Arguments must be supplied: a null bundle throws here. A missing key yields null, which
        // TextView.setText shows as empty text.
        Bundle args = getArguments();
        gameTitle = args.getString("gameTitle");
        args.getString("gameName");
        args.getString("discount");
        gameMessage = args.getString("gameMessage");

        // Passes the main activity's static game spinner layout to DialogUtils with hiddenMode
        // while this screen is shown.
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        txtPoolGameName.setText(gameTitle);

        message.setText(gameMessage);



        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
