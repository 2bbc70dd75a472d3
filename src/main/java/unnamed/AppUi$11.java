package unnamed;

class AppUi$11 extends Thread {

    private final AppUi app;

    AppUi$11(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass.
        while (app.quit == false) {

            // event is false only while the video list loads.
            app.event = false;
            app.today.getlistvideotoday();
            app.quit = true;
            app.event = true;

        }
    }
}
