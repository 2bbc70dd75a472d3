package unnamed;

class AppUi$38 extends Thread {

    private final AppUi app;

    AppUi$38(AppUi app) {
        this.app = app;
    }

    /**
     * Runs menunexter on this thread instead of the caller's.
     */
    public void run() {
        app.menunexter();
    }
}
