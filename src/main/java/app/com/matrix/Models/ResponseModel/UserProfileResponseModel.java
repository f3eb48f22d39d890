/*
 * Gson builds the whole profile from one reply, with nested avatar objects parsed into
 * SystemAvatar. Only getters exist, so the parsed values are never changed here. Boxed and object
 * fields are null whenever their key is absent, and callers must check before unboxing or
 * iterating.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The profile page's data: contact fields, balance, level, dates, the user's avatar and the
 * avatars the user may pick from. Avatar values are paths relative to AppConstants.webBaseUrl.
 */
public class UserProfileResponseModel {

    @SerializedName("alias_name")
    @Expose
    private String alias_name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("we_chat")
    @Expose
    private String we_chat;
    @SerializedName("line_id")
    @Expose
    private String line_id;
    /**
     * A boxed Long here, unlike UserBalanceResponse's primitive long, so a missing balance shows
     * up as null instead of 0.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;
    /**
     * The JSON key is user_level, while the field uses camel case; the annotation ties the two
     * together, so renaming the field is harmless but changing the key is not.
     */
    @SerializedName("user_level")
    @Expose
    private String userLevel;
    /**
     * Both date values are kept as text exactly as sent; nothing parses them.
     */
    @SerializedName("tanggalGabung")
    @Expose
    private String tanggalGabung;
    @SerializedName("loginTerakhir")
    @Expose
    private String loginTerakhir;
    /**
     * The user's own avatar is parsed into the same SystemAvatar shape as the pickable ones, an id
     * plus a relative path.
     */
    @SerializedName("user_avatar")
    @Expose
    private SystemAvatar userAvatar;
    /**
     * Null when the reply has no "systemAvatars" key, and empty when it sends an empty array.
     */
    @SerializedName("systemAvatars")
    @Expose
    private ArrayList<SystemAvatar> systemAvatars;

    public String getAlias_name() {
        return alias_name;
    }

    public String getEmail() {
        return email;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getWe_chat() {
        return we_chat;
    }

    public String getLine_id() {
        return line_id;
    }

    public Long getBalance() {
        return balance;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public String getTanggalGabung() {
        return tanggalGabung;
    }

    public String getLoginTerakhir() {
        return loginTerakhir;
    }

    public SystemAvatar getUserAvatar() {
        return userAvatar;
    }

    public ArrayList<SystemAvatar> getSystemAvatars() {
        return systemAvatars;
    }

    /**
     * Static, so Gson can create it without an outer UserProfileResponseModel instance; id and
     * value come from the keys of the same names.
     */
    public static class SystemAvatar {

        @SerializedName("id")
        @Expose
        private Long id;
        @SerializedName("value")
        @Expose
        private String value;

        public Long getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
