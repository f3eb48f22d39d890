/*
 * Shows a two-page ViewPager, PROFIL then UBAH PASSWORD, under a TabLayout whose icons switch
 * between two sets to mark the current page. onCreateView passes two static Matrix_MainActivity
 * views to DialogUtils.updateMainViews with hiddenMode. It then builds the pager through
 * TabPagerAdapter, binds the tabs, and paints icons last, because the tabs exist only after
 * setupWithViewPager.
 */
package app.com.matrix.Fragments.TabFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Adapters.TabPagerAdapter;
import app.com.matrix.Fragments.ProfileFragments.Matrix_ChangePasswordFragment;
import app.com.matrix.Fragments.ProfileFragments.Matrix_ProfileFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

import com.google.android.material.tabs.TabLayout;

/**
 * Extends androidx Fragment directly, so all setup lives in onCreateView.
 */
public class ProfileTabFragment extends Fragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Entry i is tab i's icon while page i is current; inactiveIcons gives tab i's icon while the
     * other page is current.
     */
    private int[] activeIcons = {
            R.mipmap.ic_profile_white,
            R.mipmap.ic_ubah_white,
    };

    private int[] inactiveIcons = {
            R.mipmap.ic_profile_white_grey,
            R.mipmap.ic_ubah_white_grey,
    };
    /**
     * Starts with PROFIL drawn as current, since the fresh adapter opens on page 0.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(activeIcons[0]);
        tabLayout.getTabAt(1).setIcon(inactiveIcons[1]);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 is treated as tab 1, which holds for the two pages
                // added in setupViewPager.
                if (tab.getPosition() == 0) {
                    tabLayout.getTabAt(0).setIcon(activeIcons[0]);
                    tabLayout.getTabAt(1).setIcon(inactiveIcons[1]);
                }
                else {
                    tabLayout.getTabAt(0).setIcon(inactiveIcons[0]);
                    tabLayout.getTabAt(1).setIcon(activeIcons[1]);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_profile_tab, parent, false);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        viewPager = view.findViewById(R.id.viewPagerProfile);
        setupViewPager(viewPager);

        tabLayout = view.findViewById(R.id.tabProfile);
        // Must run before setupTabIcons, because getTabAt returns null until these tabs are
        // created.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        return view;

    }
    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager so the pages belong to this fragment. Insertion order
        // fixes the positions: PROFIL is 0 and UBAH PASSWORD is 1.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new Matrix_ProfileFragment(), "PROFIL");
        adapter.addFragment(new Matrix_ChangePasswordFragment(), "UBAH PASSWORD");
        viewPager.setAdapter(adapter);
    }
}
