/*
 * Connects a Matrix_ProfileFragment to its inflated layout. The constructor looks up each view by
 * resource id under the given root and stores it in the fragment's fields. For the tappable views
 * it also installs a debounced click listener that forwards to a fragment method, and keeps its
 * own reference to each of those views. That reference lets unbind detach the listeners after it
 * has cleared the fragment's fields. Construct once per inflated view and call unbind once when
 * that view goes away; a second call throws.
 */
package app.com.matrix.Fragments.ProfileFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.com.matrix.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds only the fragment and the listener-bearing views; a null target is the sole marker that
 * the bindings have been cleared.
 */
public class Matrix_ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Uses the final constructor parameter for click forwarding, while this field exists so unbind
   * can reach the fragment and detect a repeated call.
   */
  private Matrix_ProfileFragment target;

  /**
   * This and the following private view fields duplicate views also stored on the fragment. unbind
   * nulls the fragment's fields before it removes listeners, so these copies are the only way it
   * can still reach each clickable view at that point.
   */
  private View viewChangeDP;

  private View viewBackIc;

  private View viewChooseFromGallery;

  private View viewFormClear;

  private View viewUpdateProfile;

  private View viewAddMedia;

  private View viewUserEmailChange;

  private View viewUserNameChange;

  private View viewLineIdChange;

  private View viewWhatsAppChange;

  private View viewWeChatChange;

  /**
   * Every lookup searches under source and throws IllegalStateException if the id is absent, using
   * the quoted description in the message. castView also throws when the view is not of the stated
   * class. A throw part way through leaves earlier fields set and later ones, including their
   * listeners, untouched.
   */
  public Matrix_ProfileFragment_ViewBinding(final Matrix_ProfileFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one found instance can be cast into the fragment field,
    // saved privately and given its listener.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.txtUserLastLogin = Utils.findRequiredViewAsType(source, R.id.txtUserLastLogin, "field 'txtUserLastLogin'", TextView.class);
    target.txtUserJoinDate = Utils.findRequiredViewAsType(source, R.id.txtUserJoinDate, "field 'txtUserJoinDate'", TextView.class);
    target.txtUserType = Utils.findRequiredViewAsType(source, R.id.txtUserType, "field 'txtUserType'", TextView.class);
    // Clickable views are fetched as plain View first and cast second, because the same object is
    // needed both for the typed field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.txtChangeDP, "field 'txtChangeDP' and method 'clickDPChange'");
    target.txtChangeDP = Utils.castView(view, R.id.txtChangeDP, "field 'txtChangeDP'", TextView.class);
    viewChangeDP = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the main thread has run
    // again after a previous debounced tap. This holds on this view or any other debounced one, so
    // a quick double tap triggers only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter rather than this.target. This stays
        // valid only because unbind removes the listener at the same time it clears this.target.
        target.clickDPChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBackIc, "field 'txtBackIc' and method 'clickBackIC'");
    target.txtBackIc = Utils.castView(view, R.id.txtBackIc, "field 'txtBackIc'", TextView.class);
    viewBackIc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackIC();
      }
    });
    target.txtUserNickName = Utils.findRequiredViewAsType(source, R.id.txtUserNickName, "field 'txtUserNickName'", TextView.class);
    target.recyAvatarImage = Utils.findRequiredViewAsType(source, R.id.recyAvatarImage, "field 'recyAvatarImage'", RecyclerView.class);
    target.image_avatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'image_avatar'", CircularImageView.class);
    target.image_profile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'image_profile'", CircularImageView.class);
    view = Utils.findRequiredView(source, R.id.btnChooseFromGalery, "field 'btnChooseFromGalery' and method 'chooseImageFromGallery'");
    target.btnChooseFromGalery = Utils.castView(view, R.id.btnChooseFromGalery, "field 'btnChooseFromGalery'", Button.class);
    viewChooseFromGallery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseImageFromGallery();
      }
    });
    // Bound as a field only: no click method is attached here, and unbind has nothing to detach
    // for it.
    target.btnUploadImage = Utils.findRequiredViewAsType(source, R.id.btnUploadImage, "field 'btnUploadImage'", Button.class);
    // The field and the click method share the name btnFormClear; the listener below invokes the
    // method, not the field.
    view = Utils.findRequiredView(source, R.id.btnFormClear, "field 'btnFormClear' and method 'btnFormClear'");
    target.btnFormClear = Utils.castView(view, R.id.btnFormClear, "field 'btnFormClear'", Button.class);
    viewFormClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFormClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUpdateProfile, "field 'btnUpdateProfile' and method 'btnUpdateProfile'");
    target.btnUpdateProfile = Utils.castView(view, R.id.btnUpdateProfile, "field 'btnUpdateProfile'", Button.class);
    viewUpdateProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUpdateProfile();
      }
    });
    target.lytProfileImage = Utils.findRequiredViewAsType(source, R.id.lytProfileImage, "field 'lytProfileImage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddMedia, "field 'btnAddMedia' and method 'btnAddMedia'");
    target.btnAddMedia = Utils.castView(view, R.id.btnAddMedia, "field 'btnAddMedia'", Button.class);
    viewAddMedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAddMedia();
      }
    });
    target.lytProfileData = Utils.findRequiredViewAsType(source, R.id.lytProfileData, "field 'lytProfileData'", LinearLayout.class);
    target.lytBgCircle = Utils.findRequiredViewAsType(source, R.id.lytBgCircle, "field 'lytBgCircle'", LinearLayout.class);
    target.lytEmail = Utils.findRequiredViewAsType(source, R.id.lytEmail, "field 'lytEmail'", LinearLayout.class);
    target.lytWechat = Utils.findRequiredViewAsType(source, R.id.lytWechat, "field 'lytWechat'", LinearLayout.class);
    target.lytLine = Utils.findRequiredViewAsType(source, R.id.lytLine, "field 'lytLine'", LinearLayout.class);
    target.lytWhatsapp = Utils.findRequiredViewAsType(source, R.id.lytWhatsapp, "field 'lytWhatsapp'", LinearLayout.class);
    target.lytFooter = Utils.findRequiredViewAsType(source, R.id.lytFooter, "field 'lytFooter'", LinearLayout.class);
    target.lytAddMedia = Utils.findRequiredViewAsType(source, R.id.lytAddMedia, "field 'lytAddMedia'", LinearLayout.class);
    target.lytMediaTitle = Utils.findRequiredViewAsType(source, R.id.lytMediaTitle, "field 'lytMediaTitle'", LinearLayout.class);
    target.lytMedia1 = Utils.findRequiredViewAsType(source, R.id.lytMedia1, "field 'lytMedia1'", LinearLayout.class);
    target.lytMedia2 = Utils.findRequiredViewAsType(source, R.id.lytMedia2, "field 'lytMedia2'", LinearLayout.class);
    target.lytMedia3 = Utils.findRequiredViewAsType(source, R.id.lytMedia3, "field 'lytMedia3'", LinearLayout.class);
    target.lytMedia4 = Utils.findRequiredViewAsType(source, R.id.lytMedia4, "field 'lytMedia4'", LinearLayout.class);
    // Listeners are attached in lookup order. If a later id is missing, the views bound before it,
    // such as this one, keep working listeners while the rest get none.
    view = Utils.findRequiredView(source, R.id.txtUserNameChange, "field 'txtUserNameChange' and method 'clickUserNameChange'");
    target.txtUserNameChange = Utils.castView(view, R.id.txtUserNameChange, "field 'txtUserNameChange'", TextView.class);
    viewUserNameChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserNameChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtUserEmailChange, "field 'txtUserEmailChange' and method 'clickUserEmailChange'");
    target.txtUserEmailChange = Utils.castView(view, R.id.txtUserEmailChange, "field 'txtUserEmailChange'", TextView.class);
    viewUserEmailChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserEmailChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWeChatChange, "field 'txtWeChatChange' and method 'clickUserWechatChange'");
    target.txtWeChatChange = Utils.castView(view, R.id.txtWeChatChange, "field 'txtWeChatChange'", TextView.class);
    viewWeChatChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserWechatChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLineIdChange, "field 'txtLineIdChange' and method 'clickUserLineChange'");
    target.txtLineIdChange = Utils.castView(view, R.id.txtLineIdChange, "field 'txtLineIdChange'", TextView.class);
    viewLineIdChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserLineChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtWhatsAppChange, "field 'txtWhatsAppChange' and method 'clickUserWhatsappChange'");
    target.txtWhatsAppChange = Utils.castView(view, R.id.txtWhatsAppChange, "field 'txtWhatsAppChange'", TextView.class);
    viewWhatsAppChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUserWhatsappChange();
      }
    });
    // Looked up by R.id.editUserNameChange, not a name matching the field. Renaming either the
    // layout id or the field must keep this pairing intact.
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserNameChange, "field 'editUserName'", EditText.class);
    target.editUserEmail = Utils.findRequiredViewAsType(source, R.id.editUserEmail, "field 'editUserEmail'", EditText.class);
    target.editUserWhatsapp = Utils.findRequiredViewAsType(source, R.id.editUserWhatsapp, "field 'editUserWhatsapp'", EditText.class);
    target.editUserLine = Utils.findRequiredViewAsType(source, R.id.editUserLine, "field 'editUserLine'", EditText.class);
    target.editUserWeChat = Utils.findRequiredViewAsType(source, R.id.editUserWeChat, "field 'editUserWeChat'", EditText.class);
    target.spinnerMedia = Utils.findRequiredViewAsType(source, R.id.spinnerMedia, "field 'spinnerMedia'", Spinner.class);
    target.spinnerMedia2 = Utils.findRequiredViewAsType(source, R.id.spinnerMedia2, "field 'spinnerMedia2'", Spinner.class);
    target.spinnerMedia3 = Utils.findRequiredViewAsType(source, R.id.spinnerMedia3, "field 'spinnerMedia3'", Spinner.class);
    target.spinnerMedia4 = Utils.findRequiredViewAsType(source, R.id.spinnerMedia4, "field 'spinnerMedia4'", Spinner.class);
    // These four fields pair by suffix with spinnerMedia through spinnerMedia4 and lytMedia1
    // through lytMedia4. The first of each group carries no number.
    target.editSpinnerValue = Utils.findRequiredViewAsType(source, R.id.editSpinnerValue, "field 'editSpinnerValue'", EditText.class);
    target.editSpinnerValue2 = Utils.findRequiredViewAsType(source, R.id.editSpinnerValue2, "field 'editSpinnerValue2'", EditText.class);
    target.editSpinnerValue3 = Utils.findRequiredViewAsType(source, R.id.editSpinnerValue3, "field 'editSpinnerValue3'", EditText.class);
    target.editSpinnerValue4 = Utils.findRequiredViewAsType(source, R.id.editSpinnerValue4, "field 'editSpinnerValue4'", EditText.class);
    // Only the first value field's TextInputLayout wrapper is bound; the numbered value fields
    // have no wrapper field here.
    target.inputSpinnerValue = Utils.findRequiredViewAsType(source, R.id.inputSpinnerValue, "field 'inputSpinnerValue'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the fields can still be cleared through it after this.target is
    // set to null.
    Matrix_ProfileFragment target = this.target;
    // Clearing this.target is what makes a second call fail here instead of hitting null views
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any field is cleared. If a later step threw, a retry would still be rejected
    // rather than clearing twice.
    this.target = null;

    // After this block the fragment holds no view references. Fragment code that reads these
    // fields once unbind has run will see null and must check for it.
    target.rootView = null;
    target.txtUserLastLogin = null;
    target.txtUserJoinDate = null;
    target.txtUserType = null;
    target.txtChangeDP = null;
    target.txtBackIc = null;
    target.txtUserNickName = null;
    target.recyAvatarImage = null;
    target.image_avatar = null;
    target.image_profile = null;
    target.btnChooseFromGalery = null;
    target.btnUploadImage = null;
    target.btnFormClear = null;
    target.btnUpdateProfile = null;
    target.lytProfileImage = null;
    target.btnAddMedia = null;
    target.lytProfileData = null;
    target.lytBgCircle = null;
    target.lytEmail = null;
    target.lytWechat = null;
    target.lytLine = null;
    target.lytWhatsapp = null;
    target.lytFooter = null;
    target.lytAddMedia = null;
    target.lytMediaTitle = null;
    target.lytMedia1 = null;
    target.lytMedia2 = null;
    target.lytMedia3 = null;
    target.lytMedia4 = null;
    target.txtUserNameChange = null;
    target.txtUserEmailChange = null;
    target.txtWeChatChange = null;
    target.txtLineIdChange = null;
    target.txtWhatsAppChange = null;
    target.editUserName = null;
    target.editUserEmail = null;
    target.editUserWhatsapp = null;
    target.editUserLine = null;
    target.editUserWeChat = null;
    target.spinnerMedia = null;
    target.spinnerMedia2 = null;
    target.spinnerMedia3 = null;
    target.spinnerMedia4 = null;
    target.editSpinnerValue = null;
    target.editSpinnerValue2 = null;
    target.editSpinnerValue3 = null;
    target.editSpinnerValue4 = null;
    target.inputSpinnerValue = null;

    // Each listener captures the fragment, so setting it to null breaks the link from the view
    // back to the fragment. The private field is then dropped so this binding keeps nothing alive
    // either.
    viewChangeDP.setOnClickListener(null);
    viewChangeDP = null;
    viewBackIc.setOnClickListener(null);
    viewBackIc = null;
    viewChooseFromGallery.setOnClickListener(null);
    viewChooseFromGallery = null;
    viewFormClear.setOnClickListener(null);
    viewFormClear = null;
    viewUpdateProfile.setOnClickListener(null);
    viewUpdateProfile = null;
    viewAddMedia.setOnClickListener(null);
    viewAddMedia = null;
    // Removal order does not matter. Every private view was assigned in the constructor, so none
    // is null here unless construction threw part way.
    viewUserNameChange.setOnClickListener(null);
    viewUserNameChange = null;
    viewUserEmailChange.setOnClickListener(null);
    viewUserEmailChange = null;
    viewWeChatChange.setOnClickListener(null);
    viewWeChatChange = null;
    viewLineIdChange.setOnClickListener(null);
    viewLineIdChange = null;
    viewWhatsAppChange.setOnClickListener(null);
    // Once this runs, neither the fragment nor this binding references any view from source.
    viewWhatsAppChange = null;
  }
}
