/*
 * Holds the betting state of one game screen in a single lazily created instance. The current
 * stakes live in the btAmount of each entry in numberBalls and specialBalls. applyBetFields and
 * applyPendingBets add record amounts onto matching entries and revertBetFields takes them off
 * again, while commitNumberStakes and commitSpecialStakes fold the stakes into stakedBalls and
 * stakedSpecialBalls, paired by index. getPositiveBetFields and the total methods read the stakes
 * back out, and pushState and popState keep a stack of amount, position and type records.
 * initSpecialBalls needs setColumnNumbers first, the staked lists need their init methods before
 * any commit, and only getInstance takes a lock.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.Toto36482412GameDetailsResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;
import java.util.Stack;

public class GameBetCache {

    /**
     * Set once by getInstance and never set back to null, so every caller shares the same lists
     * for the life of the process.
     */
    private static GameBetCache instance = null;

    /**
     * Ball labels in the order initStakedBalls creates stakedBalls: the 24 labels "1" to "24" in
     * three runs of eight, each run rising by 3. commitNumberStakes pairs lists by index, so a
     * stake at numberBalls index i is added to the staked entry labelled ballOrder[i].
     */
    private String[] ballOrder = new String[]{"3",
            "6",
            "9",
            "12",
            "15",
            "18",
            "21",
            "24",
            "2",
            "5",
            "8",
            "11",
            "14",
            "17",
            "20",
            "23",
            "1",
            "4",
            "7",
            "10",
            "13",
            "16",
            "19",
            "22"};

    /**
     * The string lists from here to columnNumbers start empty and are replaced whole by their
     * setters, which keep the caller's list rather than a copy.
     */
    private ArrayList<String> selectedNumbers = null;

    private ArrayList<String> pendingNumbers = null;

    private ArrayList<String> historyNumbers = null;

    private ArrayList<String> evenOddTypes = null;

    private ArrayList<String> pairNumbers = null;

    private ArrayList<String> oddNumbers = null;

    private ArrayList<String> lowNumbers = null;

    private ArrayList<String> highNumbers = null;

    private ArrayList<String> cornerNumbers = null;

    private ArrayList<String> middleNumbers = null;

    private ArrayList<String> columnNumbers = null;

    private ArrayList<Toto36482412GameDetailsResponseModel.Menang> winnings = null;

    /**
     * Filled by addBetFields, which appends. Amounts are decimal strings parsed with Long.valueOf
     * wherever they are summed or applied, so a non-numeric amount throws NumberFormatException
     * there.
     */
    private ArrayList<Bt36482412DataSetFields> betFields = null;

    /**
     * Replaced by setPendingBets and emptied in place by clearPendingBets; it uses the same amount
     * format as betFields.
     */
    private ArrayList<Bt36482412DataSetFields> pendingBets = null;

    /**
     * The only collection created at field initialization rather than in initLists; clearAll and
     * clearUndoStack empty it.
     */
    private Stack<StateModel> undoStack = new Stack<>();

    /**
     * Current stake per number ball, held in btAmount. The whole list is set by setNumberBalls, so
     * it stays empty until that call.
     */
    private ArrayList<LiveGameBallsDataSet> numberBalls = null;

    /**
     * Current stake per special bet: 15 entries once initSpecialBalls has run, in the order that
     * method builds them.
     */
    private ArrayList<LiveGameBallsDataSet> specialBalls = null;

    /**
     * Committed totals per number ball, index-aligned with numberBalls.
     */
    private ArrayList<LiveGameBallsDataSet> stakedBalls = null;

    /**
     * Committed totals per special entry. Its entries carry no ball label, so the index alone ties
     * entry i to specialBalls entry i.
     */
    private ArrayList<LiveGameBallsDataSet> stakedSpecialBalls = null;

    /**
     * Null until setLimits is called and null again after clearAll, so callers of getLimits must
     * handle null.
     */
    private Toto36482412GameDetailsResponseModel.Limits limits = null;

    /**
     * Filled by populateLiveBalls, kept apart from the stake lists, and left untouched by
     * clearAll.
     */
    private ArrayList<LiveGameBallsDataSet> liveBalls = null;

    private ArrayList<LiveGameBallsDataSet> liveSpecialBalls = null;

    private GameBetCache() {

    }

    /**
     * Synchronized so two threads making the first call cannot build two instances; the new
     * instance gets its empty lists before any caller sees it.
     */
    public static synchronized GameBetCache getInstance() {

        if (instance == null) {
            instance = new GameBetCache();

            instance.initLists();
        }

        return instance;
    }

    /**
     * Only replaces fields that are still null, so existing contents survive; here it runs once,
     * from getInstance.
     */
    private void initLists() {
        if (selectedNumbers == null) {
            selectedNumbers = new ArrayList<>();
        }

        if (pendingNumbers == null) {
            pendingNumbers = new ArrayList<>();
        }

        if (historyNumbers == null) {
            historyNumbers = new ArrayList<>();
        }

        if (evenOddTypes == null) {
            evenOddTypes = new ArrayList<>();
        }

        if (pairNumbers == null) {
            pairNumbers = new ArrayList<>();
        }

        if (oddNumbers == null) {
            oddNumbers = new ArrayList<>();
        }

        if (lowNumbers == null) {
            lowNumbers = new ArrayList<>();
        }

        if (highNumbers == null) {
            highNumbers = new ArrayList<>();
        }

        if (cornerNumbers == null) {
            cornerNumbers = new ArrayList<>();
        }

        if (middleNumbers == null) {
            middleNumbers = new ArrayList<>();
        }

        if (columnNumbers == null) {
            columnNumbers = new ArrayList<>();
        }

        if (winnings == null) {
            winnings = new ArrayList<>();
        }

        if (numberBalls == null) {
            numberBalls = new ArrayList<>();
        }

        if (specialBalls == null) {
            specialBalls = new ArrayList<>();
        }

        if (stakedBalls == null) {
            stakedBalls = new ArrayList<>();
        }

        if (stakedSpecialBalls == null) {
            stakedSpecialBalls = new ArrayList<>();
        }

        if (liveBalls == null) {
            liveBalls = new ArrayList<>();
        }

        if (liveSpecialBalls == null) {
            liveSpecialBalls = new ArrayList<>();
        }

        if (betFields == null) {
            betFields = new ArrayList<>();
        }

        if (pendingBets == null) {
            pendingBets = new ArrayList<>();
        }
    }

    public Toto36482412GameDetailsResponseModel.Limits getLimits() {
        return limits;
    }

    public ArrayList<LiveGameBallsDataSet> getLiveSpecialBalls() {
        return liveSpecialBalls;
    }

    public ArrayList<String> getColumnNumbers() {
        return columnNumbers;
    }

    public ArrayList<String> getSelectedNumbers() {
        return selectedNumbers;
    }

    /**
     * Builds new bet records from the current stakes, skipping entries whose btAmount is zero or
     * negative. Number balls come first, tagged "nomor", then special entries tagged "lima", with
     * each amount turned into a decimal string. applyBetFields sends any type other than "nomor"
     * to specialBalls, so these records route back to the same lists. Example: ball "7" at 50 and
     * "genap" at 20 give ("7","50","nomor") then ("genap","20","lima").
     */
    public ArrayList<Bt36482412DataSetFields> getPositiveBetFields() {
        ArrayList<Bt36482412DataSetFields> positiveBetFields = new ArrayList<>();
        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBtAmount() > 0) {
                Bt36482412DataSetFields betFieldsModel = new Bt36482412DataSetFields();
                betFieldsModel.setAmount(String.valueOf(numberBalls.get(i).getBtAmount()));
                betFieldsModel.setNumber(numberBalls.get(i).getBallNumber());
                betFieldsModel.setType("nomor");

                positiveBetFields.add(betFieldsModel);
            }
        }

        for (int i = 0; i < specialBalls.size(); i++) {
            if (specialBalls.get(i).getBtAmount() > 0) {
                Bt36482412DataSetFields betFieldsModel = new Bt36482412DataSetFields();
                betFieldsModel.setAmount(String.valueOf(specialBalls.get(i).getBtAmount()));
                betFieldsModel.setNumber(specialBalls.get(i).getBallNumber());
                betFieldsModel.setType("lima");

                positiveBetFields.add(betFieldsModel);
            }
        }

        return positiveBetFields;
    }

    public ArrayList<String> getHistoryNumbers() {
        return historyNumbers;
    }

    public ArrayList<String> getOddNumbers() {
        return oddNumbers;
    }

    /**
     * Parses each record's amount string with Long.valueOf and adds only values above zero; for
     * example, "100", "-20" and "50" give 150. An empty list gives 0, and a null or non-numeric
     * amount throws NumberFormatException.
     */
    public long getBetFieldsTotal() {
        long amount = 0;

        for (int i = 0; i < betFields.size(); i++) {
            if (Long.valueOf(betFields.get(i).getAmount()) > 0) {
                amount = amount + Long.valueOf(betFields.get(i).getAmount());
            }
        }

        return amount;
    }

    /**
     * Same rule as getBetFieldsTotal, applied over pendingBets.
     */
    public long getPendingBetsTotal() {
        long amount = 0;

        for (int i = 0; i < pendingBets.size(); i++) {
            if (Long.valueOf(pendingBets.get(i).getAmount()) > 0) {
                amount = amount + Long.valueOf(pendingBets.get(i).getAmount());
            }
        }

        return amount;
    }

    public ArrayList<LiveGameBallsDataSet> getSpecialBalls() {
        return specialBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getLiveBalls() {
        return liveBalls;
    }

    /**
     * Returns null instead of throwing when the stack is empty, so callers must check for null
     * before acting on the result.
     */
    public StateModel popState() {
        if (!undoStack.isEmpty()) {
            return undoStack.pop();
        }

        return null;
    }

    // Adds the current number stakes to the staked totals, then resets the current stakes.
    public void commitNumberStakes() {
        // Pairs entries by index, not by ball number, so stakedBalls needs at least as many
        // entries as numberBalls or get throws IndexOutOfBoundsException. Example: staked 200 plus
        // current 50 stores 250, after which the current 50 becomes 0.
        for (int i = 0; i < numberBalls.size(); i++) {
            long amount = stakedBalls.get(i).
                    getBtAmount() + numberBalls.get(i).getBtAmount();

            stakedBalls.get(i).setBtAmount(amount);
        }

        // Runs after the loop so the amounts just added are read before they are zeroed; it also
        // clears the animate flags.
        resetNumberBalls();
    }

    // Adds the current special stakes to the staked totals, then resets the current stakes.
    public void commitSpecialStakes() {
        // Same index pairing as commitNumberStakes. Both lists hold 15 entries when
        // initSpecialBalls and initStakedSpecialBalls have each run once.
        for (int i = 0; i < specialBalls.size(); i++) {
            long amount = stakedSpecialBalls.get(i).
                    getBtAmount() + specialBalls.get(i).getBtAmount();

            stakedSpecialBalls.get(i).setBtAmount(amount);
        }

        resetSpecialBalls();
    }

    /**
     * Keeps the caller's list itself, so a stake change made through either reference is seen
     * through the other.
     */
    public void setNumberBalls(ArrayList<LiveGameBallsDataSet> numberBalls) {
        this.numberBalls = numberBalls;
    }

    public void setHighNumbers(ArrayList<String> highNumbers) {
        this.highNumbers = highNumbers;
    }

    public void setCornerNumbers(ArrayList<String> cornerNumbers) {
        this.cornerNumbers = cornerNumbers;
    }

    /**
     * Appends 24 entries, one per ballOrder label, without clearing first, so a second call leaves
     * 48 entries. clearAll empties the list before a rebuild.
     */
    public void initStakedBalls() {
        for (int i = 0; i < ballOrder.length; i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBallNumber(ballOrder[i]);
            stakedBalls.add(liveGameBallsDataSet);
        }
    }

    public void setPairNumbers(ArrayList<String> pairNumbers) {
        this.pairNumbers = pairNumbers;
    }

    public void setPendingNumbers(ArrayList<String> pendingNumbers) {
        this.pendingNumbers = pendingNumbers;
    }

    public void setPendingBets(ArrayList<Bt36482412DataSetFields> pendingBets) {
        this.pendingBets = pendingBets;
    }

    public void setEvenOddTypes(ArrayList<String> evenOddTypes) {
        this.evenOddTypes = evenOddTypes;
    }

    /**
     * Appends to the existing list rather than replacing it, unlike the setters; clearBetFields
     * empties it.
     */
    public void addBetFields(ArrayList<Bt36482412DataSetFields> betFields) {
        this.betFields.addAll(betFields);
    }

    public void setColumnNumbers(ArrayList<String> columnNumbers) {
        this.columnNumbers = columnNumbers;
    }

    /**
     * removeAll with the list itself empties it in place, so references handed out earlier see the
     * empty list.
     */
    public void clearPendingBets() {
        pendingBets.removeAll(pendingBets);
    }

    public void setSelectedNumbers(ArrayList<String> selectedNumbers) {
        this.selectedNumbers = selectedNumbers;
    }

    /**
     * Empties lists in place and nulls limits, but leaves betFields, liveBalls, liveSpecialBalls
     * and ballOrder as they are. The staked and special lists end up empty, so initStakedBalls,
     * initSpecialBalls and initStakedSpecialBalls have to run again before any commit.
     */
    public void clearAll() {
        selectedNumbers.removeAll(selectedNumbers);
        pendingNumbers.removeAll(pendingNumbers);
        historyNumbers.removeAll(historyNumbers);
        evenOddTypes.removeAll(evenOddTypes);
        pairNumbers.removeAll(pairNumbers);
        oddNumbers.removeAll(oddNumbers);
        lowNumbers.removeAll(lowNumbers);
        highNumbers.removeAll(highNumbers);
        cornerNumbers.removeAll(cornerNumbers);
        middleNumbers.removeAll(middleNumbers);
        columnNumbers.removeAll(columnNumbers);
        winnings.removeAll(winnings);
        numberBalls.removeAll(numberBalls);
        limits = null;
        specialBalls.removeAll(specialBalls);
        stakedBalls.removeAll(stakedBalls);
        stakedSpecialBalls.removeAll(stakedSpecialBalls);
        pendingBets.removeAll(pendingBets);
        clearUndoStack();
    }

    public void setOddNumbers(ArrayList<String> oddNumbers) {
        this.oddNumbers = oddNumbers;
    }

    public void clearBetFields() {
        betFields.removeAll(betFields);
    }

    public void clearLiveSpecialBalls() {
        liveSpecialBalls.removeAll(liveSpecialBalls);
    }

    public void setHistoryNumbers(ArrayList<String> historyNumbers) {
        this.historyNumbers = historyNumbers;
    }

    public void clearUndoStack() {
        undoStack.clear();
    }

    /**
     * Appends one entry per label. Color is 0 when LotteryUtils.isInODList matches and 1
     * otherwise, and the special flag is set only when isInOFList matches, never cleared. Any
     * exception is caught and printed, so entries added before the failure stay in the list.
     */
    public void populateLiveSpecialBalls(ArrayList<String> specials) {
        try {
            for (int i = 0; i < specials.size(); i++) {
                LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
                liveGameBallsDataSet.setBallNumber(specials.get(i));

                if (LotteryUtils.isInODList(specials.get(i))) {
                    liveGameBallsDataSet.setBallColor(0);
                } else {
                    liveGameBallsDataSet.setBallColor(1);
                }

                if (LotteryUtils.isInOFList(specials.get(i))) {
                    liveGameBallsDataSet.setSpecial(true);
                }

                liveSpecialBalls.add(liveGameBallsDataSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same building rule as populateLiveSpecialBalls but without the catch, so an exception
     * reaches the caller. It appends, so clearLiveBalls has to run first to replace the set.
     */
    public void populateLiveBalls(ArrayList<String> nums) {
        for (int i = 0; i < nums.size(); i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBallNumber(nums.get(i));

            if (LotteryUtils.isInODList(nums.get(i))) {
                liveGameBallsDataSet.setBallColor(0);
            } else {
                liveGameBallsDataSet.setBallColor(1);
            }

            if (LotteryUtils.isInOFList(nums.get(i))) {
                liveGameBallsDataSet.setSpecial(true);
            }
            liveBalls.add(liveGameBallsDataSet);
        }
    }

    /**
     * Records one undo entry; popState hands entries back in the reverse order of pushing.
     */
    public void pushState(long amount, int position, String type) {
        StateModel stateModel = new StateModel();
        stateModel.setAmount(amount);
        stateModel.setPosition(position);
        stateModel.setType(type);

        undoStack.push(stateModel);
    }

    public void setMiddleNumbers(ArrayList<String> middleNumbers) {
        this.middleNumbers = middleNumbers;
    }

    /**
     * Matches labels case-insensitively and changes only the first match; an unknown ball changes
     * nothing.
     */
    public void setBallAnimate(String ball, boolean animate) {
        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBallNumber().equalsIgnoreCase(ball)) {
                numberBalls.get(i).setAnimate(animate);
                break;
            }
        }
    }

    /**
     * For each record, "nomor" (in any case) selects numberBalls and every other type selects
     * specialBalls. The amount is added to the first entry whose label matches case-insensitively,
     * and a record with no match is dropped without notice. Example: a "nomor" record for "7" with
     * "30", on a ball holding 20, leaves 50.
     */
    public void applyBetFields() {
        for (int i = 0; i < betFields.size(); i++) {
            if (betFields.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (betFields.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amount = numberBalls.get(j).getBtAmount() + Long.valueOf(betFields.get(i).getAmount());

                        numberBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            } else {
                for (int j = 0; j < specialBalls.size(); j++) {
                    if (betFields.get(i).getNumber().equalsIgnoreCase(specialBalls.get(j).getBallNumber())) {
                        long amount = specialBalls.get(j).getBtAmount() + Long.valueOf(betFields.get(i).getAmount());

                        specialBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            }
        }
    }

    public void setLimits(Toto36482412GameDetailsResponseModel.Limits limits) {
        this.limits = limits;
    }

    /**
     * Same matching and adding rule as applyBetFields, reading pendingBets instead.
     */
    public void applyPendingBets() {
        for (int i = 0; i < pendingBets.size(); i++) {
            if (pendingBets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (pendingBets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amount = numberBalls.get(j).getBtAmount() + Long.valueOf(pendingBets.get(i).getAmount());

                        numberBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            } else {
                for (int j = 0; j < specialBalls.size(); j++) {
                    if (pendingBets.get(i).getNumber().equalsIgnoreCase(specialBalls.get(j).getBallNumber())) {
                        long amount = specialBalls.get(j).getBtAmount() + Long.valueOf(pendingBets.get(i).getAmount());

                        specialBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            }
        }
    }

    // Subtracts the bet field amounts from the matching balls again.
    public void revertBetFields() {
        // Mirror of applyBetFields with subtraction, so applying and then reverting the same
        // unchanged betFields restores the amounts. Reverting without applying first can leave
        // negative amounts, which the positive-only totals then skip.
        for (int i = 0; i < betFields.size(); i++) {
            if (betFields.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (betFields.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amount = numberBalls.get(j).getBtAmount() - Long.valueOf(betFields.get(i).getAmount());

                        numberBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            } else {
                for (int j = 0; j < specialBalls.size(); j++) {
                    if (betFields.get(i).getNumber().equalsIgnoreCase(specialBalls.get(j).getBallNumber())) {
                        long amount = specialBalls.get(j).getBtAmount() - Long.valueOf(betFields.get(i).getAmount());

                        specialBalls.get(j).setBtAmount(amount);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Appends 15 unlabeled entries at zero, matching the 15 built by initSpecialBalls so the
     * commit can pair them by index; like the other init methods, it does not clear first.
     */
    public void initStakedSpecialBalls() {
        for (int i = 0; i < 15; i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBtAmount(0);
            stakedSpecialBalls.add(liveGameBallsDataSet);
        }
    }

    // The first four entries take their labels from the column numbers.
    public void initSpecialBalls() {
        // Needs at least four column numbers set through setColumnNumbers first, or get throws
        // IndexOutOfBoundsException; getInstance() here returns this same instance. The remaining
        // 11 entries get fixed labels, and every entry starts at 0. It appends, so a second call
        // leaves 30 entries.
        for (int i = 0; i < 15; i++) {
            switch (i) {
                case (0):
                    LiveGameBallsDataSet liveGameBallsDataSet_COL_1 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_COL_1.setBtAmount(0);
                    liveGameBallsDataSet_COL_1.setBallNumber(getInstance().getColumnNumbers().get(0));
                    specialBalls.add(liveGameBallsDataSet_COL_1);
                    break;
                case (1):
                    LiveGameBallsDataSet liveGameBallsDataSet_COL_2 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_COL_2.setBtAmount(0);
                    liveGameBallsDataSet_COL_2.setBallNumber(getInstance().getColumnNumbers().get(1));
                    specialBalls.add(liveGameBallsDataSet_COL_2);
                    break;
                case (2):
                    LiveGameBallsDataSet liveGameBallsDataSet_COL_3 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_COL_3.setBtAmount(0);
                    liveGameBallsDataSet_COL_3.setBallNumber(getInstance().getColumnNumbers().get(2));
                    specialBalls.add(liveGameBallsDataSet_COL_3);
                    break;
                case (3):
                    LiveGameBallsDataSet liveGameBallsDataSet_COL_4 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_COL_4.setBtAmount(0);
                    liveGameBallsDataSet_COL_4.setBallNumber(getInstance().getColumnNumbers().get(3));
                    specialBalls.add(liveGameBallsDataSet_COL_4);
                    break;
                case (4):
                    LiveGameBallsDataSet liveGameBallsDataSet_EV = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_EV.setBtAmount(0);
                    liveGameBallsDataSet_EV.setBallNumber("genap");
                    specialBalls.add(liveGameBallsDataSet_EV);
                    break;
                case (5):
                    LiveGameBallsDataSet liveGameBallsDataSet_OD = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_OD.setBtAmount(0);
                    liveGameBallsDataSet_OD.setBallNumber("ganjil");
                    specialBalls.add(liveGameBallsDataSet_OD);
                    break;
                case (6):
                    LiveGameBallsDataSet liveGameBallsDataSet_SM = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_SM.setBtAmount(0);
                    liveGameBallsDataSet_SM.setBallNumber("kecil");
                    specialBalls.add(liveGameBallsDataSet_SM);
                    break;
                case (7):
                    LiveGameBallsDataSet liveGameBallsDataSet_BG = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_BG.setBtAmount(0);
                    liveGameBallsDataSet_BG.setBallNumber("besar");
                    specialBalls.add(liveGameBallsDataSet_BG);
                    break;
                case (8):
                    LiveGameBallsDataSet liveGameBallsDataSet_COR = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_COR.setBtAmount(0);
                    liveGameBallsDataSet_COR.setBallNumber("tepi");
                    specialBalls.add(liveGameBallsDataSet_COR);
                    break;
                case (9):
                    LiveGameBallsDataSet liveGameBallsDataSet_MD = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_MD.setBtAmount(0);
                    liveGameBallsDataSet_MD.setBallNumber("tengah");
                    specialBalls.add(liveGameBallsDataSet_MD);
                    break;
                case (10):
                    LiveGameBallsDataSet liveGameBallsDataSet_ROW_1 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_ROW_1.setBtAmount(0);
                    liveGameBallsDataSet_ROW_1.setBallNumber("baris-1");
                    specialBalls.add(liveGameBallsDataSet_ROW_1);
                    break;
                case (11):
                    LiveGameBallsDataSet liveGameBallsDataSet_ROW_2 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_ROW_2.setBtAmount(0);
                    liveGameBallsDataSet_ROW_2.setBallNumber("baris-2");
                    specialBalls.add(liveGameBallsDataSet_ROW_2);

                    break;
                case (12):
                    LiveGameBallsDataSet liveGameBallsDataSet_ROW_3 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_ROW_3.setBtAmount(0);
                    liveGameBallsDataSet_ROW_3.setBallNumber("baris-3");
                    specialBalls.add(liveGameBallsDataSet_ROW_3);
                    break;
                case (13):
                    LiveGameBallsDataSet liveGameBallsDataSet_ML = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_ML.setBtAmount(0);
                    liveGameBallsDataSet_ML.setBallNumber("mr");
                    specialBalls.add(liveGameBallsDataSet_ML);
                    break;
                case (14):
                    LiveGameBallsDataSet liveGameBallsDataSet_HL = new LiveGameBallsDataSet();
                    liveGameBallsDataSet_HL.setBtAmount(0);
                    liveGameBallsDataSet_HL.setBallNumber("ht");
                    specialBalls.add(liveGameBallsDataSet_HL);
                    break;
            }
        }
    }

    /**
     * Zeros amounts and clears animate flags but keeps the entries, unlike clearAll.
     */
    public void resetNumberBalls() {
        for (int i = 0; i < numberBalls.size(); i++) {
            numberBalls.get(i).setBtAmount(0);
            numberBalls.get(i).setAnimate(false);
        }
    }

    /**
     * Zeros committed totals in place; the entries and their labels stay.
     */
    public void resetStakedBalls() {
        for (int i = 0; i < stakedBalls.size(); i++) {
            stakedBalls.get(i).setBtAmount(0);
        }
    }

    /**
     * Zeros committed special totals. The entry count stays the same, so index pairing with
     * specialBalls still holds.
     */
    public void resetStakedSpecialBalls() {
        for (int i = 0; i < stakedSpecialBalls.size(); i++) {
            stakedSpecialBalls.get(i).setBtAmount(0);
        }
    }

    /**
     * Zeros current special stakes and animate flags, keeping the labeled entries.
     */
    public void resetSpecialBalls() {
        for (int i = 0; i < specialBalls.size(); i++) {
            specialBalls.get(i).setBtAmount(0);
            specialBalls.get(i).setAnimate(false);
        }
    }

    public void clearLiveBalls() {
        liveBalls.removeAll(liveBalls);
    }

    /**
     * Sums only positive btAmount values across numberBalls and specialBalls; for example, 100, 0
     * and 50 give 150. It reads the ball entries, not the string amounts in the bet records.
     */
    public long getTotalBetAmount() {
        long amount = 0;

        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBtAmount() > 0) {
                amount = amount + numberBalls.get(i).getBtAmount();
            }
        }

        for (int i = 0; i < specialBalls.size(); i++) {
            if (specialBalls.get(i).getBtAmount() > 0) {
                amount = amount + specialBalls.get(i).getBtAmount();
            }
        }

        return amount;
    }

    public ArrayList<LiveGameBallsDataSet> getNumberBalls() {
        return numberBalls;
    }

    public ArrayList<String> getHighNumbers() {
        return highNumbers;
    }

    public ArrayList<String> getCornerNumbers() {
        return cornerNumbers;
    }

    public ArrayList<String> getMiddleNumbers() {
        return middleNumbers;
    }

    public ArrayList<LiveGameBallsDataSet> getStakedBalls() {
        return stakedBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getStakedSpecialBalls() {
        return stakedSpecialBalls;
    }

    /**
     * Size of numberBalls, which is 0 until setNumberBalls supplies a list.
     */
    public int getNumberBallCount() {
        return numberBalls.size();
    }

    public ArrayList<String> getEvenOddTypes() {
        return evenOddTypes;
    }

    public ArrayList<Bt36482412DataSetFields> getBetFields() {
        return betFields;
    }

    public void setLowNumbers(ArrayList<String> lowNumbers) {
        this.lowNumbers = lowNumbers;
    }
}
