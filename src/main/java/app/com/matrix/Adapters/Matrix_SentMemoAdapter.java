/*
 * Lists sent memos held in the shared MemoCache and lets the user open, forward, select and delete
 * them. Each row reads its memo by adapter position from the cache. Checkbox clicks toggle a
 * memo's selected flag and the cache's selected-id list, and start or end a contextual action mode
 * whose Delete item removes all selected memos in one request. Row delete and bulk delete both
 * send an AES-encrypted JSON request through Retrofit and, on success, change the cache first and
 * then refresh the list or reload the memo tab. The static actionMode is set in onCreateActionMode
 * and cleared in onDestroyActionMode, and the bind and click code read it to decide whether to
 * start or finish the mode.
 */
package app.com.matrix.Adapters;

import android.app.Activity;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import app.com.matrix.cache.MemoCache;
import app.com.matrix.callback.Marker;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_SentMemoAdapter extends RecyclerView.Adapter<Matrix_SentMemoAdapter.MyHolder> {

    /**
     * Used for resources, dialogs and intents; click and response handlers cast it to Activity,
     * AppCompatActivity and Matrix_MainActivity, so those paths need a context of those types.
     */
    Context context;
    private Marker itemCallback;
    ArrayList<String> SeletedMemoId = new ArrayList<>();
    /**
     * Holds the latest confirmation dialog; its listener dismisses whatever this field holds when
     * Ok or Cancel is pressed.
     */
    private OkCancelDialog confirmDialog;
    /**
     * Shared by row and bulk deletes; each response, failure or exception cancels the dialog
     * stored here at that moment.
     */
    ProgressDialog progressDialog;
    /**
     * Static, so one contextual bar is tracked for every adapter instance; it is non-null only
     * while the bar is shown.
     */
    public static ActionMode actionMode;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on first display.
     */
    private int lastAnimatedPosition = -1;

    public Matrix_SentMemoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the cache, so any change made to the cache must be
        // followed by notifyDataSetChanged for the list to match.
        return MemoCache.getInstance().getMemoHistoryCount();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.inbox_adapter_layout, parent, false);
        return new MyHolder(v, itemCallback);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {

        try {

            // The icon font is applied to the forward and delete text views so their text renders
            // as glyphs.
            Typeface iconFont = TypefaceLoader.loadTypeface(context, "fontawesome-webfont.ttf");
            final MemoResponseModel.Memo memo = MemoCache.getInstance().getMemoHistoryAt(position);
            holder.txtForward.setTypeface(iconFont);
            holder.txtDelete.setTypeface(iconFont);
            // Concatenating with an empty string turns a null subject or date into the text "null"
            // instead of throwing.
            holder.txtMessage.setText("" + memo.getSubject());
            holder.txtDate.setText("" + memo.getMemodate());
            // The tick is set on every bind because holders are reused; without the else branch a
            // recycled row would keep the previous memo's tick.
            if(memo.isSelected())
            {
                holder.checkBox.setChecked(true);
            }
            else
            {
                holder.checkBox.setChecked(false);
            }
            // With nothing selected the per-row delete icon shows and any open bar is closed; once
            // a memo is selected the icons are hidden so only the bulk Delete is offered.
            if (MemoCache.getInstance().getSelectedHistoryCount()==0)
            {
                holder.txtDelete.setVisibility(View.VISIBLE);
                if(actionMode!=null)
                {
                    actionMode.finish();
                }

            }
            else
            {
                holder.txtDelete.setVisibility(View.GONE);
            }
            // Captured for the checkbox listener so the id list changes for the memo bound here.
            final String id = memo.getId();
            runItemAnimation(holder.itemView, position);
            // Forwarding passes the memo's fields to the reply screen; memoUserId is the signed-in
            // user's id from preferences, not a field of the memo.
            holder.txtForward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Matrix_MailReplyActivity.class);
                    intent.putExtra("memoId", memo.getId());
                    intent.putExtra("category", memo.getCategory());
                    intent.putExtra("subject", memo.getSubject());
                    intent.putExtra("memoUserId", PrefsManager.getInstance().getUserId(context));
                    intent.putExtra("message", memo.getMessage());
                    intent.putExtra("attachments",memo.getAttachments());
                    context.startActivity(intent);
                }
            });

            // The open screen is started for result with request code 1111, and gets the row
            // position and the "sent" type so the result can refer back to this row.
            holder.lytInbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context.getApplicationContext(), Matrix_MailOpenActivity.class);
                    i.putExtra("MemoId", "" + memo.getId());
                    i.putExtra("TypeMemo","sent");
                    i.putExtra("Category", "" + memo.getCategory());
                    i.putExtra("position", position);
                    ((Activity) context).startActivityForResult(i, 1111);

                }
            });

            // The memo's flag and the cache's id list are changed together so they stay in step,
            // and the whole list is refreshed because every row's delete icon depends on the
            // selection count.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MemoCache.getInstance().getMemoHistoryAt(position).isSelected())
                    {
                        MemoCache.getInstance().getMemoHistoryAt(position).setSelected(false);
                        MemoCache.getInstance().removeSelectedHistoryId(id);
                        Matrix_SentMemoAdapter.this.notifyDataSetChanged();
                    }
                    else
                    {
                        MemoCache.getInstance().getMemoHistoryAt(position).setSelected(true);
                        MemoCache.getInstance().addSelectedHistoryId(id);
                        Matrix_SentMemoAdapter.this.notifyDataSetChanged();
                    }
                    // Example: ticking the first memo takes the count from 0 to 1 with no bar
                    // open, so the bar starts; unticking it takes the count back to 0 and the bar
                    // is finished, which also clears the selection.
                    if (MemoCache.getInstance().getSelectedHistoryCount()>0 && actionMode==null)
                    {
                        ((AppCompatActivity) context).startSupportActionMode(actionModeCallback);

                    }
                    else if(MemoCache.getInstance().getSelectedHistoryCount()==0 )
                    {
                        if(actionMode!=null)
                        {
                            actionMode.finish();
                        }
                    }
                    // The subtitle is set only when a bar is held, for example "2 Memo selected!"
                    // after two ticks.
                    if(actionMode!=null)
                    actionMode.setSubtitle(String.valueOf(MemoCache.getInstance().getSelectedHistoryCount())+" Memo selected!");
                }
            });

            // Deleting a single memo asks for confirmation first and then sends only this memo's
            // id, with the action "delete" and the box "sent".
            holder.txtDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    confirmDialog = new OkCancelDialog(context, context.getResources().getString(R.string.are_you_sure_want_to_delete));
                    confirmDialog.setListener(new OkCancelDialog.OkCancelListener() {
                        @Override
                        public void onCancelButtonClick() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void onOkButtonClick() {

                            // The progress dialog is shown before the request; the response,
                            // failure and exception paths each cancel it.
                            progressDialog = LotteryUtils.showProgressDialog(context);
                            try {
                                SelectedMemosRequestModel requestModel = new SelectedMemosRequestModel(PrefsManager.getInstance().getUserId(context),memo.getId(),"delete","sent");
                                String json = new Gson().toJson(requestModel);
                                // The request JSON is encrypted and sent with the session id as a
                                // separate argument and the skey inside the request body.
                                String encryptedModel = (AesHelper.getInstance().encrypt(json));
                                ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                                apiService.selectMemos(PrefsManager.getInstance().getSessionId(context), new ApiRequestModel(encryptedModel,PrefsManager.getInstance().getSkey(context)))
                                        .enqueue(new Callback<CommonResponseModel>() {
                                            @Override
                                            public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                                progressDialog.cancel();
                                                if (response.body() != null) {
                                                    if (!response.body().isError()) {
                                                            // The cache entry is removed by the position
                                                            // captured at bind time, and before the refresh so
                                                            // that the count already excludes it.
                                                            MemoCache.getInstance().removeMemoHistory(position);
                                                            if (response.body().getMessage() != null)
                                                                ((Matrix_MainActivity) context).showMessage(response.body().getMessage().toString());
                                                            // When the last memo is gone, a fresh
                                                            // MemoTabFragment replaces the screen instead of
                                                            // refreshing an empty list.
                                                            if(MemoCache.getInstance().getMemoHistoryCount()==0)
                                                            {
                                                                ((Matrix_MainActivity) context).callMemoFragments(new MemoTabFragment(), 1, "first");
                                                            }
                                                            else {
                                                                Matrix_SentMemoAdapter.this.notifyDataSetChanged();
                                                            }
                                                        }

                                                    else if (response.body().isError()) {
                                                        // The message "invalid key" is matched
                                                        // case-insensitively and leads to the
                                                        // session-expired dialog; any other error shows a
                                                        // red snackbar, and a null body shows nothing once
                                                        // the progress dialog is cancelled.
                                                        if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                            DialogUtils.showSessionExpired(((Matrix_MainActivity) context).getWindow().getDecorView(), context);
                                                        } else {
                                                            ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                        }
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                                // A network or conversion failure leaves the cache
                                                // untouched and shows a generic snackbar.
                                                progressDialog.cancel();
                                                ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                                            }
                                        });
                            } catch (Exception e) {
                                // Any exception while building, encrypting or enqueueing the
                                // request is caught here so the progress dialog does not stay
                                // open.
                                e.printStackTrace();
                                progressDialog.cancel();
                                ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                            }

                            // The confirmation closes right after the request is enqueued; the
                            // response arrives later on its own callback.
                            confirmDialog.dismiss();


                        }

                    });
                    confirmDialog.show();
                }
            });


        } catch (Resources.NotFoundException e) {
            // Only missing-resource errors are caught here; any other exception thrown while
            // binding propagates.
            e.printStackTrace();
        }
    }
    /**
     * Manages the contextual bar shown while memos are selected; its Delete item removes every
     * selected memo at once.
     */
    public ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Stores the mode so bind and checkbox code can finish it or set its subtitle.
            actionMode = mode;
            // The single item is untitled beyond "Delete", and onActionItemClicked does not check
            // which item was pressed.
            menu.add("Delete");
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false reports that the menu was not changed.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            actionMode = mode;
            confirmDialog = new OkCancelDialog(context, context.getResources().getString(R.string.are_you_sure_want_to_delete));
            confirmDialog.setListener(new OkCancelDialog.OkCancelListener() {
                @Override
                public void onCancelButtonClick() {
                    confirmDialog.dismiss();
                }

                @Override
                public void onOkButtonClick() {

                    progressDialog = LotteryUtils.showProgressDialog(context);
                    try {
                        // All selected ids are joined into one field so a single request deletes
                        // the whole selection.
                        SelectedMemosRequestModel requestModel = new SelectedMemosRequestModel(PrefsManager.getInstance().getUserId(context), MemoCache.getInstance().joinSelectedHistoryIds(),"delete","sent");
                        String json = new Gson().toJson(requestModel);
                        String encryptedModel = (AesHelper.getInstance().encrypt(json));
                        ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
                        apiService.selectMemos(PrefsManager.getInstance().getSessionId(context), new ApiRequestModel(encryptedModel,PrefsManager.getInstance().getSkey(context)))
                                .enqueue(new Callback<CommonResponseModel>() {
                                    @Override
                                    public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                                        progressDialog.cancel();
                                        if (response.body() != null) {
                                            if (!response.body().isError()) {
                                                // Selected memos are removed first, then the
                                                // remaining ones are deselected and the id list is
                                                // cleared, so no stale selection survives the
                                                // delete.
                                                MemoCache.getInstance().removeSelectedHistory();
                                                MemoCache.getInstance().deselectMemoHistory();
                                                MemoCache.getInstance().clearSelectedHistoryIds();
                                                if (response.body().getMessage() != null)
                                                    ((Matrix_MainActivity) context).showMessage(response.body().getMessage().toString());
                                                if(MemoCache.getInstance().getMemoHistoryCount()==0)
                                                {
                                                    ((Matrix_MainActivity) context).callMemoFragments(new MemoTabFragment(), 0, "first");
                                                }
                                                else {
                                                    // The list is refreshed in place only when memos
                                                    // remain.
                                                    Matrix_SentMemoAdapter.this.notifyDataSetChanged();
                                                }
                                                // Finishing the bar runs onDestroyActionMode, which
                                                // clears the selection once more and refreshes the
                                                // list.
                                                actionMode.finish();
                                            } else if (response.body().isError()) {
                                                if (response.body().getMessage() != null && response.body().getMessage().equalsIgnoreCase("invalid key")) {
                                                    DialogUtils.showSessionExpired(((Matrix_MainActivity) context).getWindow().getDecorView(), context);
                                                } else {
                                                    ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong), R.color.red_snackbar);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                                        progressDialog.cancel();
                                        ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.cancel();
                        ((Matrix_MainActivity) context).showSnackBar(context.getResources().getString(R.string.something_went_wrong));
                    }
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs for any way the bar closes, such as back or Done, so the selection flags and
            // ids are always dropped with it; nulling the static field lets the next tick start a
            // new bar.
            if (actionMode != null) {
                MemoCache.getInstance().deselectMemoHistory();
                MemoCache.getInstance().clearSelectedHistoryIds();
                Matrix_SentMemoAdapter.this.notifyDataSetChanged();
                actionMode = null;
            }
        }
    };

    // Fades an item in only the first time its position is shown.
    private void runItemAnimation(View itemView, int position) {
        // Example: scrolling down through positions 0 to 5 animates each row once; scrolling back
        // to 3 does not, since 3 is not above 5. The counter is never reset, so rows at positions
        // already passed stay unanimated after a delete.
        if(position > lastAnimatedPosition){
            Animation anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.checkBox)
        CheckBox checkBox;
        @BindView(R.id.txtForward)
        TextView txtForward;
        @BindView(R.id.txtDelete)
        TextView txtDelete;
        @BindView(R.id.txtMessage)
        TextView txtMessage;
        @BindView(R.id.txtDate)
        TextView txtDate;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.lytInbox)
        LinearLayout lytInbox;

        public MyHolder(View itemView, Marker itemCallback) {
            super(itemView);
            // Fills the annotated fields from this row's views; a missing or wrongly typed view
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
