package unnamed;

class AppUi$37 extends Thread {

    private final AppUi app;

    AppUi$37(AppUi app) {
        this.app = app;
    }

    /**
     * Runs mainmenu on this thread instead of the caller's.
     */
    public void run() {


        app.mainmenu();

    }
}
