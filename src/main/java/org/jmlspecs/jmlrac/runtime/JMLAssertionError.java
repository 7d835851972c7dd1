package org.jmlspecs.jmlrac.runtime;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * A violated specification. It keeps every location the failing check recorded; the message names
 * what was checked and lists them.
 */
public abstract class JMLAssertionError extends Error {

  private final Set<String> locations;

  protected JMLAssertionError(String what, Set<String> locations) {
    this(what, new TreeSet<>(locations));
  }

  private JMLAssertionError(String what, TreeSet<String> sorted) {
    super(what + " violated at:\n" + String.join("\n", sorted));
    this.locations = Collections.unmodifiableSet(sorted);
  }

  /**
   * The locations of the violated clauses, each with the values it was rendered with.
   */
  public Set<String> locations() {
    return locations;
  }
}
