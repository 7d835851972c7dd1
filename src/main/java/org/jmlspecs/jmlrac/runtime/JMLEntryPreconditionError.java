package org.jmlspecs.jmlrac.runtime;

import java.util.Set;

/**
 * The entry precondition of a method was violated.
 */
public class JMLEntryPreconditionError extends JMLAssertionError {

  public JMLEntryPreconditionError(String type, String method, Set<String> locations) {
    super("entry precondition of " + type + "." + method, locations);
  }
}
