package org.jmlspecs.jmlrac.runtime;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The state shared by all surrogates: the class cache, the surrogate of each checked object, the
 * checking level and call count of each thread, and the coverage counts.
 */
public final class JMLChecker {

  /**
   * Class name to Class, or to NO_CLASS for a name that was not found.
   */
  public static final Map<String, Object> classes = new ConcurrentHashMap<>();

  /**
   * Marks a class name in classes that was looked up and not found.
   */
  public static final Object NO_CLASS = new Object();

  /**
   * Specification case location to {times it held, times it did not}, as addCoverage counted them.
   */
  public static final Map<String, int[]> coverage = new ConcurrentHashMap<>();

  /**
   * Thrown where an object, model or surrogate can't be reached, so the clause counts as satisfied.
   */
  public static final JMLNonExecutableException ANGELIC_EXCEPTION =
    new JMLNonExecutableException("not executable");

  /**
   * Thrown where a clause can't be evaluated and must count as violated.
   */
  public static final RuntimeException DEMONIC_EXCEPTION = new RuntimeException("not evaluable");

  // Checked object, by identity, to its surrogates by surrogate class name.
  private static final Map<Object, Map<String, JMLSurrogate>> surrogates = new IdentityHashMap<>();

  private static final ThreadLocal<int[]> level = ThreadLocal.withInitial(() -> new int[] {2});
  private static final ThreadLocal<int[]> depth = ThreadLocal.withInitial(() -> new int[1]);

  private JMLChecker() {
  }

  /**
   * The one surrogate of surrogateClass for the checked object behind receiver, which is that object
   * or any surrogate of it. The first call builds it and records the object's class in classes, so
   * the surrogates can reach the object's model methods by its class name. An object that is not
   * JMLCheckable has no surrogate: asking for one throws ANGELIC_EXCEPTION, so a clause that needs
   * it passes.
   */
  public static synchronized JMLSurrogate getSurrogate(String className, Class surrogateClass,
    Object receiver)
  {
    if (surrogateClass.isInstance(receiver)) {
      return (JMLSurrogate) receiver;
    }
    Object self = receiver instanceof JMLSurrogate ? ((JMLSurrogate) receiver).self : receiver;
    if (!(self instanceof JMLCheckable)) {
      throw ANGELIC_EXCEPTION;
    }
    Map<String, JMLSurrogate> bySurrogate = surrogates.computeIfAbsent(self, o -> new HashMap<>());
    JMLSurrogate surrogate = bySurrogate.get(className);
    if (surrogate == null) {
      try {
        Constructor constructor = surrogateClass.getDeclaredConstructor(JMLCheckable.class);
        constructor.setAccessible(true);
        surrogate = (JMLSurrogate) constructor.newInstance(self);
      }
      catch (ReflectiveOperationException e) {
        throw new IllegalStateException("cannot build " + className, e);
      }
      bySurrogate.put(className, surrogate);
      classes.put(self.getClass().getName(), self.getClass());
    }
    return surrogate;
  }

  /**
   * The checking level of this thread: 0 checks nothing, 1 preconditions only, above 1 also
   * postconditions, for which the pre-checks push their entry state. It starts at 2.
   */
  public static int getLevel() {
    return level.get()[0];
  }

  public static void setLevel(int newLevel) {
    level.get()[0] = newLevel;
  }

  /**
   * Counts a checked call in progress on this thread.
   */
  public static void enter() {
    depth.get()[0]++;
  }

  /**
   * Counts a checked call on this thread as finished.
   */
  public static void exit() {
    depth.get()[0]--;
  }

  /**
   * Renders a value into a message. It never throws: a value whose toString fails is shown by its
   * class and identity.
   */
  public static String toString(Object value) {
    try {
      return String.valueOf(value);
    }
    catch (Throwable e) {
      return value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
    }
  }

  /**
   * Counts one evaluation of the specification case at location, as held or not.
   */
  public static synchronized void addCoverage(String location, boolean held) {
    coverage.computeIfAbsent(location, l -> new int[2])[held ? 0 : 1]++;
  }
}
