/*
 * Entry point: installs the JBoss LogManager as java.util.logging's manager before Quarkus.run,
 * because that property is read when logging first initializes.
 */
package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

public class GeneratedMain {
  public static void main(String[] args) {
    System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    Quarkus.run(args);
  }
}
