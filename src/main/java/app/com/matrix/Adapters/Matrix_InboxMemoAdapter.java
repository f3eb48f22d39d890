/*
 * Lists inbox memos held in the shared MemoCache singleton and wires each row to open, forward,
 * select and delete actions. Selection lives in the cache as a per-memo flag plus a collection of
 * selected ids. The static actionMode tracks the contextual bar that opens when the first memo is
 * checked; its callback clears the selection when the bar closes and deletes every selected memo
 * in one request. Each delete builds a SelectedMemosRequestModel, turns it into JSON with Gson,
 * encrypts it with AesHelper and posts it through the Retrofit selectMemos call. On success it
 * updates the cache and either refreshes the list or reloads the memo tab when nothing is left.
 */
package app.com.matrix.Adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_MailOpenActivity;
import app.com.matrix.Activity.Matrix_MailReplyActivity;
import app.com.matrix.Activity.Matrix_MainActivity;
import app.com.matrix.Fragments.TabFragments.MemoTabFragment;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.SelectedMemosRequestModel;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.MemoResponseModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Utills.OkCancelDialog;
import app.com.matrix.Utills.TypefaceLoader;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.cache.MemoCache;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Matrix_InboxMemoAdapter extends RecyclerView.Adapter<Matrix_InboxMemoAdapter.MyHolder>{

    /**
     * Used for resources and for starting activities. It is also cast to AppCompatActivity and
     * Matrix_MainActivity, so it must be an instance of that activity.
     */
    Context context;
    /**
     * Highest adapter position that has already faded in. Starting at -1 lets position 0 animate
     * on its first bind.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Reassigned on every delete tap, whether for one row or for the selection. Its listeners
     * dismiss whichever dialog is stored here at that moment.
     */
    private OkCancelDialog confirmDialog;
    /**
     * Shown when a delete request starts and cancelled in the success, failure and exception
     * paths.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so it is shared by every adapter instance. It is non-null while the contextual bar
     * is open: onCreateActionMode sets it and onDestroyActionMode clears it.
     */
    public static ActionMode actionMode;

    /**
     * Holds one memo row; ButterKnife fills the annotated fields through the matching _ViewBinding
     * class.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lytInbox)
        LinearLayout lytInbox;
        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtMessage)
        TextView txtMessage;
        @BindView(R.id.txtForward)
        TextView txtForward;
        @BindView(R.id.txtDelete)
        TextView txtDelete;
        public MyHolder(View v) {
            super(v);
            // Every bound id must exist in inbox_adapter_layout, or binding throws while the
            // holder is being created.
            ButterKnife.bind(this,v);
        }
    }

    public Matrix_InboxMemoAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The adapter keeps no list of its own. Any change to the cache needs a
        // notifyDataSetChanged call before the rows match it.
        return MemoCache.getInstance().getMemoCount();
    }

    @Override
    public Matrix_InboxMemoAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_adapter_layout, parent, false);
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        try {
            // The forward and delete texts are drawn with the fontawesome icon font.
            Typeface fontAwesome = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
            final MemoResponseModel.Memo memo = MemoCache.getInstance().getMemoAt(position);
            holder.txtForward.setTypeface(fontAwesome);
            holder.txtDelete.setTypeface(fontAwesome);
            holder.txtMessage.setText(memo.getSubject());
            holder.txtDate.setText(memo.getMemodate());

            // A memo with readstatus 1 gets the grey scheme: hint_color background,
            // selected_tab_color text and the grey checkbox. Any other value gets the
            // memo_inbox_color background and hint_color text.
            if(memo.getReadstatus() == 1){
                holder.lytInbox.setBackgroundResource(R.color.hint_color);
                holder.txtMessage.setTextColor(context.getResources().getColor(R.color.selected_tab_color));
                holder.checkBox.setButtonDrawable(R.drawable.check_box_grey_selector);
                holder.txtDate.setTextColor(context.getResources().getColor(R.color.selected_tab_color));
            }
            else{
                holder.lytInbox.setBackgroundResource(R.color.memo_inbox_color);
                holder.txtMessage.setTextColor(context.getResources().getColor(R.color.hint_color));
                holder.checkBox.setButtonDrawable(R.drawable.check_box_selector);
                holder.txtDate.setTextColor(context.getResources().getColor(R.color.hint_color));
            }

            // For category "9" the forward button is hidden. INVISIBLE keeps its space in the row,
            // so the layout does not shift.
            if(memo.getCategory().toString().equalsIgnoreCase("9")){
                holder.txtForward.setVisibility(View.INVISIBLE);
            }else {
                holder.txtForward.setVisibility(View.VISIBLE);
            }
            // Captured here so the checkbox listener can add or remove this memo's id.
            final String id;
            id = memo.getId();

            // Views are recycled, so the checked state is set on every bind from the cache flag.
            if(memo.isSelected()){
                holder.checkBox.setChecked(true);
            }else{
                holder.checkBox.setChecked(false);
            }

            // The per-row delete button shows only while nothing is selected. When the count is
            // zero, every bind also closes any open contextual bar.
            if(MemoCache.getInstance().getSelectedMemoIdCount() == 0){
                holder.txtDelete.setVisibility(View.VISIBLE);
                if(actionMode != null)
                    actionMode.finish();
            }else{
                holder.txtDelete.setVisibility(View.GONE);
            }

            // Runs on every bind, but animateItem fades a row only once.
            animateItem(holder.itemView,position);

            // A tap marks the memo as read in the cache and opens it in Matrix_MailOpenActivity.
            // It passes the id, category, the fixed type "inbox" and the row position as extras.
            holder.lytInbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    memo.setReadstatus(1);
                    Intent i = new Intent(context.getApplicationContext(), Matrix_MailOpenActivity.class);
                    i.putExtra("MemoId",""+memo.getId());
                    i.putExtra("TypeMemo","inbox");
                    i.putExtra("Category",""+memo.getCategory());
                    i.putExtra("position",position);
                    context.startActivity(i);
                }
            });

            // Toggles this memo's flag and id in the cache, then refreshes all rows so the delete
            // buttons update. It opens the contextual bar when the count goes above zero with none
            // open, and closes it at zero. Example: checking the first memo makes the count 1
            // while actionMode is null, so the bar starts titled "1 Memo dipilih!". Setting the
            // title relies on onCreateActionMode having already stored the mode.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MemoCache.getInstance().getMemoAt(position).isSelected()){
                        MemoCache.getInstance().getMemoAt(position).setSelected(false);
                        MemoCache.getInstance().removeSelectedId(id);
                        notifyDataSetChanged();
                    }else{
                        MemoCache.getInstance().getMemoAt(position).setSelected(true);
                        MemoCache.getInstance().addSelectedId(id);
                        notifyDataSetChanged();
                    }

                    if(MemoCache.getInstance().getSelectedMemoIdCount() > 0 && actionMode == null){
                        ((AppCompatActivity)context).startSupportActionMode(actionModeCallback);
                    }else if(MemoCache.getInstance().getSelectedMemoIdCount() == 0 && actionMode != null){
                        actionMode.finish();
                    }
                    if(actionMode != null)
                        actionMode.setTitle(String.valueOf(MemoCache.getInstance().getSelectedMemoIdCount())+" Memo dipilih!");
                }
            });

            // Deletes only this row's memo after the user confirms in an OK/Cancel dialog.
            holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmDialog = new OkCancelDialog(context,context.getResources().getString(R.string.are_you_sure_want_to_delete));
                    confirmDialog.setListener(new OkCancelDialog.OkCancelListener() {
                        @Override
                        public void onOkButtonClick() {
                            // Shown before the request is built, so each exit path below must
                            // cancel it.
                            progressDialog = LotteryUtils.showProgressDialog(context);
                            try {
                                SelectedMemosRequestModel selectedMemosRequestModel = new SelectedMemosRequestModel(
                                        PrefsManager.getInstance().getUserId(context),
                                        memo.getId(),
                                        "delete",
                                        "inbox"
                                );

                                // The JSON is encrypted and wrapped together with the stored skey.
                                // The session id travels as a separate argument.
                                String json = new Gson().toJson(selectedMemosRequestModel);
                                String secretData = AesHelper.getInstance().encrypt(json);
                                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                                // enqueue runs the call in the background, and Retrofit delivers
                                // the callbacks on the Android main thread.
                                apiService.selectMemos(PrefsManager.getInstance().getSessionId(context), new ApiRequestModel(secretData, PrefsManager.getInstance().getSkey(context))).enqueue(new Callback<CommonResponseModel>() {
                                    @Override
                                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                        try {
                                            progressDialog.cancel();
                                            if (response.body() != null) {
                                                if (!response.body().isError()) {
                                                    // The cache size is checked before the captured
                                                    // position is removed.
                                                    if(MemoCache.getInstance().getMemos().size() > 0)
                                                        MemoCache.getInstance().removeMemo(position);
                                                    if (response.body().getMessage() != null)
                                                        ((Matrix_MainActivity) context).showMessage(response.body().getMessage().toString());
                                                    // With no memos left, the main activity reloads
                                                    // MemoTabFragment instead of refreshing an empty
                                                    // list.
                                                    if (MemoCache.getInstance().getMemoCount() == 0) {
                                                        ((Matrix_MainActivity) context).callMemoFragments(new MemoTabFragment(), 0, "first");
                                                    } else {
                                                        notifyDataSetChanged();
                                                    }
                                                } else if (response.body().isError()) {
                                                    // The message "invalid key", matched without regard
                                                    // to case, shows the session-expired dialog. Any
                                                    // other error message shows a red snackbar. A null
                                                    // body only cancels the progress dialog.
                                                    if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                        DialogUtils.showSessionExpired(((Matrix_MainActivity) context).getWindow().getDecorView(), context);
                                                    } else {
                                                        ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                    }
                                                }
                                            }
                                        } catch (
                                                Resources.NotFoundException e) {
                                            // Only Resources.NotFoundException is caught here;
                                            // other exceptions from the callback propagate.
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                        // On a network or parsing failure the progress dialog is
                                        // cancelled and a generic error snackbar is shown.
                                        progressDialog.cancel();
                                        ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                                    }
                                });
                            } catch (Exception e) {
                                // Covers errors while building, encrypting or enqueuing the
                                // request, before any callback can run.
                                e.printStackTrace();
                                progressDialog.cancel();
                                ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                            }
                            // Dismissed right after enqueueing, without waiting for the response.
                            confirmDialog.dismiss();
                        }
                        @Override
                        public void onCancelButtonClick() {
                            // Cancel only closes the dialog; nothing is sent.
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
            });

            // Opens Matrix_MailReplyActivity prefilled with this memo's fields. Its extra keys are
            // lower-camel ("memoId", "category"), unlike those used for Matrix_MailOpenActivity.
            holder.txtForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent replyIntent = new Intent(context, Matrix_MailReplyActivity.class);
                    replyIntent.putExtra("memoId", memo.getId());
                    replyIntent.putExtra("category", memo.getCategory());
                    replyIntent.putExtra("subject", memo.getSubject());
                    replyIntent.putExtra("memoUserId", memo.getSenderid());
                    replyIntent.putExtra("message", memo.getMessage());
                    replyIntent.putExtra("attachments", memo.getAttachments());
                    context.startActivity(replyIntent);
                }
            });

        } catch (Resources.NotFoundException e) {
            // Only a missing resource is caught, so the row may be left partly bound.
            e.printStackTrace();
        }
    }

    // Fades in each row only the first time it is shown while scrolling down
    private void animateItem(View view, final int position) {
        // lastAnimatedPosition only grows. Example: after rows 0 to 5 have faded in, rebinding row
        // 3 while scrolling back up plays no animation.
        if (position > lastAnimatedPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
            lastAnimatedPosition = position;
        }
    }

    /**
     * Public so it can be handed to startSupportActionMode from the checkbox handler.
     */
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Storing the mode in the static field lets the row binds and the checkbox handler
            // retitle or finish it.
            actionMode = mode;
            // The bar has a single "Delete" item, and onActionItemClicked does not check which
            // item was tapped.
            menu.add("Delete");
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the bar closes, whether by back, by its close button or by finish().
            // It clears every selection flag and id so no checkbox stays checked.
            try {
                if(actionMode != null) {
                    MemoCache.getInstance().deselectMemos();
                    MemoCache.getInstance().clearSelectedIds();
                    notifyDataSetChanged();
                    actionMode = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu needs no update.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // Deletes every selected memo in one request once the user confirms.
            actionMode = mode;
            confirmDialog = new OkCancelDialog(context,context.getResources().getString(R.string.are_you_sure_want_to_delete));
            confirmDialog.setListener(new OkCancelDialog.OkCancelListener() {
                @Override
                public void onOkButtonClick() {
                    progressDialog = LotteryUtils.showProgressDialog(context);
                    try {
                        SelectedMemosRequestModel selectedMemosRequestModel = new SelectedMemosRequestModel(
                                PrefsManager.getInstance().getUserId(context),
                                MemoCache.getInstance().joinSelectedMemoIds(),
                                "delete",
                                "inbox"
                        );

                        String json = new Gson().toJson(selectedMemosRequestModel);
                        String secretData = AesHelper.getInstance().encrypt(json);
                        ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                        apiService.selectMemos(PrefsManager.getInstance().getSessionId(context), new ApiRequestModel(secretData, PrefsManager.getInstance().getSkey(context))).enqueue(new Callback<CommonResponseModel>() {
                            @Override
                            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                try {
                                    progressDialog.cancel();
                                    if (response.body() != null) {
                                        if (!response.body().isError()) {
                                            // The selected memos are removed from the cache first,
                                            // then the flags and ids of the remaining memos are
                                            // cleared.
                                            MemoCache.getInstance().removeSelectedMemos();
                                            MemoCache.getInstance().deselectMemos();
                                            MemoCache.getInstance().clearSelectedIds();
                                            if (response.body().getMessage() != null)
                                                ((Matrix_MainActivity) context).showMessage(response.body().getMessage().toString());
                                            if (MemoCache.getInstance().getMemoCount() == 0) {
                                                ((Matrix_MainActivity) context).callMemoFragments(new MemoTabFragment(), 0, "first");
                                            } else {
                                                notifyDataSetChanged();
                                            }
                                            // Finishing the bar triggers onDestroyActionMode,
                                            // which clears the selection and refreshes once more.
                                            actionMode.finish();
                                        } else if (response.body().isError()) {
                                            if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                DialogUtils.showSessionExpired(((Matrix_MainActivity) context).getWindow().getDecorView(), context);
                                            } else {
                                                ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // Unlike the single-row delete, any exception thrown in this
                                    // callback is caught and logged.
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                // Cancels the progress dialog and shows the generic error snackbar
                                // on any network failure.
                                progressDialog.cancel();
                                ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Handles errors raised before the call was enqueued.
                        progressDialog.cancel();
                        ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                    }
                    // The confirm dialog closes as soon as the request is sent.
                    confirmDialog.dismiss();
                }
                @Override
                public void onCancelButtonClick() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();

            // Returning true marks the menu click as handled.
            return true;
        }
    };
}
