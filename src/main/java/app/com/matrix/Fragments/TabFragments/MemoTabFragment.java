/*
 * Shows three mail pages, INBOX, SENT and AUTO MEMO, in a ViewPager that opens on the page named
 * by the "position" argument, under a TabLayout whose icons mark the current page. onCreateView
 * builds the adapter and jumps to that page, records it in lastPosition, binds the tabs and paints
 * the icons, and only then attaches pageChangeListener. On each page change, that listener casts
 * pages to RefreshCallback: it calls reset on the page now shown and refresh on the page just
 * left, then advances lastPosition. pagerAdapter and lastPosition are the state that setup and the
 * listener share.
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
import app.com.matrix.Fragments.MemoFragment.Matrix_AutoMemoFragment;
import app.com.matrix.Fragments.MemoFragment.Matrix_InboxFragment;
import app.com.matrix.Fragments.MemoFragment.Matrix_SentFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.callback.RefreshCallback;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MemoTabFragment extends BaseFragment{
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Kept as a field so pageChangeListener can reach the page fragments by position.
     */
    TitledFragmentAdapter pagerAdapter;

    /**
     * The code draws tab i with this array's icon while page i is current, and with
     * selectedTabIcons while another page is current.
     */
    private int[] tabIcons = {
            R.mipmap.inbox,
            R.mipmap.email_ic,
            R.mipmap.email_ic,
    };

    private int[] selectedTabIcons = {
            R.mipmap.inbox_green,
            R.mipmap.email_ic_green,
            R.mipmap.email_ic_green,
    };
    /**
     * Page requested through the arguments; it is read in onCreateView before the pager is built.
     */
    int initialPosition =0;

    /**
     * Paints the pager's current page as current. requireNonNull throws if fewer than three tabs
     * exist, so this runs only after setupWithViewPager.
     */
    private void setupTabIcons() {
        // Reads the pager instead of assuming page 0, because setupViewPager may have opened
        // another page. For example, position 2 puts tabIcons[2] on AUTO MEMO and selectedTabIcons
        // on INBOX and SENT.
        int current = viewPager.getCurrentItem();
        Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(current == 0 ? tabIcons[0] : selectedTabIcons[0]);
        Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(current == 1 ? tabIcons[1] : selectedTabIcons[1]);
        // Uses current > 1 rather than == 2, so it covers the last of the three pages the same way
        // the listener's final branch does.
        Objects.requireNonNull(tabLayout.getTabAt(2)).setIcon(current > 1 ? tabIcons[2] : selectedTabIcons[2]);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each branch gives tabIcons to the selected tab and selectedTabIcons to the other
                // two. Positions above 1 fall to the last branch.
                int p = tab.getPosition();
                if (p == 0) {
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(tabIcons[0]);
                    Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(selectedTabIcons[1]);
                    Objects.requireNonNull(tabLayout.getTabAt(2)).setIcon(selectedTabIcons[2]);
                }
                else if (p == 1){
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(selectedTabIcons[0]);
                    Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(tabIcons[1]);
                    Objects.requireNonNull(tabLayout.getTabAt(2)).setIcon(selectedTabIcons[2]);
                }
                else {
                    Objects.requireNonNull(tabLayout.getTabAt(0)).setIcon(selectedTabIcons[0]);
                    Objects.requireNonNull(tabLayout.getTabAt(1)).setIcon(selectedTabIcons[1]);
                    Objects.requireNonNull(tabLayout.getTabAt(2)).setIcon(tabIcons[2]);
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

    /**
     * Page that was current before the latest selection; starts at the opening page.
     */
    int lastPosition =0;
    @Override
    protected void initViews(View view) {

    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstance) {
        View view = layoutInflater.inflate(R.layout.fragment_memo_mail, parent, false);
        // getArguments must return a Bundle, or this throws NullPointerException. If the key is
        // missing, page 0 opens.
        initialPosition = getArguments().getInt("position", 0);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        viewPager = view.findViewById(R.id.viewPagerMail);
        setupViewPager(viewPager, initialPosition);
        // Taken after setCurrentItem, so the first page change refreshes the opening page as the
        // one being left.
        lastPosition = viewPager.getCurrentItem();

        tabLayout = view.findViewById(R.id.tabMail);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();
        // Attached last, so the setCurrentItem call made during setup triggers no reset or
        // refresh.
        viewPager.setOnPageChangeListener(pageChangeListener);
        return view;

    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Every page must implement RefreshCallback. If a cast fails, the exception is printed
            // and lastPosition is not advanced. For example, going from INBOX to SENT resets SENT,
            // refreshes INBOX, and sets lastPosition to 1.
            try {
                ((RefreshCallback) pagerAdapter.getItem(i)).reset();
                ((RefreshCallback) pagerAdapter.getItem(lastPosition)).refresh();
                lastPosition = i;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    private void setupViewPager(ViewPager viewPager, int position) {
        pagerAdapter = new TitledFragmentAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new Matrix_InboxFragment(), "INBOX");
        pagerAdapter.addFragment(new Matrix_SentFragment(), "SENT");
        pagerAdapter.addFragment(new Matrix_AutoMemoFragment(), "AUTO MEMO");

        viewPager.setAdapter(pagerAdapter);

        // ViewPager clamps an out-of-range position into 0..2, so a value of 5 opens AUTO MEMO.
        viewPager.setCurrentItem(position);
    }

    /**
     * fragments and titles are parallel lists that only addFragment fills, keeping index i of both
     * on the same page. getPageTitle gives setupWithViewPager the tab text.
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
            // Called by FragmentPagerAdapter only when no fragment exists yet for that position.
            // It returns the stored instance, which is the same object pageChangeListener casts.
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
