/*
 * Shows the winning results of one market, picked by its index in the cached list of all markets.
 * newInstance puts the index in the arguments, onCreate reads it, and onCreateView binds the title
 * and list views. onActivityCreated runs after both and fills the views from MarketDataCache. The
 * market's name decides which result adapter formats its winners array.
 */
package app.com.matrix.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.Matrix_Ball3GameResultAdapter1;
import app.com.matrix.Adapters.Matrix_CommonGameResultAdapter;
import app.com.matrix.Adapters.Matrix_DTGameResultAdapter1;
import app.com.matrix.Adapters.Matrix_Toto36481224GameResultAdapter1;
import app.com.matrix.R;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.cache.MarketDataCache;

import butterknife.BindView;
import butterknife.ButterKnife;

public class Matrix_ResultFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.marketNameText)
    TextView marketNameText;
    /**
     * Index into getAllMarketData. It defaults to 0 when the argument is missing.
     */
    private int position;

    /**
     * Passing the index through the arguments bundle lets onCreate read it again when the fragment
     * is recreated.
     */
    public static Matrix_ResultFragment newInstance(int position) {
        Matrix_ResultFragment fragmentFirst = new Matrix_ResultFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // With an empty cache, or an index beyond its end, the title and list stay blank.
            if (MarketDataCache.getInstance().getAllMarketData().size() > 0) {

                if (position < MarketDataCache.getInstance().getAllMarketData().size()) {
                    // The name is shown in upper case. The matching below ignores case, so
                    // "Singapore" and "SINGAPORE" pick the same adapter.
                    marketNameText.setText(MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().toUpperCase());
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager lm = new LinearLayoutManager(getActivity());
                    recyclerView.setLayoutManager(lm);

                    // These five market names share the common adapter, which gets only the
                    // winners array. Each comparison fetches the entry from the cache again.
                    if (MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("singapore")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("laos")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("burma")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("vietnampools")
                            ||MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("hanoi")) {
                        Matrix_CommonGameResultAdapter adapter = new Matrix_CommonGameResultAdapter(
                                getActivity(), MarketDataCache.getInstance().getAllMarketData().get(position).getMenangArray());
                        recyclerView.setAdapter(adapter);
                    } else if (MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("toto 36")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("live 48")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("win 24")
                            || MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("M12")) {
                        // This adapter also receives the market name, so one class presents all
                        // four markets.
                        Matrix_Toto36481224GameResultAdapter1 adapter = new Matrix_Toto36481224GameResultAdapter1(
                                getActivity(), MarketDataCache.getInstance().getAllMarketData().get(position).getMenangArray(), MarketDataCache.getInstance().getAllMarketData().get(position).getPasar());
                        recyclerView.setAdapter(adapter);
                    } else if (MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("dragon-tiger")) {
                        Matrix_DTGameResultAdapter1 adapter = new Matrix_DTGameResultAdapter1(
                                getActivity(), MarketDataCache.getInstance().getAllMarketData().get(position).getMenangArray());
                        recyclerView.setAdapter(adapter);
                    } else if (MarketDataCache.getInstance().getAllMarketData().get(position).getPasar().equalsIgnoreCase("3ball")) {
                        Matrix_Ball3GameResultAdapter1 adapter = new Matrix_Ball3GameResultAdapter1(
                                getActivity(), MarketDataCache.getInstance().getAllMarketData().get(position).getMenangArray());
                        recyclerView.setAdapter(adapter);
                    }
                }
            }

        } catch (Exception e){
            // Any exception from the cache lookups or the adapters is printed, and the views stay
            // as far as they had been filled.
            e.printStackTrace();
        }


    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null here, which newInstance ensures.
        position = getArguments().getInt("position", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        // Binding happens here, so the fields are ready by the time onActivityCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen event each time the fragment resumes, not only when it is first shown.
        LotteryUtils.logScreenEventWithPrefix(getActivity(), "Result Screen");
    }


}
