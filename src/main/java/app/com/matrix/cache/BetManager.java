/*
 * Holds, as one shared instance, the betting state of a live ball game. This state is a working
 * board of number balls and sixteen side-bet balls whose per-ball amounts are being built up,
 * running totals of what has been committed, lists of bet records, incoming pending and result
 * balls, and an undo stack. Bet records are added onto the board by applyBets or applyPendingBets
 * and taken off again by revertBets, while collectBetDetails turns the board's non-zero amounts
 * back into records. commitNumberBets and commitSpecialBets add the working amounts into the
 * totals slot by slot and then zero the board. initSpecialBalls reads the first four picked
 * numbers, so setPickedNumbers must come first, and the totals lists must line up index for index
 * with the working lists.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.Toto36482412GameDetailsResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;
import java.util.Stack;

public class BetManager {
    /**
     * Created once by getInstance and never replaced, so clearAll empties the lists inside it
     * rather than starting a fresh object.
     */
    private static BetManager instance;
    // Ball numbers in the order they are laid out on the board
    private String[] ballPositions = {"4", "8",
            "12", "16", "20",
            "24", "28", "32",
            "36", "40", "44",
            "48", "3", "7",
            "11", "15", "19",
            "23", "27", "31",
            "35", "39", "43",
            "47", "2", "6",
            "10", "14", "18",
            "22", "26", "30",
            "34", "38", "42",
            "46", "1", "5",
            "9", "13", "17",
            "21", "25", "29",
            "33", "37", "41",
            "45"};

    /**
     * This and the next eleven string lists are set by setters, some read back through getters,
     * and all emptied by clearAll. pickedNumbers is also read by initSpecialBalls. A setter stores
     * the caller's own list object, so clearAll later empties that caller's list as well. A null
     * passed to a setter makes clearAll throw a NullPointerException.
     */
    private ArrayList<String> selectedNumbers = null;
    private ArrayList<String> checkedNumbers = null;
    private ArrayList<String> oddEvenSelections = null;
    private ArrayList<String> lastDigits = null;
    private ArrayList<String> fourDigits = null;
    private ArrayList<String> groupSelections = null;
    private ArrayList<String> tripleNumbers = null;
    private ArrayList<String> rangeNumbers = null;
    private ArrayList<String> colorNumbers = null;
    private ArrayList<String> specialNumbers = null;
    private ArrayList<String> sizeNumbers = null;
    private ArrayList<String> pickedNumbers = null;
    /**
     * In this class it is only created in initLists and emptied by clearAll.
     */
    private ArrayList<Toto36482412GameDetailsResponseModel.Menang> winnings = null;
    /**
     * Bet records collected through addBets. applyBets, revertBets and getTotalBetAmount read
     * them. Only clearBets empties this list; clearAll leaves it as it is.
     */
    private ArrayList<Bt36482412DataSetFields> bets = null;
    /**
     * Replaced wholesale by setPendingBets, added onto the board by applyPendingBets, and emptied
     * by clearPendingBets and clearAll.
     */
    private ArrayList<Bt36482412DataSetFields> pendingBets = null;
    // History of bet actions, popped to undo
    private Stack<StateModel> stateStack = new Stack<>();
    /**
     * Working board of number balls whose amounts change as bets are applied or reverted.
     * commitNumberBets pairs its i-th entry with the i-th entry of totalNumberBalls.
     */
    private ArrayList<LiveGameBallsDataSet> numberBalls = null;
    /**
     * Sixteen working side-bet balls built by initSpecialBalls. Slots 0 to 3 hold picked numbers
     * and slots 4 to 15 hold fixed labels.
     */
    private ArrayList<LiveGameBallsDataSet> specialBalls = null;
    /**
     * Committed per-slot totals: 48 number slots from initTotalBalls and 16 special slots from
     * initTotalSpecialBalls. The commit methods add into them by index.
     */
    private ArrayList<LiveGameBallsDataSet> totalNumberBalls = null;
    private ArrayList<LiveGameBallsDataSet> totalSpecialBalls = null;
    private Toto36482412GameDetailsResponseModel.Limits limits = null;
    /**
     * Built from plain number strings by addPendingBalls and addResultBalls, with a colour code
     * and a special flag set on each ball.
     */
    private ArrayList<LiveGameBallsDataSet> pendingBalls = null;
    private ArrayList<LiveGameBallsDataSet> resultBalls = null;

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private BetManager() {
    }

    /**
     * Synchronized so that two first calls at the same moment cannot create two instances.
     * initLists runs only on creation, so every list field starts empty rather than null.
     */
    public static synchronized BetManager getInstance() {
        if (instance == null) {
            instance = new BetManager();
            instance.initLists();
        }
        return instance;
    }


    /**
     * Runs only once, straight after construction, when every field is still null, so each check
     * passes and each list starts empty.
     */
    private void initLists() {
        if (selectedNumbers == null) {
            selectedNumbers = new ArrayList<>();
        }
        if (checkedNumbers == null) {
            checkedNumbers = new ArrayList<>();
        }
        if (oddEvenSelections == null) {
            oddEvenSelections = new ArrayList<>();
        }
        if (lastDigits == null) {
            lastDigits = new ArrayList<>();
        }
        if (fourDigits == null) {
            fourDigits = new ArrayList<>();
        }
        if (groupSelections == null) {
            groupSelections = new ArrayList<>();
        }
        if (tripleNumbers == null) {
            tripleNumbers = new ArrayList<>();
        }
        if (rangeNumbers == null) {
            rangeNumbers = new ArrayList<>();
        }
        if (colorNumbers == null) {
            colorNumbers = new ArrayList<>();
        }
        if (specialNumbers == null) {
            specialNumbers = new ArrayList<>();
        }
        if (sizeNumbers == null) {
            sizeNumbers = new ArrayList<>();
        }
        if (pickedNumbers == null) {
            pickedNumbers = new ArrayList<>();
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
        if (totalNumberBalls == null) {
            totalNumberBalls = new ArrayList<>();
        }
        if (totalSpecialBalls == null) {
            totalSpecialBalls = new ArrayList<>();
        }
        if (pendingBalls == null) {
            pendingBalls = new ArrayList<>();
        }
        if (resultBalls == null) {
            resultBalls = new ArrayList<>();
        }
        if (bets == null) {
            bets = new ArrayList<Bt36482412DataSetFields>();
        }
        if (pendingBets == null) {
            pendingBets = new ArrayList<Bt36482412DataSetFields>();
        }
    }

    /**
     * Like the other getters, it returns the live list held by the manager. Changes a caller makes
     * to it show up in later calls here.
     */
    public ArrayList<Bt36482412DataSetFields> getBets() {
        return bets;
    }

    public Toto36482412GameDetailsResponseModel.Limits getLimits() {
        return limits;
    }

    public ArrayList<LiveGameBallsDataSet> getResultBalls() {
        return resultBalls;
    }

    public ArrayList<String> getPickedNumbers() {
        return pickedNumbers;
    }

    public ArrayList<String> getSelectedNumbers() {
        return selectedNumbers;
    }


    /**
     * Reads the board without changing it. Every number ball with a positive amount becomes a
     * "nomor" record, and every special ball with a positive amount becomes a "lima" record, in
     * board order. For example, ball "7" at 500 and "genap" at 0 give a single record: amount
     * "500", number "7", type "nomor". The local list shadows the bets field, which stays
     * untouched.
     */
    public ArrayList<Bt36482412DataSetFields> collectBetDetails() {
        ArrayList<Bt36482412DataSetFields> bets = new ArrayList<>();
        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBtAmount() > 0) {
                Bt36482412DataSetFields bet = new Bt36482412DataSetFields();
                bet.setAmount(String.valueOf(numberBalls.get(i).getBtAmount()));
                bet.setNumber(numberBalls.get(i).getBallNumber());
                bet.setType("nomor");
                bets.add(bet);
            }
        }

        for (int i = 0; i < specialBalls.size(); i++) {
            if (specialBalls.get(i).getBtAmount() > 0) {
                Bt36482412DataSetFields bet = new Bt36482412DataSetFields();
                bet.setAmount(String.valueOf(specialBalls.get(i).getBtAmount()));
                bet.setNumber(specialBalls.get(i).getBallNumber());
                bet.setType("lima");
                bets.add(bet);
            }
        }

        return bets;
    }


    public ArrayList<String> getOddEvenSelections() {
        return oddEvenSelections;
    }

    public ArrayList<String> getGroupSelections() {
        return groupSelections;
    }

    /**
     * Parses each record's amount string with Long.valueOf, so a non-numeric or null amount throws
     * NumberFormatException. Non-positive amounts are skipped. For example, "500", "-100" and
     * "200" sum to 700.
     */
    public long getTotalBetAmount() {
        long amount = 0;
        for (int i = 0; i < bets.size(); i++) {
            if (Long.valueOf(bets.get(i).getAmount()) > 0) {
                amount += Long.valueOf(bets.get(i).getAmount());
            }
        }
        return amount;
    }

    /**
     * Same sum as getTotalBetAmount, but over pendingBets.
     */
    public long getTotalPendingAmount() {
        long amount = 0;
        for (int i = 0; i < pendingBets.size(); i++) {
            if (Long.valueOf(pendingBets.get(i).getAmount()) > 0) {
                amount += Long.valueOf(pendingBets.get(i).getAmount());
            }
        }
        return amount;
    }

    public ArrayList<LiveGameBallsDataSet> getSpecialBalls() {
        return specialBalls;
    }
    public ArrayList<LiveGameBallsDataSet> getPendingBalls() {
        return pendingBalls;
    }

    /**
     * Returns the most recently pushed state first. It gives null instead of throwing when the
     * stack is empty, so callers must check for null.
     */
    public StateModel popState() {
        if (!stateStack.isEmpty()) {
            return stateStack.pop();
        }
        return null;
    }

    /**
     * Pairs entries by index, not by ball number. For example, a total of 300 at slot i plus a
     * working 200 at slot i gives 500, and the working slot is then reset to 0. If
     * totalNumberBalls has fewer entries than numberBalls, this throws IndexOutOfBoundsException.
     */
    public void commitNumberBets() {
        for (int i = 0; i < numberBalls.size(); i++) {
            long previousTotal = totalNumberBalls.get(i).getBtAmount();
            long bets = numberBalls.get(i).getBtAmount();
            totalNumberBalls.get(i).setBtAmount(previousTotal + bets);
        }
        resetNumberBalls();
    }

    /**
     * Same index pairing as commitNumberBets. Both lists hold 16 entries when built by
     * initSpecialBalls and initTotalSpecialBalls.
     */
    public void commitSpecialBets() {
        for (int i = 0; i < specialBalls.size(); i++) {
            long previousTotal = totalSpecialBalls.get(i).getBtAmount();
            long bets = specialBalls.get(i).getBtAmount();
            totalSpecialBalls.get(i).setBtAmount(previousTotal + bets);
        }

        resetSpecialBalls();
    }

    /**
     * Stores the caller's list as the board. commitNumberBets adds its i-th amount to the total
     * that initTotalBalls labelled with ballPositions[i], so the order here decides which total
     * each ball feeds.
     */
    public void setNumberBalls(ArrayList<LiveGameBallsDataSet> numberBalls) {
        this.numberBalls = numberBalls;
    }

    public void setRangeNumbers(ArrayList<String> rangeNumbers) {
        this.rangeNumbers = rangeNumbers;
    }

    public void setColorNumbers(ArrayList<String> colorNumbers) {
        this.colorNumbers = colorNumbers;
    }

    /**
     * Appends one entry per board position, 48 in all, setting only the ball number. Calling it
     * again without emptying totalNumberBalls first adds another 48, and those extra entries never
     * pair with the board.
     */
    public void initTotalBalls() {
        for (int i = 0; i < ballPositions.length; i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBallNumber(ballPositions[i]);
            totalNumberBalls.add(liveGameBallsDataSet);
        }
    }

    public void setSizeNumbers(ArrayList<String> sizeNumbers) {
        this.sizeNumbers = sizeNumbers;
    }

    public void setFourDigits(ArrayList<String> fourDigits) {
        this.fourDigits = fourDigits;
    }

    public void setCheckedNumbers(ArrayList<String> checkedNumbers) {
        this.checkedNumbers = checkedNumbers;
    }

    public void setPendingBets(ArrayList<Bt36482412DataSetFields> pendingBets) {
        this.pendingBets = pendingBets;
    }

    public void setLastDigits(ArrayList<String> lastDigits) {
        this.lastDigits = lastDigits;
    }

    /**
     * Appends without checking for duplicates. A record added twice is counted twice by applyBets
     * and getTotalBetAmount.
     */
    public void addBets(ArrayList<Bt36482412DataSetFields> bets) {
        this.bets.addAll(bets);
    }

    public void clearPendingBets() {
        // Calling removeAll with the list itself empties it in place. The same object stays in the
        // field, so anyone holding a reference to it sees it empty.
        pendingBets.removeAll(pendingBets);
    }

    public void setSelectedNumbers(ArrayList<String> selectedNumbers) {
        this.selectedNumbers = selectedNumbers;
    }

    public void clearBets() {
        bets.removeAll(bets);
    }

    public void setTripleNumbers(ArrayList<String> tripleNumbers) {
        this.tripleNumbers = tripleNumbers;
    }

    public void clearResultBalls() {
        resultBalls.removeAll(resultBalls);
    }

    public void setGroupSelections(ArrayList<String> groupSelections) {
        this.groupSelections = groupSelections;
    }

    /**
     * Discards the whole undo history, so popState returns null until the next pushState.
     */
    public void clearStates() {
        stateStack.clear();
    }

    public void setOddEvenSelections(ArrayList<String> oddEvenSelections) {
        this.oddEvenSelections = oddEvenSelections;
    }

    public void clearPendingBalls() {
        pendingBalls.removeAll(pendingBalls);
    }

    /**
     * Appends one ball per number and does not clear existing result balls first. The colour is 0
     * when LotteryUtils.isInVEList accepts the number and 1 otherwise. The special flag is only
     * ever set to true. Any exception, including one from a null list, is caught and printed, and
     * balls added before the failure stay in the list.
     */
    public void addResultBalls(ArrayList<String> balls) {
        try {
            for (int i = 0; i < balls.size(); i++) {
                LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
                liveGameBallsDataSet.setBallNumber(balls.get(i));
                if (LotteryUtils.isInVEList(balls.get(i))) {
                    liveGameBallsDataSet.setBallColor(0);
                } else {
                    liveGameBallsDataSet.setBallColor(1);
                }
                if (LotteryUtils.isInStoredList(balls.get(i))) {
                    liveGameBallsDataSet.setSpecial(true);
                }
                resultBalls.add(liveGameBallsDataSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records one undoable action (amount, board position and bet type) for popState to return
     * later, last in first out.
     */
    public void pushState(long amount, int position, String type) {
        StateModel stateModel = new StateModel();
        stateModel.setAmount(amount);
        stateModel.setPosition(position);
        stateModel.setType(type);
        stateStack.push(stateModel);
    }

    public void setSpecialNumbers(ArrayList<String> specialNumbers) {
        this.specialNumbers = specialNumbers;
    }

    /**
     * Builds balls exactly as addResultBalls does, but it catches nothing, so an exception reaches
     * the caller. It appends to the existing pending balls.
     */
    public void addPendingBalls(ArrayList<String> balls) {
        for (int i = 0; i < balls.size(); i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBallNumber(balls.get(i));
            if (LotteryUtils.isInVEList(balls.get(i))) {
                liveGameBallsDataSet.setBallColor(0);
            } else {
                liveGameBallsDataSet.setBallColor(1);
            }
            if (LotteryUtils.isInStoredList(balls.get(i))) {
                liveGameBallsDataSet.setSpecial(true);
            }
            pendingBalls.add(liveGameBallsDataSet);
        }
    }

    /**
     * Only the first ball whose number matches, ignoring case, is changed. If no number matches,
     * nothing happens.
     */
    public void setBallAnimate(String number, boolean animate) {
        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBallNumber().equalsIgnoreCase(number)) {
                numberBalls.get(i).setAnimate(animate);
                break;
            }
        }
    }

    /**
     * Records whose type is "nomor", ignoring case, go to the number board. Every other type goes
     * to the special board, matched by ball number against labels such as "genap". Each amount is
     * added to the first matching ball, and records with no matching ball are skipped. For
     * example, record "7"/"500" on ball 7 holding 200 gives 700. Calling this twice adds the
     * amounts twice.
     */
    public void applyBets() {
        for (int i = 0; i < bets.size(); i++) {
            if (bets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amt = numberBalls.get(j).getBtAmount();
                        long placedAmt = Long.valueOf(bets.get(i).getAmount());
                        numberBalls.get(j).setBtAmount(amt + placedAmt);
                        break;
                    }
                }

            } else {
                for (int k = 0; k < specialBalls.size(); k++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(specialBalls.get(k).getBallNumber())) {
                        long amt = specialBalls.get(k).getBtAmount();
                        long placedAmt = Long.valueOf(bets.get(i).getAmount());
                        specialBalls.get(k).setBtAmount(amt + placedAmt);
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
     * Same matching and adding as applyBets, but over pendingBets. The records are not removed
     * afterwards, so a second call adds them again.
     */
    public void applyPendingBets() {
        for (int i = 0; i < pendingBets.size(); i++) {
            if (pendingBets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (pendingBets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amt = numberBalls.get(j).getBtAmount();
                        long placedAmt = Long.valueOf(pendingBets.get(i).getAmount());
                        numberBalls.get(j).setBtAmount(amt + placedAmt);
                        break;
                    }
                }

            } else {
                for (int k = 0; k < specialBalls.size(); k++) {
                    if (pendingBets.get(i).getNumber().equalsIgnoreCase(specialBalls.get(k).getBallNumber())) {
                        long amt = specialBalls.get(k).getBtAmount();
                        long placedAmt = Long.valueOf(pendingBets.get(i).getAmount());
                        specialBalls.get(k).setBtAmount(amt + placedAmt);
                        break;
                    }
                }
            }
        }
    }

    // Subtracts the stored bets from the matching balls again
    public void revertBets() {
        // This exactly cancels an earlier applyBets only if the bets list has not changed in
        // between. For example, ball 7 at 700 minus "500" gives 200. Without a prior apply,
        // amounts go negative, and getTotalAmount then ignores them.
        for (int i = 0; i < bets.size(); i++) {
            if (bets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amt = numberBalls.get(j).getBtAmount();
                        long placedAmt = Long.valueOf(bets.get(i).getAmount());
                        numberBalls.get(j).setBtAmount(amt - placedAmt);
                        break;
                    }
                }

            } else {
                for (int k = 0; k < specialBalls.size(); k++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(specialBalls.get(k).getBallNumber())) {
                        long amt = specialBalls.get(k).getBtAmount();
                        long placedAmt = Long.valueOf(bets.get(i).getAmount());
                        specialBalls.get(k).setBtAmount(amt - placedAmt);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Appends 16 zero-amount entries with no ball number. They are tied to specialBalls only
     * through commitSpecialBets' index pairing.
     */
    public void initTotalSpecialBalls() {
        for (int i = 0; i < 16; i++) {
            LiveGameBallsDataSet liveGameBallsDataSet = new LiveGameBallsDataSet();
            liveGameBallsDataSet.setBtAmount(0);
            totalSpecialBalls.add(liveGameBallsDataSet);
        }
    }

    /**
     * Appends 16 zero-amount slots in a fixed order. Slots 0 to 3 take picked numbers 0 to 3, so
     * pickedNumbers needs at least four entries or this throws IndexOutOfBoundsException. Calling
     * it again without emptying specialBalls first adds another 16.
     */
    public void initSpecialBalls() {
        for (int i = 0; i < 16; i++) {
            switch (i) {
                case 0:
                    LiveGameBallsDataSet liveGameBallsDataSet0 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet0.setBtAmount(0);
                    // getInstance returns this same object, because the instance already exists
                    // whenever this method is running.
                    liveGameBallsDataSet0.setBallNumber(getInstance().getPickedNumbers().get(0));
                    specialBalls.add(liveGameBallsDataSet0);
                    break;
                case 1:
                    LiveGameBallsDataSet liveGameBallsDataSet1 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet1.setBtAmount(0);
                    liveGameBallsDataSet1.setBallNumber(getInstance().getPickedNumbers().get(1));
                    specialBalls.add(liveGameBallsDataSet1);
                    break;
                case 2:
                    LiveGameBallsDataSet liveGameBallsDataSet2 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet2.setBtAmount(0);
                    liveGameBallsDataSet2.setBallNumber(getInstance().getPickedNumbers().get(2));
                    specialBalls.add(liveGameBallsDataSet2);
                    break;
                case 3:
                    LiveGameBallsDataSet liveGameBallsDataSet3 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet3.setBtAmount(0);
                    liveGameBallsDataSet3.setBallNumber(getInstance().getPickedNumbers().get(3));
                    specialBalls.add(liveGameBallsDataSet3);
                    break;
                case 4:
                    LiveGameBallsDataSet liveGameBallsDataSet4 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet4.setBtAmount(0);
                    // From slot 4 on, the ball numbers are fixed labels. Non-"nomor" bet records
                    // must carry these exact strings, ignoring case, to be matched by applyBets
                    // and revertBets.
                    liveGameBallsDataSet4.setBallNumber("genap");
                    specialBalls.add(liveGameBallsDataSet4);
                    break;
                case 5:
                    LiveGameBallsDataSet liveGameBallsDataSet5 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet5.setBtAmount(0);
                    liveGameBallsDataSet5.setBallNumber("ganjil");
                    specialBalls.add(liveGameBallsDataSet5);
                    break;
                case 6:
                    LiveGameBallsDataSet liveGameBallsDataSet6 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet6.setBtAmount(0);
                    liveGameBallsDataSet6.setBallNumber("kecil");
                    specialBalls.add(liveGameBallsDataSet6);
                    break;
                case 7:
                    LiveGameBallsDataSet liveGameBallsDataSet7 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet7.setBtAmount(0);
                    liveGameBallsDataSet7.setBallNumber("besar");
                    specialBalls.add(liveGameBallsDataSet7);
                    break;
                case 8:
                    LiveGameBallsDataSet liveGameBallsDataSet8 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet8.setBtAmount(0);
                    liveGameBallsDataSet8.setBallNumber("tepi");
                    specialBalls.add(liveGameBallsDataSet8);
                    break;
                case 9:
                    LiveGameBallsDataSet liveGameBallsDataSet9 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet9.setBtAmount(0);
                    liveGameBallsDataSet9.setBallNumber("tengah");
                    specialBalls.add(liveGameBallsDataSet9);
                    break;
                case 10:
                    LiveGameBallsDataSet liveGameBallsDataSet10 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet10.setBtAmount(0);
                    liveGameBallsDataSet10.setBallNumber("baris-1");
                    specialBalls.add(liveGameBallsDataSet10);
                    break;
                case 11:
                    LiveGameBallsDataSet liveGameBallsDataSet11 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet11.setBtAmount(0);
                    liveGameBallsDataSet11.setBallNumber("baris-2");
                    specialBalls.add(liveGameBallsDataSet11);
                    break;
                case 12:
                    LiveGameBallsDataSet liveGameBallsDataSet12 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet12.setBtAmount(0);
                    liveGameBallsDataSet12.setBallNumber("baris-3");
                    specialBalls.add(liveGameBallsDataSet12);
                    break;
                case 13:
                    LiveGameBallsDataSet liveGameBallsDataSet13 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet13.setBtAmount(0);
                    liveGameBallsDataSet13.setBallNumber("baris-4");
                    specialBalls.add(liveGameBallsDataSet13);
                    break;
                case 14:
                    LiveGameBallsDataSet liveGameBallsDataSet14 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet14.setBtAmount(0);
                    liveGameBallsDataSet14.setBallNumber("mr");
                    specialBalls.add(liveGameBallsDataSet14);
                    break;

                case 15:
                    LiveGameBallsDataSet liveGameBallsDataSet15 = new LiveGameBallsDataSet();
                    liveGameBallsDataSet15.setBtAmount(0);
                    liveGameBallsDataSet15.setBallNumber("ht");
                    specialBalls.add(liveGameBallsDataSet15);
                    break;
            }
        }
    }

    /**
     * Zeroes each amount and stops each animation but keeps the balls, so the committed totals and
     * the index pairing are unaffected.
     */
    public void resetNumberBalls() {
        for (int i = 0; i < numberBalls.size(); i++) {
            numberBalls.get(i).setBtAmount(0);
            numberBalls.get(i).setAnimate(false);
        }
    }

    /**
     * Zeroes amounts only. The entries and their ball numbers stay, so later commits still add
     * into the same slots.
     */
    public void resetTotalNumberBalls() {
        for (int i = 0; i < totalNumberBalls.size(); i++) {
            totalNumberBalls.get(i).setBtAmount(0);
        }
    }

    public void resetTotalSpecialBalls() {
        for (int i = 0; i < totalSpecialBalls.size(); i++) {
            totalSpecialBalls.get(i).setBtAmount(0);
        }
    }


    /**
     * Zeroes each amount and clears the animate flag, keeping the sixteen slots and their labels
     * in place.
     */
    public void resetSpecialBalls() {
        for (int i = 0; i < specialBalls.size(); i++) {
            specialBalls.get(i).setBtAmount(0);
            specialBalls.get(i).setAnimate(false);
        }
    }

    public void setPickedNumbers(ArrayList<String> pickedNumbers) {
        this.pickedNumbers = pickedNumbers;
    }

    /**
     * Empties lists in place rather than replacing them. bets, resultBalls and pendingBalls are
     * left alone and have their own clear methods. Because pickedNumbers and both totals lists end
     * up empty, setPickedNumbers and the three init methods have to run again before special balls
     * can be built or bets committed.
     */
    public void clearAll() {
        selectedNumbers.removeAll(selectedNumbers);
        checkedNumbers.removeAll(checkedNumbers);
        oddEvenSelections.removeAll(oddEvenSelections);
        lastDigits.removeAll(lastDigits);
        fourDigits.removeAll(fourDigits);
        groupSelections.removeAll(groupSelections);
        tripleNumbers.removeAll(tripleNumbers);
        rangeNumbers.removeAll(rangeNumbers);
        colorNumbers.removeAll(colorNumbers);
        specialNumbers.removeAll(specialNumbers);
        sizeNumbers.removeAll(sizeNumbers);
        pickedNumbers.removeAll(pickedNumbers);
        winnings.removeAll(winnings);
        numberBalls.removeAll(numberBalls);
        // getLimits returns null from here until setLimits is called again.
        limits = null;
        specialBalls.removeAll(specialBalls);
        totalNumberBalls.removeAll(totalNumberBalls);
        totalSpecialBalls.removeAll(totalSpecialBalls);
        pendingBets.removeAll(pendingBets);
        clearStates();
    }

    /**
     * Sums only the positive working amounts on both boards; committed totals and bet records are
     * not included. For example, number balls at 500 and -100 plus a special ball at 200 give 700.
     */
    public long getTotalAmount(){
        long amount = 0;
        for (int i=0;i<numberBalls.size();i++){
            if (numberBalls.get(i).getBtAmount()>0){
                amount+= numberBalls.get(i).getBtAmount();
            }
        }
        for (int i=0;i<specialBalls.size();i++){
            if (specialBalls.get(i).getBtAmount()>0){
                amount+= specialBalls.get(i).getBtAmount();
            }
        }
        return amount;
    }


    public ArrayList<LiveGameBallsDataSet> getNumberBalls() {
        return numberBalls;
    }

    public ArrayList<String> getRangeNumbers() {
        return rangeNumbers;
    }

    public ArrayList<String> getColorNumbers() {
        return colorNumbers;
    }

    public ArrayList<String> getSpecialNumbers() {
        return specialNumbers;
    }

    public ArrayList<String> getSizeNumbers() {
        return sizeNumbers;
    }

    public ArrayList<LiveGameBallsDataSet> getTotalNumberBalls() {
        return totalNumberBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getTotalSpecialBalls() {
        return totalSpecialBalls;
    }

    /**
     * Size of the current board. It is 0 after clearAll until setNumberBalls supplies a filled
     * list.
     */
    public int getNumberBallCount(){
        return numberBalls.size();
    }

    public ArrayList<String> getLastDigits() {
        return lastDigits;
    }
}
