/*
 * Builds a help screen as a tabbed pager. When its view is created it passes the main activity's
 * static header and games spinner to DialogUtils with hiddenMode. It then fills a ViewPager with
 * three child fragments, titled FAQ, CARA BERMAIN and RULES, and links a TabLayout to that pager.
 */
package app.com.matrix.Fragments.TabFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Adapters.TabPagerAdapter;
import app.com.matrix.Fragments.BantuanFragments.Matrix_CaraBermainFragment;
import app.com.matrix.Fragments.BantuanFragments.Matrix_FAQFragment;
import app.com.matrix.Fragments.BantuanFragments.Matrix_RulesFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

import com.google.android.material.tabs.TabLayout;

public class HelpTabFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * The adapter uses the child fragment manager, so the pages belong to this fragment. The order
     * of the addFragment calls fixes the tab order: FAQ at position 0, CARA BERMAIN at 1 and RULES
     * at 2.
     */
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new Matrix_FAQFragment(), "FAQ");
        adapter.addFragment(new Matrix_CaraBermainFragment(), "CARA BERMAIN");
        adapter.addFragment(new Matrix_RulesFragment(), "RULES");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bantuan, container, false);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        viewPager = view.findViewById(R.id.viewPagerHelp);
        // The pager gets its adapter before setupWithViewPager runs, so the tab layout can build
        // its tabs from the adapter's page titles.
        setupViewPager(viewPager);
        tabLayout = view.findViewById(R.id.tabHelp);
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
