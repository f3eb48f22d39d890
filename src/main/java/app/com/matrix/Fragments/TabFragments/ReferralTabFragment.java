/*
 * Shows AUTO and MANUAL referral pages in a ViewPager bound to a TabLayout, with no icons and no
 * tab listener. onCreateView passes two static Matrix_MainActivity views to
 * DialogUtils.updateMainViews with hiddenMode, then fills the pager through TabPagerAdapter and
 * binds the tabs to it.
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
import app.com.matrix.Fragments.ReferralFragments.Matrix_AutoReferralFragment;
import app.com.matrix.Fragments.ReferralFragments.Matrix_ReferralFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

import com.google.android.material.tabs.TabLayout;

public class ReferralTabFragment extends BaseFragment{
    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void initViews(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_referral_tab, parent, false);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        // viewPagerProfile and tabProfile are looked up inside fragment_referral_tab. findViewById
        // returns null if that layout lacks them, and setupViewPager would then throw.
        viewPager = view.findViewById(R.id.viewPagerProfile);
        setupViewPager(viewPager);

        tabLayout = view.findViewById(R.id.tabProfile);
        // Creates one tab per adapter page, selects the tab for the current page, and keeps tabs
        // and pages in step from then on.
        tabLayout.setupWithViewPager(viewPager);

        return view;

    }
    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());

        // Insertion order sets the positions: AUTO is page 0 and opens first, and MANUAL is page
        // 1.
        adapter.addFragment(new Matrix_AutoReferralFragment(), "AUTO");
        adapter.addFragment(new Matrix_ReferralFragment(), "MANUAL");

        viewPager.setAdapter(adapter);
    }


}
