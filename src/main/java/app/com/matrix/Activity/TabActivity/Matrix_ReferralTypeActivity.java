/*
 * Shows a screen with two tabs above a swipeable pager, one page for each fragment added in
 * setupPager. onCreate inflates the layout, binds the tab strip and pager fields, and sets the
 * action-bar title and up arrow. It then fills the pager through the inner adapter and links the
 * tabs to it, so each tab's label comes from that adapter's page title. Leaving by Back or by the
 * up arrow finishes the screen with a fade animation.
 */
package app.com.matrix.Activity.TabActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Fragments.ReferralPages.Matrix_AnggotaFragment;
import app.com.matrix.Fragments.ReferralPages.Matrix_BonusFragment;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class Matrix_ReferralTypeActivity extends BaseActivity {

    @BindView(R.id.tabReferral)
    TabLayout tabReferral;
    @BindView(R.id.referralPager)
    ViewPager referralPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_type);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Binding has to come after setContentView so the two ids can be found; it fills
        // tabReferral and referralPager, which are used below.
        ButterKnife.bind(this);

        // A tap on this arrow reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.referral_histori));

        setupPager(referralPager);
        // Tabs are built from the pager's adapter, one per page, each labelled by getPageTitle.
        tabReferral.setupWithViewPager(referralPager);
    }

    private void setupPager(ViewPager pager) {
        ReferralPagerAdapter adapter = new ReferralPagerAdapter(getSupportFragmentManager());
        // Insertion order sets the page index, so this fragment is page 0 and the first tab, and
        // the bonus page is index 1.
        adapter.addFragment(new Matrix_AnggotaFragment(), "ANGGOTA REFERRAL");
        adapter.addFragment(new Matrix_BonusFragment(), "BONUS REFERRAL");
        pager.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only the home item is handled here, but every item still goes on to the superclass,
        // whose result is returned.
        if (id == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps two parallel lists where index i in fragments matches index i in titles, because
     * addFragment appends to both together; getCount reads only the fragment list.
     */
    class ReferralPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ReferralPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        /**
         * Pages must be added before the adapter is given to the pager, because nothing here calls
         * notifyDataSetChanged and a ViewPager rejects a page count that changes without notice.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
            return titles.get(i);
        }
    }
}
