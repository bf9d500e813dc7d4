package com.alvolor.different.languages.camera.translators;

import g.a.b.i;

/**
 * A background task to initialize a library.
 */
class AppInitTask implements Runnable {

    final App app;

    /**
     * Keeps the application so init can run later on the executor's thread.
     */
    AppInitTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        i.init(this.app);
    }

}
