package unnamed;

class AppUi$35 extends Thread {

    private final AppUi app;

    AppUi$35(AppUi app) {
        this.app = app;
    }

    /**
     * Runs menunexter on this thread instead of the caller's.
     */
    public void run() {
        app.menunexter();
    }
}
