/*
 * Declares the view fields of a screen that has four amount inputs, total, discount and payment
 * labels, and back, clear and submit controls. Matrix_DasarFragment_ViewBinding fills and clears
 * these fields. The class also serves as the listener for an OkCancelDialog.
 */
package app.com.matrix.GameScreen;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.com.matrix.Activity.base.BaseFragment;
import app.com.matrix.R;
import app.com.matrix.Utills.OkCancelDialog;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Extends BaseFragment and overrides its initViews hook alongside the two OkCancelDialog
 * callbacks.
 */
public class Matrix_DasarFragment extends BaseFragment implements OkCancelDialog.OkCancelListener {

    /**
     * Fields are package-private rather than private because the binding class in this package
     * assigns them directly; each id must exist in the layout handed to that binding.
     */
    @BindView(R.id.lytBacktogame)    LinearLayout lytBacktogame;
    @BindView(R.id.linearLayout)    LinearLayout linearLayout;
    @BindView(R.id.editAmtBesar)    EditText editAmtBesar;
    @BindView(R.id.editAmtKecil)    EditText editAmtKecil;
    @BindView(R.id.editAmtGenap)    EditText editAmtGenap;
    @BindView(R.id.editAmtGanjil)    EditText editAmtGanjil;
    @BindView(R.id.txtTotalBt)    TextView txtTotalBt;
    @BindView(R.id.txtTotalKei)    TextView txtTotalKei;
    @BindView(R.id.txtTotalDiscount)    TextView txtTotalDiscount;
    @BindView(R.id.txtTotalBayar)    TextView txtTotalBayar;
    @BindView(R.id.txtIc1)    TextView txtIc1;
    @BindView(R.id.lytAllClear)    Button lytAllClear;
    @BindView(R.id.lytFormSubmit)    Button lytFormSubmit;


    @Override
    protected void initViews(View view) {
        throw new AbstractMethodError();
    }

    // The click handlers below always throw a NullPointerException.
    @OnClick(R.id.lytBacktogame)
    public void backToGameClick () {
        throw null;
    }

    @OnClick(R.id.lytAllClear)
    public void OnClickHapus (View view) {
        throw null;
    }

    @OnClick(R.id.lytFormSubmit)
    public void OnClickSubmitBt (View view) {
        throw null;
    }

    @Override
    public void onOkButtonClick() {
    }

    @Override
    public void onCancelButtonClick() {
    }

}
