/*
 * Stores and reads the app's settings in one private SharedPreferences file named after the
 * app_name string resource. A single editor is created in the constructor and reused by every
 * setter, and each setter commits at once. Each getter returns a fixed default when its key is
 * absent: 21 for the recent and spinner values, -1 for the category and language index, an empty
 * string for the two purchase strings, and "1" for the repeat count. Several keys are only read
 * here and never written by this class.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.blastvoice.speak.languages.R;

public class AppPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public AppPreferences(Context context){


        // The file name comes from the app_name resource. The splash activity opens the same name,
        // so changing that string moves both to a different, empty file.
        this.prefs = context.getSharedPreferences(context.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);

        // commit() writes synchronously on the calling thread, and its boolean result is ignored
        // by every setter.
        this.editor = this.prefs.edit();
    }

    public int getKidsCategory(){


        // Returns -1 until a category has been saved.
        return prefs.getInt("lang",-1);

    }

    public void setKidsCategory(int value){


        // Stored under "lang", the same key the getter above reads.
        editor.putInt("lang",value).commit();

    }

    public String getTransactionDetails(){


        // An empty result means nothing is stored. The splash screen shows ads only when both this
        // value and the product id are empty.
        return prefs.getString("TransactionAppDetails","");

    }

    public void setRecentFrom(int recent){


        editor.putInt("Recent",recent).commit();

    }


    public String getProductId(){


        return prefs.getString("ProductIdForAppItems","");

    }


    public void setRecentTo(int recentTo){


        // The key "Recentto" with a lowercase "t" must match getRecentTo exactly, or the saved
        // value will never be read back.
        editor.putInt("Recentto",recentTo).commit();

    }

    public int getRecentFrom(){

        return prefs.getInt("Recent",21);

    }


    public void setSpinnerValueFrom(int spinnerValueFrom){


        editor.putInt("SpinnerValueFrom",spinnerValueFrom).commit();

    }

    public int getRecentTo(){

        return prefs.getInt("Recentto",21);

    }


    public void setSpinnerValueTo(int spinnerValueTo){


        editor.putInt("SpinnerValueTo",spinnerValueTo).commit();

    }



    public int getAppLanguageIndex(){

        return prefs.getInt("Alphabets",-1);

    }

    public int getFromSpinner(){

        // "fromspinner" and "tospinner" are separate keys from "SpinnerValueFrom" and
        // "SpinnerValueTo", and no setter in this class writes them.
        return prefs.getInt("fromspinner",21);

    }


    public int getToSpinner(){

        return prefs.getInt("tospinner",21);

    }

    public String getRepeatCount(){


        // Kept as a String, so callers must parse it. With nothing stored it returns "1".
        return prefs.getString("Speak","1");

    }


    public int getSpinnerValueFrom(){

        return prefs.getInt("SpinnerValueFrom",21);

    }

    public int getSpinnerValueTo(){

        return prefs.getInt("SpinnerValueTo",21);

    }






}
