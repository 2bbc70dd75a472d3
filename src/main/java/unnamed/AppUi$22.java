package unnamed;

class AppUi$22 extends Thread {

    private final AppUi app;

    AppUi$22(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {


            // event is false while this month's images load.
            app.event = false;
            app.thisMonth.getlistimageThismonth();
            AppUi.menu.removeComponent(app.bar);

            app.quit = true;
            app.event = true;
            // Listeners are added on every run.
            app.thisMonth.video4.addActionListener(app);
            app.thisMonth.image4.addActionListener(app);
            app.ThisMonthbut.setBorderPainted(false);
            app.ThisMonthbut.getStyle().setBgTransparency(0);
        }
    }
}
