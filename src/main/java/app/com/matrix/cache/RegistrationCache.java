/*
 * Holds the bank, security question and colour lists for registration in one lazily created,
 * synchronized instance. getInstance runs initLists so the counts read 0 before any setter has
 * run; the setters then swap in whole lists from the caller.
 */
package app.com.matrix.cache;

import app.com.matrix.Models.ResponseModel.RegistrationDetailsResponseModel;

import java.util.ArrayList;

public class RegistrationCache
{
    private ArrayList<RegistrationDetailsResponseModel.Bank> banks = null;
    private ArrayList<RegistrationDetailsResponseModel.SecureQuestion> secureQuestions = null;
    private ArrayList<RegistrationDetailsResponseModel.ColorList> colorList = null;

    private static RegistrationCache instance;
    private RegistrationCache()
    {

    }

    public static synchronized RegistrationCache getInstance()
    {
        if (instance == null)
        {
            instance = new RegistrationCache();
            instance.initLists();
        }
        return instance;
    }

    private synchronized void initLists()
    {
        if (banks == null)
        {
            banks = new ArrayList<>();
        }
        if (secureQuestions == null)
        {
            secureQuestions = new ArrayList<>();
        }
        if (colorList == null)
        {
            colorList = new ArrayList<>();
        }
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here; passing null
     * makes getBankCount and getBank throw NullPointerException.
     */
    public synchronized void setBanks(ArrayList<RegistrationDetailsResponseModel.Bank> banks)
    {
        this.banks = banks;
    }

    public synchronized void setColorList(ArrayList<RegistrationDetailsResponseModel.ColorList> colorList)
    {
        this.colorList = colorList;
    }

    public synchronized int getBankCount()
    {
        return banks.size();
    }

    public synchronized ArrayList<RegistrationDetailsResponseModel.ColorList> getColorList(){
        return colorList;
    }

    public synchronized int getSecureQuestionCount()
    {
        return secureQuestions.size();
    }

    /**
     * position must lie between 0 and getBankCount() - 1, or ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public synchronized RegistrationDetailsResponseModel.Bank getBank(int position)
    {
        return banks.get(position);
    }

    public synchronized RegistrationDetailsResponseModel.SecureQuestion getSecureQuestion(int position)
    {
        return secureQuestions.get(position);
    }

    public synchronized void setSecureQuestions(ArrayList<RegistrationDetailsResponseModel.SecureQuestion> secureQuestions)
    {
        this.secureQuestions = secureQuestions;
    }

    /**
     * Empties the stored list in place, and because setColorList keeps the caller's reference, the
     * caller's own list is emptied too.
     */
    public synchronized void clearColorList() {
        colorList.removeAll(colorList);
    }

    /**
     * As with clearColorList, this empties the very list that was handed to setSecureQuestions.
     */
    public synchronized void clearSecureQuestions() {
        secureQuestions.removeAll(secureQuestions);
    }
}
