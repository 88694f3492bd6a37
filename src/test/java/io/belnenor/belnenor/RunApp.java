package io.belnenor.belnenor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** main() for exec:java: boots Robolectric through JUnit and runs AppRunner. */
public class RunApp {
    public static void main(String[] args) {
        System.setProperty("app.run", "true");
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(AppRunner.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
