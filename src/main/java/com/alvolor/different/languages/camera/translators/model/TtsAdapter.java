package com.alvolor.different.languages.camera.translators.model;

import app.model.RangeSpec;

/**
 * A language picker row: name, flag, index, speak icon and voice icon, held as a RangeSpec
 * (start = flag, end = index, step = speak icon, limit = voice icon), which LanguageAdapter reads.
 */
public class TtsAdapter extends RangeSpec {

    public TtsAdapter(String name, int flag, int index, int speakIcon, int voiceIcon) {
        super(name, flag, index, speakIcon, voiceIcon);
    }
}
