/*
 * Paints its text with a vertical gradient, white at the top and bottom and text_concord in the
 * middle, spanning the view's height.
 */
package app.com.matrix.Widgets;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.com.matrix.R;

public class GradientTextView extends AppCompatTextView {

	public GradientTextView(Context context) {
		super(context);
	}

	public GradientTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Rebuilt only when layout bounds change, so the gradient follows a new height; null
		// positions spread the three colors evenly, and CLAMP holds the end colors past the edges.
		if (changed){
			getPaint().setShader(new LinearGradient(0, 0, 0, getHeight(),
					new int[]{ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.text_concord), ContextCompat.getColor(getContext(), R.color.white)}, null, Shader.TileMode.CLAMP));
		}
	}
}
