package app.com.matrix.Fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.com.matrix.Activity.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Views are wired by Matrix_AnalysisFragment_ViewBinding. gameChange triggers clickBtn, and
 * textPos1 to textPos4 trigger clickData10, clickData25, clickData50 and clickData100 in that
 * order.
 */
public class Matrix_AnalysisFragment extends BaseFragment {

    @BindView DrawerLayout drawer_layout;
    @BindView ExpandableListView expListView;
    @BindView LinearLayout gameChange;
    @BindView RelativeLayout relativeMaster;
    @BindView TextView gameName, textPos1, textPos2, textPos3, textPos4;

    protected void initViews(View root) {
        throw new AbstractMethodError();
    }

    @OnClick void clickBtn(){
        throw null;
    }

    @OnClick void clickData10(){
        throw null;
    }

    @OnClick void clickData25(){
        throw null;
    }

    @OnClick void clickData50(){
        throw null;
    }

    @OnClick void clickData100(){
        throw null;
    }

}
