package unnamed;

class AppUi$20 extends Thread {

    private final AppUi app;

    AppUi$20(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The loop makes a single pass because its body sets quit to true.
        while (app.quit == false) {


            app.event = false;
            app.lastWeek.getlistimagelastweek();
            app.lastWeek.video3.setBorderPainted(false);
            app.quit = true;
            app.event = true;
            // The bar is removed only after the flags are set back.
            AppUi.menu.removeComponent(app.bar);

        }
    }
}
