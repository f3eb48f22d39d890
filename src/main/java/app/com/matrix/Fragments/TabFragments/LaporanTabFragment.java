/*
 * Shows a two-page ViewPager, INVOICE then TRANSAKSI, under a TabLayout whose icons switch between
 * two sets to mark the current page. onCreateView passes two static Matrix_MainActivity views to
 * DialogUtils.updateMainViews with hiddenMode. It then fills the pager through TabPagerAdapter,
 * binds the tabs, and paints icons last, because tabs exist only after setupWithViewPager.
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
import app.com.matrix.Fragments.LoparanFragments.Matrix_InvoiceFragment;
import app.com.matrix.Fragments.LoparanFragments.Matrix_TransaksiFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

import com.google.android.material.tabs.TabLayout;

public class LaporanTabFragment extends BaseFragment {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Entry i is tab i's icon while page i is current; inactiveIcons gives tab i's icon while the
     * other page is current.
     */
    private int[] activeIcons = {
            R.mipmap.ic_invoice_white,
            R.mipmap.ic_transaski_white,
    };

    private int[] inactiveIcons = {
            R.mipmap.ic_invoice_grey,
            R.mipmap.ic_transaski_grey,
    };
    /**
     * Assumes page 0 is open, which holds because the adapter is new and setCurrentItem is never
     * called.
     */
    private void setupTabIcons() {
        tabLayout.getTabAt(0).setIcon(activeIcons[0]);
        tabLayout.getTabAt(1).setIcon(inactiveIcons[1]);
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every position except 0 is handled as tab 1, matching the two pages added below.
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
        View view = layoutInflater.inflate(R.layout.fragment_laporan_tab, parent, false);
        DialogUtils.updateMainViews(Matrix_MainActivity.headerLyt, DialogUtils.hiddenMode);
        DialogUtils.updateMainViews(Matrix_MainActivity.lytMainGamesSpinner, DialogUtils.hiddenMode);
        viewPager = view.findViewById(R.id.viewPagerLaporan);
        setupViewPager(viewPager);

        tabLayout = view.findViewById(R.id.tabLaporan);
        // Must precede setupTabIcons, since getTabAt returns null until the tabs are created from
        // the adapter.
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        return view;

    }
    private void setupViewPager(ViewPager viewPager) {
        // Pages take positions in the order they are added: INVOICE is 0 and TRANSAKSI is 1.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(new Matrix_InvoiceFragment(), "INVOICE");
        adapter.addFragment(new Matrix_TransaksiFragment(), "TRANSAKSI");
        viewPager.setAdapter(adapter);
    }


}
