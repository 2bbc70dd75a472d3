package unnamed;

class AppUi$23 extends Thread {

    private final AppUi app;

    AppUi$23(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass.
        while (app.quit == false) {


            // event is false while the video list loads.
            app.event = false;
            app.thisMonth.getlistvideoThismonth();
            app.thisMonth.image4.setBorderPainted(false);
            app.quit = true;
            app.event = true;
        }
    }
}
