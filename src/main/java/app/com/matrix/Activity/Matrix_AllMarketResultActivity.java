/*
 * Pages through market results, with one Matrix_ResultFragment for each entry in MarketDataCache's
 * all-market list. The pages can be turned with the previous and next buttons, and a circle
 * indicator shows the position. currentPage is moved by the buttons and also by the page-change
 * listener, so swipes and button clicks always step from the page on screen. Back and the up arrow
 * both close the screen with a fade transition.
 */
package app.com.matrix.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.com.matrix.Activity.base.BaseActivity;
import app.com.matrix.Fragments.Matrix_ResultFragment;
import app.com.matrix.Matrix_Application;
import app.com.matrix.R;
import app.com.matrix.Widgets.CirclePageIndicator;
import app.com.matrix.Widgets.ViewPagerTransformer;
import app.com.matrix.cache.MarketDataCache;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;

public class Matrix_AllMarketResultActivity extends BaseActivity {
    @BindView(R.id.nextbutton)
    TextView nextbutton;
    @BindView(R.id.prebutton)
    TextView preButton;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    /**
     * Stays null until onCreate runs, and the next-button handler reads it.
     */
    ResultPagerAdapter pagerAdapter = null;
    /**
     * Zero-based index of the page on screen.
     */
    private int currentPage = 0;

    @OnClick(R.id.nextbutton)
    public void OnClickNextButton(View view) {
        // Moves only when another page exists. For example, with 3 pages and currentPage 2, the
        // check 3 != 3 is false, so nothing happens.
        if (pagerAdapter.getCount() != currentPage + 1) {
            currentPage = currentPage + 1;
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    @OnClick(R.id.prebutton)
    public void OnClickPreButton(View view) {
        // Stops at the first page, so currentPage never goes below 0.
        if (currentPage != 0) {
            currentPage = currentPage - 1;
            viewPager.setCurrentItem(currentPage, true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the fade animation for the closing transition started by super.onBackPressed.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_market_result);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.all_market_result));
        pagerAdapter = new ResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(false, new ViewPagerTransformer());
        indicator.setViewPager(viewPager);
        // onPageSelected fires for both swipes and setCurrentItem calls, which keeps currentPage
        // in step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Closes with a fade, then still passes the item to super for its return value.
        if (item.getItemId() == android.R.id.home) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Matrix_Application.getInstance().getTracker().setScreenName("AllMarketResult Activity");
        Matrix_Application.getInstance().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    /*for result fragment adapter*/
    public class ResultPagerAdapter extends FragmentPagerAdapter {
        public ResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are zero-based, so the first page is "Page 0".
            return "Page " + position;
        }

        @Override
        public int getCount() {
            return MarketDataCache.getInstance().getAllMarketData().size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment gets only its position and looks up its market by that index.
            // FragmentPagerAdapter calls this only when the fragment for that position does not
            // exist yet.
            return Matrix_ResultFragment.newInstance(position);
        }
    }

}
