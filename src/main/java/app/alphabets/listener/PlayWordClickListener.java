/*
 * Speaks the word of one pager item when its view is clicked. It reads the saved repeat count and
 * the index of the chosen app language from the activity's preferences, then passes them to the
 * adapter's static speak helper with a starting index of 0 and the item's word. Any failure, such
 * as a repeat count that does not parse as an integer, is swallowed, so the click then does
 * nothing.
 */
package app.alphabets.listener;

import android.view.View;

import app.language.model.LanguageCodes;

import com.alvolor.different.languages.camera.translators.kidsactivities.AlphabetsActivity;

public class PlayWordClickListener implements View.OnClickListener {
    public final AlphabetsActivity.ItemPagerAdapter owner;
    public final int position;

    public PlayWordClickListener(AlphabetsActivity.ItemPagerAdapter itemPagerAdapter, int position) {
        this.owner = itemPagerAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        try {
            AlphabetsActivity.ItemPagerAdapter.speak(this.owner, Integer.parseInt(this.owner.activity.prefs.getRepeatCount()), 0, this.owner.activity.items.get(this.position).word, LanguageCodes.speakCodes[this.owner.activity.prefs.getAppLanguageIndex()]);
        } catch (Exception unused) {
        }
    }
}
