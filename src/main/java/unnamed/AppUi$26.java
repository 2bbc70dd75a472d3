package unnamed;

class AppUi$26 extends Thread {

    private final AppUi app;

    AppUi$26(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass.
        while (app.quit == false) {


            // event is false while the video list loads.
            app.event = false;
            app.lastMonth.getlistvideoLastmonth();
            app.lastMonth.image5.setBorderPainted(false);
            app.quit = true;
            app.event = true;
        }
    }
}
