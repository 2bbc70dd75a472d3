package unnamed;

class AppUi$16 extends Thread {

    private final AppUi app;

    AppUi$16(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes a single pass.
        while (app.quit == false) {

            app.event = false;
            app.thisWeek.getlistimageThisweek();

            AppUi.menu.removeComponent(app.bar);
            // Here event is set before quit, unlike most sibling threads.
            app.event = true;
            app.quit = true;

            // Listeners are added on every run.
            app.thisWeek.video2.addActionListener(app);
            app.thisWeek.image2.addActionListener(app);

            app.ThisWeekbut.setBorderPainted(false);
            app.ThisWeekbut.getStyle().setBgTransparency(0);


        }
    }
}
