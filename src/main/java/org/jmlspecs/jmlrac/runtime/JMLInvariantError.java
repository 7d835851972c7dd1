package org.jmlspecs.jmlrac.runtime;

import java.util.Set;

/**
 * An invariant of a type was violated when it was checked at the given phase.
 */
public class JMLInvariantError extends JMLAssertionError {

  public JMLInvariantError(String type, String phase, Set<String> locations) {
    super("invariant of " + type + " (checked at " + phase + ")", locations);
  }
}
