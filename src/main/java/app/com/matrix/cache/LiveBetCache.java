/*
 * Process-wide singleton that holds the state of a live betting board. It keeps current per-ball
 * stakes on two boards (numberBalls for numbers, typeBalls for 15 category entries), running
 * totals that pair with those boards by index, submitted and pending bet records, an undo stack
 * and display ball lists. buildBetItems turns nonzero stakes into bet records. applyBets and
 * applyPendingBets add recorded bets back onto the balls by matching labels, and removeBets
 * subtracts them. accumulate*Bets folds current stakes into the totals and then zeroes them. Only
 * getInstance is synchronized, and initTypeBalls needs ballsK filled before it runs.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.Bt36482412DataSetFields;
import app.com.matrix.Models.LiveGameBallsDataSet;
import app.com.matrix.Models.ResponseModel.Toto36482412GameDetailsResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.Utills.LotteryUtils;

import java.util.ArrayList;
import java.util.Stack;

public class LiveBetCache {

    //Cache to store live betting data

    private static LiveBetCache instance;

    /**
     * Labels for the twelve numeric balls in this exact order; initTotalNumbers follows it, so it
     * fixes which index of totalNumbers holds which ball, for example index 0 holds "3" and index
     * 4 holds "2".
     */
    private String[] ballOrder = {"3", "6", "9", "12", "2", "5", "8", "11", "1", "4", "7", "10"};

    /**
     * Eleven label lists filled by callers through setters; of these only ballsK is read inside
     * this class, by initTypeBalls. A setter stores the caller's list reference, so later changes
     * by either side are shared, and resetAll empties whichever list is currently stored.
     */
    private ArrayList<String> ballsA = null;
    private ArrayList<String> ballsB = null;
    private ArrayList<String> ballsC = null;
    private ArrayList<String> ballsD = null;
    private ArrayList<String> ballsE = null;
    private ArrayList<String> ballsF = null;
    private ArrayList<String> ballsG = null;
    private ArrayList<String> ballsH = null;
    private ArrayList<String> ballsI = null;
    private ArrayList<String> ballsJ = null;
    private ArrayList<String> ballsK = null;

    private ArrayList<Toto36482412GameDetailsResponseModel.Menang> menangs = null;

    /**
     * Submitted bet records. Amounts are decimal strings parsed with Long.valueOf wherever they
     * are summed or applied, so a non-numeric or null amount throws NumberFormatException at that
     * point.
     */
    private ArrayList<Bt36482412DataSetFields> bets = null;
    /**
     * Bet records waiting to be merged onto the balls by applyPendingBets; replaced wholesale by
     * setPendingBets.
     */
    private ArrayList<Bt36482412DataSetFields> pendingBets = null;

    /**
     * Undo history. pushState adds entries and popState returns the most recent first;
     * clearStateStack and resetAll empty it.
     */
    private Stack<StateModel> stateStack = new Stack<StateModel>();

    /**
     * Current stakes on the numeric board, one entry per ball; position i pairs with position i of
     * totalNumbers in accumulateNumberBets.
     */
    private ArrayList<LiveGameBallsDataSet> numberBalls = null;
    /**
     * Current stakes on the category board, built as 15 entries by initTypeBalls; position i pairs
     * with position i of totalTypeBalls.
     */
    private ArrayList<LiveGameBallsDataSet> typeBalls = null;

    /**
     * Running totals: initTotalNumbers adds 12 entries per call, in ballOrder order, and
     * initTotalTypeBalls adds 15 per call.
     */
    private ArrayList<LiveGameBallsDataSet> totalNumbers = null;
    private ArrayList<LiveGameBallsDataSet> totalTypeBalls = null;

    private Toto36482412GameDetailsResponseModel.Limits limits = null;

    /**
     * Display balls built by loadLineBalls and loadSpecialBalls, each carrying a colour and
     * possibly a special flag.
     */
    private ArrayList<LiveGameBallsDataSet> lineBalls = null;
    private ArrayList<LiveGameBallsDataSet> specialBalls = null;

    private LiveBetCache() {
    }

    /**
     * Lazily creates the single instance under the class lock and gives it empty lists, so getters
     * return non-null lists until a setter stores null. The instance is never discarded; resetAll
     * empties it instead.
     */
    public synchronized static LiveBetCache getInstance() {
        if (instance == null) {
            instance = new LiveBetCache();
            instance.initLists();
        }

        return instance;
    }

    private void initLists() {
        if (ballsA == null) ballsA = new ArrayList<String>();
        if (ballsB == null) ballsB = new ArrayList<String>();
        if (ballsC == null) ballsC = new ArrayList<String>();
        if (ballsD == null) ballsD = new ArrayList<String>();
        if (ballsE == null) ballsE = new ArrayList<String>();
        if (ballsF == null) ballsF = new ArrayList<String>();
        if (ballsG == null) ballsG = new ArrayList<String>();
        if (ballsH == null) ballsH = new ArrayList<String>();
        if (ballsI == null) ballsI = new ArrayList<String>();
        if (ballsJ == null) ballsJ = new ArrayList<String>();
        if (ballsK == null) ballsK = new ArrayList<String>();

        if (menangs == null) menangs = new ArrayList<Toto36482412GameDetailsResponseModel.Menang>();

        if (numberBalls == null) numberBalls = new ArrayList<LiveGameBallsDataSet>();
        if (typeBalls == null) typeBalls = new ArrayList<LiveGameBallsDataSet>();
        if (totalNumbers == null) totalNumbers = new ArrayList<LiveGameBallsDataSet>();
        if (totalTypeBalls == null) totalTypeBalls = new ArrayList<LiveGameBallsDataSet>();
        if (lineBalls == null) lineBalls = new ArrayList<LiveGameBallsDataSet>();
        if (specialBalls == null) specialBalls = new ArrayList<LiveGameBallsDataSet>();

        if (bets == null) bets = new ArrayList<Bt36482412DataSetFields>();
        if (pendingBets == null) pendingBets = new ArrayList<Bt36482412DataSetFields>();
    }

    /**
     * Null until setLimits is called, and null again after resetAll.
     */
    public Toto36482412GameDetailsResponseModel.Limits getLimits() {
        return limits;
    }

    public ArrayList<LiveGameBallsDataSet> getSpecialBalls() {
        return specialBalls;
    }

    public ArrayList<String> getBallsK() {
        return ballsK;
    }

    public ArrayList<String> getBallsA() {
        return ballsA;
    }

    /**
     * Builds a fresh list of bet records from the current stakes, numeric balls first and then
     * category balls, skipping zero and negative amounts. Example: number ball "7" holding 500
     * becomes amount "500", number "7", type "nomor". The type string is what applyBets,
     * applyPendingBets and removeBets test to choose a board, and any type other than "nomor" is
     * matched against typeBalls.
     */
    public ArrayList<Bt36482412DataSetFields> buildBetItems() {
        ArrayList<Bt36482412DataSetFields> mBets = new ArrayList<Bt36482412DataSetFields>();

        for (int j = 0; j < numberBalls.size(); j++) {
            if (numberBalls.get(j).getBtAmount() > 0) {
                Bt36482412DataSetFields bet = new Bt36482412DataSetFields();
                bet.setAmount(String.valueOf(numberBalls.get(j).getBtAmount()));
                bet.setNumber(numberBalls.get(j).getBallNumber());
                bet.setType("nomor");

                mBets.add(bet);
            }
        }

        for (int i = 0; i < typeBalls.size(); i++) {
            if (typeBalls.get(i).getBtAmount() > 0) {
                Bt36482412DataSetFields bet = new Bt36482412DataSetFields();
                bet.setAmount(String.valueOf(typeBalls.get(i).getBtAmount()));
                bet.setNumber(typeBalls.get(i).getBallNumber());
                bet.setType("lima");

                mBets.add(bet);
            }
        }

        return mBets;
    }

    public ArrayList<String> getBallsC() {
        return ballsC;
    }

    public ArrayList<String> getBallsF() {
        return ballsF;
    }

    /**
     * Sums the amounts of the stored bets, counting only positive ones: amounts "100", "-20" and
     * "50" give 150. Each amount is parsed twice, and an unparsable amount throws
     * NumberFormatException out of this method.
     */
    public long getTotalBets() {
        long total = 0;

        for (int i = 0; i < bets.size(); i++) {
            if (Long.valueOf(bets.get(i).getAmount()) > 0) {
                total += Long.valueOf(bets.get(i).getAmount());
            }
        }

        return total;
    }

    /**
     * Same positive-only summation as getTotalBets, over pendingBets.
     */
    public long getTotalPendingBets() {
        long total = 0;

        for (int i = 0; i < pendingBets.size(); i++) {
            if (Long.valueOf(pendingBets.get(i).getAmount()) > 0) {
                total += Long.valueOf(pendingBets.get(i).getAmount());
            }
        }

        return total;
    }

    public ArrayList<LiveGameBallsDataSet> getTypeBalls() {
        return typeBalls;
    }

    public ArrayList<LiveGameBallsDataSet> getLineBalls() {
        return lineBalls;
    }

    /**
     * Returns null instead of throwing when the stack is empty, so callers must test the result.
     */
    public StateModel popState() {

        StateModel state = null;

        if (!stateStack.isEmpty()) {
            state = stateStack.pop();
        }

        return state;
    }

    /**
     * Adds each current number stake into totalNumbers at the same index, then zeroes the stakes
     * and their animate flags. Example: a total of 200 and a stake of 50 at index 3 leave a total
     * of 250 and a stake of 0. totalNumbers must have at least as many entries as numberBalls,
     * otherwise get throws IndexOutOfBoundsException.
     */
    public void accumulateNumberBets() {
        for (int i = 0; i < numberBalls.size(); i++) {
            long amount = totalNumbers.get(i).getBtAmount() + numberBalls.get(i).getBtAmount();
            totalNumbers.get(i).setBtAmount(amount);
        }

        clearNumberBetAmounts();
    }

    /**
     * Same fold for the category board into totalTypeBalls; initTotalTypeBalls supplies 15 totals
     * for the 15 entries made by initTypeBalls.
     */
    public void accumulateTypeBets() {
        for (int i = 0; i < typeBalls.size(); i++) {
            long amount = totalTypeBalls.get(i).getBtAmount() + typeBalls.get(i).getBtAmount();
            totalTypeBalls.get(i).setBtAmount(amount);
        }

        clearTypeBetAmounts();
    }

    /**
     * Stores the caller's list itself, so stake changes made here are visible through the list
     * that was passed in.
     */
    public void setNumberBalls(ArrayList<LiveGameBallsDataSet> mBalls) {
        this.numberBalls = mBalls;
    }

    public void setBallsH(ArrayList<String> ballsH) {
        this.ballsH = ballsH;
    }

    public void setBallsI(ArrayList<String> ballsI) {
        this.ballsI = ballsI;
    }

    /**
     * Appends one total per ballOrder label. It does not clear first, so a second call without
     * resetAll leaves 24 entries, and only the first 12 are updated by accumulateNumberBets when
     * there are 12 number balls.
     */
    public void initTotalNumbers() {
        for (int i = 0; i < ballOrder.length; i++) {
            LiveGameBallsDataSet bet = new LiveGameBallsDataSet();
            bet.setBallNumber(ballOrder[i]);
            totalNumbers.add(bet);
        }
    }

    public void setBallsE(ArrayList<String> ballsE) {
        this.ballsE = ballsE;
    }

    public void setBallsB(ArrayList<String> ballsB) {
        this.ballsB = ballsB;
    }

    public void setPendingBets(ArrayList<Bt36482412DataSetFields> pendingBets) {
        this.pendingBets = pendingBets;
    }

    public void setBallsD(ArrayList<String> ballsD) {
        this.ballsD = ballsD;
    }

    /**
     * Appends to the existing bets list rather than replacing it, so records pile up across calls
     * until clearBets; resetAll leaves bets untouched.
     */
    public void addBets(ArrayList<Bt36482412DataSetFields> mBets) {
        this.bets.addAll(mBets);
    }

    public void setBallsK(ArrayList<String> ballsK) {
        this.ballsK = ballsK;
    }

    public void clearPendingBets() {
        // removeAll given the list itself removes every element, emptying the list while keeping
        // the same object; the other clear methods here work the same way.
        pendingBets.removeAll(pendingBets);
    }

    public void setBallsG(ArrayList<String> ballsG) {
        this.ballsG = ballsG;
    }

    public void clearBets() {
        bets.removeAll(bets);
    }

    public void setBallsC(ArrayList<String> ballsC) {
        this.ballsC = ballsC;
    }

    public void clearStateStack() {
        stateStack.clear();
    }

    public void clearLineBalls() {
        lineBalls.removeAll(lineBalls);
    }

    /**
     * Sum of the positive current stakes on both boards, ignoring bet records and totals: numeric
     * stakes 100 and 0 plus a category stake of 40 give 140.
     */
    public long getTotalAmount() {
        long amount = 0;

        for (int j = 0; j < numberBalls.size(); j++) {
            if (numberBalls.get(j).getBtAmount() > 0) {
                amount += numberBalls.get(j).getBtAmount();
            }
        }

        for (int i = 0; i < typeBalls.size(); i++) {
            if (typeBalls.get(i).getBtAmount() > 0) {
                amount += typeBalls.get(i).getBtAmount();
            }
        }

        return amount;
    }

    public ArrayList<LiveGameBallsDataSet> getNumberBalls() {
        return numberBalls;
    }

    public ArrayList<String> getBallsH() {
        return ballsH;
    }

    public ArrayList<String> getBallsI() {
        return ballsI;
    }

    public ArrayList<String> getBallsJ() {
        return ballsJ;
    }

    public ArrayList<LiveGameBallsDataSet> getTotalNumbers() {
        return totalNumbers;
    }

    public ArrayList<LiveGameBallsDataSet> getTotalTypeBalls() {
        return totalTypeBalls;
    }

    public int getNumberBallCount() {
        return numberBalls.size();
    }

    public ArrayList<String> getBallsD() {
        return ballsD;
    }

    public ArrayList<Bt36482412DataSetFields> getBets() {
        return bets;
    }

    public void setLimits(Toto36482412GameDetailsResponseModel.Limits limits) {
        this.limits = limits;
    }

    /**
     * Adds each pending bet's amount onto the ball whose label matches its number, ignoring case.
     * The ball is taken from numberBalls when the type is "nomor" and from typeBalls for any other
     * type. Only the first matching ball changes, a number that matches no ball changes nothing,
     * and calling twice adds twice. A null type or number throws NullPointerException.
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
                for (int j = 0; j < typeBalls.size(); j++) {
                    if (pendingBets.get(i).getNumber().equalsIgnoreCase(typeBalls.get(j).getBallNumber())) {
                        long amount = typeBalls.get(j).getBtAmount() + Long.valueOf(pendingBets.get(i).getAmount());
                        typeBalls.get(j).setBtAmount(amount);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Subtracts the amounts of the stored bets from the matching balls.
     */
    public void removeBets() {
        // Works like applyBets but subtracts, with no lower bound: a ball holding 100 less a
        // stored bet of 150 ends at -50, which buildBetItems and getTotalAmount then skip. Running
        // applyBets and then removeBets over an unchanged bets list restores the earlier stakes.
        for (int i = 0; i < bets.size(); i++) {
            if (bets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amount = numberBalls.get(j).getBtAmount() - Long.valueOf(bets.get(i).getAmount());
                        numberBalls.get(j).setBtAmount(amount);

                        break;
                    }
                }
            } else {
                for (int j = 0; j < typeBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(typeBalls.get(j).getBallNumber())) {
                        long amount = typeBalls.get(j).getBtAmount() - Long.valueOf(bets.get(i).getAmount());
                        typeBalls.get(j).setBtAmount(amount);

                        break;
                    }
                }
            }
        }
    }

    /**
     * Appends 15 zeroed totals without labels; they are tied to typeBalls only by position.
     */
    public void initTotalTypeBalls() {
        for (int i = 0; i < 15; i++) {
            LiveGameBallsDataSet bet = new LiveGameBallsDataSet();
            bet.setBtAmount(0);
            totalTypeBalls.add(bet);
        }
    }

    /**
     * Appends the 15 category entries with zero stakes: positions 0 to 3 take the first four
     * labels of ballsK and positions 4 to 14 take the fixed labels in the order shown. ballsK must
     * already hold at least four labels, or get throws IndexOutOfBoundsException. This order fixes
     * the index pairing with totalTypeBalls, and since the method appends, a repeat call without
     * resetAll gives 30 entries.
     */
    public void initTypeBalls() {
        for (int i = 0; i < 15; i++) {
            switch (i) {
                case 0:
                    LiveGameBallsDataSet bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    // getInstance() returns this same object here, because the private constructor
                    // is only called from getInstance.
                    bet.setBallNumber(getInstance().getBallsK().get(0));
                    typeBalls.add(bet);

                    break;
                case 1:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber(getInstance().getBallsK().get(1));
                    typeBalls.add(bet);

                    break;
                case 2:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber(getInstance().getBallsK().get(2));
                    typeBalls.add(bet);

                    break;
                case 3:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber(getInstance().getBallsK().get(3));
                    typeBalls.add(bet);

                    break;
                case 4:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("genap");
                    typeBalls.add(bet);

                    break;
                case 5:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("ganjil");
                    typeBalls.add(bet);

                    break;
                case 6:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("kecil");
                    typeBalls.add(bet);

                    break;
                case 7:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("besar");
                    typeBalls.add(bet);

                    break;
                case 8:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("tepi");
                    typeBalls.add(bet);

                    break;
                case 9:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("tengah");
                    typeBalls.add(bet);

                    break;
                case 10:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("baris-1");
                    typeBalls.add(bet);

                    break;
                case 11:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("baris-2");
                    typeBalls.add(bet);

                    break;
                case 12:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("baris-3");
                    typeBalls.add(bet);

                    break;
                case 13:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("mr");
                    typeBalls.add(bet);

                    break;
                case 14:
                    bet = new LiveGameBallsDataSet();
                    bet.setBtAmount(0);
                    bet.setBallNumber("ht");
                    typeBalls.add(bet);

                    break;
            }
        }
    }

    /**
     * Zeroes every number stake and stops its animation; totals are left as they are.
     */
    public void clearNumberBetAmounts() {
        for (int i = 0; i < numberBalls.size(); i++) {
            numberBalls.get(i).setBtAmount(0);
            numberBalls.get(i).setAnimate(false);
        }
    }

    /**
     * Zeroes the totals but keeps the entries and their labels, unlike resetAll, which removes
     * them.
     */
    public void clearTotalNumbers() {
        for (int i = 0; i < totalNumbers.size(); i++) {
            totalNumbers.get(i).setBtAmount(0);
        }
    }

    public void clearTotalTypeBalls() {
        for (int i = 0; i < totalTypeBalls.size(); i++) {
            totalTypeBalls.get(i).setBtAmount(0);
        }
    }

    public void clearTypeBetAmounts() {
        for (int i = 0; i < typeBalls.size(); i++) {
            typeBalls.get(i).setBtAmount(0);
            typeBalls.get(i).setAnimate(false);
        }
    }

    public void setBallsA(ArrayList<String> ballsA) {
        this.ballsA = ballsA;
    }

    /**
     * Empties the eleven label lists, both boards, both total lists, pendingBets and the undo
     * stack, and sets limits to null. The same list objects are kept, so any list a caller passed
     * in through a setter is emptied too. bets, lineBalls and specialBalls are left as they are,
     * and the boards and totals stay empty until they are set or initialised again.
     */
    public void resetAll() {
        ballsA.removeAll(ballsA);
        ballsB.removeAll(ballsB);
        ballsC.removeAll(ballsC);
        ballsD.removeAll(ballsD);
        ballsE.removeAll(ballsE);
        ballsF.removeAll(ballsF);
        ballsG.removeAll(ballsG);
        ballsH.removeAll(ballsH);
        ballsI.removeAll(ballsI);
        ballsJ.removeAll(ballsJ);
        ballsK.removeAll(ballsK);

        menangs.removeAll(menangs);

        numberBalls.removeAll(numberBalls);

        limits = null;

        typeBalls.removeAll(typeBalls);
        totalNumbers.removeAll(totalNumbers);
        totalTypeBalls.removeAll(totalTypeBalls);

        pendingBets.removeAll(pendingBets);

        //clear state
        clearStateStack();
    }

    public void setBallsF(ArrayList<String> ballsF) {
        this.ballsF = ballsF;
    }

    public void clearSpecialBalls() {
        specialBalls.removeAll(specialBalls);
    }

    /**
     * Appends one display ball per label. Its colour is 0 when LotteryUtils.isInWDList accepts the
     * label and 1 otherwise, and the special flag is set when isInWFList accepts it. Existing
     * entries stay, so clearSpecialBalls must come first to avoid duplicates. Any exception is
     * printed and ends the loop, keeping the balls already added.
     */
    public void loadSpecialBalls(ArrayList<String> balls) {
        try {
            for (int i = 0; i < balls.size(); i++) {
                LiveGameBallsDataSet bet = new LiveGameBallsDataSet();
                bet.setBallNumber(balls.get(i));

                if (LotteryUtils.isInWDList(balls.get(i))) {
                    bet.setBallColor(0);
                } else {
                    bet.setBallColor(1);
                }

                if (LotteryUtils.isInWFList(balls.get(i))) {
                    bet.setSpecial(true);
                }

                specialBalls.add(bet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same construction as loadSpecialBalls, but without a catch, so a null list or an exception
     * from the list checks reaches the caller.
     */
    public void loadLineBalls(ArrayList<String> balls) {
        for (int i = 0; i < balls.size(); i++) {
            LiveGameBallsDataSet bet = new LiveGameBallsDataSet();
            bet.setBallNumber(balls.get(i));

            if (LotteryUtils.isInWDList(balls.get(i))) {
                bet.setBallColor(0);
            } else {
                bet.setBallColor(1);
            }

            if (LotteryUtils.isInWFList(balls.get(i))) {
                bet.setSpecial(true);
            }

            lineBalls.add(bet);
        }
    }

    /**
     * Records one undo step with the values exactly as given; popState hands steps back in reverse
     * order.
     */
    public void pushState(long amount, int position, String type) {
        StateModel model = new StateModel();
        model.setAmount(amount);
        model.setPosition(position);
        model.setType(type);

        stateStack.push(model);
    }

    public void setBallsJ(ArrayList<String> ballsJ) {
        this.ballsJ = ballsJ;
    }

    /**
     * Sets the flag only on the first number ball whose label matches, ignoring case; an unknown
     * label changes nothing.
     */
    public void setAnimateForNumber(String number, boolean animate) {
        for (int i = 0; i < numberBalls.size(); i++) {
            if (numberBalls.get(i).getBallNumber().equalsIgnoreCase(number)) {
                numberBalls.get(i).setAnimate(animate);

                break;
            }
        }
    }

    /**
     * Adds the stored bets onto the boards with the same matching rules as applyPendingBets, so
     * each call adds the full amounts again.
     */
    public void applyBets() {
        for (int i = 0; i < bets.size(); i++) {
            if (bets.get(i).getType().equalsIgnoreCase("nomor")) {
                for (int j = 0; j < numberBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(numberBalls.get(j).getBallNumber())) {
                        long amount = numberBalls.get(j).getBtAmount() + Long.valueOf(bets.get(i).getAmount());
                        numberBalls.get(j).setBtAmount(amount);

                        break;
                    }
                }
            } else {
                for (int j = 0; j < typeBalls.size(); j++) {
                    if (bets.get(i).getNumber().equalsIgnoreCase(typeBalls.get(j).getBallNumber())) {
                        long amount = typeBalls.get(j).getBtAmount() + Long.valueOf(bets.get(i).getAmount());
                        typeBalls.get(j).setBtAmount(amount);

                        break;
                    }
                }
            }
        }
    }


}
