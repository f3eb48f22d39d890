/*
 * Attaches the detail screen's annotated fields to the views of its inflated layout and releases
 * them again. The constructor looks up every field by id in source and stores it on the activity,
 * and unbind marks itself finished and then sets each field back to null. Every view-annotated
 * field of the activity has one lookup line and one clearing line here, so both lists must change
 * together with the activity's declarations.
 */
package app.com.matrix.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Holds the activity until unbind; a non-null reference marks the binding as still live.
 */
public class Matrix_AnalysisDataDetailActivity_ViewBinding implements Unbinder {
    private Matrix_AnalysisDataDetailActivity target;

    /**
     * Must run after the layout is set, because each lookup searches source for the id and fails
     * with the quoted field name if the view is missing or has another type.
     */
    public Matrix_AnalysisDataDetailActivity_ViewBinding(Matrix_AnalysisDataDetailActivity target, View source) {
        this.target = target;

        // The four digit cells of the top row, which showResults fills with the thousands,
        // hundreds, tens and ones digits.
        target.t01 = Utils.findRequiredViewAsType(source, R.id.t01, "field 't01'", TextView.class);
        target.t02 = Utils.findRequiredViewAsType(source, R.id.t02, "field 't02'", TextView.class);
        target.t03 = Utils.findRequiredViewAsType(source, R.id.t03, "field 't03'", TextView.class);
        target.t04 = Utils.findRequiredViewAsType(source, R.id.t04, "field 't04'", TextView.class);
        // Cells of the shorter rows, which repeat the lower digits of the number.
        target.t12 = Utils.findRequiredViewAsType(source, R.id.t12, "field 't12'", TextView.class);
        target.t13 = Utils.findRequiredViewAsType(source, R.id.t13, "field 't13'", TextView.class);
        target.t14 = Utils.findRequiredViewAsType(source, R.id.t14, "field 't14'", TextView.class);
        target.t23 = Utils.findRequiredViewAsType(source, R.id.t23, "field 't23'", TextView.class);
        target.t24 = Utils.findRequiredViewAsType(source, R.id.t24, "field 't24'", TextView.class);
        target.t31 = Utils.findRequiredViewAsType(source, R.id.t31, "field 't31'", TextView.class);
        target.t32 = Utils.findRequiredViewAsType(source, R.id.t32, "field 't32'", TextView.class);
        target.t33 = Utils.findRequiredViewAsType(source, R.id.t33, "field 't33'", TextView.class);
        target.t34 = Utils.findRequiredViewAsType(source, R.id.t34, "field 't34'", TextView.class);
        target.t41 = Utils.findRequiredViewAsType(source, R.id.t41, "field 't41'", TextView.class);
        target.t42 = Utils.findRequiredViewAsType(source, R.id.t42, "field 't42'", TextView.class);
        target.t43 = Utils.findRequiredViewAsType(source, R.id.t43, "field 't43'", TextView.class);
        target.t44 = Utils.findRequiredViewAsType(source, R.id.t44, "field 't44'", TextView.class);
        target.t51 = Utils.findRequiredViewAsType(source, R.id.t51, "field 't51'", TextView.class);
        target.t52 = Utils.findRequiredViewAsType(source, R.id.t52, "field 't52'", TextView.class);
        target.t53 = Utils.findRequiredViewAsType(source, R.id.t53, "field 't53'", TextView.class);
        target.t54 = Utils.findRequiredViewAsType(source, R.id.t54, "field 't54'", TextView.class);
        target.t61 = Utils.findRequiredViewAsType(source, R.id.t61, "field 't61'", TextView.class);
        target.t62 = Utils.findRequiredViewAsType(source, R.id.t62, "field 't62'", TextView.class);
        target.t63 = Utils.findRequiredViewAsType(source, R.id.t63, "field 't63'", TextView.class);
        target.t64 = Utils.findRequiredViewAsType(source, R.id.t64, "field 't64'", TextView.class);
        // The six cells that showResults fills with each digit pair and its reverse.
        target.t71 = Utils.findRequiredViewAsType(source, R.id.t71, "field 't71'", TextView.class);
        target.t72 = Utils.findRequiredViewAsType(source, R.id.t72, "field 't72'", TextView.class);
        target.t73 = Utils.findRequiredViewAsType(source, R.id.t73, "field 't73'", TextView.class);
        target.t74 = Utils.findRequiredViewAsType(source, R.id.t74, "field 't74'", TextView.class);
        target.t75 = Utils.findRequiredViewAsType(source, R.id.t75, "field 't75'", TextView.class);
        target.t76 = Utils.findRequiredViewAsType(source, R.id.t76, "field 't76'", TextView.class);
        // t81..t84 take the parity label of each digit, and t85..t88 take its size label.
        target.t81 = Utils.findRequiredViewAsType(source, R.id.t81, "field 't81'", TextView.class);
        target.t82 = Utils.findRequiredViewAsType(source, R.id.t82, "field 't82'", TextView.class);
        target.t83 = Utils.findRequiredViewAsType(source, R.id.t83, "field 't83'", TextView.class);
        target.t84 = Utils.findRequiredViewAsType(source, R.id.t84, "field 't84'", TextView.class);
        target.t85 = Utils.findRequiredViewAsType(source, R.id.t85, "field 't85'", TextView.class);
        target.t86 = Utils.findRequiredViewAsType(source, R.id.t86, "field 't86'", TextView.class);
        target.t87 = Utils.findRequiredViewAsType(source, R.id.t87, "field 't87'", TextView.class);
        target.t88 = Utils.findRequiredViewAsType(source, R.id.t88, "field 't88'", TextView.class);
        // The two-digit labels, namely the parity and size of the tens and ones digits, plus the
        // combined summary line.
        target.txt2d1 = Utils.findRequiredViewAsType(source, R.id.txt2d1, "field 'txt2d1'", TextView.class);
        target.txt2d2 = Utils.findRequiredViewAsType(source, R.id.txt2d2, "field 'txt2d2'", TextView.class);
        target.txt2d11 = Utils.findRequiredViewAsType(source, R.id.txt2d11, "field 'txt2d11'", TextView.class);
        target.txt2d22 = Utils.findRequiredViewAsType(source, R.id.txt2d22, "field 'txt2d22'", TextView.class);
        target.txt2dData = Utils.findRequiredViewAsType(source, R.id.txt2dData, "field 'txt2dData'", TextView.class);
        // txtDasarVal, txtfifty and txtShio show the digit-sum label, the channel line and the
        // intent's shioValue.
        target.txtDasarVal = Utils.findRequiredViewAsType(source, R.id.txtDasarVal, "field 'txtDasarVal'", TextView.class);
        target.txtfifty = Utils.findRequiredViewAsType(source, R.id.txtfifty, "field 'txtfifty'", TextView.class);
        target.txtShio = Utils.findRequiredViewAsType(source, R.id.txtShio, "field 'txtShio'", TextView.class);
        // Looked up as a RecyclerView rather than a TextView; setupRecycler gives it its grid
        // layout and adapter.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Matrix_AnalysisDataDetailActivity target = this.target;
        // Calling unbind twice throws, because the first call has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call reaches the exception above.
        this.target = null;

        // Dropping each view reference lets the activity's layout be freed; code that reads these
        // fields after unbind gets null.
        target.t01 = null;
        target.t02 = null;
        target.t03 = null;
        target.t04 = null;
        target.t12 = null;
        target.t13 = null;
        target.t14 = null;
        target.t23 = null;
        target.t24 = null;
        target.t31 = null;
        target.t32 = null;
        target.t33 = null;
        target.t34 = null;
        target.t41 = null;
        target.t42 = null;
        target.t43 = null;
        target.t44 = null;
        target.t51 = null;
        target.t52 = null;
        target.t53 = null;
        target.t54 = null;
        target.t61 = null;
        target.t62 = null;
        target.t63 = null;
        target.t64 = null;
        target.t71 = null;
        target.t72 = null;
        target.t73 = null;
        target.t74 = null;
        target.t75 = null;
        target.t76 = null;
        target.t81 = null;
        target.t82 = null;
        target.t83 = null;
        target.t84 = null;
        target.t85 = null;
        target.t86 = null;
        target.t87 = null;
        target.t88 = null;
        target.txt2d1 = null;
        target.txt2d2 = null;
        target.txt2d11 = null;
        target.txt2d22 = null;
        target.txt2dData = null;
        target.txtDasarVal = null;
        target.txtfifty = null;
        target.txtShio = null;
        target.recyclerView = null;
    }
}
