/*
 * Builds a two-page swipeable screen, HADIAH then DISKON, under a tab strip whose icons show which
 * page is current. onCreateView inflates the layout and passes two static views of
 * Matrix_MainActivity to DialogUtils.updateMainViews with hiddenMode. It then fills the ViewPager
 * through the nested TitledFragmentAdapter, binds the TabLayout to it, and only then assigns
 * icons. That order matters because setupWithViewPager creates the tabs from the adapter, so icons
 * set any earlier would have no tabs to land on.
 */
package app.com.matrix.Fragments.TabFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.Fragments.HadiahDiskonFragments.Matrix_DiskonFragment;
import app.com.matrix.Fragments.HadiahDiskonFragments.Matrix_HadiahFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HadiahDiskonTabFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Index i holds tab i's icon while page i is current; inactiveIcons holds the same tab's icon
     * while the other page is current.
     */
    private int[] activeIcons = {
            R.mipmap.ic_hadiah_white,
            R.mipmap.ic_diskon_white,
    };

    private int[] inactiveIcons = {
            R.mipmap.ic_hadiah_white_grey,
            R.mipmap.ic_diskon_white_grey,
    };
    /**
     * Starts with tab 0 drawn as current, which matches a freshly set adapter opening on page 0.
     * After that, both tabs are repainted on every selection.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(activeIcons[0]);
        tabLayout.getTabAt(1).setIcon(inactiveIcons[1]);
        // This listener only swaps icons. Moving the pager on a tab tap comes from the wiring that
        // setupWithViewPager installed.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any position other than 0 is treated as tab 1, which holds while the adapter has
                // only the two pages added in setupViewPager.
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
    protected void initViews(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_hadiah_discount, parent, false);
        // Runs on each view creation, including when the fragment returns from the back stack.
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        viewPager = view.findViewById(R.id.viewPagerGift);
        setupViewPager(viewPager);

        tabLayout = view.findViewById(R.id.tabGift);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        return view;

    }
    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        TitledFragmentAdapter adapter = new TitledFragmentAdapter(getChildFragmentManager());

        adapter.addFragment(new Matrix_HadiahFragment(), "HADIAH");
        adapter.addFragment(new Matrix_DiskonFragment(), "DISKON");

        viewPager.setAdapter(adapter);
    }

    /**
     * Keeps fragments and titles as parallel lists that only addFragment fills, so index i of both
     * always refers to the same page. getPageTitle supplies the text that setupWithViewPager puts
     * on each tab.
     */
    class TitledFragmentAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TitledFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when its fragment manager has no fragment
            // for that position yet, so the instance stored here is the one first shown. A
            // position outside the list throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
