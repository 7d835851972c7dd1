package org.jmlspecs.jmlrac.runtime;

/**
 * Thrown while a clause is evaluated when part of it can't be executed. Every check catches it and
 * takes the clause as satisfied.
 */
public class JMLNonExecutableException extends RuntimeException {

  public JMLNonExecutableException(String message) {
    super(message);
  }
}
