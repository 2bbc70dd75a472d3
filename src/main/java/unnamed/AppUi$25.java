package unnamed;

class AppUi$25 extends Thread {

    private final AppUi app;

    AppUi$25(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass per start.
        while (app.quit == false) {


            // event is false while last month's images load.
            app.event = false;
            app.lastMonth.getlistimagelastmonth();
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;

            // Listeners are added on every run.
            app.lastMonth.video5.addActionListener(app);
            app.lastMonth.image5.addActionListener(app);
            app.LastMonthbut.setBorderPainted(false);
            app.LastMonthbut.getStyle().setBgTransparency(0);

        }
    }
}
