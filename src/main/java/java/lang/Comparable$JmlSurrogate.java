/*
 * Wraps a JMLCheckable object as a Comparable and runs runtime checks around compareTo. checkPre
 * evaluates two specification cases into rac$pre0 and rac$pre1, and checkPost and checkXPost use
 * those flags to decide which normal or exceptional postconditions apply; checkInv checks the
 * instance invariant. When the checker level is above 1, checkPre pushes the flags onto rac$stack0
 * and each post check pops that frame, so calls that overlap on one surrogate each see their own
 * flags. Failed clauses are collected as location strings and thrown as the matching JML error
 * after JMLChecker.exit().
 */
package java.lang;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLInvariantError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;

public class Comparable$JmlSurrogate extends JMLSurrogate implements Comparable {

  /**
   * Precondition of the first case (o is non-null) from the latest checkPre, reloaded from the
   * stack before a post check.
   */
  private transient boolean rac$pre0;
  /**
   * Precondition of the second case (o is non-null and a Comparable), handled the same way as
   * rac$pre0.
   */
  private transient boolean rac$pre1;
  /**
   * Holds one Object[2] of saved flags per call that is between its pre and post checks; Block$
   * creates it.
   */
  private transient Stack rac$stack0;

  public static transient int rac$level = -1;

  private static transient boolean rac$ClassInitialized = true;
  private transient boolean rac$initialized;

  /**
   * The superclass keeps self, which the checks and compareTo read; Block$ must run here so that
   * the first push or pop finds a stack instead of null.
   */
  public Comparable$JmlSurrogate(JMLCheckable self)
  {
    super(self);
    Block$();
  }

  /**
   * The history-constraint hooks for this type contain no checks and return at once.
   */
  public void checkHC$instance$Comparable(String prefix, boolean isHistory,
    String label, java.lang.Class[] params)
  {
  }

  public void checkHC$instanceS$Comparable(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public void checkHC$instanceW$Comparable(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public static void checkHC$static(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public void checkInv$instance$Comparable(String when)
  {
    Set errors = new HashSet<>();
    boolean groupResult;
    try {
      // The clauses form a chain: each is evaluated only if all earlier ones held, so errors names
      // the first failing clause and nothing after it.
      boolean predicate79 = true;
      if( !predicate79 ) {
        errors.add("File \"Comparable.spec\", line 79, character 11");
      }
      boolean predicate84 = false;
      if( predicate79 ) {
        predicate84 = true;
        if( !predicate84 ) {
          int level = JMLChecker.getLevel();
          // Renders self at level 0 and then restores the previous level, so producing the message
          // does not run at the caller's checking level.
          JMLChecker.setLevel(0);
          String msg = ("\n\t'this' is " + JMLChecker.toString(self));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 84, character 11 when" +
                     msg);
        }
      }
      boolean holds = predicate79 && predicate84;
      boolean predicate90 = false;
      if( holds ) {
        predicate90 = true;
        if( !predicate90 ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'this' is " + JMLChecker.toString(self));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 90, character 13 when" +
                     msg);
        }
      }
      holds = holds && predicate90;
      boolean predicate96 = false;
      if( holds ) {
        predicate96 = true;
        if( !predicate96 ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'this' is " + JMLChecker.toString(self));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 96, character 13 when" +
                     msg);
        }
      }
      holds = holds && predicate96;
      boolean predicate107 = false;
      if( holds ) {
        predicate107 = true;
        if( !predicate107 ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'this' is " + JMLChecker.toString(self));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 107, character 12 when" +
                     msg);
        }
      }
      groupResult = holds && predicate107;
    }
    catch( JMLNonExecutableException e ) { groupResult = true; }
    catch( Exception e ) { groupResult = false; }
    // A JMLNonExecutableException counts as the invariant holding, but any other exception while
    // evaluating counts as a failure, even though errors may then be empty.
    if( groupResult == true ) {
    }
    else {
      JMLChecker.exit();
      throw new JMLInvariantError("Comparable", when, errors);
    }
  }

  public static void checkInv$static(String when)
  {
  }

  public void checkPost$compareTo$Comparable(java.lang.Object o, int result)
  {
    // Must follow a checkPre that pushed a frame, because this pops the flags that call saved.
    restoreFrom$rac$stack0();
    Set errors = new HashSet<>();
    boolean firstResult = true;
    // The first case's postconditions are checked only if its precondition held at entry;
    // otherwise firstResult stays true.
    if( rac$pre0 ) {
      try {
        boolean predicate63 = true;
        if( !predicate63 ) {
          errors.add("File \"Comparable.spec\", line 63, character 20");
        }
        boolean predicate64 = false;
        if( predicate63 ) {
          predicate64 = true;
          if( !predicate64 ) {
            errors.add("File \"Comparable.spec\", line 64, character 20");
          }
        }
        boolean holds = predicate63 && predicate64;
        boolean predicate65 = false;
        if( holds ) {
          predicate65 = true;
          if( !predicate65 ) {
            errors.add("File \"Comparable.spec\", line 65, character 20");
          }
        }
        firstResult = holds && predicate65;
      }
      catch( JMLNonExecutableException e ) { firstResult = true; }
      catch( Exception e ) { firstResult = false; }
    }
    boolean secondResult = true;
    // Same rule for the second case: when rac$pre1 is false, secondResult stays true without
    // evaluation.
    if( rac$pre1 ) {
      try {
        secondResult = true;
        if( !secondResult ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'this' is " + JMLChecker.toString(self));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 71, character 58 when" +
                     msg);
        }
      }
      catch( JMLNonExecutableException e ) { secondResult = true; }
      catch( Exception e ) { secondResult = false; }
    }
    // Both cases must hold; a case whose precondition was false counts as satisfied.
    if( !(firstResult && secondResult) ) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("Comparable", "compareTo", errors);
    }
  }

  public boolean checkPre$compareTo$Comparable(java.lang.Object o)
  {
    Set errors = new HashSet<>();
    boolean groupResult = false;
    // First case: the non_null check on o comes first, and the requires clause is evaluated only
    // when it passes; each outcome is recorded as coverage.
    try {
      boolean nonNull;
      try {
        nonNull = o != null;
      }
      catch( JMLNonExecutableException e ) { nonNull = true; }
      catch( Exception e ) { nonNull = false; }
      JMLChecker.addCoverage("File \"Comparable.spec\", line 75, character 46", nonNull);
      if( !nonNull ) {
        int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String msg = ("\n\t'o' is " + JMLChecker.toString(o));
        JMLChecker.setLevel(level);
        errors.add("non_null for parameter 'o'(File \"Comparable.spec\", line 75, character 46) when" +
                   msg);
      }
      boolean predicate = false;
      if( nonNull ) {
        try {
          predicate = o != null;
        }
        catch( JMLNonExecutableException e ) { predicate = true; }
        catch( Exception e ) { predicate = false; }
        JMLChecker.addCoverage("File \"Comparable.spec\", line 62, character 25", predicate);
        if( !predicate ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'o' is " + JMLChecker.toString(o));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 62, character 25 when" +
                     msg);
        }
      }
      rac$pre0 = nonNull && predicate;
    }
    catch( JMLNonExecutableException e ) { rac$pre0 = true; }
    catch( Exception e ) { rac$pre0 = false; }
    // Preconditions are ORed, so the call is allowed if either case applies. For example, o = "a"
    // gives both flags true; o = new Object() gives rac$pre0 true and rac$pre1 false, still
    // allowed; o = null gives both false and the entry error.
    groupResult = groupResult || rac$pre0;
    try {
      boolean nonNull;
      try {
        nonNull = o != null;
      }
      catch( JMLNonExecutableException e ) { nonNull = true; }
      catch( Exception e ) { nonNull = false; }
      JMLChecker.addCoverage("File \"Comparable.spec\", line 75, character 46", nonNull);
      if( !nonNull ) {
        int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String msg = ("\n\t'o' is " + JMLChecker.toString(o));
        JMLChecker.setLevel(level);
        errors.add("non_null for parameter 'o'(File \"Comparable.spec\", line 75, character 46) when" +
                   msg);
      }
      boolean predicate = false;
      if( nonNull ) {
        boolean notNull;
        try {
          notNull = o != null;
        }
        catch( JMLNonExecutableException e ) { notNull = true; }
        catch( Exception e ) { notNull = false; }
        boolean comparable = false;
        // The instanceof test runs only for a non-null o, so a null argument fails here without a
        // second evaluation.
        if( notNull ) {
          try {
            comparable = o instanceof java.lang.Comparable;
          }
          catch( JMLNonExecutableException e ) { comparable = true; }
          catch( Exception e ) { comparable = false; }
        }
        predicate = notNull && comparable;
        JMLChecker.addCoverage("File \"Comparable.spec\", line 70, character 25", predicate);
        if( !predicate ) {
          int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String msg = ("\n\t'o' is " + JMLChecker.toString(o));
          JMLChecker.setLevel(level);
          errors.add("File \"Comparable.spec\", line 70, character 25 when" +
                     msg);
        }
      }
      rac$pre1 = nonNull && predicate;
    }
    catch( JMLNonExecutableException e ) { rac$pre1 = true; }
    catch( Exception e ) { rac$pre1 = false; }
    groupResult = groupResult || rac$pre1;
    if( groupResult == true ) {
    }
    else {
      // The flags are pushed even on the failing path, before exit and the throw.
      if( JMLChecker.getLevel() > 1 ) {
        saveTo$rac$stack0();
      }
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("Comparable", "compareTo", errors);
    }
    // On success, the flags are pushed only above level 1; at level 0 or 1 nothing is saved for
    // the post checks.
    if( JMLChecker.getLevel() > 1 ) {
      saveTo$rac$stack0();
    }
    return true;
  }

  public void checkXPost$compareTo$Comparable(java.lang.Object o,
    java.lang.Throwable exception)
  {
    // Pops the same frame that checkPost would; only one of the two post checks should follow a
    // given checkPre.
    restoreFrom$rac$stack0();
    Set errors = new HashSet<>();
    boolean groupResult = true;
    // ClassCastException is the only exception with clauses; each case's clause is applied only
    // when that case's precondition held, and both currently evaluate to true.
    if( exception instanceof ClassCastException ) {
      boolean predicate = true;
      if( rac$pre0 ) {
        predicate = true;
      }
      if( !predicate ) {
        errors.add("\tFile \"Comparable.spec\", line 67, character 17, when" +
                   "\n\t\tthrown is " + exception);
      }
      groupResult = groupResult && predicate;
    }
    if( exception instanceof ClassCastException ) {
      boolean predicate = true;
      if( rac$pre1 ) {
        predicate = true;
      }
      if( !predicate ) {
        int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String msg = ("\n\t'this' is " + JMLChecker.toString(self));
        JMLChecker.setLevel(level);
        errors.add("\tFile \"Comparable.spec\", line 73, character 59, when" +
                   msg + "\n\t\tthrown is " + exception);
      }
      groupResult = groupResult && predicate;
    }
    if( !groupResult ) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("Comparable", "compareTo", errors);
    }
    // After the checks pass, unchecked exceptions and errors are rethrown unchanged; any other
    // throwable ends this method normally.
    JMLChecker.exit();
    if( exception instanceof RuntimeException ) {
      throw (RuntimeException) exception;
    }
    if( exception instanceof Error ) {
      throw (Error) exception;
    }
  }

  // Delegates to the checked object; an Error is passed on, any other failure is reported as an
  // angelic exception.
  public int compareTo(java.lang.Object o) {
    try {
      // If self is not a Comparable, the cast fails with a ClassCastException, which is reported
      // as the angelic exception like any other non-Error failure.
      return ((java.lang.Comparable)self).compareTo(o);
    } catch (java.lang.Error e) {
      throw e;
    } catch (java.lang.Throwable e) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
  }

  public void evalOldExprInHC$instance$Comparable()
  {
  }

  public static void evalOldExprInHC$static()
  {
  }

  /**
   * Caches lookups in JMLChecker.classes; a missing class is stored as NO_CLASS, so later calls
   * for that name throw at once without calling Class.forName again.
   */
  private static Class rac$forName(String name)
  {
    Object cached = JMLChecker.classes.get(name);
    if( cached == JMLChecker.NO_CLASS ) {
      throw new RuntimeException(name);
    }
    if( cached != null ) {
      return (Class) cached;
    }
    try {
      Class clazz = Class.forName(name);
      JMLChecker.classes.put(name, clazz);
      return clazz;
    }
    catch( ClassNotFoundException e ) {
      JMLChecker.classes.put(name, JMLChecker.NO_CLASS);
      throw new RuntimeException(name);
    }
  }

  private void restoreFrom$rac$stack0()
  {
    // Reads the slots in the same order saveTo$rac$stack0 writes them: index 0 is rac$pre0 and
    // index 1 is rac$pre1.
    Object[] saved = (Object[]) rac$stack0.pop();
    rac$pre0 = (Boolean) saved[0];
    rac$pre1 = (Boolean) saved[1];
  }

  private void saveTo$rac$stack0()
  {
    Object[] saved = new Object[2];
    // The flags are boxed because the stack stores them as Object[] frames.
    saved[0] = new Boolean(rac$pre0);
    saved[1] = new Boolean(rac$pre1);
    rac$stack0.push(saved);
  }

  private void Block$()
  {
    // Also marks the instance as initialized once the stack exists.
    rac$stack0 = new Stack<>();
    rac$initialized = true;
  }
}
