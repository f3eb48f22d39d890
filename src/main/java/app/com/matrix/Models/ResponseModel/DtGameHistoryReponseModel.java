/*
 * Holds one round of a two-card Dragon versus Tiger game and draws it into views. A caller turns
 * each card's face name and suit into a number string and a suit letter with the change methods.
 * getDragon and getTiger then parse the numbers into ints, which feed setDtWinResult(int, int) and
 * the big/small and odd/even classifiers. getImageTypeDragon, getImageTypeTiger and getWinnerText
 * read the stored suit letters and result to pick a Glide image or a TextView style. Each of those
 * readers must come after its setter, because a null suit or result makes equalsIgnoreCase throw.
 */
package app.com.matrix.Models.ResponseModel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.matrix.R;

import com.bumptech.glide.Glide;

public class DtGameHistoryReponseModel
{
    /**
     * Angka is the dragon card's number kept as text and Angka2 is the tiger card's. getDragon and
     * getTiger parse them, so they must hold digits by then.
     */
    private String Angka, Angka2;
    /**
     * Lambang and Lambang2 are separate from dragonCardShape and tigerCardShape, and the change
     * methods write only the card-shape fields.
     */
    private String Lambang,Lambang2;
    private String dragonGenapGanjil,tigerGenapGanjil;
    private String dragonBesarKecil,tigerBesarKecil;
    private String dragonCardShape,tigerCardShape;
    /**
     * The int overload stores exactly "Dragon", "Tiger" or "Draw". The String setter stores
     * anything, but getWinnerText styles only those three values and leaves the view as it was for
     * any other.
     */
    private String dtWinResult;

    /**
     * Set to true by the classifiers for a 7 and never set back to false there. An object reused
     * for another round keeps a true flag.
     */
    private boolean dragonAllLoose=false,tigerAllLoose=false;


    public void setDtWinResult(String dtWinResult)
    {
        this.dtWinResult = dtWinResult;
    }

    public String getDtWinResult()
    {
        return dtWinResult;
    }

    /**
     * Higher value wins, and an ace counts as 1, the lowest. For example, dragon 12 (queen)
     * against tiger 5 gives "Dragon", and 9 against 9 gives "Draw".
     */
    public void setDtWinResult(int dragonCardValue, int tigerCardValue)
    {
        if(dragonCardValue == tigerCardValue)
        {
            setDtWinResult("Draw");
        }
        else if(dragonCardValue>tigerCardValue)
        {
            setDtWinResult("Dragon");
        }
        else
        {
            setDtWinResult("Tiger");
        }
    }

    public String getDragonCardShape()
    {
        return dragonCardShape;
    }

    public void setDragonCardShape(String dragonCardShape)
    {
        this.dragonCardShape = dragonCardShape;
    }

    public String getTigerCardShape()
    {
        return tigerCardShape;
    }

    public void setTigerCardShape(String tigerCardShape)
    {
        this.tigerCardShape = tigerCardShape;
    }

    public String getDragonGenapGanjil()
    {
        return dragonGenapGanjil;
    }

    public void setDragonGenapGanjil(String dragonGenapGanjil)
    {
        this.dragonGenapGanjil = dragonGenapGanjil;
    }

    public String getTigerGenapGanjil()
    {
        return tigerGenapGanjil;
    }

    public void setTigerGenapGanjil(String tigerGenapGanjil)
    {
        this.tigerGenapGanjil = tigerGenapGanjil;
    }

    public String getDragonBesarKecil()
    {
        return dragonBesarKecil;
    }

    public void setDragonBesarKecil(String dragonBesarKecil)
    {
        this.dragonBesarKecil = dragonBesarKecil;
    }

    public String getTigerBesarKecil()
    {
        return tigerBesarKecil;
    }

    public void setTigerBesarKecil(String tigerBesarKecil)
    {
        this.tigerBesarKecil = tigerBesarKecil;
    }

    public boolean getDragonAllLoose()
    {
        return dragonAllLoose;
    }

    public void setDragonAllLoose(boolean dragonAllLoose)
    {
        this.dragonAllLoose = dragonAllLoose;
    }

    public boolean getTigerAllLoose()
    {
        return tigerAllLoose;
    }

    public void setTigerAllLoose(boolean tigerAllLoose)
    {
        this.tigerAllLoose = tigerAllLoose;
    }

    public String getAngka()
    {
        return Angka;
    }

    /**
     * Only "ace", "jack", "queen" and "king" are mapped, case-insensitively, so "Queen" gives
     * "12". Any other name leaves Angka unchanged, which means a numeric card must be stored with
     * setAngka. A null name throws inside the try, gets printed, and also leaves Angka unchanged.
     */
    public void changeDragonCardNameToNumber(String dragonCardName2)
    {
        try
        {
            if(dragonCardName2.equalsIgnoreCase("ace"))
            {
                setAngka("1");
            }
            else if(dragonCardName2.equalsIgnoreCase("jack"))
            {
                setAngka("11");
            }
            else if(dragonCardName2.equalsIgnoreCase("queen"))
            {
                setAngka("12");
            }
            else if(dragonCardName2.equalsIgnoreCase("king"))
            {
                setAngka("13");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setAngka(String angka)
    {
        this.Angka = angka;
    }

    /**
     * For example, Angka "12" gives 12. A null or non-numeric Angka throws NumberFormatException,
     * which this method does not catch.
     */
    public int getDragon()
    {
        return Integer.parseInt(getAngka());
    }

    public String getAngka2()
    {
        return Angka2;
    }

    /**
     * Same mapping as the dragon version, writing Angka2: ace 1, jack 11, queen 12, king 13. Other
     * names and null leave Angka2 as it was.
     */
    public void changeTigerCardNameToNumber(String tigerCardName2)
    {
        try
        {
            if(tigerCardName2.equalsIgnoreCase("ace"))
            {
                setAngka2("1");
            }
            else if(tigerCardName2.equalsIgnoreCase("jack"))
            {
                setAngka2("11");
            }
            else if(tigerCardName2.equalsIgnoreCase("queen"))
            {
                setAngka2("12");
            }
            else if(tigerCardName2.equalsIgnoreCase("king"))
            {
                setAngka2("13");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setAngka2(String angka2)
    {
        this.Angka2 = angka2;
    }

    /**
     * Parses Angka2 the same way getDragon parses Angka, with the same NumberFormatException on
     * null or non-digits.
     */
    public int getTiger()
    {
        return Integer.parseInt(getAngka2());
    }

    public String getLambang()
    {
        return Lambang;
    }

    /**
     * Maps a suit name, case-insensitively, to the letter getImageTypeDragon expects: "Hearts"
     * gives "H". An unknown suit keeps the previous letter, and a null suit is caught and printed.
     */
    public void changeDragonCardShape(String dragonCardShape2)
    {

        try
        {
            if(dragonCardShape2.equalsIgnoreCase("diamonds"))
            {
                setDragonCardShape("D");
            }
            else if(dragonCardShape2.equalsIgnoreCase("clubs"))
            {
                setDragonCardShape("C");
            }
            else if(dragonCardShape2.equalsIgnoreCase("hearts"))
            {
                setDragonCardShape("H");
            }
            else if(dragonCardShape2.equalsIgnoreCase("spades"))
            {
                setDragonCardShape("S");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public void setLambang(String lambang)
    {
        this.Lambang = lambang;
    }

    public String getLambang2()
    {
        return Lambang2;
    }

    /**
     * The early returns give the same result as the dragon version's else-if chain: only the first
     * matching suit is stored.
     */
    public void changeTigerCardShape(String tigerCardShape2)
    {
        try
        {
            if(tigerCardShape2.equalsIgnoreCase("diamonds"))
            {
                setTigerCardShape("D");
                return;
            }
            else if(tigerCardShape2.equalsIgnoreCase("clubs"))
            {
                setTigerCardShape("C");
                return;
            }
            else if(tigerCardShape2.equalsIgnoreCase("hearts"))
            {
                setTigerCardShape("H");
                return;
            }
            else if(tigerCardShape2.equalsIgnoreCase("spades"))
            {
                setTigerCardShape("S");
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void setLambang2(String lambang2)
    {
        this.Lambang2 = lambang2;
    }

    /**
     * Text and background come only from dtWinResult. Dragon and Draw both show "D", so only the
     * green background marks a draw.
     */
    public void getWinnerText(Context activityContext,int index, TextView textView)
    {
        // Index 0 gets the red and green_top backgrounds, and every other index gets brown and
        // green, so the first entry looks different from the rest.
        if(index==0)
        {
            if(getDtWinResult().equalsIgnoreCase("Tiger"))
            {
                textView.setText("T");
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_red));
            }
            else if(getDtWinResult().equalsIgnoreCase("Dragon"))
            {
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_red));
                textView.setText("D");
            }
            else if(getDtWinResult().equalsIgnoreCase("Draw"))
            {
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_green_top));
                textView.setText("D");
            }
        }
        else
        {
            if(getDtWinResult().equalsIgnoreCase("Tiger"))
            {
                textView.setText("T");
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_brown));
            }
            else if(getDtWinResult().equalsIgnoreCase("Dragon"))
            {
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_brown));
                textView.setText("D");
            }
            else if(getDtWinResult().equalsIgnoreCase("Draw"))
            {
                textView.setBackground(activityContext.getResources().getDrawable(R.drawable.dt_history_background_green));
                textView.setText("D");
            }
        }
    }

    /**
     * The 7 check comes first, so for a 7 only the flag changes and both strings stay null.
     * Otherwise, for example, 10 gives Besar and Genap, 3 gives Kecil and Ganjil, and king 13
     * gives Besar and Ganjil.
     */
    public void getKecilBesarGanjilGenapDragon(int dragon)
    {
        // a seven is neither big nor small, so it is only flagged
        if(dragon == 7)
        {
           setDragonAllLoose(true);
        }
        else
        {
            if(dragon>7)
            {
                setDragonBesarKecil("Besar");
            }
            else
            {
                setDragonBesarKecil("Kecil");
            }

            if (dragon % 2 == 0)
            {
                setDragonGenapGanjil("Genap");
            }
            else
            {
                setDragonGenapGanjil("Ganjil");
            }
        }
    }


    /**
     * Same rule as the dragon classifier: a 7 only sets tigerAllLoose, above 7 is Besar and below
     * is Kecil, and even or odd gives Genap or Ganjil.
     */
    public void getKecilBesarGanjilGenapTiger(int tiger)
    {
        if(tiger == 7)
        {
           setTigerAllLoose(true);
        }
        else
        {
            if(tiger>7)
            {
                setTigerBesarKecil("Besar");
            }
            else
            {
                setTigerBesarKecil("Kecil");
            }

            if (tiger % 2 == 0)
            {
                setTigerGenapGanjil("Genap");
            }
            else
            {
                setTigerGenapGanjil("Ganjil");
            }
        }
    }


    /**
     * Needs changeDragonCardShape to have stored a letter first. A letter other than D, C, H or S
     * loads nothing, so the ImageView keeps its previous image.
     */
    public void getImageTypeDragon(Context activityContext,ImageView dragonImage)
    {

        if(getDragonCardShape().equalsIgnoreCase("D"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_diamond).into(dragonImage);
        }
        else if(getDragonCardShape().equalsIgnoreCase("C"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_clubs).into(dragonImage);
        }
        else if(getDragonCardShape().equalsIgnoreCase("H"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_heart).into(dragonImage);
        }
        else if(getDragonCardShape().equalsIgnoreCase("S"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_spade).into(dragonImage);
        }
    }

    /**
     * Same letter-to-image mapping as the dragon version, read from tigerCardShape, and
     * changeTigerCardShape must run first.
     */
    public void getImageTypeTiger(Context activityContext,ImageView tigerImage)
    {

        if(getTigerCardShape().equalsIgnoreCase("D"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_diamond).into(tigerImage);
        }
        else if(getTigerCardShape().equalsIgnoreCase("C"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_clubs).into(tigerImage);
        }
        else if(getTigerCardShape().equalsIgnoreCase("H"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_heart).into(tigerImage);
        }
        else if(getTigerCardShape().equalsIgnoreCase("S"))
        {
            Glide.with(activityContext).load(R.mipmap.dt_spade).into(tigerImage);
        }
    }
}
