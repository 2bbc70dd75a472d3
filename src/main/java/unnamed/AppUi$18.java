package unnamed;

class AppUi$18 extends Thread {

    private final AppUi app;

    AppUi$18(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit, so the loop makes a single pass.
        while (app.quit == false) {

            // event is false while the video list loads.
            app.event = false;
            app.thisWeek.getlistvideoThisweek();
            app.thisWeek.image2.setBorderPainted(false);
            app.quit = true;
            app.event = true;
        }
    }
}
