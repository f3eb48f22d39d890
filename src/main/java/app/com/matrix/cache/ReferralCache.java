/*
 * Singleton holding referral data: the full list of referral entries, a separately held list of
 * entries currently shown, and a list of values. Each list is read by index or count under the
 * instance lock. Setters store the caller's list itself, and addShownDatums then appends into that
 * same list.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.MyReferralResponseModel;

import java.util.ArrayList;

public class ReferralCache {

    private static ReferralCache instance;

    private ArrayList<MyReferralResponseModel.Datum> referralDatums = null;
    private ArrayList<MyReferralResponseModel.Datum> shownDatums = null;
    private ArrayList<MyReferralResponseModel.Value> values = null;

    private ReferralCache() {
    }

    public synchronized static ReferralCache getInstance() {
        if (instance == null) {
            instance = new ReferralCache();
            instance.initLists();
        }

        return instance;
    }

    /**
     * Runs once, from getInstance; afterwards every list is non-null until a setter stores null.
     */
    private synchronized void initLists() {
        if (referralDatums == null) {
            referralDatums = new ArrayList<MyReferralResponseModel.Datum>();
        }

        shownDatums = new ArrayList<MyReferralResponseModel.Datum>();

        values = new ArrayList<MyReferralResponseModel.Value>();

    }

    public synchronized void setShownDatums(ArrayList<MyReferralResponseModel.Datum> shownDatums) {
        this.shownDatums = shownDatums;
    }

    public synchronized int getDatumCount() {
        return referralDatums.size();
    }

    public synchronized int getShownDatumCount() {
        return shownDatums.size();
    }

    public synchronized int getValueCount() {
        return values.size();
    }

    public synchronized MyReferralResponseModel.Datum getShownDatum(int index) {
        return shownDatums.get(index);
    }

    public synchronized void setValues(ArrayList<MyReferralResponseModel.Value> values) {
        this.values = values;
    }

    public synchronized void setReferralDatums(ArrayList<MyReferralResponseModel.Datum> referralDatums) {
        this.referralDatums = referralDatums;
    }

    /**
     * Appends into whichever list setShownDatums last stored, so a list handed to that setter
     * grows as well.
     */
    public synchronized void addShownDatums(ArrayList<MyReferralResponseModel.Datum> shownDatums) {
        this.shownDatums.addAll(shownDatums);
    }

    /**
     * Empties the list in place, keeping the same object.
     */
    public synchronized void clearReferralDatums() {
        referralDatums.removeAll(referralDatums);
    }

    public synchronized MyReferralResponseModel.Value getValue(int index) {
        return values.get(index);
    }

    public synchronized MyReferralResponseModel.Datum getReferralDatum(int index) {
        return referralDatums.get(index);
    }

    public synchronized void addReferralDatums(ArrayList<MyReferralResponseModel.Datum> datums) {
        referralDatums.addAll(datums);
    }
}
