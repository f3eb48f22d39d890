/*
 * Shows the dashboard grid of markets from MarketDataCache, or an empty-state layout when the
 * cache holds none. onCreateView hides the main activity's header and game spinner and resets its
 * home spinner. onActivityCreated then fills a two-column grid behind a skeleton placeholder.
 * Tapping the market-results text opens Matrix_HasilKeluranFragment and hides the contact button,
 * which onResume shows again.
 */
package app.com.matrix.Fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_PoolGameHomeAdapter;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.cache.MarketDataCache;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class Matrix_HomeAllGameFragment extends BaseFragment {

    @BindView(R.id.recyclerSingaporeHome)
    RecyclerView recyclerSingaporeHome;

    @BindView(R.id.marketResultText)
    TextView marketResultText;

    @BindView(R.id.txtIc)
    TextView txtIc;

    @BindView(R.id.lytDataNull)
    LinearLayout lytDataNull;

    @BindView(R.id.lytDataNotNull)
    LinearLayout lytDataNotNull;

    /**
     * Icon font loaded from fontawesome-webfont.ttf and applied to txtIc, so that text draws as an
     * icon glyph.
     */
    Typeface typeface;

    Matrix_PoolGameHomeAdapter gameAdapter;

    @Override
    protected void initViews(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_home_all_game, container, false);

        setUnbinder(ButterKnife.bind(this, rootView));

        // Both shared activity views are put into hiddenMode each time this view is created.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);

        ((Matrix_MainActivity) getActivity()).disableFrameLayout();
        // The cast on the line above requires this fragment to be hosted by Matrix_MainActivity.
        typeface = TypefaceLoader.loadTypeface(getContext(), "fontawesome-webfont.ttf");
        txtIc.setTypeface(typeface);

        // This runs on every view creation, so returning to the dashboard puts the game spinner
        // back on its first entry.
        Matrix_MainActivity.spinnerGameHome.setSelection(0);
        Matrix_MainActivity.spiinerFlagSelection = true;

        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null cache and an empty cache both show the empty-state layout; the grid is only set
        // up when there is data.
        if (MarketDataCache.getInstance().getAllMarketData() != null && MarketDataCache.getInstance().getAllMarketData().size() > 0) {
            lytDataNull.setVisibility(View.GONE);
            lytDataNotNull.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager mLayoutManager1 = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
            recyclerSingaporeHome.setLayoutManager(mLayoutManager1);
            gameAdapter = new Matrix_PoolGameHomeAdapter(getActivity());

            // The adapter is handed to showSkeleton rather than set directly, along with the
            // cached item count, the placeholder row layout and 800 as the last argument.
            DialogUtils.showSkeleton(recyclerSingaporeHome, MarketDataCache.getInstance().getAllMarketDataCount(), R.layout.home_data_skelton, gameAdapter, 800);
        } else {
            lytDataNull.setVisibility(View.VISIBLE);
            lytDataNotNull.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick(R.id.marketResultText)
    public void OnClickMarketResult(View view) {

        Fragment fragment = new Matrix_HasilKeluranFragment();
        Bundle bundle = new Bundle();
        // Setting home to true makes the results fragment map spinner positions directly instead
        // of restoring the saved market.
        bundle.putBoolean("home", true);
        fragment.setArguments(bundle);

        // Added to the back stack, so going back returns here and onResume shows the contact
        // button again.
        replaceFragmentWithBackStack(fragment, "four");
        Matrix_MainActivity.fabContactUs.hide();
    }

    @Override
    public void onResume() {
        super.onResume();

        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Dashboard");
        Matrix_MainActivity.fabContactUs.show();
    }
}
