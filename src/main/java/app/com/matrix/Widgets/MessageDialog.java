/*
 * Shows a full-screen translucent message dialog with an optional title and one accept button.
 * onCreate inflates the layout and looks up its views, so updateTitle and updateMessage work only
 * after it has run. show and dismiss play enter and exit animations on both the content and root
 * views. The real dismissal waits until the content's exit animation ends. The type string decides
 * what accepting does.
 */
package app.com.matrix.Widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import app.com.matrix.R;
import app.com.matrix.Utills.DialogUtils;

	public class MessageDialog extends Dialog{

		TextView titleView;
		TextView messageView;
		String message;
		String title;
		String type;
		Button acceptButton;
		Button cancelButton;
		Context context;
		View rootView;
		View contentView;
		/**
		 * type must not be null, since the accept handler compares it with equalsIgnoreCase.
		 */
		public MessageDialog(Context context, String title, String message, String type ) {
			super(context, android.R.style.Theme_Translucent);
			this.context=context;
			this.message=message;
			this.title=title;
			this.type=type;
		}

		
		
		public void updateTitle(String title)
		{
			this.title=title;
			
			// A null or empty title hides the title view rather than leaving a blank line.
			if (title==null || title.equalsIgnoreCase(""))
			{
				titleView.setVisibility(View.GONE);
			}
			else{
				titleView.setVisibility(View.VISIBLE);
				titleView.setText(title);
				
			}
			
		}
		
		@Override
		public void show()
		{
			// The views exist only after super.show has created the dialog, so the animations
			// start after it.
			super.show();
			

			Animation in = AnimationUtils.loadAnimation(context, R.anim.dialog_main_show_amination);
			contentView.startAnimation(in);
			Animation in_root = AnimationUtils.loadAnimation(context, R.anim.dialog_root_show_amin);
			rootView.startAnimation(in_root);
			
		}
		
		@Override
		/**
		 * Para la animacion antes de llamar al super.
		 */
		public void dismiss() {

			Animation out = AnimationUtils.loadAnimation(context, R.anim.dialog_main_hide_amination);
			out.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation animation) {
					// Closes through the superclass so this override is not entered again, and
					// posts the call so removal happens after the animation callback returns.
					contentView.post(new Runnable() {
						public void run() {
							MessageDialog.super.dismiss();
						}
					});
				}

				@Override
				public void onAnimationRepeat(Animation animation) {

				}

				@Override
				public void onAnimationStart(Animation animation) {

				}});
			
			Animation out_root= AnimationUtils.loadAnimation(context, R.anim.dialog_root_hide_amin);
			
			contentView.startAnimation(out);
			rootView.startAnimation(out_root);
		}

		/**
		 * Prevent dialog close on back press button.
		 */
		@Override
		public void onBackPressed() {
		  // super.onBackPressed is not called, so back never closes the dialog.
		  super.setCancelable(false);
		}
		
		public void updateMessage(String message)
		{
			this.message=message;
			messageView.setText(message);
		}
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			super.onCreate(savedInstanceState);
			setContentView(R.layout.dialog);

			contentView=findViewById(R.id.contentDialog);
			rootView=findViewById(R.id.dialog_rootView);
			titleView = findViewById(R.id.title);
			updateTitle(title);
			
			messageView = findViewById(R.id.message);
			updateMessage(message);

			acceptButton = findViewById(R.id.button_accept);
			acceptButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Blocked shows the session expired notice; every type, trouble included, then
					// dismisses.
					if (type.equalsIgnoreCase("blocked"))
					{
						DialogUtils.showSessionExpired(getWindow().getDecorView(),context);
					}
					else if (type.equalsIgnoreCase("trouble")) {
					}
					dismiss();
				}
			});

			cancelButton=findViewById(R.id.button_cancel);
			// Hidden, so the dialog offers only the accept button.
			cancelButton.setVisibility(View.GONE);
			cancelButton.setText("Cancel");
			cancelButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dismiss();
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
				}
			});
		}




}
