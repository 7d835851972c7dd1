package org.jmlspecs.jmlrac.runtime;

/**
 * An \old value taken when a checked call is entered. Besides a plain value it can stand for an
 * expression that couldn't be executed (the clauses that read it pass) or whose evaluation failed
 * (the clauses that read it fail).
 */
public final class JMLRacValue {

  private static final JMLRacValue NON_EXECUTABLE = new JMLRacValue(null, "(not executable)");
  private static final JMLRacValue UNDEFINED = new JMLRacValue(null, "(undefined)");

  private final Object value;
  private final String marker;

  private JMLRacValue(Object value, String marker) {
    this.value = value;
    this.marker = marker;
  }

  public static JMLRacValue ofObject(Object value) {
    return new JMLRacValue(value, null);
  }

  public static JMLRacValue ofNonExecutable() {
    return NON_EXECUTABLE;
  }

  public static JMLRacValue ofUndefined() {
    return UNDEFINED;
  }

  /**
   * The value taken on entry. A non-executable one throws JMLChecker.ANGELIC_EXCEPTION and an
   * undefined one JMLChecker.DEMONIC_EXCEPTION, so the clause reading it passes or fails.
   */
  public Object value() {
    if (this == NON_EXECUTABLE) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
    if (this == UNDEFINED) {
      throw JMLChecker.DEMONIC_EXCEPTION;
    }
    return value;
  }

  public String toString() {
    return marker != null ? marker : JMLChecker.toString(value);
  }
}
