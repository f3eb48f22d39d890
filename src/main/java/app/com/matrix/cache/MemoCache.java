/*
 * Singleton cache for two memo lists, current memos and memo history, each paired with its own
 * list of selected ids. Callers record selections with addSelected*Id and read them as one
 * comma-separated string with joinSelected*Ids. deselect* then clears the selected flag and
 * removeSelected* drops the matching memos, where ids match memo getId values ignoring case. Every
 * method locks on the single instance, but the getters hand out the live lists, so changes made
 * through them bypass that lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.MemoResponseModel;

import java.util.ArrayList;

// class used to cache Memos

public class MemoCache {

    private static MemoCache instance;

    private ArrayList<MemoResponseModel.Memo> memos = null;
    private ArrayList<MemoResponseModel.Memo> memoHistory = null;

    private ArrayList<String> selectedMemoIds = null;
    private ArrayList<String> selectedHistoryIds = null;

    private MemoCache() {
    }

    public synchronized static MemoCache getInstance() {
        if (instance == null) {
            instance = new MemoCache();
            instance.initLists();
        }

        return instance;
    }

    /**
     * Runs once, from getInstance; memos is guarded by a null check, while the other three lists
     * are always created afresh.
     */
    private synchronized void initLists() {
        if (memos == null) {
            memos = new ArrayList<MemoResponseModel.Memo>();
        }

        memoHistory = new ArrayList<MemoResponseModel.Memo>();

        selectedMemoIds = new ArrayList<String>();
        selectedHistoryIds = new ArrayList<String>();
    }

    public synchronized void setMemos(ArrayList<MemoResponseModel.Memo> memos) {
        this.memos = memos;
    }

    public synchronized void setMemoHistory(ArrayList<MemoResponseModel.Memo> memohistory) {
        this.memoHistory = memohistory;
    }

    public synchronized MemoResponseModel.Memo getMemoAt(int index) {
        return memos.get(index);
    }

    public synchronized MemoResponseModel.Memo getMemoHistoryAt(int index) {
        return memoHistory.get(index);
    }

    public synchronized int getMemoCount() {
        return memos.size();
    }

    public synchronized int getMemoHistoryCount() {
        return memoHistory.size();
    }

    public synchronized ArrayList<MemoResponseModel.Memo> getMemos() {
        return memos;
    }

    public synchronized int getSelectedMemoIdCount() {
        return selectedMemoIds.size();
    }

    /**
     * Joins the selected ids with commas and then drops the trailing comma: ids "4" and "9" give
     * "4,9". It requires at least one selected id, because an empty string makes substring(0, -1)
     * throw StringIndexOutOfBoundsException.
     */
    public synchronized String joinSelectedMemoIds() {
        String ids = "";

        for (int i = 0; i < selectedMemoIds.size(); i++) {
            ids = ids + selectedMemoIds.get(i) + ",";
        }

        ids = ids.substring(0, ids.length() - 1);

        return ids;
    }

    /**
     * Same joining for history ids; it likewise requires getSelectedHistoryCount to be above zero.
     */
    public synchronized String joinSelectedHistoryIds() {
        String ids = "";

        for (int i = 0; i < selectedHistoryIds.size(); i++) {
            ids = ids + selectedHistoryIds.get(i) + ",";
        }

        ids = ids.substring(0, ids.length() - 1);

        return ids;
    }

    public synchronized ArrayList<MemoResponseModel.Memo> getMemoHistory() {
        return memoHistory;
    }

    public synchronized int getSelectedHistoryCount() {
        return selectedHistoryIds.size();
    }

    /**
     * Clears the selected flag on every memo whose id matches any selected id, ignoring case; the
     * selected ids themselves stay until clearSelectedIds. An exception such as a null selected id
     * is printed and ends the pass early.
     */
    public synchronized void deselectMemos() {
        try {
            for (int i = 0; i < memos.size(); i++) {
                for (int j = 0; j < selectedMemoIds.size(); j++) {
                    if (selectedMemoIds.get(j).equalsIgnoreCase(memos.get(i).getId())) {
                        getInstance().getMemoAt(i).setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pass as deselectMemos, over memoHistory and selectedHistoryIds.
     */
    public synchronized void deselectMemoHistory() {
        try {
            for (int i = 0; i < memoHistory.size(); i++) {
                for (int j = 0; j < selectedHistoryIds.size(); j++) {
                    if (selectedHistoryIds.get(j).equalsIgnoreCase(memoHistory.get(i).getId())) {
                        getInstance().getMemoHistoryAt(i).setSelected(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every memo whose id matches any selected id, ignoring case; the break stops scanning
     * ids once the memo at i is gone.
     */
    public synchronized void removeSelectedMemos() {
        try {
            for (int i = 0; i < memos.size(); i++) {
                for (int j = 0; j < selectedMemoIds.size(); j++) {
                    if (selectedMemoIds.get(j).equalsIgnoreCase(memos.get(i).getId())) {
                        memos.remove(i);
                        // recheck the element that moved into this index
                        i--;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void removeSelectedHistory() {
        try {
            for (int i = 0; i < memoHistory.size(); i++) {
                for (int j = 0; j < selectedHistoryIds.size(); j++) {
                    if (selectedHistoryIds.get(j).equalsIgnoreCase(memoHistory.get(i).getId())) {
                        memoHistory.remove(i);
                        // recheck the element that moved into this index
                        i--;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void addSelectedId(String id) {
        selectedMemoIds.add(id);
    }

    public synchronized void addSelectedHistoryId(String id) {
        selectedHistoryIds.add(id);
    }

    /**
     * List.remove(Object) drops only the first entry equal to id, using case-sensitive equals,
     * unlike the matching in the removal passes; an id that is not present is ignored.
     */
    public synchronized void removeSelectedId(String id) {
        selectedMemoIds.remove(id);
    }

    public synchronized void removeSelectedHistoryId(String id) {
        selectedHistoryIds.remove(id);
    }

    public synchronized void addMemos(ArrayList<MemoResponseModel.Memo> memoList) {
        memos.addAll(memoList);
    }

    public synchronized void addMemoHistory(ArrayList<MemoResponseModel.Memo> memoList) {
        memoHistory.addAll(memoList);
    }

    /**
     * index may run from 0 to the history size; outside that range add throws, and nothing here
     * catches it.
     */
    public synchronized void insertMemoHistory(int index, MemoResponseModel.Memo memo) {
        memoHistory.add(index, memo);
    }

    public synchronized void removeMemoHistory(int index) {
        memoHistory.remove(index);
    }

    /**
     * Removes from history every element that is equal, by Memo's equals, to any element of memos.
     */
    public synchronized void removeMemosFromHistory() {
        memoHistory.removeAll(memos);
    }

    public synchronized void clearSelectedHistoryIds() {
        selectedHistoryIds.removeAll(selectedHistoryIds);
    }

    public synchronized void clearSelectedIds() {
        selectedMemoIds.removeAll(selectedMemoIds);
    }

    /**
     * An out-of-range index is printed and ignored, unlike removeMemoHistory, which lets the
     * exception propagate.
     */
    public synchronized void removeMemo(int index) {
        try {
            memos.remove(index);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    public synchronized void clearMemos() {
        memos.removeAll(memos);
    }


}
