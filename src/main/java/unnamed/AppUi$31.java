package unnamed;

class AppUi$31 extends Thread {

    private final AppUi app;

    AppUi$31(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {
            // event is false while last year's images load.
            app.event = false;
            app.lastYear.getlistimagelastyear();
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;

            // Listeners are added on every run.
            app.lastYear.video7.addActionListener(app);
            app.lastYear.image7.addActionListener(app);
            app.LastYearbut.setBorderPainted(false);
            app.LastYearbut.getStyle().setBgTransparency(0);
        }
    }
}
