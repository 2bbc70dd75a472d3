package unnamed;

class AppUi$12 extends Thread {

    private final AppUi app;

    AppUi$12(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The loop makes one pass because its body sets quit.
        while (app.quit == false) {

            app.event = false;
            app.today.getlistimageToday();
            app.quit = true;
            app.event = true;
            // The bar is removed only after the flags are set back.
            AppUi.menu.removeComponent(app.bar);


        }
    }
}
