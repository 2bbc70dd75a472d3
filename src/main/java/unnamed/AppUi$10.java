package unnamed;

class AppUi$10 extends Thread {

    private final AppUi app;

    AppUi$10(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The body sets quit to true, so the loop makes one pass unless quit is cleared again
        // elsewhere.
        while (app.quit == false) {

            // event stays false while the list loads.
            app.event = false;
            app.today.getlistimageToday();
            AppUi.menu.removeComponent(app.bar);
            app.quit = true;
            app.event = true;

            // Listeners are added on every run, so repeated runs add the app again.
            app.today.video0.addActionListener(app);
            app.today.image0.addActionListener(app);

            app.Todaybut.setBorderPainted(false);
            app.Todaybut.getStyle().setBgTransparency(0);


        }
    }
}
