/*
 * Wraps a JMLCheckable object as a Runnable and delegates run to it. Its one precondition is the
 * constant true, and the invariant and history hooks are empty. When the checker level is above 1,
 * checkPre pushes rac$pre0 onto rac$stack0, and checkPost or checkXPost pops it again, so each pre
 * check pairs with exactly one post check.
 */
package java.lang;

import java.util.HashSet;
import java.util.Set;
import java.util.Stack;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;

public class Runnable$JmlSurrogate extends JMLSurrogate implements Runnable {

  /**
   * Precondition flag for run, saved and restored through rac$stack0.
   */
  private transient boolean rac$pre0;
  private transient Stack rac$stack0;

  public static transient int rac$level = -1;

  private static transient boolean rac$ClassInitialized = true;
  private transient boolean rac$initialized;

  public Runnable$JmlSurrogate(JMLCheckable self)
  {
    super(self);
    Block$();
  }

  public void checkHC$instance$Runnable(String prefix, boolean isHistory,
    String label, java.lang.Class[] params)
  {
  }

  public void checkHC$instanceS$Runnable(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public void checkHC$instanceW$Runnable(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public static void checkHC$static(String prefix, String label,
    java.lang.Class[] params)
  {
  }

  public void checkInv$instance$Runnable(String when)
  {
  }

  public static void checkInv$static(String when)
  {
  }

  /**
   * The only work after a normal return is popping the frame pushed by the matching checkPre.
   */
  public void checkPost$run$Runnable(Object M_result)
  {
    restoreFrom$rac$stack0();
  }

  public boolean checkPre$run$Runnable()
  {
    Set errors = new HashSet<>();
    boolean groupResult = false;
    try {
      // The precondition is the constant true, so the call passes unless evaluation itself throws;
      // a JMLNonExecutableException also counts as passing.
      rac$pre0 = true;
      if( !rac$pre0 ) {
        errors.add("File \"Runnable.spec\", line 29, character 25");
      }
    }
    catch( JMLNonExecutableException e ) { rac$pre0 = true; }
    catch( Exception e ) { rac$pre0 = false; }
    groupResult = groupResult || rac$pre0;
    if( groupResult == true ) {
    }
    else {
      if( JMLChecker.getLevel() > 1 ) {
        saveTo$rac$stack0();
      }
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("Runnable", "run", errors);
    }
    // As in the failing branch, the flag is pushed only above level 1 for the post check to pop.
    if( JMLChecker.getLevel() > 1 ) {
      saveTo$rac$stack0();
    }
    return true;
  }

  /**
   * Pops the saved frame; run has no exceptional clauses, so unchecked exceptions and errors are
   * rethrown and any other throwable ends this method normally.
   */
  public void checkXPost$run$Runnable(java.lang.Throwable exception)
  {
    restoreFrom$rac$stack0();
    JMLChecker.exit();
    if( exception instanceof RuntimeException ) {
      throw (RuntimeException) exception;
    }
    if( exception instanceof Error ) {
      throw (Error) exception;
    }
  }

  public void evalOldExprInHC$instance$Runnable()
  {
  }

  public static void evalOldExprInHC$static()
  {
  }

  /**
   * Same cache rule as the Comparable surrogate: a failed lookup is stored as NO_CLASS, and later
   * requests for that name throw without retrying.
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
    // Each frame holds a single slot, matching the one-element array pushed by saveTo$rac$stack0.
    rac$pre0 = (Boolean) ((Object[]) rac$stack0.pop())[0];
  }

  // Delegates to the checked object; an Error is passed on, any other failure is reported as an
  // angelic exception.
  public void run() {
    try {
      ((java.lang.Runnable)self).run();
    } catch (java.lang.Error e) {
      throw e;
    } catch (java.lang.Throwable e) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
  }

  private void saveTo$rac$stack0()
  {
    Object[] saved = new Object[1];
    saved[0] = new Boolean(rac$pre0);
    rac$stack0.push(saved);
  }

  private void Block$()
  {
    // Creates the stack before any pre check can push to it, and marks the instance as
    // initialized.
    rac$stack0 = new Stack<>();
    rac$initialized = true;
  }
}
