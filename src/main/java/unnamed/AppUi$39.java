package unnamed;

class AppUi$39 extends Thread {

    private final AppUi app;

    AppUi$39(AppUi app) {
        this.app = app;
    }

    /**
     * Runs menunext on this thread instead of the caller's.
     */
    public void run() {
        app.menunext();
    }
}
