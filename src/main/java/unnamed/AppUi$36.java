package unnamed;

class AppUi$36 extends Thread {

    private final AppUi app;

    AppUi$36(AppUi app) {
        this.app = app;
    }

    /**
     * Runs menulast on this thread instead of the caller's.
     */
    public void run() {
        app.menulast();
    }
}
