package unnamed;

class AppUi$13 extends Thread {

    private final AppUi app;

    AppUi$13(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {
            // event is false while yesterday's image list loads.
            app.event = false;
            app.yesterday.getlistimageYesterday();
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;

            // Listeners are added on every run.
            app.yesterday.video1.addActionListener(app);
            app.yesterday.image1.addActionListener(app);
            app.Yesterdaybut.setBorderPainted(false);
            app.Yesterdaybut.getStyle().setBgTransparency(0);


        }
    }
}
