/*
 * Holds the views of an analysis screen: a drawer layout, an expandable list, a game-change
 * control and four position labels, all filled in by the generated binding class. The game-change
 * control and each position label send taps to their own handler. As written, initViews and every
 * handler throw when invoked, so a tap raises an exception instead of changing the screen.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.R;

import butterknife.BindView;
import butterknife.OnClick;

public class Matrix_AnalysisFragment extends BaseFragment {

    @BindView(R.id.drawer_layout) DrawerLayout drawer_layout;
    @BindView(R.id.expandable1) ExpandableListView expListView;
    @BindView(R.id.gameChange) LinearLayout gameChange;
    @BindView(R.id.relativeMaster) RelativeLayout relativeMaster;
    @BindView(R.id.gameName) TextView gameName; @BindView(R.id.textPos1) TextView textPos1; @BindView(R.id.textPos2) TextView textPos2; @BindView(R.id.textPos3) TextView textPos3; @BindView(R.id.textPos4) TextView textPos4;

    protected void initViews(View root) {
        throw new AbstractMethodError();
    }

    @OnClick(R.id.gameChange) void clickBtn(){
        // throw null raises a NullPointerException at this point.
        throw null;
    }

    @OnClick(R.id.textPos1) void clickData10(){
        throw null;
    }

    @OnClick(R.id.textPos2) void clickData25(){
        throw null;
    }

    @OnClick(R.id.textPos3) void clickData50(){
        throw null;
    }

    @OnClick(R.id.textPos4) void clickData100(){
        throw null;
    }

}
