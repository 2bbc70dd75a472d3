package unnamed;

class AppUi$19 extends Thread {

    private final AppUi app;

    AppUi$19(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {


            // event is false while last week's images load.
            app.event = false;
            app.lastWeek.getlistimagelastweek();
            AppUi.menu.removeComponent(app.bar);

            app.quit = true;
            app.event = true;
            // Listeners are added on every run.
            app.lastWeek.video3.addActionListener(app);
            app.lastWeek.image3.addActionListener(app);
            app.LastWeekbut.setBorderPainted(false);
            app.LastWeekbut.getStyle().setBgTransparency(0);


        }
    }
}
