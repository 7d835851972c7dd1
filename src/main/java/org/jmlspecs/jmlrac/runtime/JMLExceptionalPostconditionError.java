package org.jmlspecs.jmlrac.runtime;

import java.util.Set;

/**
 * The exceptional postcondition of a method was violated.
 */
public class JMLExceptionalPostconditionError extends JMLAssertionError {

  public JMLExceptionalPostconditionError(String type, String method, Set<String> locations) {
    super("exceptional postcondition of " + type + "." + method, locations);
  }
}
