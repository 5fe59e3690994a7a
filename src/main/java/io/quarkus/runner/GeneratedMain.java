package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/*
 * The jar's main class: Quarkus.run starts ApplicationImpl and waits until the process is told
 * to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }

}
