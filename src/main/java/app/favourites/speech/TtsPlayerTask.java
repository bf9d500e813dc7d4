/*
 * Streams spoken audio for one favourite text from a remote speech endpoint, on a worker thread
 * that FavouriteAdapter starts. It first stops and releases the adapter's current player. It then
 * stores a new MediaPlayer in the same field, so the next task can release that one in turn.
 */
package app.favourites.speech;

import android.media.MediaPlayer;
import android.net.Uri;

public class TtsPlayerTask implements Runnable {
    public final String query;
    public final String language;
    public final FavouriteAdapter adapter;

    public TtsPlayerTask(FavouriteAdapter adapter, String query, String language) {
        this.adapter = adapter;
        this.query = query;
        this.language = language;
    }

    @Override
    public void run() {
        try {
            // Failures while tearing down the old player are swallowed, so a new player is still
            // created.
            if (adapter.player != null) {
                if (adapter.player.isPlaying()) {
                    adapter.player.stop();
                }
                adapter.player.release();
                adapter.player = null;
            }
        } catch (Exception ignored) {
        }
        adapter.player = new MediaPlayer();
        try {
            // With query "&q=hi" and language "en", the address ends in
            // "ie=UTF-8&q=hi&tl=en&client=tw-ob".
            adapter.player.setDataSource(adapter.context,
                    Uri.parse(
                            "https://translate.google.com/translate_tts?ie=UTF-8"
                                    +
                                    query
                                    + "&tl=" + language + "&client=tw-ob"));
            adapter.player.setOnPreparedListener(this::onPrepared);
            adapter.player.setOnCompletionListener(mp -> {

            });
            // Returning false from the error listener makes MediaPlayer go on to call the
            // completion listener, which does nothing here.
            adapter.player.setOnErrorListener((mp, what, extra) -> false);
            adapter.player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
