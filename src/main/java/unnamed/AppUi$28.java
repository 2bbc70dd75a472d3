package unnamed;

class AppUi$28 extends Thread {

    private final AppUi app;

    AppUi$28(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {

            // event is false while this year's images load.
            app.event = false;
            app.thisYear.getlistimageThisyear();
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;

            // Listeners are added on every run.
            app.thisYear.video6.addActionListener(app);
            app.thisYear.image6.addActionListener(app);
            app.ThisYearbut.setBorderPainted(false);
            app.ThisYearbut.getStyle().setBgTransparency(0);
        }
    }
}
