/*
 * Adds no behaviour: the constructor passes all five values to LanguageItem in the same order, so
 * it fits wherever a LanguageItem is expected.
 */
package com.alvolor.different.languages.camera.translators.model;

import app.model.LanguageItem;

/**
 * A language picker row: name, flag, index, speak icon and voice icon, held as a LanguageItem
 * (flagResId, index, speakIconResId, voiceIconResId), which LanguageAdapter reads.
 */
public class TtsAdapter extends LanguageItem {

    public TtsAdapter(String name, int flag, int index, int speakIcon, int voiceIcon) {
        super(name, flag, index, speakIcon, voiceIcon);
    }
}
