package org.jmlspecs.jmlrac.runtime;

import java.util.Set;

/**
 * The normal postcondition of a method was violated.
 */
public class JMLNormalPostconditionError extends JMLAssertionError {

  public JMLNormalPostconditionError(String type, String method, Set<String> locations) {
    super("normal postcondition of " + type + "." + method, locations);
  }
}
