/*
 * Keeps one process-wide state for a three-digit game with digits 1 to 6: a board of 52 bet slots,
 * lists of bet records, detail objects, and a result history with lists derived from it.
 * initBetSlots and initSlotAmounts build two parallel 52-entry lists. betSlots holds amounts not
 * yet committed and slotAmounts holds running totals, and commitAmounts merges the first into the
 * second by index. Bet records in placedBets and pendingBets are added to or taken from the slots
 * by matching tebak, tebak2, tebak3 and type, and buildPlacedBets turns the slots back into
 * records. After setHistoryItems, collectMissingSums, collectCombinations and
 * computeDigitFrequencies read the first six or seven history items into lists that keep growing
 * until clearAll.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.Ball3GameDataSet;
import app.com.matrix.Models.ResponseModel.Bt3BallDataSetFields;
import app.com.matrix.Models.ResponseModel.ThreeBallResponseModel;
import app.com.matrix.Models.StateModel;
import app.com.matrix.Models.ThreeBallHistoryPrediksiDataSetFields;
import app.com.matrix.Utills.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class Ball3GameCache{

    /**
     * Labels for the 52 bet slots in board order; entry i of this array, of tebak2Values and of
     * tebak3Values together describe slot i, so the three arrays must keep the same length and
     * order. Slots 4–9 repeat their digit in tebak2, slots 10–15 repeat it in tebak2 and tebak3,
     * slots 17–30 hold the sums 4 to 17, slots 31–45 hold the digit pairs in pairValues order, and
     * slots 46–51 hold the single digits.
     */
    private String[] tebakValues = new String[]{"BG","SM","GP",
                                                    "GL","1","2","3","4","5","6","1","2","3","4","5","6","ATP","4","5","6","7","8","9",
                                                    "10","11","12","13","14","15","16","17","1","1","1","1","1","2","2","2","2","3","3","3","4","4","5","1",
                                                    "2","3","4","5","6"
                                                };
    /**
     * Second label per slot, empty where the slot has none; for slots 31–45 it is the larger digit
     * of the pair, e.g. slot 31 is "1" with "2".
     */
    private String[] tebak2Values = new String[]{"","","","","1","2","3","4","5","6","1","2","3","4","5","6","","","","",
                                                    "","","","","","","","","","","","2","3","4","5","6","3","4","5","6","4","5","6","5","6","6","","","","","",""
                                                    };
    /**
     * Third label per slot, set only for slots 10–15, where it repeats the digit in tebakValues
     * and tebak2Values.
     */
    private String[] tebak3Values = new String[]{"","","","","","","","","","","1","2","3","4","5","6","","","","","","",
                                                    "","","","","","","","","","","","","","","",
                                                    "","","","","","","","","","","","","","",""
                                                    };
    /**
     * Result sums gathered by collectMissingSums from the six first history items, leaving out
     * TRIPLE, 3 and 18.
     */
    ArrayList<String> sums;
    /**
     * Entries of sumValues absent from sums; collectMissingSums appends to it and only clearAll
     * empties it.
     */
    ArrayList<String> missingSums;
    /**
     * Every sum from 4 to 17; collectMissingSums checks these against sums, and clearAll removes
     * these values from sums.
     */
    ArrayList<String> sumValues = new ArrayList<>(Arrays.asList("4","5","6","7","8","9","10","11","12","13","14","15","16","17"));
    /**
     * The 15 unordered pairs of distinct digits 1–6, written smaller digit first; buildPairs
     * returns the ones not seen in any roll.
     */
    ArrayList<String> pairValues = new ArrayList<>(Arrays.asList("1-2","1-3","1-4","1-5","1-6","2-3","2-4","2-5","2-6","3-4","3-5","3-6","4-5","4-6","5-6"));
    /**
     * Digits in the first, second and third position of history results; both collectCombinations
     * and computeDigitFrequencies append to these three lists, and only clearAll empties them.
     */
    ArrayList<String> firstDigits;
    ArrayList<String> secondDigits;
    ArrayList<String> thirdDigits;
    /**
     * Built by computeDigitFrequencies from the three position lists; its counts feed
     * digitFrequency.
     */
    ArrayList<String> allDigits;
    /**
     * Count of each digit keyed "One" to "Six"; computeDigitFrequencies replaces it with an
     * ascending LinkedHashMap.
     */
    HashMap<String,Integer> digitFrequency;
    /**
     * Keys of digitFrequency, least frequent first.
     */
    ArrayList<String> frequencyOrder;
    /**
     * Working list for buildPairs: every ordering of the rolls seen since clearAll, so each call
     * leaves out the pairs of all earlier calls too.
     */
    ArrayList<String> combinations = new ArrayList<String>();


    /**
     * Detail objects start empty in initialize and are replaced whole by the setters; the cache
     * never reads their contents itself.
     */
    private ThreeBallResponseModel.Ball3Details mainDetails = null;
    private ThreeBallResponseModel.Ball3Details firstDetails = null;
    private ThreeBallResponseModel.Ball3Details secondDetails = null;
    private ThreeBallResponseModel.Ball3SumDetails sumDetails = null;
    private ThreeBallResponseModel.Ball3Details thirdDetails = null;
    private ThreeBallResponseModel.Ball3Details fourthDetails = null;
    private ThreeBallResponseModel.Ball3Details fifthDetails = null;
    /**
     * One entry per board slot, built by initBetSlots, holding the amount not yet committed; index
     * i matches index i of the tebak arrays and of slotAmounts.
     */
    private ArrayList<Ball3GameDataSet> betSlots = null;
    /**
     * Running total per slot, with the same indexing as betSlots; commitAmounts adds into it.
     */
    private ArrayList<Ball3GameDataSet> slotAmounts = null;
    /**
     * Bet records that addPlacedBets appends to; applyPlacedBets and revertPlacedBets add them to
     * betSlots or take them back out.
     */
    private ArrayList<Bt3BallDataSetFields> placedBets = null;
    /**
     * Bet records that applyPendingBets adds onto betSlots; setPendingBets can replace the whole
     * list.
     */
    private ArrayList<Bt3BallDataSetFields> pendingBets = null;
    /**
     * Result history given by setHistoryItems; the analysis methods read it by index from 0 up to
     * 5 or 6.
     */
    private ArrayList<ThreeBallHistoryPrediksiDataSetFields> historyItems = null;
    /**
     * Last-in-first-out record of bet actions for pushState and popState; clearBets empties it.
     */
    private Stack<StateModel> stateStack = new Stack<>();

    private static Ball3GameCache instance = null;

    private Ball3GameCache() {

    }

    /**
     * Creates the single instance on the first call and fills its null fields; only this method
     * holds the class lock, and the other methods take no lock.
     */
    public static synchronized Ball3GameCache getInstance() {
        if (instance == null) {
            instance = new Ball3GameCache();

            // Initialize the attributes
            instance.initialize();
        }
        return instance;
    }

    /**
     * Gives every list and detail field an empty object, so getters and bet methods do not start
     * from null; a field that is already set is left alone.
     */
    private void initialize() {
        if(mainDetails == null) {
            mainDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(firstDetails == null) {
            firstDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(secondDetails == null) {
            secondDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(thirdDetails == null) {
            thirdDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(sumDetails == null) {
            sumDetails = new ThreeBallResponseModel.Ball3SumDetails();
        }

        if(fourthDetails == null) {
            fourthDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(fifthDetails == null) {
            fifthDetails = new ThreeBallResponseModel.Ball3Details();
        }

        if(betSlots == null) {
            betSlots = new ArrayList<Ball3GameDataSet>();
        }

        if(slotAmounts == null) {
            slotAmounts = new ArrayList<Ball3GameDataSet>();
        }

        if(placedBets == null) {
            placedBets = new ArrayList<Bt3BallDataSetFields>();
        }

        if(pendingBets == null) {
            pendingBets = new ArrayList<Bt3BallDataSetFields>();
        }

        if(historyItems == null) {
            historyItems = new ArrayList<ThreeBallHistoryPrediksiDataSetFields>();
        }

        if(sums == null) {
            sums = new ArrayList<>();
        }

        if(missingSums == null) {
            missingSums = new ArrayList<>();
        }

        if(firstDigits == null) {
            firstDigits = new ArrayList<>();
        }


        if(secondDigits == null) {
            secondDigits = new ArrayList<>();
        }

        if(thirdDigits == null) {
            thirdDigits = new ArrayList<>();
        }

        if(allDigits == null) {
            allDigits = new ArrayList<>();
        }

        if(digitFrequency == null) {
            digitFrequency = new HashMap<>();
        }

        if(frequencyOrder == null) {
            frequencyOrder = new ArrayList<>();
        }
    }

    public ThreeBallResponseModel.Ball3SumDetails getSumDetails() {
        return sumDetails;
    }

    /**
     * Adds up the placedBets amounts that parse to a positive number; amounts are strings, so a
     * non-numeric one throws NumberFormatException, and zero or negative ones are skipped.
     */
    public long getTotalPlacedAmount() {
        long betAmount = 0;
        for(int i = 0 ; i<placedBets.size() ; i++) {
            if(new Long(placedBets.get(i).getAmount()) >0) {
                betAmount += new Long(placedBets.get(i).getAmount());
            }
        }
        return betAmount;
    }

    /**
     * Same rule as getTotalPlacedAmount, applied to pendingBets.
     */
    public long getTotalPendingAmount() {
        long betAmount = 0;
        for(int i = 0 ; i<pendingBets.size() ; i++) {
            if(new Long(pendingBets.get(i).getAmount()) >0) {
                betAmount += new Long(pendingBets.get(i).getAmount());
            }
        }
        return betAmount;
    }

    public ThreeBallResponseModel.Ball3Details getMainDetails() {
        return mainDetails;
    }


    /**
     * Returns and removes the latest pushState record, or returns null when the stack is empty.
     */
    public StateModel popState() {
        if(!stateStack.isEmpty()) {
            return stateStack.pop();
        }

        return null;
    }

    /**
     * Adds each slot's uncommitted amount into slotAmounts at the same index, then zeroes betSlots
     * through resetBetAmounts. For example, 100 in betSlots and 200 in slotAmounts at slot 5 end
     * as 0 and 300. slotAmounts must be at least as long as betSlots, which the 52 entries of
     * initSlotAmounts meet for the 52 slots.
     */
    public void commitAmounts() {
        for(int i=0 ; i<betSlots.size() ; i++) {

            long amount = slotAmounts.get(i).getBtAmount();
            amount += betSlots.get(i).getBtAmount();
            slotAmounts.get(i).setBtAmount(amount);
        }

        resetBetAmounts();
    }

    public void clearPendingBets() {
        // removeAll with the list itself as argument empties it.
        pendingBets.removeAll(pendingBets);
    }

    /**
     * Removes the slot entries themselves instead of zeroing them, so initBetSlots and
     * initSlotAmounts must run again before any method that walks or indexes the slots; placedBets
     * is kept.
     */
    public void clearBets() {
        betSlots.removeAll(betSlots);
        slotAmounts.removeAll(slotAmounts);
        pendingBets.removeAll(pendingBets);
        clearStateStack();
    }

    /**
     * Resets the history analysis state and leaves the bet lists and the state stack untouched;
     * sums loses only entries equal to a sumValues entry, and combinations is emptied so
     * buildPairs starts fresh.
     */
    public void clearAll() {
        historyItems.removeAll(historyItems);
        sums.removeAll(sumValues);
        missingSums.removeAll(missingSums);
        firstDigits.removeAll(firstDigits);
        secondDigits.removeAll(secondDigits);
        thirdDigits.removeAll(thirdDigits);
        frequencyOrder.removeAll(frequencyOrder);
        allDigits.removeAll(allDigits);
        digitFrequency.clear();
        combinations.clear();
    }

    public void clearPlacedBets() {
        placedBets.removeAll(placedBets);
    }

    public void clearStateStack() {
        stateStack.clear();
    }

    public void setSumDetails(ThreeBallResponseModel.Ball3SumDetails sumDetails) {
        this.sumDetails = sumDetails;
    }

    public void setFirstDetails(ThreeBallResponseModel.Ball3Details firstDetails) {
        this.firstDetails = firstDetails;
    }

    public void setSecondDetails(ThreeBallResponseModel.Ball3Details secondDetails) {
        this.secondDetails = secondDetails;
    }

    public void setThirdDetails(ThreeBallResponseModel.Ball3Details thirdDetails) {
        this.thirdDetails = thirdDetails;
    }


    public void setFifthDetails(ThreeBallResponseModel.Ball3Details fifthDetails) {
        this.fifthDetails = fifthDetails;
    }

    public void setFourthDetails(ThreeBallResponseModel.Ball3Details fourthDetails) {
        this.fourthDetails = fourthDetails;
    }

    public void setMainDetails(ThreeBallResponseModel.Ball3Details mainDetails) {
        this.mainDetails = mainDetails;
    }

    /**
     * Zeroes the running totals but keeps the entries, unlike clearBets.
     */
    public void resetSlotAmounts() {
        for(int i=0 ;i<slotAmounts.size() ;i++) {
            slotAmounts.get(i).setBtAmount(0l);
        }
    }



    public ArrayList<Ball3GameDataSet> getBetSlots() {
        return betSlots;
    }

    public ArrayList<Ball3GameDataSet> getSlotAmounts() {
        return slotAmounts;
    }

    public ThreeBallResponseModel.Ball3Details getFirstDetails() {
        return firstDetails;
    }

    public ThreeBallResponseModel.Ball3Details getSecondDetails() {
        return secondDetails;
    }

    public ThreeBallResponseModel.Ball3Details getThirdDetails()
    {
        return thirdDetails;
    }

    public ThreeBallResponseModel.Ball3Details getFifthDetails() {
        return fifthDetails;
    }

    public ThreeBallResponseModel.Ball3Details getFourthDetails() {
        return fourthDetails;
    }

    /**
     * Sum of the positive uncommitted slot amounts; zero or negative slots add nothing.
     */
    public long getTotalBetAmount() {
        long betAmount = 0;
        for(int i = 0 ; i<betSlots.size() ; i++) {
            if(betSlots.get(i).getBtAmount() > 0) {
                betAmount += betSlots.get(i).getBtAmount();
            }
        }
        return betAmount;
    }

    /**
     * Stores the given list itself, so later changes the caller makes show here, and
     * clearPendingBets then empties the caller's list.
     */
    public void setPendingBets(ArrayList<Bt3BallDataSetFields> placedBets) {
        this.pendingBets = placedBets;
    }

    /**
     * Appends one slot per entry of the tebak arrays, with a zero amount and a type chosen by its
     * index; it does not clear betSlots first, so calling it on a filled list adds a second set of
     * 52.
     */
    public void initBetSlots() {
        for(int i=0;i<tebakValues.length ; i++) {
            Ball3GameDataSet item = new Ball3GameDataSet();
            item.setBtAmount(0l);
            item.setTebak(tebakValues[i]);
            item.setTebak2(tebak2Values[i]);
            item.setTebak3(tebak3Values[i]);

            // set types here
            // 50-50
            if(i>=0 && i < 4) {
                item.setType("50");
            }

            // Dobel 2 digits
            if(i>=4 && i < 10) {
                item.setType("db2");
            }

            // Dobel 3 digits
            if(i>=10 && i < 16) {
                item.setType("db3");
            }

            // SUM
            if(i>=17 && i < 31) {
                item.setType("sum");
                // Sum slots get a _for rising from "1" at sum 4 to "6" for sums 9–12 and falling
                // back to "1" at sum 17; e.g. slot 20 (sum 7) and slot 27 (sum 14) both get "4".
                if(i==17) {
                    item.set_for("1");
                }
                else if(i==18) {
                    item.set_for("2");
                }
                else if(i==19) {
                    item.set_for("3");
                }
                else if(i==20) {
                    item.set_for("4");
                }

                else if(i==21) {
                    item.set_for("5");
                }
                else if(i>=22 && i<=25) {
                    item.set_for("6");
                }

                else if(i==26) {
                    item.set_for("5");
                }

                else if(i==27) {
                    item.set_for("4");
                }

                else if(i==28) {
                    item.set_for("3");
                }

                else if(i==29) {
                    item.set_for("2");
                }

                else if(i==30) {
                    item.set_for("1");
                }
            }

            // DC 2 digits
            if(i>=31 && i<46) {
                item.setType("dc2");
            }

            // DC 1 digit
            if(i>=46) {
                item.setType("dc1");
            }

            // Any Triple
            if(i==16) {
                // Slot 16 falls outside every range above, so it gets its type only here.
                item.setType("anytriple");
            }
            betSlots.add(item);
        }
    }

    /**
     * Creates 52 zero totals, the same count as the tebak arrays, so commitAmounts can index them
     * by slot; like initBetSlots it appends.
     */
    public void initSlotAmounts() {
        for(int i=0 ;i<52 ;i++) {
            Ball3GameDataSet amount = new Ball3GameDataSet();
            amount.setBtAmount(0l);
            slotAmounts.add(amount);
        }
    }


    /**
     * Stores the caller's list itself; the analysis methods then read it by index.
     */
    public void setHistoryItems(ArrayList<ThreeBallHistoryPrediksiDataSetFields> historyItems) {
        this.historyItems = historyItems;
    }

    public ArrayList<ThreeBallHistoryPrediksiDataSetFields> getHistoryItems() {
        return historyItems;
    }

    /**
     * Collects the sums of history items 0–5 into sums, then appends every sumValues entry not
     * among them to missingSums. For example, sums 7, 10, TRIPLE, 10, 4 and 17 give missing 5, 6,
     * 8, 9, 11, 12, 13, 14, 15 and 16. Both lists keep earlier entries until clearAll.
     */
    public ArrayList collectMissingSums() {
        try {
            for(int j=0; j<6; j++) {
                // TRIPLE, 3 and 18 are kept out of sums; 3 and 18 are also absent from sumValues.
                if(!getHistoryItems().get(j).getSum().equalsIgnoreCase("TRIPLE") && !getHistoryItems().get(j).getSum().equalsIgnoreCase("3")
                        && !getHistoryItems().get(j).getSum().equalsIgnoreCase("18")) {
                    sums.add(getHistoryItems().get(j).getSum());
                }
            }

            for (String item : sumValues) {
                if (!sums.contains(item)) {
                    missingSums.add(item);
                }
            }
        }
        catch (Exception ex) {
            // With fewer than six history items the get throws; the stack trace is printed, and
            // missingSums is returned without any additions from this call.
            ex.printStackTrace();
        }
        return missingSums;
    }


    /**
     * Records one bet action (amount, slot position and type) for popState; the slots themselves
     * do not change.
     */
    public void pushState(long btAmount, int position, String type) {
        StateModel model = new StateModel();
        model.setAmount(btAmount);
        model.setPosition(position);
        model.setType(type);
        stateStack.push(model);
    }

    /**
     * Zeroes every slot amount and clears its animate flag; the entries and their labels stay.
     */
    public void resetBetAmounts() {
        for(int i=0 ; i<betSlots.size() ; i++) {
            betSlots.get(i).setBtAmount(0l);
            betSlots.get(i).setAnimate(false);
        }
    }

    public ArrayList<Bt3BallDataSetFields> getPlacedBets() {
        return placedBets;
    }

    /**
     * Appends rather than replaces; a null list throws NullPointerException from addAll.
     */
    public void addPlacedBets(ArrayList<Bt3BallDataSetFields> placedBets) {
        this.placedBets.addAll(placedBets);
    }

    /**
     * Adds each pending bet's amount, parsed with Long.valueOf, to the first slot whose tebak,
     * tebak2, tebak3 and type all match ignoring case. _for is not compared, and a bet that
     * matches no slot is dropped. For example, a bet with tebak "2", tebak2 "5", empty tebak3,
     * type "dc2" and amount "500" raises slot 38 by 500.
     */
    public void applyPendingBets() {
        for(int i=0 ; i<pendingBets.size() ; i++) {
            for (int j = 0; j < betSlots.size(); j++) {
                if (pendingBets.get(i).getTebak().equalsIgnoreCase(betSlots.get(j).getTebak()) &&
                        pendingBets.get(i).getTebak2().equalsIgnoreCase(betSlots.get(j).getTebak2()) &&
                        pendingBets.get(i).getTebak3().equalsIgnoreCase(betSlots.get(j).getTebak3()) &&
                        pendingBets.get(i).getType().equalsIgnoreCase(betSlots.get(j).getType())) {

                    long pendingBetAmount = betSlots.get(j).getBtAmount();
                    pendingBetAmount += Long.valueOf(pendingBets.get(i).getAmount());
                    betSlots.get(j).setBtAmount(pendingBetAmount);
                    // Stopping at the first match keeps one bet from adding to two slots.
                    break;
                }
            }
        }
    }

    /**
     * Subtracts each placed bet from its matching slot by the same four-field rule, so running it
     * after applyPlacedBets with the same placedBets restores the earlier amounts.
     */
    public void revertPlacedBets() {
        for(int i=0 ; i<placedBets.size() ; i++) {
            for (int j = 0; j < betSlots.size(); j++) {
                if (placedBets.get(i).getTebak().equalsIgnoreCase(betSlots.get(j).getTebak()) &&
                        placedBets.get(i).getTebak2().equalsIgnoreCase(betSlots.get(j).getTebak2()) &&
                        placedBets.get(i).getTebak3().equalsIgnoreCase(betSlots.get(j).getTebak3()) &&
                        placedBets.get(i).getType().equalsIgnoreCase(betSlots.get(j).getType())) {

                    long placedBetAmount = betSlots.get(j).getBtAmount();
                    placedBetAmount -= Long.valueOf(placedBets.get(i).getAmount());
                    betSlots.get(j).setBtAmount(placedBetAmount);
                    break;
                }
            }
        }
    }


    /**
     * Adds each placed bet into its matching slot, using the same matching as applyPendingBets.
     */
    public void applyPlacedBets() {

        for(int i=0 ; i<placedBets.size() ; i++) {
            for (int j = 0; j < betSlots.size(); j++) {
                if (placedBets.get(i).getTebak().equalsIgnoreCase(betSlots.get(j).getTebak()) &&
                        placedBets.get(i).getTebak2().equalsIgnoreCase(betSlots.get(j).getTebak2()) &&
                        placedBets.get(i).getTebak3().equalsIgnoreCase(betSlots.get(j).getTebak3()) &&
                        placedBets.get(i).getType().equalsIgnoreCase(betSlots.get(j).getType())) {

                    long placedBetAmount = betSlots.get(j).getBtAmount();
                    placedBetAmount += Long.valueOf(placedBets.get(i).getAmount());
                    betSlots.get(j).setBtAmount(placedBetAmount);
                    break;
                }
            }
        }
    }

    /**
     * Turns each slot with a positive amount into a bet record that carries the amount as a string
     * plus the slot's labels, type and _for. An empty board gives an empty list.
     */
    public ArrayList<Bt3BallDataSetFields> buildPlacedBets() {

        // This local list hides the pendingBets field, which this method leaves unchanged.
        ArrayList<Bt3BallDataSetFields> pendingBets = new ArrayList<>();
        for (int i=0 ; i<betSlots.size() ; i++) {
            if(betSlots.get(i).getBtAmount() > 0) {
                Bt3BallDataSetFields bet = new Bt3BallDataSetFields();
                bet.setAmount(String.valueOf(betSlots.get(i).getBtAmount()));
                bet.setTebak(betSlots.get(i).getTebak());
                bet.setTebak2(betSlots.get(i).getTebak2());
                bet.setTebak3(betSlots.get(i).getTebak3());
                bet.setType(betSlots.get(i).getType());
                bet.set_for(betSlots.get(i).get_for());
                pendingBets.add(bet);
            }
        }

        return pendingBets;
    }

    /**
     * For each of history items 0–6, appends its digits to the position lists and passes a
     * non-triple roll to buildPairs. It returns the pairValues entries that appear in no roll seen
     * since clearAll.
     */
    public ArrayList<String> collectCombinations() {
        // This local list hides the combinations field; buildPairs fills the field, and each
        // round's return value replaces this list, so the last round's result is what gets
        // returned.
        ArrayList<String> combinations = new ArrayList<>();
        ArrayList<String> newList;
        try {
            newList = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                newList.clear();
                firstDigits.add(getHistoryItems().get(i).getAngka());
                secondDigits.add(getHistoryItems().get(i).getAngka2());
                thirdDigits.add(getHistoryItems().get(i).getAngka3());

                // A result is skipped only when all three digits are equal; newList then stays
                // empty and buildPairs adds no pairs for it.
                if(!getHistoryItems().get(i).getAngka().equalsIgnoreCase(getHistoryItems().get(i).getAngka2())
                        || !getHistoryItems().get(i).getAngka2().equalsIgnoreCase(getHistoryItems().get(i).getAngka3())) {
                    newList.add(getHistoryItems().get(i).getAngka());
                    newList.add(getHistoryItems().get(i).getAngka2());
                    newList.add(getHistoryItems().get(i).getAngka3());
                }

                combinations = buildPairs(newList, 0);
            }
        }
        catch (Exception ex) {
            // With fewer than seven history items the get throws, and the last finished round's
            // result is returned, or an empty list if no round finished.
            ex.printStackTrace();
        }

        return combinations;
    }

    /**
     * Adds all six ordered pairs of the three digits to the combinations field and returns the
     * pairValues entries not among them, in pairValues order; a non-empty list needs at least
     * three entries. For example, digits 1, 2, 5 add 1-2, 1-5, 2-1, 2-5, 5-1 and 5-2, so 1-2, 1-5
     * and 2-5 drop out and 12 pairs are returned. A roll of 2, 2, 5 adds 2-2, which matches no
     * pairValues entry.
     */
    public ArrayList<String> buildPairs(ArrayList<String> list, final int i) {

        if (list.size()>0) {
            combinations.add(list.get(0) + "-" + list.get(1));
            combinations.add(list.get(0) + "-" + list.get(2));
            combinations.add(list.get(1) + "-" + list.get(0));
            combinations.add(list.get(1) + "-" + list.get(2));
            combinations.add(list.get(2) + "-" + list.get(0));
            combinations.add(list.get(2) + "-" + list.get(1));
        }
        // secondBox2 keeps the pairValues entries seen in combinations, and removing those from a
        // fresh copy leaves the unseen ones; pairValues itself is not changed.
        ArrayList<String> secondBox = new ArrayList<>(pairValues);
        ArrayList<String> secondBox2 = new ArrayList<>(pairValues);
        secondBox2.retainAll(combinations);
        secondBox.removeAll(secondBox2);

        for(int j=0;j<secondBox.size();j++) {
            // Logs each unseen pair under the tag "Items: ".
            AppLogger.logInfoWithTag("Items: ",secondBox.get(j));
        }


        return secondBox;
    }

    /**
     * Counts how often each digit 1–6 appears across the position lists and returns the digit keys
     * ordered from least to most frequent.
     */
    public ArrayList<String> computeDigitFrequencies() {
        try {
            // collect the digits of the last seven results
            for (int i = 0; i < 7; i++) {
                ArrayList<String> newList = new ArrayList<>();
                firstDigits.add(getHistoryItems().get(i).getAngka());
                secondDigits.add(getHistoryItems().get(i).getAngka2());
                thirdDigits.add(getHistoryItems().get(i).getAngka3());

                if (!getHistoryItems().get(i).getAngka().equalsIgnoreCase(getHistoryItems().get(i).getAngka2())
                        || !getHistoryItems().get(i).getAngka2().equalsIgnoreCase(getHistoryItems().get(i).getAngka3())) {
                    newList.add(getHistoryItems().get(i).getAngka());
                    newList.add(getHistoryItems().get(i).getAngka2());
                    newList.add(getHistoryItems().get(i).getAngka3());
                }
            }

            // Digits added by collectCombinations or by earlier calls since clearAll are counted
            // too, because the three lists and allDigits are only ever appended to.
            allDigits.addAll(firstDigits);
            allDigits.addAll(secondDigits);
            allDigits.addAll(thirdDigits);

            // Only the strings "1" to "6" are counted; any other value in allDigits is ignored.
            int groupOne = Collections.frequency(allDigits, "1");
            int groupTwo = Collections.frequency(allDigits, "2");
            int groupThree = Collections.frequency(allDigits, "3");
            int groupFour = Collections.frequency(allDigits, "4");
            int groupFive = Collections.frequency(allDigits, "5");
            int groupSix = Collections.frequency(allDigits, "6");

            digitFrequency.put("One", groupOne);
            digitFrequency.put("Two", groupTwo);
            digitFrequency.put("Three", groupThree);
            digitFrequency.put("Four", groupFour);
            digitFrequency.put("Five", groupFive);
            digitFrequency.put("Six", groupSix);

            // Example: counts One 5, Two 3, Three 2, Four 4, Five 4 and Six 3 give the order
            // Three, then Two and Six, then Four and Five, then One. The order within a tie
            // follows the HashMap's iteration order, which is not defined.
            digitFrequency = sortByValue(digitFrequency);
            // frequencyOrder is appended to, so a second call without clearAll adds the six keys
            // again after the first six.
            for (HashMap.Entry<String, Integer> entry : digitFrequency.entrySet()) {
                frequencyOrder.add(entry.getKey());
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return frequencyOrder;
    }

    /**
     * Returns a LinkedHashMap holding the same entries in ascending value order; the stable sort
     * keeps equal values in the input map's iteration order. The input map is not modified, and a
     * null value would throw from compareTo.
     */
    public static HashMap<String, Integer> sortByValue(HashMap<String, Integer> hm)
    {
        // Create a list from elements of HashMap
        List<Map.Entry<String, Integer> > list =
                new LinkedList<Map.Entry<String, Integer> >(hm.entrySet());

        // Sort the list
        Collections.sort(list, new Comparator<Map.Entry<String, Integer> >() {
            public int compare(Map.Entry<String, Integer> o1,
                               Map.Entry<String, Integer> o2)
            {
                return (o1.getValue()).compareTo(o2.getValue());
            }
        });

        // put data from sorted list to hashmap
        HashMap<String, Integer> sorted = new LinkedHashMap<String, Integer>();
        for (Map.Entry<String, Integer> entry : list) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }
}
