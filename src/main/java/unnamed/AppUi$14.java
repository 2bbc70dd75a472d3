package unnamed;

class AppUi$14 extends Thread {

    private final AppUi app;

    AppUi$14(AppUi app) {
        this.app = app;
    }

    public void run() {
        // The loop makes a single pass because its body sets quit to true.
        while (app.quit == false) {

            app.event = false;
            app.yesterday.getlistimageYesterday();
            app.yesterday.video1.setBorderPainted(false);
            app.quit = true;
            app.event = true;
            // The bar is removed after event is set back to true.
            AppUi.menu.removeComponent(app.bar);


        }
    }
}
