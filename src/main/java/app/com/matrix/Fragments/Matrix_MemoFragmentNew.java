/*
 * Declares view fields for inbox, sent and auto-memo sections and a click listener. The class
 * inflates no layout and binds nothing itself.
 */
package app.com.matrix.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.BindView;

public class Matrix_MemoFragmentNew extends Fragment implements View.OnClickListener {


    @BindView(R.id.lytAutoMemoData)
    LinearLayout lytInboxData, lytSentData, lytAutoMemoData;

    @BindView(R.id.txtAutoTitle)
    TextView txtICInbox, txtInboxTitle, txtICSent, txtSentTitle, txtICAuto, txtAutoTitle;

    @BindView(R.id.lytAutoFactor)
    LinearLayout lytInboxFactor, lytSentFactor, lytAutoFactor;

    @BindView(R.id.recyInbox)
    RecyclerView recyInbox;

    /**
     * Empty body, so any click routed to this listener has no effect.
     */
    @Override
    public void onClick(View v) {

    }
}
