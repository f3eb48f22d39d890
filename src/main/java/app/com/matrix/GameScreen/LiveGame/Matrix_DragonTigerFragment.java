/*
 * Runs the Dragon Tiger betting board. Each tap on a spot adds the selected chip amount to that
 * spot's entry in the DragonTigerStore singleton, checks it against the limit model for that
 * spot's group, and pushes an undo state. Two running totals, totalBet and balanceAmount, move
 * with every add, undo, clear and rebet, and balanceAmount is written to the activity's
 * dragonPeriodText. placeBet encrypts the fields the store builds, sends them, and on success
 * records them as the placed list and sets the auto-bet state from the reply. fetchGameState is
 * started from onActivityCreated; it loads the limit models and builds the dragon and tiger bet
 * lists that the click handlers and render methods index by position. Auto-bet state lives in the
 * static AppConstants.sessionToken and AppConstants.userLevel, and while sessionToken is "1" every
 * place method ignores taps.
 */
package app.com.matrix.GameScreen.LiveGame;

import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.Activity.Matrix_LiveGamesActivity;
import app.com.matrix.Activity.base.SimpleFragment;
import app.com.matrix.Adapters.Matrix_ChpBottomAdapter;
import app.com.matrix.GameScreen.TroubleInfoFragment;
import app.com.matrix.Models.AutoBtResponseModel;
import app.com.matrix.Models.RequestModel.ApiRequestModel;
import app.com.matrix.Models.RequestModel.BtDTDataSetFields;
import app.com.matrix.Models.RequestModel.LiveGameRequestModel;
import app.com.matrix.Models.RequestModel.Save36BtRequestModel;
import app.com.matrix.Models.ResponseModel.ApiResponse;
import app.com.matrix.Models.ResponseModel.ApiResponseList;
import app.com.matrix.Models.ResponseModel.CommonResponseModel;
import app.com.matrix.Models.ResponseModel.DTResponseModel;
import app.com.matrix.Models.ResponseModel.DtGameHistoryReponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.R;
import app.com.matrix.Utills.AppConstants;
import app.com.matrix.Utills.ConnectivityReceiver;
import app.com.matrix.Utills.DialogUtils;
import app.com.matrix.Utills.FormatUtils;
import app.com.matrix.Utills.LiveGameDialog;
import app.com.matrix.Utills.LotteryUtils;
import app.com.matrix.Widgets.MessageDialog;
import app.com.matrix.Widgets.NoInternetDialog;
import app.com.matrix.cache.DragonTigerStore;
import app.com.matrix.cache2.SocketClient;
import app.com.matrix.crypto.AesHelper;
import app.com.matrix.effects.SoundManager;
import app.com.matrix.network.ApiClient;
import app.com.matrix.network.ApiService;
import app.com.matrix.session.PrefsManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class Matrix_DragonTigerFragment extends SimpleFragment {
   /**
    * The suit images, bet boxes, card labels and period text are static fields filled by bindViews
    * rather than by ButterKnife, so other classes can reach them; nothing in this class clears
    * them, so they keep pointing at the last view that was created.
    */
   public static ImageView tigerHeartImage;
   /**
    * Shows either the auto-bet count from AppConstants.userLevel or the two-line label that is
    * used when the count is zero.
    */
   @BindView(R.id.autoBtCount)
   TextView autoBtCount;
   /**
    * Gets its footer background in applyTheme, so ButterKnife must bind it before applyTheme runs.
    */
   @BindView(R.id.bottom_layout)
   LinearLayout bottom_layout;
   /**
    * Disabled while a placeBet request is in flight and enabled again by every callback path and
    * by the outer catch.
    */
   @BindView(R.id.bt_button)
   ImageButton bt_button;
   /**
    * Tapping it cancels auto bet only while auto bet is running; see OnClickCancelAutoBt.
    */
   @BindView(R.id.cancelAutoBt)
   LinearLayout cancelAutoBt;
   @BindView(R.id.chp_button)
   ImageButton chp_button;
   @BindView(R.id.cross_button)
   ImageButton cross_button;
   /**
    * The decrement and increment views change the auto-bet count only while sessionToken is "0".
    */
   @BindView(R.id.decreamentAutoBt)
   TextView decreamentAutoBt;
   @BindView(R.id.dragon_box_chip_count)
   TextView dragon_box_chip_count;
   @BindView(R.id.draw_tie_box_chip_count)
   TextView draw_tie_box_chip_count;
   /**
    * Dragon suit images sit at dragon positions 4 to 7 and tiger suit images at tiger positions 4
    * to 7. Their backgrounds show whether the spot holds chips.
    */
   public static ImageView dragonClubsImage;
   public static ImageView dragonDiamondImage;
   public static ImageView dragonHeartImage;
   public static ImageView dragonSpadeImage;
   public static ImageView tigerClubImage;
   public static ImageView tigerDiamondImage;
   public static ImageView tigerSpadeImage;
   /**
    * The three boxes map to dragon position 21, tiger position 21 and tiger position 22, the last
    * being the draw/tie box.
    */
   public static LinearLayout dragonBox;
   public static LinearLayout drawTieBox;
   public static LinearLayout tigerBox;
   /**
    * The card labels map to positions 0 to 3 (besar, kecil, genap, ganjil) and 8 to 20 (ace to
    * king) in the dragon or tiger list.
    */
   public static TextView dragonAceText;
   public static TextView dragonBesarText;
   public static TextView dragonEightText;
   public static TextView dragonFiveText;
   public static TextView dragonFourText;
   public static TextView dragonGanjilText;
   public static TextView dragonGenapText;
   public static TextView dragonJackText;
   public static TextView dragonKecilText;
   public static TextView dragonKingText;
   public static TextView dragonNineText;
   public static TextView dragonQueenText;
   public static TextView dragonSevenText;
   public static TextView dragonSixText;
   public static TextView dragonTenText;
   public static TextView dragonThreeText;
   public static TextView dragonTwoText;
   /**
    * Receives the period text from each fetchGameState reply.
    */
   public static TextView periodDtText;
   public static TextView tigerAceText;
   public static TextView tigerBesarText;
   public static TextView tigerEightText;
   public static TextView tigerFiveText;
   public static TextView tigerFourText;
   public static TextView tigerGanjilText;
   public static TextView tigerGenapText;
   public static TextView tigerJackText;
   public static TextView tigerKecilText;
   public static TextView tigerKingText;
   public static TextView tigerNineText;
   public static TextView tigerQueenText;
   public static TextView tigerSevenText;
   public static TextView tigerSixText;
   public static TextView tigerTenText;
   public static TextView tigerThreeText;
   public static TextView tigerTwoText;
   /**
    * Each *_chip_count view shows the compact amount for one spot on the chip drawable chosen by
    * chipBackgroundFor, and is hidden while that spot's amount is zero.
    */
   @BindView(R.id.dt_ace_chip_count)
   TextView dt_ace_chip_count;
   @BindView(R.id.dt_besar_chip_count)
   TextView dt_besar_chip_count;
   @BindView(R.id.dt_eight_chip_count)
   TextView dt_eight_chip_count;
   @BindView(R.id.dt_five_chip_count)
   TextView dt_five_chip_count;
   @BindView(R.id.dt_four_chip_count)
   TextView dt_four_chip_count;
   @BindView(R.id.dt_ganjil_chip_count)
   TextView dt_ganjil_chip_count;
   @BindView(R.id.dt_genap_chip_count)
   TextView dt_genap_chip_count;
   @BindView(R.id.dt_jack_chip_count)
   TextView dt_jack_chip_count;
   @BindView(R.id.dt_kecil_chip_count)
   TextView dt_kecil_chip_count;
   @BindView(R.id.dt_king_chip_count)
   TextView dt_king_chip_count;
   @BindView(R.id.dt_nine_chip_count)
   TextView dt_nine_chip_count;
   @BindView(R.id.dt_queen_chip_count)
   TextView dt_queen_chip_count;
   @BindView(R.id.dt_seven_chip_count)
   TextView dt_seven_chip_count;
   @BindView(R.id.dt_six_chip_count)
   TextView dt_six_chip_count;
   @BindView(R.id.dt_ten_chip_count)
   TextView dt_ten_chip_count;
   @BindView(R.id.dt_three_chip_count)
   TextView dt_three_chip_count;
   @BindView(R.id.dt_two_chip_count)
   TextView dt_two_chip_count;
   /**
    * Built anew by every showChipPopup call, so it holds only the latest popup; stays null until
    * the first call, which dismissChipPopup and the chp button listener check for.
    */
   PopupWindow chipPopup;
   /**
    * Holds the horizontal chip list inside the current popup and is replaced together with it.
    */
   RecyclerView chipRecycler;
   @BindView(R.id.dt_clubs_chip_count)
   TextView dt_clubs_chip_count;
   @BindView(R.id.dt_diamond_chip_count)
   TextView dt_diamond_chip_count;
   @BindView(R.id.dt_heart_chip_count)
   TextView dt_heart_chip_count;
   @BindView(R.id.dt_spade_chip_count)
   TextView dt_spade_chip_count;
   @BindView(R.id.increamentAutoBt)
   TextView increamentAutoBt;
   @BindView(R.id.rebt_button)
   ImageButton rebt_button;
   @BindView(R.id.tiger_ace_chip_count)
   TextView tiger_ace_chip_count;
   @BindView(R.id.tiger_besar_chip_count)
   TextView tiger_besar_chip_count;
   @BindView(R.id.tiger_box_chip_count)
   TextView tiger_box_chip_count;
   @BindView(R.id.tiger_club_chip_count)
   TextView tiger_club_chip_count;
   @BindView(R.id.tiger_diamond_chip_count)
   TextView tiger_diamond_chip_count;
   @BindView(R.id.tiger_eight_chip_count)
   TextView tiger_eight_chip_count;
   @BindView(R.id.tiger_five_chip_count)
   TextView tiger_five_chip_count;
   @BindView(R.id.tiger_four_chip_count)
   TextView tiger_four_chip_count;
   @BindView(R.id.tiger_ganjil_chip_count)
   TextView tiger_ganjil_chip_count;
   @BindView(R.id.tiger_genap_chip_count)
   TextView tiger_genap_chip_count;
   @BindView(R.id.tiger_heart_chip_count)
   TextView tiger_heart_chip_count;
   @BindView(R.id.tiger_jack_chip_count)
   TextView tiger_jack_chip_count;
   @BindView(R.id.tiger_kecil_chip_count)
   TextView tiger_kecil_chip_count;
   @BindView(R.id.tiger_king_chip_count)
   TextView tiger_king_chip_count;
   @BindView(R.id.tiger_nine_chip_count)
   TextView tiger_nine_chip_count;
   @BindView(R.id.tiger_queen_chip_count)
   TextView tiger_queen_chip_count;
   @BindView(R.id.tiger_seven_chip_count)
   TextView tiger_seven_chip_count;
   @BindView(R.id.tiger_six_chip_count)
   TextView tiger_six_chip_count;
   @BindView(R.id.tiger_spade_chip_count)
   TextView tiger_spade_chip_count;
   @BindView(R.id.tiger_ten_chip_count)
   TextView tiger_ten_chip_count;
   @BindView(R.id.tiger_three_chip_count)
   TextView tiger_three_chip_count;
   @BindView(R.id.tiger_two_chip_count)
   TextView tiger_two_chip_count;
   @BindView(R.id.undo_button)
   ImageButton undo_button;
   /**
    * Created with each popup. dismissChipPopup asks it to dismiss its dialog when the fragment
    * closes the popup from outside.
    */
   Matrix_ChpBottomAdapter chipAdapter;
   // Total shown in the activity's bet amount field.
   private long balanceAmount = 0L;
   // Sum of the bets placed on the board but not yet submitted.
   private long totalBet = 0L;

   /**
    * Looks up the static board views in the inflated layout. It must run before
    * refreshAllChipCounts or any render method, because those read these fields and pass them on
    * as arguments.
    */
   private void bindViews(View view) {
      dragonAceText = view.findViewById(R.id.dt_ace_text);
      dragonTwoText = view.findViewById(R.id.dt_two_text);
      dragonThreeText = view.findViewById(R.id.dt_three_text);
      dragonFourText = view.findViewById(R.id.dt_four_text);
      dragonFiveText = view.findViewById(R.id.dt_five_text);
      dragonSixText = view.findViewById(R.id.dt_six_text);
      dragonSevenText = view.findViewById(R.id.dt_seven_text);
      dragonEightText = view.findViewById(R.id.dt_eight_text);
      dragonNineText = view.findViewById(R.id.dt_nine_text);
      dragonTenText = view.findViewById(R.id.dt_ten_text);
      dragonJackText = view.findViewById(R.id.dt_jack_text);
      dragonQueenText = view.findViewById(R.id.dt_queen_text);
      dragonKingText = view.findViewById(R.id.dt_king_text);
      tigerAceText = view.findViewById(R.id.tiger_ace_text);
      tigerTwoText = view.findViewById(R.id.tiger_two_text);
      tigerThreeText = view.findViewById(R.id.tiger_three_text);
      tigerFourText = view.findViewById(R.id.tiger_four_text);
      tigerFiveText = view.findViewById(R.id.tiger_five_text);
      tigerSixText = view.findViewById(R.id.tiger_six_text);
      tigerSevenText = view.findViewById(R.id.tiger_seven_text);
      tigerEightText = view.findViewById(R.id.tiger_eight_text);
      tigerNineText = view.findViewById(R.id.tiger_nine_text);
      tigerTenText = view.findViewById(R.id.tiger_ten_text);
      tigerJackText = view.findViewById(R.id.tiger_jack_text);
      tigerQueenText = view.findViewById(R.id.tiger_queen_text);
      tigerKingText = view.findViewById(R.id.tiger_king_text);
      dragonSpadeImage = view.findViewById(R.id.dt_spade);
      dragonHeartImage = view.findViewById(R.id.dt_heart);
      dragonClubsImage = view.findViewById(R.id.dt_clubs);
      dragonDiamondImage = view.findViewById(R.id.dt_diamond);
      tigerSpadeImage = view.findViewById(R.id.tiger_spade);
      tigerHeartImage = view.findViewById(R.id.tiger_heart);
      tigerClubImage = view.findViewById(R.id.tiger_club);
      tigerDiamondImage = view.findViewById(R.id.tiger_diamond);
      FrameLayout dragonClubsFrame = view.findViewById(R.id.dt_clubs_frameLayout);
      FrameLayout dragonHeartFrame = view.findViewById(R.id.dt_heart_frameLayout);
      FrameLayout dragonDiamondFrame = view.findViewById(R.id.dt_diamond_frameLayout);
      FrameLayout dragonSpadeFrame = view.findViewById(R.id.dt_spade_frameLayout);
      FrameLayout tigerClubFrame = view.findViewById(R.id.tiger_club_frameLayout);
      FrameLayout tigerHeartFrame = view.findViewById(R.id.tiger_heart_frameLayout);
      FrameLayout tigerDiamondFrame = view.findViewById(R.id.tiger_diamond_frameLayout);
      FrameLayout tigerSpadeFrame = view.findViewById(R.id.tiger_spade_frameLayout);
      dragonBesarText = view.findViewById(R.id.dt_besar_text);
      dragonKecilText = view.findViewById(R.id.dt_kecil_text);
      dragonGenapText = view.findViewById(R.id.dt_genap_text);
      dragonGanjilText = view.findViewById(R.id.dt_ganjil_text);
      tigerBesarText = view.findViewById(R.id.tiger_besar_text);
      tigerKecilText = view.findViewById(R.id.tiger_kecil_text);
      tigerGenapText = view.findViewById(R.id.tiger_genap_text);
      tigerGanjilText = view.findViewById(R.id.tiger_ganjil_text);
      drawTieBox = view.findViewById(R.id.draw_tie_box);
      dragonBox = view.findViewById(R.id.dragon_box);
      tigerBox = view.findViewById(R.id.tiger_box);
      periodDtText = view.findViewById(R.id.period_dt);
   }

   /**
    * Puts the screen into its starting state and applies this game's colours and drawables to the
    * fragment and to the host activity. A missing resource stops the method at that point; the
    * rest of the theme and the chip selection are then skipped.
    */
   private void applyTheme(View view) {
      try {
         // Auto-bet state starts cleared: with sessionToken empty the place methods accept taps,
         // and the increment and decrement buttons do nothing until something sets it to "0".
         AppConstants.sessionToken = "";
         AppConstants.userLevel = 0;
         // The bet amount text that balanceAmount drives starts at "0" here.
         Matrix_LiveGamesActivity.dragonPeriodText.setText("0");
         this.updateButtonImages();
         this.bottom_layout.setBackground(this.getResources().getDrawable(R.drawable.dt_footer));
         this.autoBtCount.setTextColor(this.getResources().getColor(R.color.autobt_text_color));
         ((Matrix_LiveGamesActivity) this.getActivity()).applyTheme(R.color.white, R.color.white, R.drawable.dt_drawer_gradient, R.drawable.rounded_corner_lve48_layout, R.drawable.lve_game_dt_timer_background, R.drawable.rounded_dt_profile_bg, R.mipmap.trophy_white, R.drawable.game_history_dt_gradient, R.color.dt_drawer_dark, R.drawable.lve48_live_button_gradient, R.drawable.lve_game_history_lve48_buttons_bg, R.color.text_blue, R.drawable.lve_game_history_dt_bg, R.mipmap.left_dt, R.mipmap.right_dt, R.color.white, R.drawable.lve_game_animation_button_gradient, R.mipmap.profile_dt, R.drawable.rounded_dt_sound, R.drawable.lve_game_video_view_transparent_dt, R.drawable.lve_game_video_view_transparent_dt);
         Matrix_LiveGamesActivity.profileBreakLine.setBackgroundColor(this.getActivity().getResources().getColor(R.color.white));
         // Chip index 1 is selected, and its value from AppConstants.chipValues becomes the amount
         // every place method adds per tap.
         AppConstants.selectedChipIndex = 1;
         AppConstants.startTimeMillis = AppConstants.chipValues[AppConstants.selectedChipIndex];
      } catch (Resources.NotFoundException e) {
         e.printStackTrace();
      }
   }

   /**
    * Sends all pending bets in one request. With no connection it shows a retry dialog whose
    * button calls placeBet again. Otherwise it disables the bet button and shows progress until a
    * callback or the outer catch restores both.
    */
   private void placeBet() {
      if (!ConnectivityReceiver.checkConnectivity(this.getActivity(), false)) {
         if (this.getActivity() != null && this.isAdded()) {
            NoInternetDialog noInternetDialog = new NoInternetDialog(this.getActivity(), this.getString(R.string.no_internet_connection), this.getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  noInternetDialog.dismiss();
                  Matrix_DragonTigerFragment.this.placeBet();
               }
            });
            noInternetDialog.show();
         }
      } else {
         // Keeps a second tap from sending the same bets again while this request is still
         // running.
         this.bt_button.setEnabled(false);
         this.showProgress();

         try {
            // The body carries the user id, the pasar id, userLevel as a string and the fields
            // that the store builds from its pending bets.
            Save36BtRequestModel requestBody = new Save36BtRequestModel(PrefsManager.getInstance().getUserId(this.getActivity()), PrefsManager.getInstance().getPasarId(this.getActivity()), String.valueOf(AppConstants.userLevel), DragonTigerStore.getInstance().buildBtFields());
            Gson gson = new Gson();
            String json = gson.toJson(requestBody);
            // The JSON is encrypted and wrapped with the stored skey. The session id is passed to
            // saveDtGame as a separate argument.
            String encrypted = AesHelper.getInstance().encrypt(json);
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            String sessionId = PrefsManager.getInstance().getSessionId(this.getActivity());
            ApiRequestModel requestModel = new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(this.getActivity()));
            apiService.saveDtGame(sessionId, requestModel).enqueue(new Callback<ApiResponseList<String>>() {
               @Override
               public void onResponse(Call<ApiResponseList<String>> call, Response<ApiResponseList<String>> response) {
                  try {
                     // The button and progress are restored before any check, so every reply path
                     // below, including the exception catches, leaves them restored.
                     Matrix_DragonTigerFragment.this.bt_button.setEnabled(true);
                     Matrix_DragonTigerFragment.this.dismissProgress();
                     if (response.body() == null) {
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                     } else if (response.body().isError()) {
                        // The server text "invalid key" is treated as an expired session and opens
                        // the DialogUtils dialog instead of a snackbar.
                        if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                           DialogUtils.showSessionExpired(Matrix_DragonTigerFragment.this.getView(), Matrix_DragonTigerFragment.this.getActivity());
                        } else {
                           Matrix_DragonTigerFragment.this.showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                        }
                     } else if (response.body().getResult() != null && !response.body().getResult().equalsIgnoreCase("")) {
                        try {
                           // The result is decrypted and read as a list of BtDTDataSetFields. A
                           // null or empty list counts as failure and returns before the store or
                           // totals change.
                           String result = AesHelper.getInstance().decrypt(response.body().getResult());
                           TypeToken<ArrayList<BtDTDataSetFields>> token = new TypeToken<ArrayList<BtDTDataSetFields>>() {
                           };
                           ArrayList<BtDTDataSetFields> placedBets = gson.fromJson(result, token.getType());
                           if (placedBets == null || placedBets.size() <= 0) {
                              Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                              return;
                           }

                           // Once the server accepts, a balance check goes out over the socket and
                           // totalBet drops to 0 because nothing on the board is pending any more.
                           // balanceAmount is left as it is, so the shown amount still includes
                           // what was just sent.
                           SocketClient.getInstance().sendCheckBalance();
                           Matrix_DragonTigerFragment.this.totalBet = 0L;
                           // While AppConstants.isUpdateChecked is false, the placed list is
                           // emptied before the new bets go in and the flag is then set; later
                           // sends append. For example, a first send of two spots leaves two
                           // entries, and a second send of one spot makes three.
                           if (AppConstants.isUpdateChecked) {
                              DragonTigerStore.getInstance().addPlacedBets(placedBets);
                           } else {
                              DragonTigerStore.getInstance().clearPlacedBets();
                              DragonTigerStore.getInstance().addPlacedBets(placedBets);
                              AppConstants.isUpdateChecked = true;
                           }

                           // The commits run before clearUndoStack, so undo taps made after the
                           // send do not subtract amounts that the server already holds.
                           DragonTigerStore.getInstance().commitDragonBets();
                           DragonTigerStore.getInstance().commitTigerBets();
                           DragonTigerStore.getInstance().clearUndoStack();
                           // The success dialog shows the server's message and is built before the
                           // auto-bet count is parsed.
                           LiveGameDialog.Builder builder = new LiveGameDialog.Builder(Matrix_DragonTigerFragment.this.getActivity());
                           builder.setMessage(response.body().getMessage());
                           builder.setType(LiveGameDialog.TYPE_SUCCESS);
                           builder.build();
                           // A positive autoBtCount turns auto bet on: userLevel takes the count
                           // and sessionToken becomes "1". A missing or zero count sets userLevel
                           // to 0 and sessionToken to "0". Text that is not a number throws
                           // NumberFormatException, which the inner catch logs after the dialog
                           // has been shown.
                           if (response.body().getAutoBtCount() != null && Integer.parseInt(response.body().getAutoBtCount()) > 0) {
                              AppConstants.userLevel = Integer.parseInt(response.body().getAutoBtCount());
                              AppConstants.sessionToken = "1";
                           } else {
                              AppConstants.userLevel = 0;
                              AppConstants.sessionToken = "0";
                           }

                           // Hides or shows the bet controls to match the userLevel just set.
                           Matrix_DragonTigerFragment.this.updateAutoBetButtons();
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                     } else {
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                     }
                  } catch (NumberFormatException e) {
                     e.printStackTrace();
                  } catch (IllegalStateException e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public void onFailure(Call<ApiResponseList<String>> call, Throwable t) {
                  // Runs only while the fragment is attached, because it reads strings and shows a
                  // snackbar. When detached, the button and progress are left as they are.
                  if (Matrix_DragonTigerFragment.this.getActivity() != null && Matrix_DragonTigerFragment.this.isAdded()) {
                     Matrix_DragonTigerFragment.this.bt_button.setEnabled(true);
                     Matrix_DragonTigerFragment.this.dismissProgress();
                     Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                  }

               }
            });
         } catch (Exception e) {
            // Covers failures while the request is built, encrypted or queued, before any callback
            // can run.
            e.printStackTrace();
            this.bt_button.setEnabled(true);
            this.dismissProgress();
            this.showColoredSnackbar(this.getString(R.string.something_went_wrong), R.color.red_snackbar);
         }
      }

   }

   /**
    * Removes every pending chip from the board. The value returned by sumAllBetAmounts is taken
    * off both totals; for example, totalBet 3000 and balanceAmount 8000 with 3000 returned become
    * 0 and 5000. Then both bet lists and the undo stack are reset and every spot is redrawn. The
    * placed list is not touched, so a rebet can still replay it.
    */
   private void clearBets() {
      try {
         long allBets = DragonTigerStore.getInstance().sumAllBetAmounts();
         this.totalBet -= allBets;
         this.balanceAmount -= allBets;
         Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
         DragonTigerStore.getInstance().resetDragonBets();
         DragonTigerStore.getInstance().resetTigerBets();
         DragonTigerStore.getInstance().clearUndoStack();
         this.refreshAllChipCounts();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Sets this game's chip, rebet and bet button images; applyTheme calls it.
    */
   private void updateButtonImages() {
      this.chp_button.setImageResource(R.mipmap.lve_chp);
      this.rebt_button.setImageResource(R.mipmap.lve_rbt_lve48);
      this.bt_button.setImageResource(R.mipmap.lve_bt_dt);
   }

   /**
    * Sends only when chips are pending and the stored user balance covers totalBet. For example,
    * balance 5000 with totalBet 6000 shows the insufficient-balance snackbar and sends nothing,
    * and totalBet 0 asks the user to place a bet first.
    */
   @OnClick(R.id.bt_button)
   public void OnClickBt(View view) {
      if (this.totalBet > 0L) {
         if (PrefsManager.getInstance().getUserBalance(this.getActivity()) >= this.totalBet) {
            this.placeBet();
         } else {
            this.showColoredSnackbar(this.getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
         }
      } else {
         this.showColoredSnackbar(this.getString(R.string.plz_apply_bt), R.color.red_snackbar);
      }

   }

   /**
    * Calls the server only while auto bet is running, that is sessionToken "1" with a positive
    * count.
    */
   @OnClick(R.id.cancelAutoBt)
   public void OnClickCancelAutoBt(View view) {
      if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
         this.cancelAutoBet();
      }

   }

   /**
    * Clears only the pending chips; the placed list from the last send stays for a later rebet.
    */
   @OnClick(R.id.cross_button)
   public void OnClickClearBt(View view) {
      this.clearBets();
   }

   /**
    * Lowers the auto-bet count while it is still being chosen. The check comes before the
    * decrement, so the count never goes below 0; at 0 the label goes back to the two-line text and
    * its colour.
    */
   @OnClick(R.id.decreamentAutoBt)
   public void OnClickDecreamentAutoBt(View view) {
      if (AppConstants.sessionToken.equalsIgnoreCase("0") && AppConstants.userLevel > 0) {
         --AppConstants.userLevel;
         if (AppConstants.userLevel > 0) {
            this.autoBtCount.setTextColor(this.getResources().getColor(R.color.black));
            this.autoBtCount.setText(String.valueOf(AppConstants.userLevel));
         } else {
            this.autoBtCount.setText("Auto\nBet");
            this.autoBtCount.setTextColor(this.getResources().getColor(R.color.autobt_text_color));
         }
      }

   }

   /**
    * The draw/tie spot lives in the tiger list at position 22, so undo and refresh treat its
    * states as tiger states. Its card number is set before the amount check and stays set when the
    * check fails. It uses the same dt limits as the dragon and tiger boxes.
    */
   @OnClick(R.id.draw_tie_box)
   public void OnClickDrawTieBox(View view) {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(22).setCardNumber("DW");
         this.placeDrawTieBet(drawTieBox, draw_tie_box_chip_count, 22, DragonTigerStore.getInstance().getDtModel().getMinimum(), DragonTigerStore.getInstance().getDtModel().getMaximum(), DragonTigerStore.getInstance().getDtModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Raises the count while sessionToken is "0", up to 10; for example, 9 becomes 10 and a further
    * tap does nothing.
    */
   @OnClick(R.id.increamentAutoBt)
   public void OnClickIncreamentAutoBt(View view) {
      if (AppConstants.sessionToken.equalsIgnoreCase("0") && AppConstants.userLevel < 10) {
         ++AppConstants.userLevel;
         this.autoBtCount.setTextColor(this.getResources().getColor(R.color.black));
         this.autoBtCount.setText(String.valueOf(AppConstants.userLevel));
      }

   }

   /**
    * Replays the last sent bets. It clears the board, applies the store's placed list, adds that
    * list's sum to both totals and pushes one "rebt" state, so a single undo reverses the whole
    * replay. It then sends at once through the same checks as the bet button. With an empty placed
    * list it only clears the board.
    */
   @OnClick(R.id.rebt_button)
   public void OnClickRebt(View view) {
      this.clearBets();
      if (DragonTigerStore.getInstance().getPlacedBets().size() > 0) {
         long placedTotal = DragonTigerStore.getInstance().sumPlacedBetAmounts();
         DragonTigerStore.getInstance().applyPlacedBets();
         this.refreshAllChipCounts();
         this.totalBet += placedTotal;
         this.balanceAmount += placedTotal;
         Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
         // Position -1 ties the state to no spot; the "rebt" branch of OnClickUndo never reads the
         // position.
         DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, -1, "rebt");
         if (this.totalBet > 0L) {
            if (PrefsManager.getInstance().getUserBalance(this.getActivity()) >= this.totalBet) {
               this.placeBet();
            } else {
               this.showColoredSnackbar(this.getString(R.string.unsufficient_balance_msg), R.color.red_snackbar);
            }
         } else {
            this.showColoredSnackbar(this.getString(R.string.plz_apply_bt), R.color.red_snackbar);
         }
      }

   }

   /**
    * Pops the newest state and reverses it. A "dragon" or "tiger" state takes its amount off that
    * spot and off both totals, then redraws only that spot; a spot at 3000 undoing a 1000 chip
    * drops to 2000, and totalBet 5000 becomes 4000. A null state, meaning nothing to undo, changes
    * nothing.
    */
   @OnClick(R.id.undo_button)
   public void OnClickUndo(View view) {
      try {
         StateModel state = DragonTigerStore.getInstance().popState();
         if (state != null && state.getType().equalsIgnoreCase("dragon")) {
            long amount = DragonTigerStore.getInstance().getDragonBets().get(state.getPosition()).getBtAmount() - state.getAmount();
            DragonTigerStore.getInstance().getDragonBets().get(state.getPosition()).setBtAmount(amount);
            this.totalBet -= state.getAmount();
            this.balanceAmount -= state.getAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            // The positions mirror the click handlers: 0 to 3 are range labels, 4 to 7 suit
            // images, 8 to 20 number labels and 21 the box. The dragon list has no 22, because
            // draw/tie exists only in the tiger list.
            switch (state.getPosition()) {
            case 0:
               this.renderDragonTextChip(dragonBesarText, dt_besar_chip_count, 0, "range");
               break;
            case 1:
               this.renderDragonTextChip(dragonKecilText, dt_kecil_chip_count, 1, "range");
               break;
            case 2:
               this.renderDragonTextChip(dragonGenapText, dt_genap_chip_count, 2, "range");
               break;
            case 3:
               this.renderDragonTextChip(dragonGanjilText, dt_ganjil_chip_count, 3, "range");
               break;
            case 4:
               this.renderDragonImageChip(dragonSpadeImage, dt_spade_chip_count, 4);
               break;
            case 5:
               this.renderDragonImageChip(dragonHeartImage, dt_heart_chip_count, 5);
               break;
            case 6:
               this.renderDragonImageChip(dragonClubsImage, dt_clubs_chip_count, 6);
               break;
            case 7:
               this.renderDragonImageChip(dragonDiamondImage, dt_diamond_chip_count, 7);
               break;
            case 8:
               this.renderDragonTextChip(dragonAceText, dt_ace_chip_count, 8, "angka");
               break;
            case 9:
               this.renderDragonTextChip(dragonTwoText, dt_two_chip_count, 9, "angka");
               break;
            case 10:
               this.renderDragonTextChip(dragonThreeText, dt_three_chip_count, 10, "angka");
               break;
            case 11:
               this.renderDragonTextChip(dragonFourText, dt_four_chip_count, 11, "angka");
               break;
            case 12:
               this.renderDragonTextChip(dragonFiveText, dt_five_chip_count, 12, "angka");
               break;
            case 13:
               this.renderDragonTextChip(dragonSixText, dt_six_chip_count, 13, "angka");
               break;
            case 14:
               this.renderDragonTextChip(dragonSevenText, dt_seven_chip_count, 14, "angka");
               break;
            case 15:
               this.renderDragonTextChip(dragonEightText, dt_eight_chip_count, 15, "angka");
               break;
            case 16:
               this.renderDragonTextChip(dragonNineText, dt_nine_chip_count, 16, "angka");
               break;
            case 17:
               this.renderDragonTextChip(dragonTenText, dt_ten_chip_count, 17, "angka");
               break;
            case 18:
               this.renderDragonTextChip(dragonJackText, dt_jack_chip_count, 18, "angka");
               break;
            case 19:
               this.renderDragonTextChip(dragonQueenText, dt_queen_chip_count, 19, "angka");
               break;
            case 20:
               this.renderDragonTextChip(dragonKingText, dt_king_chip_count, 20, "angka");
               break;
            case 21:
               this.renderDragonBoxChip(dragonBox, dragon_box_chip_count, 21);
               break;
            default:
               break;
            }
         } else if (state != null && state.getType().equalsIgnoreCase("tiger")) {
            long amount = DragonTigerStore.getInstance().getTigerBets().get(state.getPosition()).getBtAmount() - state.getAmount();
            DragonTigerStore.getInstance().getTigerBets().get(state.getPosition()).setBtAmount(amount);
            this.totalBet -= state.getAmount();
            this.balanceAmount -= state.getAmount();
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            // Same mapping on the tiger list, plus 22 for the draw/tie spot.
            switch (state.getPosition()) {
            case 0:
               this.renderTigerTextChip(tigerBesarText, tiger_besar_chip_count, 0, "range");
               break;
            case 1:
               this.renderTigerTextChip(tigerKecilText, tiger_kecil_chip_count, 1, "range");
               break;
            case 2:
               this.renderTigerTextChip(tigerGenapText, tiger_genap_chip_count, 2, "range");
               break;
            case 3:
               this.renderTigerTextChip(tigerGanjilText, tiger_ganjil_chip_count, 3, "range");
               break;
            case 4:
               this.renderTigerImageChip(tigerSpadeImage, tiger_spade_chip_count, 4);
               break;
            case 5:
               this.renderTigerImageChip(tigerHeartImage, tiger_heart_chip_count, 5);
               break;
            case 6:
               this.renderTigerImageChip(tigerClubImage, tiger_club_chip_count, 6);
               break;
            case 7:
               this.renderTigerImageChip(tigerDiamondImage, tiger_diamond_chip_count, 7);
               break;
            case 8:
               this.renderTigerTextChip(tigerAceText, tiger_ace_chip_count, 8, "angka");
               break;
            case 9:
               this.renderTigerTextChip(tigerTwoText, tiger_two_chip_count, 9, "angka");
               break;
            case 10:
               this.renderTigerTextChip(tigerThreeText, tiger_three_chip_count, 10, "angka");
               break;
            case 11:
               this.renderTigerTextChip(tigerFourText, tiger_four_chip_count, 11, "angka");
               break;
            case 12:
               this.renderTigerTextChip(tigerFiveText, tiger_five_chip_count, 12, "angka");
               break;
            case 13:
               this.renderTigerTextChip(tigerSixText, tiger_six_chip_count, 13, "angka");
               break;
            case 14:
               this.renderTigerTextChip(tigerSevenText, tiger_seven_chip_count, 14, "angka");
               break;
            case 15:
               this.renderTigerTextChip(tigerEightText, tiger_eight_chip_count, 15, "angka");
               break;
            case 16:
               this.renderTigerTextChip(tigerNineText, tiger_nine_chip_count, 16, "angka");
               break;
            case 17:
               this.renderTigerTextChip(tigerTenText, tiger_ten_chip_count, 17, "angka");
               break;
            case 18:
               this.renderTigerTextChip(tigerJackText, tiger_jack_chip_count, 18, "angka");
               break;
            case 19:
               this.renderTigerTextChip(tigerQueenText, tiger_queen_chip_count, 19, "angka");
               break;
            case 20:
               this.renderTigerTextChip(tigerKingText, tiger_king_chip_count, 20, "angka");
               break;
            case 21:
               this.renderTigerBoxChip(tigerBox, tiger_box_chip_count, 21);
               break;
            case 22:
               this.renderDrawTieChip(drawTieBox, draw_tie_box_chip_count, 22);
               break;
            default:
               break;
            }
         } else if (state != null && state.getType().equalsIgnoreCase("rebt")) {
            // Subtracts the placed-list sum at undo time, which equals what OnClickRebt added as
            // long as that list has not changed since.
            long placedTotal = DragonTigerStore.getInstance().sumPlacedBetAmounts();
            DragonTigerStore.getInstance().revertPlacedBets();
            this.refreshAllChipCounts();
            this.totalBet -= placedTotal;
            this.balanceAmount -= placedTotal;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Builds a new chip picker popup on each call: a horizontal list backed by
    * Matrix_ChpBottomAdapter that closes when the root is touched or the cross image is tapped. It
    * is shown against the bottom of the window, with the anchor's height as the y offset and the
    * anchor's centre minus the popup's measured width as x.
    */
   public void showChipPopup(View anchor) {
      View popupView = ((LayoutInflater) this.getActivity().getSystemService("layout_inflater")).inflate(R.layout.layout_chp_popup_window, null);
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The last argument makes the popup focusable
      // at first; setFocusable(false) below turns that off before it is shown.
      this.chipPopup = new PopupWindow(popupView, -1, -2, true);
      LinearLayout rootView = popupView.findViewById(R.id.rootView);
      ImageView crossImage = popupView.findViewById(R.id.imageCross);
      this.chipRecycler = rootView.findViewById(R.id.recyviewChp);
      // Orientation 0 is horizontal, so the chips scroll sideways.
      this.chipRecycler.setLayoutManager(new LinearLayoutManager(this.getActivity(), 0, false));
      this.chipAdapter = new Matrix_ChpBottomAdapter(this.getActivity(), R.drawable.chp_bg_gradient_dt, R.drawable.chp_custom_bg_dt, R.color.white);
      this.chipRecycler.setBackgroundResource(R.drawable.bottom_chp_bg_gradient_dt);
      this.chipRecycler.setAdapter(this.chipAdapter);
      // Any touch that reaches the root closes the popup. Returning false leaves the event
      // unconsumed by this listener.
      rootView.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View view, MotionEvent event) {
            Matrix_DragonTigerFragment.this.chipPopup.dismiss();
            return false;
         }
      });
      crossImage.setOnClickListener((view) -> {
         Matrix_DragonTigerFragment.this.chipPopup.dismiss();
      });
      this.chipPopup.setFocusable(false);
      this.chipPopup.setTouchable(true);
      this.chipPopup.setOutsideTouchable(true);
      // The anchor's screen rectangle is built from its on-screen position and size; only its
      // centre x and its height are used.
      int[] location = new int[2];
      anchor.getLocationOnScreen(location);
      Rect anchorRect = new Rect(location[0], location[1], location[0] + anchor.getWidth(), location[1] + anchor.getHeight());
      popupView.measure(-1, -2);
      popupView.getMeasuredHeight();
      int measuredWidth = popupView.getMeasuredWidth();
      int x = anchorRect.centerX() - measuredWidth;
      int height = anchorRect.height();
      // With Gravity.BOTTOM the y offset counts up from the bottom edge. The anchor's height
      // is used as that offset.
      this.chipPopup.showAtLocation(anchor, Gravity.BOTTOM, x, height);
   }

   /**
    * The dragon box is dragon position 21 and uses the dt model limits, the same limits as the
    * tiger box and draw/tie.
    */
   @OnClick(R.id.dragon_box)
   public void clickDragonbox() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(21).setCardNumber("DG");
         this.placeDragonBoxBet(dragonBox, dragon_box_chip_count, 21, DragonTigerStore.getInstance().getDtModel().getMinimum(), DragonTigerStore.getInstance().getDtModel().getMaximum(), DragonTigerStore.getInstance().getDtModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The tiger box is tiger position 21, with the same dt limits as the dragon box.
    */
   @OnClick(R.id.tiger_box)
   public void clickTigerbox() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(21).setCardNumber("TG");
         this.placeTigerBoxBet(tigerBox, tiger_box_chip_count, 21, DragonTigerStore.getInstance().getDtModel().getMinimum(), DragonTigerStore.getInstance().getDtModel().getMaximum(), DragonTigerStore.getInstance().getDtModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Acts only while sessionToken is "1". It lays the placed list onto the board, commits it,
    * redraws, and sets balanceAmount to the placed-list sum, so the shown amount shows the running
    * auto bet. totalBet is not changed.
    */
   public void refreshAutoBetState() {
      if (AppConstants.sessionToken.equalsIgnoreCase("1")) {
         DragonTigerStore.getInstance().applyPlacedBets();
         DragonTigerStore.getInstance().commitDragonBets();
         DragonTigerStore.getInstance().commitTigerBets();
         this.refreshAllChipCounts();
         this.balanceAmount = DragonTigerStore.getInstance().sumPlacedBetAmounts();
         Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
      }

   }

   /**
    * A positive count hides the bet, rebet, undo and clear buttons and shows the count. At 0 they
    * come back, the label resets and sessionToken is forced to "0", which lets the increment and
    * decrement buttons work again.
    */
   public void updateAutoBetButtons() {
      try {
         if (AppConstants.userLevel > 0) {
            // INVISIBLE, so the buttons keep their layout space while hidden.
            this.rebt_button.setVisibility(View.INVISIBLE);
            this.bt_button.setVisibility(View.INVISIBLE);
            this.undo_button.setVisibility(View.INVISIBLE);
            this.cross_button.setVisibility(View.INVISIBLE);
            this.autoBtCount.setText("" + AppConstants.userLevel);
         } else {
            this.rebt_button.setVisibility(View.VISIBLE);
            this.bt_button.setVisibility(View.VISIBLE);
            this.undo_button.setVisibility(View.VISIBLE);
            this.cross_button.setVisibility(View.VISIBLE);
            this.autoBtCount.setText("Auto\nBet");
            AppConstants.sessionToken = "0";
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Same steps as refreshAutoBetState, but it uses the store's winning-bet list from
    * setWinningBets and its sum. fetchGameState calls it when auto bet is off and the current
    * period equals the last bet period.
    */
   public void resetBetState() {
      DragonTigerStore.getInstance().applyWinningBets();
      DragonTigerStore.getInstance().commitDragonBets();
      DragonTigerStore.getInstance().commitTigerBets();
      this.refreshAllChipCounts();
      this.balanceAmount = DragonTigerStore.getInstance().sumWinningBetAmounts();
      Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
   }

   /**
    * Asks the server to stop auto bet. Only a reply without an error clears sessionToken and
    * userLevel and restores the buttons. A missing body or a network failure shows the generic
    * error and leaves auto bet as it was.
    */
   public void cancelAutoBet() {
      try {
         if (!ConnectivityReceiver.checkConnectivity(this.getActivity(), false)) {
            if (this.getActivity() != null && this.isAdded()) {
               NoInternetDialog noInternetDialog = new NoInternetDialog(this.getActivity(), this.getString(R.string.no_internet_connection), this.getString(R.string.no_internet_connection_message));
               noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                     noInternetDialog.dismiss();
                     Matrix_DragonTigerFragment.this.cancelAutoBet();
                  }
               });
               noInternetDialog.show();
            }
         } else {
            // Progress is dismissed in both callbacks and in the catch below; the no-connection
            // branch never shows it.
            this.showProgress();

            try {
               LiveGameRequestModel requestBody = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(this.getActivity()), PrefsManager.getInstance().getPasarId(this.getActivity()));
               String json = new Gson().toJson(requestBody);
               String encrypted = AesHelper.getInstance().encrypt(json);
               ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
               String sessionId = PrefsManager.getInstance().getSessionId(this.getActivity());
               ApiRequestModel requestModel = new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(this.getActivity()));
               apiService.cancelAutoBet(sessionId, requestModel).enqueue(new Callback<CommonResponseModel>() {
                  @Override
                  public void onResponse(Call<CommonResponseModel> call, Response<CommonResponseModel> response) {
                     try {
                        Matrix_DragonTigerFragment.this.dismissProgress();
                        // Error replies are routed by reason first ("trouble", then "blocked") and
                        // then by the message "invalid key"; any other error shows the server
                        // message.
                        if (response.body() != null) {
                           if (!response.body().isError()) {
                              AppConstants.sessionToken = "0";
                              AppConstants.userLevel = 0;
                              Matrix_DragonTigerFragment.this.updateAutoBetButtons();
                           } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                              // The reason is stored through setTroubled before this fragment is
                              // replaced by TroubleInfoFragment and the message dialog is shown.
                              PrefsManager.getInstance().setTroubled(Matrix_DragonTigerFragment.this.getActivity(), response.body().getReason());
                              Matrix_DragonTigerFragment.this.replaceFragment(new TroubleInfoFragment(), "live");
                              (new MessageDialog(Matrix_DragonTigerFragment.this.getActivity(), "", response.body().getMessage(), response.body().getReason())).show();
                           } else if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                              (new MessageDialog(Matrix_DragonTigerFragment.this.getActivity(), "", response.body().getMessage(), response.body().getReason())).show();
                           } else if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                              DialogUtils.showSessionExpired(Matrix_DragonTigerFragment.this.getView(), Matrix_DragonTigerFragment.this.getActivity());
                           } else {
                              Matrix_DragonTigerFragment.this.showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                           }
                        } else {
                           Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                  }

                  @Override
                  public void onFailure(Call<CommonResponseModel> call, Throwable t) {
                     // Runs only while attached, for the same reason as in placeBet.
                     if (Matrix_DragonTigerFragment.this.getActivity() != null && Matrix_DragonTigerFragment.this.isAdded()) {
                        Matrix_DragonTigerFragment.this.dismissProgress();
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                     }

                  }
               });
            } catch (Exception e) {
               e.printStackTrace();
               this.dismissProgress();
               this.showColoredSnackbar(this.getString(R.string.something_went_wrong), R.color.red_snackbar);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // Drops the bets not yet submitted, unless auto bet is running.
   public void discardPendingBets() {
      // Unlike clearBets it does not use the store's sum: the board is reset first, and afterwards
      // the totals are adjusted by totalBet alone.
      try {
         if (!AppConstants.sessionToken.equalsIgnoreCase("1") || AppConstants.userLevel <= 0) {
            DragonTigerStore.getInstance().resetDragonBets();
            DragonTigerStore.getInstance().resetTigerBets();
            DragonTigerStore.getInstance().clearUndoStack();
            this.refreshAllChipCounts();
            // Reads the amount back from the shown text rather than from balanceAmount. For
            // example, a shown 12000 with totalBet 2000 becomes 10000. balanceAmount drops by
            // totalBet too, and totalBet is then reset to 0. Text that does not parse after
            // removing formatting throws, and the catch below absorbs it.
            long shownAmount = Long.parseLong(FormatUtils.stripSeparators(Matrix_LiveGamesActivity.dragonPeriodText.getText().toString()));
            // When nothing is pending, the text is parsed but not rewritten and the totals stay as
            // they are.
            if (this.totalBet > 0L) {
               Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(shownAmount - this.totalBet));
               this.balanceAmount -= this.totalBet;
               this.totalBet = 0L;
            }
         }
      } catch (NumberFormatException e) {
         e.printStackTrace();
      }

   }

   /**
    * Zeroes both totals and the shown amount and empties the pending bets, undo stack, totals and
    * winning list in the store. The placed list is not cleared, so a rebet can still replay it in
    * the next round.
    */
   public void resetRound() {
      this.totalBet = 0L;
      this.balanceAmount = 0L;
      Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(0L));
      DragonTigerStore.getInstance().resetDragonBets();
      DragonTigerStore.getInstance().resetTigerBets();
      DragonTigerStore.getInstance().clearUndoStack();
      DragonTigerStore.getInstance().resetDragonTotals();
      DragonTigerStore.getInstance().resetTigerTotals();
      DragonTigerStore.getInstance().clearWinningBets();
      this.refreshAllChipCounts();
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      // fetchGameState starts here, after onCreateView has bound and themed the views that its
      // reply writes to.
      super.onActivityCreated(bundle);
      // The loading view stays up while fetchGameState runs.
      Matrix_LiveGamesActivity.liveGameLoadingMarket.setVisibility(View.VISIBLE);
      Matrix_LiveGamesActivity.dragonPanel.setVisibility(View.GONE);
      Matrix_LiveGamesActivity.liveGameOpenMarket.setVisibility(View.GONE);
      this.fetchGameState();
   }

   /**
    * Every spot handler takes two steps: it sets the spot's card number in the dragon or tiger
    * list, then calls a place method with that group's limits. Numbers 8 to 20 use the
    * getDtAngkaModel limits; ace, jack, queen and king set the fixed codes "1", "11", "12" and
    * "13", while two to ten read theirs from getDtAngkaNumModel. Any exception, such as a list not
    * yet built, is logged and the tap is dropped.
    */
   @OnClick(R.id.dt_ace_frameLayout)
   public void onClickDragonAceFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(8).setCardNumber("1");
         this.placeDragonTextBet(dragonAceText, dt_ace_chip_count, 8, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Range spots 0 to 3 (besar, kecil, genap, ganjil) take card numbers get1 to get4 from
    * getDt50Model and limits from getDt50sModel.
    */
   @OnClick(R.id.dt_besar_frameLayout)
   public void onClickDragonBaserFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(0).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get1());
         this.placeDragonTextBet(dragonBesarText, dt_besar_chip_count, 0, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Suit spots read getClass_ from getDtSuitsModel entries and use the getDtSuitModel limits.
    * Spade at 4 reads get1, heart at 5 get2, club at 6 get4 and diamond at 7 get3.
    */
   @OnClick(R.id.dt_clubs_frameLayout)
   public void onClickDragonClubFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(6).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get4().getClass_());
         this.placeDragonImageBet(dragonClubsImage, dt_clubs_chip_count, 6, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Diamond is position 7 but reads get3, the reverse of the club spot at 6.
    */
   @OnClick(R.id.dt_diamond_frameLayout)
   public void onClickDragonDiamondFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(7).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get3().getClass_());
         this.placeDragonImageBet(dragonDiamondImage, dt_diamond_chip_count, 7, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_eight_frameLayout)
   public void onClickDragonEightFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(15).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get8());
         this.placeDragonTextBet(dragonEightText, dt_eight_chip_count, 15, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_five_frameLayout)
   public void onClickDragonFiveFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(12).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get5());
         this.placeDragonTextBet(dragonFiveText, dt_five_chip_count, 12, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_four_frameLayout)
   public void onClickDragonFourFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(11).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get4());
         this.placeDragonTextBet(dragonFourText, dt_four_chip_count, 11, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * ganjil is range position 3 and reads get4 from getDt50Model.
    */
   @OnClick(R.id.dt_ganjil_frameLayout)
   public void onClickDragonGanjilFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(3).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get4());
         this.placeDragonTextBet(dragonGanjilText, dt_ganjil_chip_count, 3, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_genap_frameLayout)
   public void onClickDragonGenapFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(2).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get3());
         this.placeDragonTextBet(dragonGenapText, dt_genap_chip_count, 2, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_heart_frameLayout)
   public void onClickDragonHeartFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(5).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get2().getClass_());
         this.placeDragonImageBet(dragonHeartImage, dt_heart_chip_count, 5, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_jack_frameLayout)
   public void onClickDragonJackFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(18).setCardNumber("11");
         this.placeDragonTextBet(dragonJackText, dt_jack_chip_count, 18, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_kecil_frameLayout)
   public void onClickDragonKecilFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(1).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get2());
         this.placeDragonTextBet(dragonKecilText, dt_kecil_chip_count, 1, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_king_frameLayout)
   public void onClickDragonKingFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(20).setCardNumber("13");
         this.placeDragonTextBet(dragonKingText, dt_king_chip_count, 20, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_nine_frameLayout)
   public void onClickDragonNineFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(16).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get9());
         this.placeDragonTextBet(dragonNineText, dt_nine_chip_count, 16, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_queen_frameLayout)
   public void onClickDragonQueenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(19).setCardNumber("12");
         this.placeDragonTextBet(dragonQueenText, dt_queen_chip_count, 19, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_seven_frameLayout)
   public void onClickDragonSevenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(14).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get7());
         this.placeDragonTextBet(dragonSevenText, dt_seven_chip_count, 14, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_six_frameLayout)
   public void onClickDragonSixFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(13).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get6());
         this.placeDragonTextBet(dragonSixText, dt_six_chip_count, 13, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_spade_frameLayout)
   public void onClickDragonSpaderFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(4).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get1().getClass_());
         this.placeDragonImageBet(dragonSpadeImage, dt_spade_chip_count, 4, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_ten_frameLayout)
   public void onClickDragonTenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(17).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get10());
         this.placeDragonTextBet(dragonTenText, dt_ten_chip_count, 17, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_three_frameLayout)
   public void onClickDragonThreeFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(10).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get3());
         this.placeDragonTextBet(dragonThreeText, dt_three_chip_count, 10, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.dt_two_frameLayout)
   public void onClickDragonTwoFrameLayout() {
      try {
         DragonTigerStore.getInstance().getDragonBets().get(9).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get2());
         this.placeDragonTextBet(dragonTwoText, dt_two_chip_count, 9, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The tiger handlers repeat the dragon mapping on the tiger list, with the same positions, card
    * number sources and limit models.
    */
   @OnClick(R.id.tiger_ace_frameLayout)
   public void onClickTigerAceFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(8).setCardNumber("1");
         this.placeTigerTextBet(tigerAceText, tiger_ace_chip_count, 8, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_besar_frameLayout)
   public void onClickTigerBaserFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(0).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get1());
         this.placeTigerTextBet(tigerBesarText, tiger_besar_chip_count, 0, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Tiger club uses position 6 and get4, matching the dragon club spot.
    */
   @OnClick(R.id.tiger_club_frameLayout)
   public void onClickTigerClubFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(6).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get4().getClass_());
         this.placeTigerImageBet(tigerClubImage, tiger_club_chip_count, 6, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_diamond_frameLayout)
   public void onClickTigerDiamondFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(7).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get3().getClass_());
         this.placeTigerImageBet(tigerDiamondImage, tiger_diamond_chip_count, 7, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_eight_frameLayout)
   public void onClickTigerEightFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(15).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get8());
         this.placeTigerTextBet(tigerEightText, tiger_eight_chip_count, 15, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_five_frameLayout)
   public void onClickTigerFiveFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(12).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get5());
         this.placeTigerTextBet(tigerFiveText, tiger_five_chip_count, 12, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_four_frameLayout)
   public void onClickTigerFourFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(11).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get4());
         this.placeTigerTextBet(tigerFourText, tiger_four_chip_count, 11, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_ganjil_frameLayout)
   public void onClickTigerGanjilFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(3).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get4());
         this.placeTigerTextBet(tigerGanjilText, tiger_ganjil_chip_count, 3, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_genap_frameLayout)
   public void onClickTigerGenapFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(2).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get3());
         this.placeTigerTextBet(tigerGenapText, tiger_genap_chip_count, 2, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_heart_frameLayout)
   public void onClickTigerHeartFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(5).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get2().getClass_());
         this.placeTigerImageBet(tigerHeartImage, tiger_heart_chip_count, 5, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_jack_frameLayout)
   public void onClickTigerJackFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(18).setCardNumber("11");
         this.placeTigerTextBet(tigerJackText, tiger_jack_chip_count, 18, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_kecil_frameLayout)
   public void onClickTigerKecilFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(1).setCardNumber(DragonTigerStore.getInstance().getDt50Model().get2());
         this.placeTigerTextBet(tigerKecilText, tiger_kecil_chip_count, 1, DragonTigerStore.getInstance().getDt50sModel().getMinimum(), DragonTigerStore.getInstance().getDt50sModel().getMaximum(), DragonTigerStore.getInstance().getDt50sModel().getMultiple(), "range");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_king_frameLayout)
   public void onClickTigerKingFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(20).setCardNumber("13");
         this.placeTigerTextBet(tigerKingText, tiger_king_chip_count, 20, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_nine_frameLayout)
   public void onClickTigerNineFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(16).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get9());
         this.placeTigerTextBet(tigerNineText, tiger_nine_chip_count, 16, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_queen_frameLayout)
   public void onClickTigerQueenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(19).setCardNumber("12");
         this.placeTigerTextBet(tigerQueenText, tiger_queen_chip_count, 19, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_seven_frameLayout)
   public void onClickTigerSevenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(14).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get7());
         this.placeTigerTextBet(tigerSevenText, tiger_seven_chip_count, 14, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_six_frameLayout)
   public void onClickTigerSixFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(13).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get6());
         this.placeTigerTextBet(tigerSixText, tiger_six_chip_count, 13, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_spade_frameLayout)
   public void onClickTigerSpaderFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(4).setCardNumber(DragonTigerStore.getInstance().getDtSuitsModel().get1().getClass_());
         this.placeTigerImageBet(tigerSpadeImage, tiger_spade_chip_count, 4, DragonTigerStore.getInstance().getDtSuitModel().getMinimum(), DragonTigerStore.getInstance().getDtSuitModel().getMaximum(), DragonTigerStore.getInstance().getDtSuitModel().getMultiple());
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_ten_frameLayout)
   public void onClickTigerTenFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(17).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get10());
         this.placeTigerTextBet(tigerTenText, tiger_ten_chip_count, 17, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_three_frameLayout)
   public void onClickTigerThreeFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(10).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get3());
         this.placeTigerTextBet(tigerThreeText, tiger_three_chip_count, 10, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @OnClick(R.id.tiger_two_frameLayout)
   public void onClickTigerTwoFrameLayout() {
      try {
         DragonTigerStore.getInstance().getTigerBets().get(9).setCardNumber(DragonTigerStore.getInstance().getDtAngkaNumModel().get2());
         this.placeTigerTextBet(tigerTwoText, tiger_two_chip_count, 9, DragonTigerStore.getInstance().getDtAngkaModel().getMinimum(), DragonTigerStore.getInstance().getDtAngkaModel().getMaximum(), DragonTigerStore.getInstance().getDtAngkaModel().getMultiple(), "angka");
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * ButterKnife binds first and the unbinder goes to the base class. Then the static views are
    * filled and the theme applied, because applyTheme uses bottom_layout and the bound buttons.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
      View view = inflater.inflate(R.layout.fragment_dt, container, false);
      this.setUnbinder(ButterKnife.bind(this, view));
      // Keeps the keyboard closed on this screen.
      this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
      this.bindViews(view);
      this.applyTheme(view);
      // The chip button toggles the popup: a showing popup is dismissed, otherwise a new one is
      // built with this button as the anchor.
      this.chp_button.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View clicked) {
            PopupWindow popup = Matrix_DragonTigerFragment.this.chipPopup;
            if (popup != null && popup.isShowing()) {
               Matrix_DragonTigerFragment.this.chipPopup.dismiss();
            } else {
               Matrix_DragonTigerFragment.this.showChipPopup(clicked);
            }

         }
      });
      ((Matrix_LiveGamesActivity) this.getActivity()).applyTextColor(R.color.dt_bg_dark);
      return view;
   }

   @Override
   public void onPause() {
      super.onPause();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Logs the screen event on every resume and returns the window to immersive mode.
      LotteryUtils.logScreenEvent(this.getActivity(), "DragonTigerGame");
      this.setImmersiveMode();
   }

   @Override
   public void onStop() {
      super.onStop();
   }

   /**
    * Checks both fields for null, so it can be called before any popup was shown. It also asks the
    * adapter to dismiss its dialog.
    */
   public void dismissChipPopup() {
      PopupWindow popup = this.chipPopup;
      if (popup != null && popup.isShowing()) {
         this.chipPopup.dismiss();
      }

      Matrix_ChpBottomAdapter adapter = this.chipAdapter;
      if (adapter != null) {
         adapter.dismissDialog();
      }

   }

   /**
    * Reads the server's auto-bet state quietly: no progress view and no messages except the
    * expired-session dialog for "invalid key". A missing connection, missing body, error, empty
    * result or network failure ends it without changes.
    */
   public void fetchAutoBetState() {
      if (ConnectivityReceiver.checkConnectivity(this.getActivity(), false)) {
         try {
            LiveGameRequestModel requestBody = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(this.getActivity()), PrefsManager.getInstance().getPasarId(this.getActivity()));
            Gson gson = new Gson();
            String json = gson.toJson(requestBody);
            String encrypted = AesHelper.getInstance().encrypt(json);
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            String sessionId = PrefsManager.getInstance().getSessionId(this.getActivity());
            ApiRequestModel requestModel = new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(this.getActivity()));
            apiService.getAutoBetData(sessionId, requestModel).enqueue(new Callback<ApiResponse<String>>() {
               @Override
               public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                  try {
                     if (response.body() == null) {
                        return;
                     }

                     if (response.body().isError()) {
                        if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                           DialogUtils.showSessionExpired(Matrix_DragonTigerFragment.this.getView(), Matrix_DragonTigerFragment.this.getActivity());
                        }
                        return;
                     }

                     if (response.body().getResult() == null) {
                        return;
                     }

                     if (response.body().getResult().equalsIgnoreCase("")) {
                        return;
                     }
                  } catch (NumberFormatException e) {
                     e.printStackTrace();
                     return;
                  }

                  try {
                     String result = AesHelper.getInstance().decrypt(response.body().getResult());
                     // A decoded count sets userLevel to the count minus 1, so "5" gives 4, and
                     // sessionToken takes the autoBt value; both fields must be present for either
                     // to change.
                     AutoBtResponseModel autoBtModel = gson.fromJson(result, AutoBtResponseModel.class);
                     if (autoBtModel.getAutoBt() != null && autoBtModel.getAutoCount() != null) {
                        AppConstants.userLevel = Integer.parseInt(autoBtModel.getAutoCount()) - 1;
                        AppConstants.sessionToken = autoBtModel.getAutoBt();
                     }

                     (new Handler()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           Matrix_DragonTigerFragment.this.refreshAutoBetState();
                           Matrix_DragonTigerFragment.this.updateAutoBetButtons();
                        }
                     }, 4900L);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
               }
            });
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Loads the game for this user and pasar id and rebuilds the store from it. A server error
    * other than trouble, blocked or invalid key, a network failure, or a failure while building
    * the request finishes the activity. A missing body or an empty result only shows a snackbar.
    */
   public void fetchGameState() {
      if (!ConnectivityReceiver.checkConnectivity(this.getActivity(), false)) {
         if (this.getActivity() != null && this.isAdded()) {
            NoInternetDialog noInternetDialog = new NoInternetDialog(this.getActivity(), this.getString(R.string.no_internet_connection), this.getString(R.string.no_internet_connection_message));
            noInternetDialog.setOnRetryClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                  noInternetDialog.dismiss();
                  Matrix_DragonTigerFragment.this.fetchGameState();
               }
            });
            noInternetDialog.show();
         }
      } else {
         this.showProgress();

         try {
            LiveGameRequestModel requestBody = new LiveGameRequestModel(PrefsManager.getInstance().getUserId(this.getActivity()), PrefsManager.getInstance().getPasarId(this.getActivity()));
            Gson gson = new Gson();
            String json = gson.toJson(requestBody);
            String encrypted = AesHelper.getInstance().encrypt(json);
            ApiService apiService = ApiClient.getClient(AppConstants.apiBaseUrl).create(ApiService.class);
            String sessionId = PrefsManager.getInstance().getSessionId(this.getActivity());
            ApiRequestModel requestModel = new ApiRequestModel(encrypted, PrefsManager.getInstance().getSkey(this.getActivity()));
            apiService.getDtGameDetails(sessionId, requestModel).enqueue(new Callback<ApiResponse<String>>() {
               @Override
               public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                  try {
                     Matrix_DragonTigerFragment.this.dismissProgress();
                     if (response.body() == null) {
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                        return;
                     }

                     if (response.body().isError()) {
                        // "trouble" records the reason, swaps in TroubleInfoFragment and shows the
                        // message; "blocked" only shows the message. Both return before the store
                        // is touched.
                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("trouble")) {
                           PrefsManager.getInstance().setTroubled(Matrix_DragonTigerFragment.this.getActivity(), response.body().getReason());
                           Matrix_DragonTigerFragment.this.replaceFragment(new TroubleInfoFragment(), "live");
                           (new MessageDialog(Matrix_DragonTigerFragment.this.getActivity(), "", response.body().getMessage(), response.body().getReason())).show();
                           return;
                        }

                        if (response.body().getReason() != null && response.body().getReason().equalsIgnoreCase("blocked")) {
                           (new MessageDialog(Matrix_DragonTigerFragment.this.getActivity(), "", response.body().getMessage(), response.body().getReason())).show();
                           return;
                        }

                        if (response.body().getMessage().equalsIgnoreCase("invalid key")) {
                           DialogUtils.showSessionExpired(Matrix_DragonTigerFragment.this.getView(), Matrix_DragonTigerFragment.this.getActivity());
                           return;
                        }

                        // A generic error closes the activity, but only while attached, because
                        // getString and finish need the host.
                        if (Matrix_DragonTigerFragment.this.getActivity() != null && Matrix_DragonTigerFragment.this.isAdded()) {
                           Matrix_DragonTigerFragment.this.showColoredSnackbar(response.body().getMessage(), R.color.red_snackbar);
                           Matrix_DragonTigerFragment.this.getActivity().finish();
                        }
                        return;
                     }

                     if (response.body().getResult() == null || response.body().getResult().equalsIgnoreCase("")) {
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                        return;
                     }
                  } catch (NumberFormatException e) {
                     e.printStackTrace();
                     return;
                  } catch (IllegalStateException e) {
                     e.printStackTrace();
                     return;
                  }

                  try {
                     // The result is decrypted and read as one DTResponseModel. Any exception from
                     // here on is logged by the catch at the end and leaves the store as far as it
                     // got.
                     String result = AesHelper.getInstance().decrypt(response.body().getResult());
                     DTResponseModel gameModel = gson.fromJson(result, DTResponseModel.class);
                     // The store is emptied before the new limit models are set, so no spot or
                     // model from an earlier load survives into this one. The placed list is
                     // copied first, so it can be put back below.
                     ArrayList<BtDTDataSetFields> keptBets = new ArrayList<>(DragonTigerStore.getInstance().getPlacedBets());
                     DragonTigerStore.getInstance().clearAll();
                     DragonTigerStore.getInstance().clearPlacedBets();
                     DragonTigerStore.getInstance().clearWinningBets();
                     // The limit models come first: dt for the boxes and draw/tie, dt50 for range
                     // spots, dtsuit for suits and dtangka for numbers. The next three hold the
                     // card numbers that the click handlers read.
                     DragonTigerStore.getInstance().setDtModel(gameModel.getGameDetails().getDt());
                     DragonTigerStore.getInstance().setDt50sModel(gameModel.getGameDetails().getDt50());
                     DragonTigerStore.getInstance().setDtSuitModel(gameModel.getGameDetails().getDtsuit());
                     DragonTigerStore.getInstance().setDtAngkaModel(gameModel.getGameDetails().getDtangka());
                     DragonTigerStore.getInstance().setDtAngkaNumModel(gameModel.getDtangka());
                     DragonTigerStore.getInstance().setDt50Model(gameModel.getDt50());
                     DragonTigerStore.getInstance().setDtSuitsModel(gameModel.getDtsuit());
                     // The placed list that survives: before the first send (isUpdateChecked
                     // false) it is the server's last bets if any; after a send it is the copy
                     // taken above; otherwise it stays empty.
                     if (gameModel.getLastBt() != null && !AppConstants.isUpdateChecked) {
                        DragonTigerStore.getInstance().addPlacedBets(gameModel.getLastBt());
                     } else if (AppConstants.isUpdateChecked) {
                        DragonTigerStore.getInstance().addPlacedBets(keptBets);
                     }

                     // The bet and total lists are built after the models and the placed list are
                     // in place. The dragon list is read at positions 0 to 21 and the tiger list
                     // at 0 to 22.
                     DragonTigerStore.getInstance().createDragonBets();
                     DragonTigerStore.getInstance().createDragonTotals();
                     DragonTigerStore.getInstance().createTigerBets();
                     DragonTigerStore.getInstance().createTigerTotals();
                     if (gameModel.getCurrentgamedata() != null) {
                        DragonTigerStore.getInstance().setWinningBets(gameModel.getCurrentgamedata());
                     }

                     // The server's autoBt and autoCount replace the local auto-bet state. A null
                     // or non-numeric count throws, and the outer catch then skips the rest of
                     // this reply, including balance, stream and history.
                     AppConstants.sessionToken = gameModel.getAutoBt();
                     AppConstants.userLevel = Integer.valueOf(gameModel.getAutoCount());
                     // Running auto bet shows its board through refreshAutoBetState. Otherwise,
                     // when the current period matches the last bet period, resetBetState shows
                     // the winning list.
                     if (AppConstants.sessionToken.equalsIgnoreCase("1") && AppConstants.userLevel > 0) {
                        Matrix_DragonTigerFragment.this.updateAutoBetButtons();
                        Matrix_DragonTigerFragment.this.refreshAutoBetState();
                     } else if (gameModel.getPeriod() == gameModel.getLastBtPeriod()) {
                        Matrix_DragonTigerFragment.this.resetBetState();
                     }

                     PrefsManager.getInstance().setStreamIframe(Matrix_DragonTigerFragment.this.getActivity(), gameModel.getStreamUrl());

                     // Balance, period text, countdown and the activity's period lookup share
                     // their own try, so a balance that does not parse skips them but still lets
                     // the history below run.
                     try {
                        // The raw balance is saved to prefs first; OnClickBt compares totalBet
                        // against this stored value.
                        PrefsManager.getInstance().setUserBalance(Matrix_DragonTigerFragment.this.getActivity(), gameModel.getBalance());
                        String balance = FormatUtils.formatThousands(Long.valueOf(gameModel.getBalance()));
                        Matrix_LiveGamesActivity.balanceText.setText("Rp. " + balance);
                        Matrix_DragonTigerFragment.periodDtText.setText("Periode: " + gameModel.getPeriod());
                        Matrix_LiveGamesActivity.countdownSeconds = gameModel.getRemainingTime();
                        ((Matrix_LiveGamesActivity) Matrix_DragonTigerFragment.this.getImmersiveActivity()).getMenangKalaInfo(gameModel.getPeriod());
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     // Each result is copied with its angka, angka2, lambang and lambang2 into a
                     // new history item. The list goes to the activity in server order; a null or
                     // empty list sends nothing.
                     if (gameModel.getResults() != null && gameModel.getResults().size() > 0) {
                        ArrayList<DtGameHistoryReponseModel> history = new ArrayList<>();

                        for (int index = 0; index < gameModel.getResults().size(); ++index) {
                           DtGameHistoryReponseModel historyItem = new DtGameHistoryReponseModel();
                           historyItem.setAngka(gameModel.getResults().get(index).getAngka());
                           historyItem.setAngka2(gameModel.getResults().get(index).getAngka2());
                           historyItem.setLambang(gameModel.getResults().get(index).getLambang());
                           historyItem.setLambang2(gameModel.getResults().get(index).getLambang2());
                           history.add(historyItem);
                        }

                        ((Matrix_LiveGamesActivity) Matrix_DragonTigerFragment.this.getImmersiveActivity()).renderDragonTigerResults(history);
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }

               @Override
               public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                  // A network failure dismisses progress and then, while attached, shows the error
                  // and finishes the activity.
                  try {
                     Matrix_DragonTigerFragment.this.dismissProgress();
                     if (Matrix_DragonTigerFragment.this.getActivity() != null && Matrix_DragonTigerFragment.this.isAdded()) {
                        Matrix_DragonTigerFragment.this.showColoredSnackbar(Matrix_DragonTigerFragment.this.getString(R.string.something_went_wrong), R.color.red_snackbar);
                        Matrix_DragonTigerFragment.this.getActivity().finish();
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }

               }
            });
         } catch (Exception e) {
            e.printStackTrace();
            // The attached check guards getString and finish; when detached, progress is not
            // dismissed here.
            if (this.getActivity() != null && this.isAdded()) {
               this.dismissProgress();
               this.showColoredSnackbar(this.getString(R.string.something_went_wrong), R.color.red_snackbar);
               this.getActivity().finish();
            }
         }
      }

   }

   /**
    * Redraws all 45 spots from the store, 23 tiger positions 0 to 22 and then 22 dragon positions
    * 0 to 21. Call it after any bulk change to the store so every label and count matches the
    * lists.
    */
   public void refreshAllChipCounts() {
      try {
         this.renderTigerTextChip(tigerBesarText, tiger_besar_chip_count, 0, "range");
         this.renderTigerTextChip(tigerKecilText, tiger_kecil_chip_count, 1, "range");
         this.renderTigerTextChip(tigerGenapText, tiger_genap_chip_count, 2, "range");
         this.renderTigerTextChip(tigerGanjilText, tiger_ganjil_chip_count, 3, "range");
         this.renderTigerImageChip(tigerSpadeImage, tiger_spade_chip_count, 4);
         this.renderTigerImageChip(tigerHeartImage, tiger_heart_chip_count, 5);
         this.renderTigerImageChip(tigerClubImage, tiger_club_chip_count, 6);
         this.renderTigerImageChip(tigerDiamondImage, tiger_diamond_chip_count, 7);
         this.renderTigerTextChip(tigerAceText, tiger_ace_chip_count, 8, "angka");
         this.renderTigerTextChip(tigerTwoText, tiger_two_chip_count, 9, "angka");
         this.renderTigerTextChip(tigerThreeText, tiger_three_chip_count, 10, "angka");
         this.renderTigerTextChip(tigerFourText, tiger_four_chip_count, 11, "angka");
         this.renderTigerTextChip(tigerFiveText, tiger_five_chip_count, 12, "angka");
         this.renderTigerTextChip(tigerSixText, tiger_six_chip_count, 13, "angka");
         this.renderTigerTextChip(tigerSevenText, tiger_seven_chip_count, 14, "angka");
         this.renderTigerTextChip(tigerEightText, tiger_eight_chip_count, 15, "angka");
         this.renderTigerTextChip(tigerNineText, tiger_nine_chip_count, 16, "angka");
         this.renderTigerTextChip(tigerTenText, tiger_ten_chip_count, 17, "angka");
         this.renderTigerTextChip(tigerJackText, tiger_jack_chip_count, 18, "angka");
         this.renderTigerTextChip(tigerQueenText, tiger_queen_chip_count, 19, "angka");
         this.renderTigerTextChip(tigerKingText, tiger_king_chip_count, 20, "angka");
         this.renderTigerBoxChip(tigerBox, tiger_box_chip_count, 21);
         this.renderDrawTieChip(drawTieBox, draw_tie_box_chip_count, 22);
         this.renderDragonTextChip(dragonBesarText, dt_besar_chip_count, 0, "range");
         this.renderDragonTextChip(dragonKecilText, dt_kecil_chip_count, 1, "range");
         this.renderDragonTextChip(dragonGenapText, dt_genap_chip_count, 2, "range");
         this.renderDragonTextChip(dragonGanjilText, dt_ganjil_chip_count, 3, "range");
         this.renderDragonImageChip(dragonSpadeImage, dt_spade_chip_count, 4);
         this.renderDragonImageChip(dragonHeartImage, dt_heart_chip_count, 5);
         this.renderDragonImageChip(dragonClubsImage, dt_clubs_chip_count, 6);
         this.renderDragonImageChip(dragonDiamondImage, dt_diamond_chip_count, 7);
         this.renderDragonTextChip(dragonAceText, dt_ace_chip_count, 8, "angka");
         this.renderDragonTextChip(dragonTwoText, dt_two_chip_count, 9, "angka");
         this.renderDragonTextChip(dragonThreeText, dt_three_chip_count, 10, "angka");
         this.renderDragonTextChip(dragonFourText, dt_four_chip_count, 11, "angka");
         this.renderDragonTextChip(dragonFiveText, dt_five_chip_count, 12, "angka");
         this.renderDragonTextChip(dragonSixText, dt_six_chip_count, 13, "angka");
         this.renderDragonTextChip(dragonSevenText, dt_seven_chip_count, 14, "angka");
         this.renderDragonTextChip(dragonEightText, dt_eight_chip_count, 15, "angka");
         this.renderDragonTextChip(dragonNineText, dt_nine_chip_count, 16, "angka");
         this.renderDragonTextChip(dragonTenText, dt_ten_chip_count, 17, "angka");
         this.renderDragonTextChip(dragonJackText, dt_jack_chip_count, 18, "angka");
         this.renderDragonTextChip(dragonQueenText, dt_queen_chip_count, 19, "angka");
         this.renderDragonTextChip(dragonKingText, dt_king_chip_count, 20, "angka");
         this.renderDragonBoxChip(dragonBox, dragon_box_chip_count, 21);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Every place method follows one pattern. Unless sessionToken is "1", the new amount is the
    * spot's pending amount plus the chip amount. If isValidBet accepts it, the sound plays, the
    * spot is updated and redrawn, both totals grow by the chip, the shown amount updates and an
    * undo state is pushed. For example, a spot at 2000 with a 1000 chip, limits 1000 to 5000 and
    * multiple 500 becomes 3000.
    */
   public void placeDrawTieBet(LinearLayout layout, TextView chipCount, int position, String minimum, String maximum, long multiple) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         // Only the pending amount counts toward the limits; the committed total that the render
         // method adds to the display is left out of the check.
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getTigerBets().get(position).setBtAmount(amount);
            this.renderDrawTieChip(layout, chipCount, position);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            // The state is typed "tiger" so that OnClickUndo subtracts from tiger position 22.
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "tiger");
         }
      }

   }

   /**
    * Same steps on dragon position 21, with the state typed "dragon". Any exception inside is
    * logged and the tap is dropped.
    */
   public void placeDragonBoxBet(LinearLayout layout, TextView chipCount, int position, String minimum, String maximum, long multiple) {
      try {
         if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
            long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
            if (this.isValidBet(amount, minimum, maximum, multiple)) {
               SoundManager.getInstance().playChipDrop();
               DragonTigerStore.getInstance().getDragonBets().get(position).setBtAmount(amount);
               this.renderDragonBoxChip(layout, chipCount, position);
               this.totalBet += AppConstants.startTimeMillis;
               this.balanceAmount += AppConstants.startTimeMillis;
               Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
               DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "dragon");
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * kind passes through to renderTigerTextChip, which uses it only to choose the empty
    * background.
    */
   public void placeTigerTextBet(TextView label, TextView chipCount, int position, String minimum, String maximum, long multiple, String kind) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getTigerBets().get(position).setBtAmount(amount);
            this.renderTigerTextChip(label, chipCount, position, kind);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "tiger");
         }
      }

   }

   /**
    * Dragon copy of placeTigerTextBet; its states are typed "dragon".
    */
   public void placeDragonTextBet(TextView label, TextView chipCount, int position, String minimum, String maximum, long multiple, String kind) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getDragonBets().get(position).setBtAmount(amount);
            this.renderDragonTextChip(label, chipCount, position, kind);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "dragon");
         }
      }

   }

   /**
    * Suit spots redraw through renderTigerImageChip; the state is typed "tiger".
    */
   public void placeTigerImageBet(ImageView image, TextView chipCount, int position, String minimum, String maximum, long multiple) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getTigerBets().get(position).setBtAmount(amount);
            this.renderTigerImageChip(image, chipCount, position);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "tiger");
         }
      }

   }

   /**
    * Tiger box on tiger position 21, with the state typed "tiger".
    */
   public void placeTigerBoxBet(LinearLayout layout, TextView chipCount, int position, String minimum, String maximum, long multiple) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getTigerBets().get(position).setBtAmount(amount);
            this.renderTigerBoxChip(layout, chipCount, position);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "tiger");
         }
      }

   }

   /**
    * Dragon suit spots, with the state typed "dragon".
    */
   public void placeDragonImageBet(ImageView image, TextView chipCount, int position, String minimum, String maximum, long multiple) {
      if (!AppConstants.sessionToken.equalsIgnoreCase("1")) {
         long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + AppConstants.startTimeMillis;
         if (this.isValidBet(amount, minimum, maximum, multiple)) {
            SoundManager.getInstance().playChipDrop();
            DragonTigerStore.getInstance().getDragonBets().get(position).setBtAmount(amount);
            this.renderDragonImageChip(image, chipCount, position);
            this.totalBet += AppConstants.startTimeMillis;
            this.balanceAmount += AppConstants.startTimeMillis;
            Matrix_LiveGamesActivity.dragonPeriodText.setText(FormatUtils.formatThousands(this.balanceAmount));
            DragonTigerStore.getInstance().pushState(AppConstants.startTimeMillis, position, "dragon");
         }
      }

   }

   /**
    * Shows a spot's pending amount plus its committed total. Above zero the label gets the
    * selection gradient and the count shows the compact amount on the chosen chip. At zero the
    * count is hidden and the label goes back to the numeric base for "angka" or the big base for
    * any other kind.
    */
   private void renderTigerTextChip(TextView label, TextView chipCount, int position, String kind) {
      try {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getTigerTotals().get(position).getBtAmount();
         if (amount > 0L) {
            label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_button_selection_gradient));
            label.setTextColor(this.getActivity().getResources().getColor(R.color.white));
            chipCount.setVisibility(View.VISIBLE);
            // chipBackgroundFor must run before the next line, because it sets
            // AppConstants.retryCount, the colour that line reads.
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            if (kind.equalsIgnoreCase("angka")) {
               label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_numeric_base));
            } else {
               label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_logo__big_base));
            }
            label.setTextColor(this.getActivity().getResources().getColor(R.color.white));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Box spots turn plain grey while they hold chips instead of using the gradient, and go back to
    * the big base drawable at zero.
    */
   private void renderTigerBoxChip(LinearLayout layout, TextView chipCount, int position) {
      try {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getTigerTotals().get(position).getBtAmount();
         if (amount > 0L) {
            layout.setBackgroundColor(this.getActivity().getResources().getColor(R.color.grey_color));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            layout.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_logo__big_base));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Dragon copy of renderTigerTextChip, reading the dragon bets and dragon totals.
    */
   private void renderDragonTextChip(TextView label, TextView chipCount, int position, String kind) {
      try {
         long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getDragonTotals().get(position).getBtAmount();
         if (amount > 0L) {
            label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_button_selection_gradient));
            label.setTextColor(this.getActivity().getResources().getColor(R.color.white));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            if (kind.equalsIgnoreCase("angka")) {
               label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_numeric_base));
            } else {
               label.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_logo__big_base));
            }
            label.setTextColor(this.getActivity().getResources().getColor(R.color.white));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Suit spots change only the image background; their empty look is the dt_suit_base mipmap.
    */
   private void renderTigerImageChip(ImageView image, TextView chipCount, int position) {
      try {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getTigerTotals().get(position).getBtAmount();
         if (amount > 0L) {
            image.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_button_selection_gradient));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            image.setBackground(this.getActivity().getResources().getDrawable(R.mipmap.dt_suit_base));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Dragon copy of renderTigerImageChip.
    */
   private void renderDragonImageChip(ImageView image, TextView chipCount, int position) {
      try {
         long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getDragonTotals().get(position).getBtAmount();
         if (amount > 0L) {
            image.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_button_selection_gradient));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            image.setBackground(this.getActivity().getResources().getDrawable(R.mipmap.dt_suit_base));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Reads tiger position 22; its empty look is the dt_draw_tie_vs drawable.
    */
   private void renderDrawTieChip(LinearLayout layout, TextView chipCount, int position) {
      try {
         long amount = DragonTigerStore.getInstance().getTigerBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getTigerTotals().get(position).getBtAmount();
         if (amount > 0L) {
            layout.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_button_selection_gradient));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            layout.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_draw_tie_vs));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   /**
    * Dragon copy of renderTigerBoxChip on dragon position 21.
    */
   private void renderDragonBoxChip(LinearLayout layout, TextView chipCount, int position) {
      try {
         long amount = DragonTigerStore.getInstance().getDragonBets().get(position).getBtAmount() + DragonTigerStore.getInstance().getDragonTotals().get(position).getBtAmount();
         if (amount > 0L) {
            layout.setBackgroundColor(this.getActivity().getResources().getColor(R.color.grey_color));
            chipCount.setVisibility(View.VISIBLE);
            chipCount.setBackgroundResource(this.chipBackgroundFor(amount));
            chipCount.setTextColor(ContextCompat.getColor(this.getActivity().getApplicationContext(), AppConstants.retryCount));
            chipCount.setText(FormatUtils.formatCompact(amount));
         } else {
            layout.setBackground(this.getActivity().getResources().getDrawable(R.drawable.dt_logo__big_base));
            chipCount.setVisibility(View.GONE);
         }
      } catch (Resources.NotFoundException | IndexOutOfBoundsException e) {
         e.printStackTrace();
      }
   }

   // Picks the chip drawable for an amount and stores the matching text colour.
   public int chipBackgroundFor(long amount) {
      // Each band includes its lower bound and excludes its upper one: 499 maps to bt_100, 500 to
      // bt_500 and 100000 to bt_100k. Below 100 no band matches, so 0 is returned, which
      // setBackgroundResource treats as no background, and retryCount keeps the colour from the
      // previous call.
      int background = 0;
      try {
         if (amount >= 100L && amount < 500L) {
            background = R.drawable.bt_100;
            AppConstants.retryCount = R.color.white;
         } else if (amount >= 500L && amount < 1000L) {
            background = R.drawable.bt_500;
            AppConstants.retryCount = R.color.white;
         } else if (amount >= 1000L && amount < 5000L) {
            background = R.drawable.bt_1k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 5000L && amount < 10000L) {
            background = R.drawable.bt_5k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 10000L && amount < 25000L) {
            background = R.drawable.bt_10k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 25000L && amount < 100000L) {
            background = R.drawable.bt_25k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 100000L && amount < 250000L) {
            background = R.drawable.bt_100k;
            AppConstants.retryCount = R.color.white;
         } else if (amount >= 250000L && amount < 500000L) {
            background = R.drawable.bt_250k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 500000L && amount < 1000000L) {
            background = R.drawable.bt_500k;
            AppConstants.retryCount = R.color.black;
         } else if (amount >= 1000000L) {
            background = R.drawable.bt_1m;
            AppConstants.retryCount = R.color.black;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return background;
   }

   /**
    * Accepts a positive amount that lies between minimum and maximum inclusive and is a whole
    * multiple of multiple. Each rejection except a non-positive amount shows one error dialog
    * naming the limit. With min 1000, max 5000 and multiple 500: 500 shows the minimum dialog,
    * 5500 the maximum dialog, 2200 the multiple dialog, and 2500 passes.
    */
   public boolean isValidBet(long amount, String minimum, String maximum, long multiple) {
      boolean valid = true;
      try {
         if (amount <= 0L) {
            valid = false;
         } else if (amount < Long.parseLong(minimum)) {
            valid = false;
            LiveGameDialog.Builder builder = new LiveGameDialog.Builder(this.getActivity());
            builder.setMessage(this.getString(R.string.bt_min_amt) + FormatUtils.formatThousands(Long.parseLong(minimum)));
            builder.setType(LiveGameDialog.TYPE_ERROR);
            builder.build();
         } else if (amount >= Long.parseLong(minimum)) {
            if (amount <= Long.parseLong(maximum)) {
               // A multiple of 0 throws ArithmeticException, which the NumberFormatException catch
               // below does not cover, so it reaches the caller.
               if (amount % multiple != 0L) {
                  valid = false;
                  LiveGameDialog.Builder builder = new LiveGameDialog.Builder(this.getActivity());
                  builder.setMessage(this.getString(R.string.amt_multiply_to) + FormatUtils.formatThousands(multiple));
                  builder.setType(LiveGameDialog.TYPE_ERROR);
                  builder.build();
               }
            } else {
               valid = false;
               LiveGameDialog.Builder builder = new LiveGameDialog.Builder(this.getActivity());
               builder.setMessage(this.getString(R.string.bt_max_amt) + FormatUtils.formatThousands(Long.parseLong(maximum)));
               builder.setType(LiveGameDialog.TYPE_ERROR);
               builder.build();
            }
         }
      } catch (NumberFormatException e) {
         // When minimum or maximum does not parse, the exception is logged and valid is still true
         // at that point, so a positive amount passes.
         e.printStackTrace();
      }
      return valid;
   }

   @Override
   protected void initViews(View view) {
   }
}
