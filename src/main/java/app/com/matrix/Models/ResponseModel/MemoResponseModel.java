/*
 * Gson model for the memo screen response. It holds the period, balance and unread count, then
 * inbox and sent memo lists, auto-memo entries and memo categories. The inbox and sent lists share
 * the Memo type. Every numeric field is boxed, so a missing key reads as null, and each list stays
 * null rather than empty when absent. Memo, Automemo and MemoCategory are non-static inner
 * classes, so creating one in code needs an enclosing MemoResponseModel instance.
 */
package app.com.matrix.Models.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MemoResponseModel {

    @SerializedName("periode")
    @Expose
    private Integer periode;
    /**
     * balance here is a boxed Long, while the other responses use a primitive long; unboxing a
     * missing value throws NullPointerException.
     */
    @SerializedName("balance")
    @Expose
    private Long balance;
    /**
     * unreadMemoCount is stored as sent and is not derived from readstatus in inboxMemos. Changing
     * memo read states locally leaves this count unchanged.
     */
    @SerializedName("unreadMemoCount")
    @Expose
    private Integer unreadMemoCount;
    @SerializedName("inbox_memos")
    @Expose
    private List<Memo> inboxMemos = null;
    @SerializedName("sent_memos")
    @Expose
    private List<Memo> sentMemos = null;
    @SerializedName("automemo")
    @Expose
    private List<Automemo> automemo = null;
    @SerializedName("memo_category")
    @Expose
    private List<MemoCategory> memoCategory = null;


    public List<Automemo> getAutomemo() {
        return automemo;
    }

    public Long getBalance() {
        return balance;
    }

    public List<Memo> getInboxMemos() {
        return inboxMemos;
    }

    public List<MemoCategory> getMemoCategory() {
        return memoCategory;
    }

    public Integer getPeriode() {
        return periode;
    }

    public List<Memo> getSentMemos() {
        return sentMemos;
    }

    public Integer getUnreadMemoCount() {
        return unreadMemoCount;
    }

    public void setAutomemo(List<Automemo> automemo) {
        this.automemo = automemo;
    }

    public void setBalance(Long balance) {
        this.balance = balance;
    }

    public void setInboxMemos(List<Memo> inboxMemos) {
        this.inboxMemos = inboxMemos;
    }

    public void setMemoCategory(List<MemoCategory> memoCategory) {
        this.memoCategory = memoCategory;
    }

    public void setPeriode(Integer periode) {
        this.periode = periode;
    }

    public void setSentMemos(List<Memo> sentMemos) {
        this.sentMemos = sentMemos;
    }

    public void setUnreadMemoCount(Integer unreadMemoCount) {
        this.unreadMemoCount = unreadMemoCount;
    }

    /**
     * Automemo holds an Integer id, a subject and a ket string, each null when its key is missing.
     */
    public class Automemo {

        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("ket")
        @Expose
        private String ket;

        public Integer getId() {
            return id;
        }

        public String getKet() {
            return ket;
        }

        public String getSubject() {
            return subject;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setKet(String ket) {
            this.ket = ket;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }
    }

    /**
     * Memo id is a String, while user, senderid and category are Integers. Matching category
     * against MemoCategory.id needs a conversion, because that id is a String.
     */
    public class Memo {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("user")
        @Expose
        private Integer user;
        @SerializedName("sender")
        @Expose
        private String sender;
        @SerializedName("senderid")
        @Expose
        private Integer senderid;
        @SerializedName("receiver")
        @Expose
        private String receiver;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("attachments")
        @Expose
        private String attachments;
        @SerializedName("category")
        @Expose
        private Integer category;
        @SerializedName("category_name")
        @Expose
        private String categoryName;
        /**
         * readstatus and status are boxed, so they stay null when missing and must be checked
         * before unboxing.
         */
        @SerializedName("readstatus")
        @Expose
        private Integer readstatus;
        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("memodate")
        @Expose
        private String memodate;
        @SerializedName("isSelected")
        @Expose
        private boolean isSelected = false;

        public String getAttachments() {
            return attachments;
        }

        public Integer getCategory() {
            return category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public String getMemodate() {
            return memodate;
        }

        public String getMessage() {
            return message;
        }

        public Integer getReadstatus() {
            return readstatus;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getSender() {
            return sender;
        }

        public Integer getSenderid() {
            return senderid;
        }

        public Integer getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public Integer getUser() {
            return user;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAttachments(String attachments) {
            this.attachments = attachments;
        }

        public void setCategory(Integer category) {
            this.category = category;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stores the date string exactly as given, unparsed, under the memodate key.
         */
        public void setMemodate(String date) {
            this.memodate = date;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setReadstatus(Integer readstatus) {
            this.readstatus = readstatus;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setSenderid(Integer senderid) {
            this.senderid = senderid;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setUser(Integer user) {
            this.user = user;
        }
    }

    /**
     * MemoCategory id is a String and status a boxed Integer. A Memo refers to its category by
     * Integer, so lookups must convert one side before comparing, for example "3" against 3.
     */
    public class MemoCategory {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("status")
        @Expose
        private Integer status;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getStatus() {
            return status;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

    }

}
