package unnamed;

class AppUi$32 extends Thread {

    private final AppUi app;

    AppUi$32(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit, so the loop makes a single pass.
        while (app.quit == false) {

            // event is false while the video list loads.
            app.event = false;
            app.lastYear.getlistvideoLastyear();
            app.lastYear.image7.setBorderPainted(false);
            app.quit = true;
            app.event = true;
        }
    }
}
