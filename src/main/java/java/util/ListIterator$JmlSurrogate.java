/*
 * Checks the ListIterator specification at run time around calls on the wrapped checkable object,
 * self. Every checkPre except hasNext's captures old values into rac$old slots and a rac$pre flag
 * and, at a level above 1, pushes them on that method's stack; the matching checkPost or
 * checkXPost pops them back before judging, so the calls must pair up one for one. Inherited
 * Iterator clauses are reached through rac$check; their assertion errors are caught, rebalanced
 * with JMLChecker.enter and merged into this report. A failed check calls JMLChecker.exit and
 * throws; checkXPost also exits on success, while checkPost leaves the exit to its caller.
 */
package java.util;

import java.lang.reflect.InvocationTargetException;

import org.jmlspecs.jmlrac.runtime.JMLAssertionError;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLInvariantError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLRacValue;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;
import org.jmlspecs.models.JMLObjectSequence;

/**
 * Runtime checker for the ListIterator specification. checkPre methods record old values and
 * evaluate preconditions; checkPost and checkXPost verify normal and exceptional postconditions.
 * The plain ListIterator methods forward to the wrapped object. Clauses inherited from Iterator
 * are checked by reflective calls into java.util.Iterator$JmlSurrogate.
 */
public class ListIterator$JmlSurrogate extends JMLSurrogate implements ListIterator
{
  public static transient int rac$level = -1;
  private static transient boolean rac$ClassInitialized = true;
  /**
   * Becomes true only at the end of Block$, once every old slot and stack has been set.
   */
  private transient boolean rac$initialized;
  
  /**
   * self is kept by JMLSurrogate; the forwarding methods cast it to ListIterator, and the model
   * reads invoke methods on its class.
   */
  public ListIterator$JmlSurrogate(JMLCheckable self) {
    super(self);
    // Runs after super(self), so every stack exists before any check method is called.
    Block$();
  }
  
  /**
   * Runs once from the constructor. The old slots start as null, not as markers, so they hold
   * JMLRacValue objects only after a checkPre has run.
   */
  private void Block$() {
    // Old-value slots by method: 0 next, 1 and 2 previous, 3, 4 and 8 remove, 5 and 6 set, 7 add.
    rac$old0 = null;
    rac$old1 = null;
    rac$old2 = null;
    rac$old3 = null;
    rac$old4 = null;
    rac$old5 = null;
    rac$old6 = null;
    rac$old7 = null;
    rac$old8 = null;
    // One stack per checked method: 0 next, 1 hasPrevious, 2 previous, 3 nextIndex, 4
    // previousIndex, 5 remove, 6 set, 7 add. Each holds the state of calls still in progress.
    rac$stack0 = new Stack();
    rac$stack1 = new Stack();
    rac$stack2 = new Stack();
    rac$stack3 = new Stack();
    rac$stack4 = new Stack();
    rac$stack5 = new Stack();
    rac$stack6 = new Stack();
    rac$stack7 = new Stack();
    rac$initialized = true;
  }

  // methods for supporting helper call checking

  public void checkHC$instance$ListIterator(String jml_method, boolean access_behavior, String jml_loc, Class[] jml_params) throws ClassNotFoundException {
    // When access_behavior is true, the location is replaced with null before delegating.
    jml_loc = (access_behavior == false) ? jml_loc : null;
    // All three variants forward to Iterator's checkHC$instanceS$Iterator with the same arguments.
    rac$check("java.util.Iterator$JmlSurrogate", this, "checkHC$instanceS$Iterator", new Class[]{Class.forName("java.lang.String"),Class.forName("java.lang.String"),Class.forName("[Ljava.lang.Class;")}, new Object[]{jml_method, jml_loc, jml_params});
  }
  
  /**
   * Makes the same forward as checkHC$instance$ListIterator, but passes the location unchanged.
   */
  public void checkHC$instanceS$ListIterator(String jml_method, String jml_loc, Class[] jml_params) throws ClassNotFoundException {
    rac$check("java.util.Iterator$JmlSurrogate", this, "checkHC$instanceS$Iterator", new Class[]{Class.forName("java.lang.String"),Class.forName("java.lang.String"),Class.forName("[Ljava.lang.Class;")}, new Object[]{jml_method, jml_loc, jml_params});
  }
  
  /**
   * Identical to the S variant: this form also forwards to Iterator's checkHC$instanceS$Iterator
   * hook.
   */
  public void checkHC$instanceW$ListIterator(String jml_method, String jml_loc, Class[] jml_params) throws ClassNotFoundException {
    rac$check("java.util.Iterator$JmlSurrogate", this, "checkHC$instanceS$Iterator", new Class[]{Class.forName("java.lang.String"),Class.forName("java.lang.String"),Class.forName("[Ljava.lang.Class;")}, new Object[]{jml_method, jml_loc, jml_params});
  }
  
  /**
   * ListIterator adds no static helper-call check, so this hook does nothing.
   */
  public static void checkHC$static(String jml_method, String jml_loc, Class[] jml_params) {}
  
  /**
   * Checks two ListIterator invariant clauses, cursor_position at least 0 and previousElements not
   * null, then Iterator's invariant, and throws JMLInvariantError after exit if any of them fails.
   * label names the checking point and is passed on to Iterator's check.
   */
  public void checkInv$instance$ListIterator(String label) throws ClassNotFoundException {
    // A HashSet collapses duplicate locations and does not keep report order.
    Set locations = new HashSet();
    // The outer try catches whatever the inner blocks let through, for example from building the
    // report text; a JMLNonExecutableException there makes the whole verdict true, and any other
    // exception makes it false.
    boolean rcac;
    try {
      boolean rcac1;
      try {
        // cursor_position is computed as previousElements' size, so a null sequence makes this
        // line throw a NullPointerException, caught below as a failure: the null case is then
        // reported at this first location, and the second clause is skipped.
        rcac1 = 0 <= ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$cursor_position$ListIterator();
      } catch (JMLNonExecutableException e) {
        // A clause that cannot be executed is assumed to hold. Any other exception while
        // evaluating it counts as a violation.
        rcac1 = true;
      } catch (Exception e) {
        rcac1 = false;
      }
      if (!rcac1) {
        final int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        // Self is rendered at checking level 0, and the previous level is restored before the
        // location is recorded.
        String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
        JMLChecker.setLevel(level);
        locations.add("File \"ListIterator.spec\", line 36, character 36 when" + extra);
      }
      boolean rcac2 = false;
      // The second clause is evaluated only when the first held, so a failure reports just the
      // first location.
      if (rcac1) {
        try {
          rcac2 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator() != null;
        } catch (JMLNonExecutableException e) {
          rcac2 = true;
        } catch (Exception e) {
          rcac2 = false;
        }
        if (!rcac2) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 41, character 54 when" + extra);
        }
      }
      // rcac2 stays false when the first clause failed, so rcac is false whether one clause fails
      // or both do.
      rcac = rcac1 && rcac2;
    } catch (JMLNonExecutableException e) {
      rcac = true;
    } catch (Exception e) {
      rcac = false;
    }
    // Iterator's invariant is checked only when this type's own clauses hold.
    if (rcac) {
      boolean rcac3 = true;
      try {
        // label is passed on unchanged, so a failing Iterator invariant is reported under the same
        // checking point, and its locations join this report.
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkInv$instance$Iterator", new Class[]{Class.forName("java.lang.String")}, new Object[]{label});
      } catch (JMLAssertionError jml$e) {
        // The nested check called JMLChecker.exit() before throwing, so enter() restores the
        // balance that this method's own exit() expects.
        JMLChecker.enter();
        rcac3 = false;
        locations.addAll(jml$e.locations());
      }
      rcac = rcac && rcac3;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLInvariantError("ListIterator", label, locations);
    }
  }
  
  /**
   * No static invariant is checked for ListIterator.
   */
  public static void checkInv$static(String label) {}
  
  /**
   * Checks add's normal postcondition: first the ghost remove_called_since, then previousElements
   * against the saved expectation. Both clauses apply only when rac$pre7 held at entry, and
   * Iterator's postcondition is not consulted for add.
   */
  public void checkPost$add$ListIterator(Object result, Object o) {
    // Pops before reading rac$old7 and rac$pre7, so a nested add that overwrote those fields does
    // not change this call's verdict.
    restoreFrom$rac$stack7();
    Set locations = new HashSet();
    boolean rcac0 = true;
    // When rac$pre7 is false the clauses are skipped and rcac0 stays true, so an add whose
    // precondition failed cannot fail here as well.
    if (rac$pre7) {
      try {
        boolean rcac1;
        try {
          // After add, Iterator's ghost remove_called_since must be true.
          rcac1 = ((Boolean) rac$invoke("java.util.Iterator$JmlSurrogate", this, "ghost$remove_called_since$Iterator", null, null)).booleanValue();
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        if (!rcac1) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 108, character 37 when" + extra);
        }
        // Starts as false, so when the first clause has already failed, rcac0 becomes false
        // without the second clause being evaluated or reported.
        boolean rcac2 = false;
        if (rcac1) {
          try {
            // rac$old7 already holds the old previousElements with o appended. For example, <a, b>
            // before add(x) requires <a, b, x> after.
            JMLObjectSequence sequence = (JMLObjectSequence) rac$old7.value();
            // previousElements is read after the call through the surrogate for self, so the
            // actual post-state is compared with the expectation saved at entry.
            rcac2 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().equals(sequence);
          } catch (JMLNonExecutableException e) {
            rcac2 = true;
          } catch (Exception e) {
            rcac2 = false;
          }
          if (!rcac2) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements.insertBack(o))") + "' is " + JMLChecker.toString(rac$old7)
                + "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 110, character 63 when" + extra);
          }
        }
        rcac0 = rcac1 && rcac2;
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "add", locations);
    }
  }
  
  /**
   * hasNext has no clause of its own here: the verdict is Iterator's postcondition alone. No stack
   * is popped, because checkPre$hasNext$ListIterator pushes nothing.
   */
  public void checkPost$hasNext$ListIterator(boolean result) {
    Set locations = new HashSet();
    boolean rcac = true;
    {
      boolean rcac4 = true;
      try {
        // result is boxed so that it matches the boolean parameter of the Iterator check.
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkPost$hasNext$Iterator", new Class[]{Boolean.TYPE}, new Object[]{result ? Boolean.TRUE : Boolean.FALSE});
      } catch(JMLAssertionError jml$e) {
        JMLChecker.enter();
        rcac4 = false;
        locations.addAll(jml$e.locations());
      } catch(Throwable jml$e) { }
      // Any throwable from the nested check other than a JMLAssertionError is swallowed and leaves
      // rcac4 true.
      rcac = rcac && rcac4;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "hasNext", locations);
    }
  }
  
  /**
   * The clause is judged only when rac$pre1 held. For example, a result of true with an empty
   * previousElements fails, and the report shows the result and self.
   */
  public void checkPost$hasPrevious$ListIterator(boolean result) {
    restoreFrom$rac$stack1();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre1) {
      try {
        try {
          // hasPrevious must be true exactly when at least one element has been passed.
          rcac0 = result == !((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().isEmpty();
        } catch (JMLNonExecutableException e) {
          rcac0 = true;
        } catch (Exception e) {
          rcac0 = false;
        }
        if (!rcac0) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t" + "'\\result' is " + JMLChecker.toString(result)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 58, character 31 when" + extra);
        }
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "hasPrevious", locations);
    }
  }
  
  /**
   * Checks next's own clause first, then Iterator's postcondition, which is reached only when the
   * own clause held. Each report therefore carries either the own location or Iterator's
   * locations, never both.
   */
  public void checkPost$next$ListIterator(Object result) {
    restoreFrom$rac$stack0();
    Set locations = new HashSet();
    boolean rcac1 = true;
    if (rac$pre0) {
      try {
        try {
          // The expected state is the old previousElements with the returned element appended. For
          // example, <a, b> before and next() returning c requires <a, b, c> after.
          JMLObjectSequence sequence = ((JMLObjectSequence) rac$old0.value()).insertBack(result);
          rcac1 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().equals(sequence);
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        if (!rcac1) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements)") + "' is " + JMLChecker.toString(rac$old0)
              + "\n\t" + "'\\result' is " + JMLChecker.toString(result)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 53, character 61 when" + extra);
        }
      } catch (JMLNonExecutableException e) {
        rcac1 = true;
      } catch (Exception e) {
        rcac1 = false;
      }
    }
    boolean rcac0 = rcac1;
    if (rcac0) {
      boolean rcac3 = true;
      try {
        // The result goes to Iterator's check under an Object parameter type.
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkPost$next$Iterator", new Class[]{rac$forName("java.lang.Object")}, new Object[]{result});
      } catch(JMLAssertionError jml$e) {
        JMLChecker.enter();
        rcac3 = false;
        locations.addAll(jml$e.locations());
      } catch(Throwable jml$e) { }
      rcac0 = rcac0 && rcac3;
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "next", locations);
    }
  }
  
  /**
   * Checks nextIndex against the passed count and then against the cursor, only when rac$pre3
   * held. The second comparison runs only if the first held, and because cursor_position is
   * computed from that same size, it can then differ only if reading the model fails.
   */
  public void checkPost$nextIndex$ListIterator(int result) {
    restoreFrom$rac$stack3();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre3) {
      try {
        boolean rcac1;
        try {
          // nextIndex must equal both the number of passed elements and the cursor, e.g. 3 after
          // three next() calls.
          rcac1 = result == ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().size();
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        if (!rcac1) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t" + "'\\result' is " + JMLChecker.toString(result)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 72, character 29 when" + extra);
        }
        boolean rcac2 = false;
        if (rcac1) {
          try {
            rcac2 = result == ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$cursor_position$ListIterator();
          } catch (JMLNonExecutableException e) {
            rcac2 = true;
          } catch (Exception e) {
            rcac2 = false;
          }
          if (!rcac2) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t" + "'\\result' is " + JMLChecker.toString(result)
                + "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 73, character 41 when" + extra);
          }
        }
        rcac0 = rcac1 && rcac2;
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "nextIndex", locations);
    }
  }
  
  /**
   * Checks previous: the result is the saved last element and previousElements equals the saved
   * header, reported at one shared location; then remove_called_since must be false. The clauses
   * apply only when rac$pre2 held.
   */
  public void checkPost$previous$ListIterator(Object result) {
    restoreFrom$rac$stack2();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre2) {
      try {
        boolean rcac1;
        try {
          // Compared with == against the element saved at entry, so an equal but distinct object
          // counts as a failure.
          rcac1 = result == rac$old1.value();
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        boolean rcac2 = false;
        if (rcac1) {
          try {
            // The result must be the old last element by reference, and the state must be the old
            // sequence without it. For example, <a, b, c> before requires result c and <a, b>
            // after.
            JMLObjectSequence sequence = (JMLObjectSequence) rac$old2.value();
            rcac2 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().equals(sequence);
          } catch (JMLNonExecutableException e) {
            rcac2 = true;
          } catch (Exception e) {
            rcac2 = false;
          }
        }
        // Both clauses share one location, so the report lists the old header, the old last
        // element, the result and self together, whichever of them failed.
        boolean rcac3 = rcac1 && rcac2;
        if (!rcac3) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements.header())") + "' is " + JMLChecker.toString(rac$old2)
              + "\n\t'" + JMLChecker.toString("\\old(previousElements.last())") + "' is " + JMLChecker.toString(rac$old1)
              + "\n\t" + "'\\result' is " + JMLChecker.toString(result)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 65, character 29 when" + extra);
        }
        boolean rcac4 = false;
        // The remove_called_since clause runs only when the result and state clauses held, and it
        // requires the ghost to be false after previous.
        if (rcac3) {
          boolean removeCalled;
          try {
            removeCalled = ((Boolean) rac$invoke("java.util.Iterator$JmlSurrogate", this, "ghost$remove_called_since$Iterator", null, null)).booleanValue();
          } catch (JMLNonExecutableException e) {
            removeCalled = false;
          } catch (Exception e) {
            removeCalled = true;
          }
          rcac4 = !removeCalled;
          if (!rcac4) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 67, character 40 when" + extra);
          }
        }
        rcac0 = rcac3 && rcac4;
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "previous", locations);
    }
  }
  
  /**
   * Checks previousIndex against the passed count minus one and then the cursor minus one, only
   * when rac$pre4 held. For example, after two next() calls from the start the result must be 1.
   */
  public void checkPost$previousIndex$ListIterator(int result) {
    restoreFrom$rac$stack4();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre4) {
      try {
        boolean rcac1;
        try {
          // previousIndex is one less than the passed count, so it is -1 when nothing has been
          // passed yet.
          rcac1 = result == ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().size() - 1;
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        if (!rcac1) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t" + "'\\result' is " + JMLChecker.toString(result)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 78, character 29 when" + extra);
        }
        boolean rcac2 = false;
        if (rcac1) {
          try {
            rcac2 = result == ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$cursor_position$ListIterator() - 1;
          } catch (JMLNonExecutableException e) {
            rcac2 = true;
          } catch (Exception e) {
            rcac2 = false;
          }
          if (!rcac2) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t" + "'\\result' is " + JMLChecker.toString(result)
                + "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 79, character 41 when" + extra);
          }
        }
        rcac0 = rcac1 && rcac2;
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "previousIndex", locations);
    }
  }
  
  /**
   * Checks remove in three chained clauses against values saved by checkPre$remove:
   * previousElements equals the old header, its size equals the saved old size minus one, and the
   * cursor equals the saved old cursor minus one. Each clause runs only if the earlier ones held,
   * and Iterator's postcondition runs only if all three held.
   */
  public void checkPost$remove$ListIterator(Object result) {
    restoreFrom$rac$stack5();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre5) {
      try {
        boolean rcac1;
        try {
          // rac$old8 is the old previousElements without its last element. For example, <a, b, c>
          // before remove requires <a, b> after.
          JMLObjectSequence sequence = (JMLObjectSequence) rac$old8.value();
          rcac1 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().equals(sequence);
        } catch (JMLNonExecutableException e) {
          rcac1 = true;
        } catch (Exception e) {
          rcac1 = false;
        }
        if (!rcac1) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements.header())") + "' is " + JMLChecker.toString(rac$old8)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 89, character 69 when" + extra);
        }
        boolean rcac2 = false;
        if (rcac1) {
          try {
            int size = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().size();
            // rac$old3 holds the old size minus one. For example, size 3 before remove requires
            // size 2 after.
            rcac2 = size == ((Integer) rac$old3.value()).intValue();
          } catch (JMLNonExecutableException e) {
            rcac2 = true;
          } catch (Exception e) {
            rcac2 = false;
          }
          if (!rcac2) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements.size() - 1)") + "' is " + JMLChecker.toString(rac$old3)
                + "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 90, character 54 when" + extra);
          }
        }
        boolean rcac3 = rcac1 && rcac2;
        boolean rcac4 = false;
        if (rcac3) {
          try {
            int cursor = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$cursor_position$ListIterator();
            // rac$old4 holds the old cursor minus one, so a cursor of 3 before remove requires 2
            // after.
            rcac4 = cursor == ((Integer) rac$old4.value()).intValue();
          } catch (JMLNonExecutableException e) {
            rcac4 = true;
          } catch (Exception e) {
            rcac4 = false;
          }
          if (!rcac4) {
            final int level = JMLChecker.getLevel();
            JMLChecker.setLevel(0);
            String extra = "\n\t'" + JMLChecker.toString("\\old(cursor_position - 1)") + "' is " + JMLChecker.toString(rac$old4)
                + "\n\t" + "'this' is " + JMLChecker.toString(self);
            JMLChecker.setLevel(level);
            locations.add("File \"ListIterator.spec\", line 92, character 49 when" + extra);
          }
        }
        rcac0 = rcac3 && rcac4;
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    boolean rcac = rcac0;
    if (rcac) {
      boolean rcac5 = true;
      try {
        // Reached only when all three own clauses held, so Iterator's locations appear only in a
        // report that has no own failure.
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkPost$remove$Iterator", new Class[]{rac$forName("java.lang.Object")}, new Object[]{result});
      } catch(JMLAssertionError jml$e) {
        JMLChecker.enter();
        rcac5 = false;
        locations.addAll(jml$e.locations());
      } catch(Throwable jml$e) { }
      rcac = rcac && rcac5;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "remove", locations);
    }
  }
  
  /**
   * Checks set's single clause, only when rac$pre6 held. rac$old6 is popped here too, but only
   * checkXPost$set$ListIterator reads it.
   */
  public void checkPost$set$ListIterator(Object result, Object o) {
    restoreFrom$rac$stack6();
    Set locations = new HashSet();
    boolean rcac0 = true;
    if (rac$pre6) {
      try {
        try {
          // The expected state replaces the last passed element with o. For example, <a, b, c>
          // before set(x) requires <a, b, x> after.
          JMLObjectSequence sequence = (JMLObjectSequence) rac$old5.value();
          rcac0 = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().equals(sequence);
        } catch (JMLNonExecutableException e) {
          rcac0 = true;
        } catch (Exception e) {
          rcac0 = false;
        }
        if (!rcac0) {
          final int level = JMLChecker.getLevel();
          JMLChecker.setLevel(0);
          String extra = "\n\t'" + JMLChecker.toString("\\old(previousElements.header().insertBack(o))") + "' is " + JMLChecker.toString(rac$old5)
              + "\n\t" + "'this' is " + JMLChecker.toString(self);
          JMLChecker.setLevel(level);
          locations.add("File \"ListIterator.spec\", line 98, character 72 when" + extra);
        }
      } catch (JMLNonExecutableException e) {
        rcac0 = true;
      } catch (Exception e) {
        rcac0 = false;
      }
    }
    if (!rcac0) {
      JMLChecker.exit();
      throw new JMLNormalPostconditionError("ListIterator", "set", locations);
    }
  }
  
  /**
   * Saves the expected post-state, previousElements with o appended, rather than the old sequence,
   * so checkPost$add can compare with equals alone. An unreadable sequence leaves a non-executable
   * or undefined marker in the slot.
   */
  public boolean checkPre$add$ListIterator(Object o) {
    try {
      rac$old7 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().insertBack(o));
    } catch (JMLNonExecutableException e) {
      rac$old7 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old7 = JMLRacValue.ofUndefined();
    }
    Set locations = new HashSet();
    try {
      // add's own precondition is the constant true, and no inherited Iterator precondition is
      // combined here.
      rac$pre7 = true;
      if (!rac$pre7) {
        locations.add("File \"ListIterator.spec\", line 106, character 20");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre7 = true;
    } catch (Exception e) {
      rac$pre7 = false;
    }
    if (!rac$pre7) {
      // The old values and flag are pushed even when the precondition fails, so the
      // exceptional-postcondition check that follows still finds an entry to pop.
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack7();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "add", locations);
    }
    // Each call pushes its own old values and precondition flag, so a nested add on the same
    // surrogate can overwrite rac$old7 and rac$pre7 without losing the outer call's values.
    // restoreFrom$rac$stack7 puts them back.
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack7();
    return true;
  }
  
  /**
   * hasNext has no own precondition and saves no state. It enforces only Iterator's precondition
   * and returns whether that precondition applied.
   */
  public boolean checkPre$hasNext$ListIterator() {
    Set locations = new HashSet();
    boolean rcac = false;
    boolean PREexpr0 = true;
    boolean rcac1 = true;
    try {
      // rac$check returns false instead of throwing when the Iterator surrogate or its method
      // cannot be found, so a missing Iterator check makes PREexpr0 false and lets the call
      // through.
      PREexpr0 = rac$check("java.util.Iterator$JmlSurrogate", this, "checkPre$hasNext$Iterator", new Class[]{}, new Object[]{});
    } catch(JMLAssertionError jml$e) {
      JMLChecker.enter();
      rcac1 = false;
      locations.addAll(jml$e.locations());
    }
    // If the nested check threw a JMLAssertionError, PREexpr0 keeps its initial true and rcac1 is
    // false, so rcac stays false and this method throws JMLEntryPreconditionError with the nested
    // locations.
    if (PREexpr0) {
      rcac |= rcac1;
    }
    // an inherited precondition that does not apply is not enforced
    if (!PREexpr0) {
      rcac = true;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "hasNext", locations);
    }
    // Returns whether the inherited precondition applied, unlike the other checkPre methods, which
    // return true.
    return PREexpr0;
  }
  
  /**
   * hasPrevious's own precondition is the constant true. Only the flag is pushed, for checkPost
   * and checkXPost to pop.
   */
  public boolean checkPre$hasPrevious$ListIterator() {
    Set locations = new HashSet();
    try {
      rac$pre1 = true;
      if (!rac$pre1) {
        locations.add("File \"ListIterator.spec\", line 57, character 32");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre1 = true;
    } catch (Exception e) {
      rac$pre1 = false;
    }
    if (!rac$pre1) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack1();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "hasPrevious", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack1();
    return true;
  }
  
  /**
   * Captures the old previousElements for checkPost$next, evaluates hasNext() on self as the own
   * precondition, then combines it with Iterator's precondition.
   */
  public boolean checkPre$next$ListIterator() {
    try {
      // Old values are captured first. If computing one fails, the slot holds a non-executable or
      // undefined marker instead of aborting the check.
      rac$old0 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator());
    } catch (JMLNonExecutableException e) {
      rac$old0 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old0 = JMLRacValue.ofUndefined();
    }
    Set locations = new HashSet();
    try {
      try {
        // The precondition of next is that the wrapped iterator reports hasNext() at entry.
        rac$pre0 = ((ListIterator) self).hasNext();
      } catch (JMLNonExecutableException e) {
        rac$pre0 = true;
      } catch (Exception e) {
        rac$pre0 = false;
      }
      // Coverage is recorded whether or not the precondition held.
      JMLChecker.addCoverage("File \"ListIterator.spec\", line 50, character 29", rac$pre0);
      if (!rac$pre0) {
        final int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
        JMLChecker.setLevel(level);
        locations.add("File \"ListIterator.spec\", line 50, character 29 when" + extra);
      }
    } catch (JMLNonExecutableException e) {
      rac$pre0 = true;
    } catch (Exception e) {
      rac$pre0 = false;
    }
    // Worked case: hasNext() false at entry gives rac$pre0 false. If Iterator's check then throws
    // a JMLAssertionError, PREexpr0 stays true and rcac2 is false, so rcac stays false and
    // JMLEntryPreconditionError is thrown with both sets of locations.
    boolean rcac = rac$pre0;
    boolean PREexpr0 = true;
    boolean rcac2 = true;
    try {
      PREexpr0 = rac$check("java.util.Iterator$JmlSurrogate", this, "checkPre$next$Iterator", new Class[]{}, new Object[]{});
    } catch(JMLAssertionError jml$e) {
      JMLChecker.enter();
      rcac2 = false;
      locations.addAll(jml$e.locations());
    }
    if (PREexpr0) {
      // Own and inherited preconditions are combined with OR: the call is allowed when either
      // holds.
      rcac |= rcac2;
    }
    // an inherited precondition that does not apply is not enforced
    if (!PREexpr0) {
      rcac = true;
    }
    if (!rcac) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack0();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "next", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack0();
    return true;
  }
  
  /**
   * nextIndex's own precondition is the constant true. The pushed flag makes checkXPost$nextIndex
   * treat any Exception as a violation.
   */
  public boolean checkPre$nextIndex$ListIterator() {
    Set locations = new HashSet();
    try {
      rac$pre3 = true;
      if (!rac$pre3) {
        locations.add("File \"ListIterator.spec\", line 71, character 32");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre3 = true;
    } catch (Exception e) {
      rac$pre3 = false;
    }
    if (!rac$pre3) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack3();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "nextIndex", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack3();
    return true;
  }
  
  /**
   * Saves the last passed element and the sequence without it for checkPost$previous, then
   * evaluates hasPrevious() on self as the precondition. For example, <a, b> saves b and <a>.
   */
  public boolean checkPre$previous$ListIterator() {
    try {
      // If reading last() or header() fails, the slot becomes undefined and the call still
      // proceeds.
      rac$old1 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().last());
    } catch (JMLNonExecutableException e) {
      rac$old1 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old1 = JMLRacValue.ofUndefined();
    }
    try {
      rac$old2 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().header());
    } catch (JMLNonExecutableException e) {
      rac$old2 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old2 = JMLRacValue.ofUndefined();
    }
    Set locations = new HashSet();
    try {
      try {
        // No inherited Iterator precondition is combined here, so a false hasPrevious() alone
        // makes the entry check fail.
        rac$pre2 = ((ListIterator) self).hasPrevious();
      } catch (JMLNonExecutableException e) {
        rac$pre2 = true;
      } catch (Exception e) {
        rac$pre2 = false;
      }
      JMLChecker.addCoverage("File \"ListIterator.spec\", line 63, character 33", rac$pre2);
      if (!rac$pre2) {
        final int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String extra = "\n\t" + "'this' is " + JMLChecker.toString(self);
        JMLChecker.setLevel(level);
        locations.add("File \"ListIterator.spec\", line 63, character 33 when" + extra);
      }
    } catch (JMLNonExecutableException e) {
      rac$pre2 = true;
    } catch (Exception e) {
      rac$pre2 = false;
    }
    if (!rac$pre2) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack2();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "previous", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack2();
    return true;
  }
  
  /**
   * previousIndex's own precondition is the constant true, so only the flag is saved.
   */
  public boolean checkPre$previousIndex$ListIterator() {
    Set locations = new HashSet();
    try {
      rac$pre4 = true;
      if (!rac$pre4) {
        locations.add("File \"ListIterator.spec\", line 77, character 32");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre4 = true;
    } catch (Exception e) {
      rac$pre4 = false;
    }
    if (!rac$pre4) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack4();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "previousIndex", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack4();
    return true;
  }
  
  /**
   * Saves three old values for checkPost$remove: the size minus one, the cursor minus one, and the
   * sequence without its last element in rac$old8.
   */
  public boolean checkPre$remove$ListIterator() {
    try {
      // Stored already decremented, so the postcondition compares with plain equality. For
      // example, a size of 3 is saved as 2.
      int size = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().size() - 1;
      // The value is boxed so that JMLRacValue.ofObject can hold it; checkPost$remove unboxes it
      // with intValue.
      rac$old3 = JMLRacValue.ofObject(new Integer(size));
    } catch (JMLNonExecutableException e) {
      rac$old3 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old3 = JMLRacValue.ofUndefined();
    }
    try {
      // From a cursor of 0 the saved value is -1.
      int cursor = ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$cursor_position$ListIterator() - 1;
      rac$old4 = JMLRacValue.ofObject(new Integer(cursor));
    } catch (JMLNonExecutableException e) {
      rac$old4 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old4 = JMLRacValue.ofUndefined();
    }
    try {
      rac$old8 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().header());
    } catch (JMLNonExecutableException e) {
      rac$old8 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old8 = JMLRacValue.ofUndefined();
    }
    Set locations = new HashSet();
    try {
      rac$pre5 = true;
      if (!rac$pre5) {
        locations.add("File \"ListIterator.spec\", line 87, character 21");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre5 = true;
    } catch (Exception e) {
      rac$pre5 = false;
    }
    // With rac$pre5 true, the OR below keeps rcac true whatever Iterator's check returns; a
    // JMLAssertionError from that check still adds its locations and calls enter.
    boolean rcac = rac$pre5;
    boolean PREexpr0 = true;
    boolean rcac2 = true;
    try {
      PREexpr0 = rac$check("java.util.Iterator$JmlSurrogate", this, "checkPre$remove$Iterator", new Class[]{}, new Object[]{});
    } catch(JMLAssertionError jml$e) {
      JMLChecker.enter();
      rcac2 = false;
      locations.addAll(jml$e.locations());
    }
    if (PREexpr0) {
      rcac |= rcac2;
    }
    // an inherited precondition that does not apply is not enforced
    if (!PREexpr0) {
      rcac = true;
    }
    if (!rcac) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack5();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "remove", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack5();
    return true;
  }
  
  /**
   * Saves two values: the expected post-state for checkPost$set, and the old remove_called_since
   * in rac$old6 for checkXPost$set.
   */
  public boolean checkPre$set$ListIterator(Object o) {
    try {
      // header() drops the last passed element and insertBack(o) appends o in its place.
      rac$old5 = JMLRacValue.ofObject(((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().header().insertBack(o));
    } catch (JMLNonExecutableException e) {
      rac$old5 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old5 = JMLRacValue.ofUndefined();
    }
    try {
      boolean removeCalled;
      try {
        removeCalled = ((Boolean) rac$invoke("java.util.Iterator$JmlSurrogate", this, "ghost$remove_called_since$Iterator", null, null)).booleanValue();
      } catch (JMLNonExecutableException e) {
        removeCalled = true;
      } catch (Exception e) {
        removeCalled = false;
      }
      // Captured so checkXPost$set$ListIterator can decide whether an IllegalStateException was
      // allowed.
      rac$old6 = JMLRacValue.ofObject(new Boolean(removeCalled));
    } catch (JMLNonExecutableException e) {
      rac$old6 = JMLRacValue.ofNonExecutable();
    } catch (Exception e) {
      rac$old6 = JMLRacValue.ofUndefined();
    }
    Set locations = new HashSet();
    try {
      rac$pre6 = true;
      if (!rac$pre6) {
        locations.add("File \"ListIterator.spec\", line 96, character 20");
      }
    } catch (JMLNonExecutableException e) {
      rac$pre6 = true;
    } catch (Exception e) {
      rac$pre6 = false;
    }
    if (!rac$pre6) {
      if (JMLChecker.getLevel() > 1) saveTo$rac$stack6();
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("ListIterator", "set", locations);
    }
    if (JMLChecker.getLevel() > 1) saveTo$rac$stack6();
    return true;
  }
  
  /**
   * No exceptional postcondition is checked for add. This method only pops saved state and exits
   * before rethrowing.
   */
  public void checkXPost$add$ListIterator(Object result, Throwable jml$e) {
    // Pops the entry that checkPre$add pushed even though nothing is checked, so rac$stack7 stays
    // in step with the calls.
    restoreFrom$rac$stack7();
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * Judged by Iterator's exceptional postcondition alone. checkPre$hasNext pushed nothing, so
   * nothing is popped here.
   */
  public void checkXPost$hasNext$ListIterator(Throwable jml$e) {
    Set locations = new HashSet();
    boolean rcac = true;
    {
      boolean rcac5 = true;
      try {
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkXPost$hasNext$Iterator", new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
      } catch(JMLAssertionError jml$e1) {
        JMLChecker.enter();
        rcac5 = false;
        locations.addAll(jml$e1.locations());
      } catch(Throwable jml$e1) { }
      rcac = rcac && rcac5;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "hasNext", locations);
    }
    JMLChecker.exit();
    // Only unchecked throwables are rethrown. A checked exception falls through, and this method
    // returns normally.
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  public void checkXPost$hasPrevious$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack1();
    Set locations = new HashSet();
    boolean rcac = true;
    // An Error is not an Exception, so it skips this clause and is rethrown below without being
    // judged.
    if (jml$e instanceof Exception) {
      boolean rcac0 = true;
      if (rac$pre1) {
        // Whenever the precondition held, any Exception from hasPrevious is a violation.
        rcac0 = false;
      }
      if (!rcac0) {
        locations.add("\tFile \"ListIterator.spec\", line 58, character 18, when" + "\n\t\t'jml$e' is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "hasPrevious", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  public void checkXPost$next$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack0();
    Set locations = new HashSet();
    boolean rcac = true;
    // The own clause is judged first. Iterator's exceptional postcondition is consulted only when
    // it held, that is when hasNext() was false at entry or the throwable is not an Exception.
    if (jml$e instanceof Exception) {
      boolean rcac0 = true;
      if (rac$pre0) {
        // When hasNext() held at entry, next must not throw any Exception. A violation is reported
        // together with the thrown exception.
        rcac0 = false;
      }
      if (!rcac0) {
        locations.add("\tFile \"ListIterator.spec\", line 51, character 21, when" + "\n\t\t'jml$e' is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (rcac) {
      boolean rcac6 = true;
      try {
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkXPost$next$Iterator", new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
      } catch(JMLAssertionError jml$e1) {
        JMLChecker.enter();
        rcac6 = false;
        locations.addAll(jml$e1.locations());
      } catch(Throwable jml$e1) { }
      rcac = rcac && rcac6;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "next", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * Any Exception from nextIndex counts as a violation whenever rac$pre3 held, and
   * checkPre$nextIndex always sets that flag to true.
   */
  public void checkXPost$nextIndex$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack3();
    Set locations = new HashSet();
    boolean rcac = true;
    if (jml$e instanceof Exception) {
      boolean rcac0 = true;
      if (rac$pre3) {
        rcac0 = false;
      }
      if (!rcac0) {
        locations.add("\tFile \"ListIterator.spec\", line 72, character 18, when" + "\n\t\t'jml$e' is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "nextIndex", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  public void checkXPost$previous$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack2();
    Set locations = new HashSet();
    boolean rcac = true;
    if (jml$e instanceof Exception) {
      boolean rcac0 = true;
      // With hasPrevious() true at entry, previous must not throw any Exception.
      if (rac$pre2) {
        rcac0 = false;
      }
      if (!rcac0) {
        locations.add("\tFile \"ListIterator.spec\", line 64, character 21, when" + "\n\t\t'jml$e' is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "previous", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * Follows the same rule as nextIndex: an Exception after a held precondition is reported
   * together with the thrown value.
   */
  public void checkXPost$previousIndex$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack4();
    Set locations = new HashSet();
    boolean rcac = true;
    if (jml$e instanceof Exception) {
      boolean rcac0 = true;
      if (rac$pre4) {
        rcac0 = false;
      }
      if (!rcac0) {
        locations.add("\tFile \"ListIterator.spec\", line 78, character 18, when" + "\n\t\t'jml$e' is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "previousIndex", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * remove's exceptional case is judged by Iterator's clause alone; the pop only keeps rac$stack5
   * balanced.
   */
  public void checkXPost$remove$ListIterator(Throwable jml$e) {
    restoreFrom$rac$stack5();
    Set locations = new HashSet();
    boolean rcac = true;
    {
      boolean rcac7 = true;
      try {
        rac$check("java.util.Iterator$JmlSurrogate", this, "checkXPost$remove$Iterator", new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
      } catch(JMLAssertionError jml$e1) {
        JMLChecker.enter();
        rcac7 = false;
        locations.addAll(jml$e1.locations());
      } catch(Throwable jml$e1) { }
      rcac = rcac && rcac7;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "remove", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * For example, set throwing IllegalStateException when remove_called_since was false at entry
   * fails, and the report shows the saved ghost value and the thrown exception.
   */
  public void checkXPost$set$ListIterator(Object result, Throwable jml$e) {
    restoreFrom$rac$stack6();
    Set locations = new HashSet();
    boolean rcac = true;
    if (jml$e instanceof IllegalStateException) {
      boolean rcac0 = true;
      if (rac$pre6) {
        // An IllegalStateException from set passes only if remove_called_since was true at entry.
        // Other exception types are not checked here.
        rcac0 = ((Boolean) rac$old6.value()).booleanValue();
      }
      if (!rcac0) {
        final int level = JMLChecker.getLevel();
        JMLChecker.setLevel(0);
        String extra = "\n\t'" + JMLChecker.toString("\\old(remove_called_since)") + "' is " + JMLChecker.toString(rac$old6);
        JMLChecker.setLevel(level);
        // Unlike the other exceptional checks here, this report shows the saved ghost value beside
        // the thrown exception.
        locations.add("\tFile \"ListIterator.spec\", line 102, character 46, when" + extra + "\n\t\tthrown is " + jml$e);
      }
      rcac = rcac && rcac0;
    }
    if (!rcac) {
      JMLChecker.exit();
      throw new JMLExceptionalPostconditionError("ListIterator", "set", locations);
    }
    JMLChecker.exit();
    if (jml$e instanceof RuntimeException) {
      throw (RuntimeException) jml$e;
    }
    if (jml$e instanceof Error) {
      throw (Error) jml$e;
    }
  }
  
  /**
   * Only delegates old-expression evaluation for helper calls to Iterator's surrogate.
   */
  public void evalOldExprInHC$instance$ListIterator() {
    rac$check("java.util.Iterator$JmlSurrogate", this, "evalOldExprInHC$instance$Iterator", null, null);
  }
  
  /**
   * The static form passes a null target, which rac$check hands to JMLSurrogate.getReceiver.
   */
  public static void evalOldExprInHC$static() {
    rac$check("java.util.Iterator$JmlSurrogate", null, "evalOldExprInHC$static", null, null);
  }
  
  public void add(Object o) {
			// An Error from the wrapped iterator is passed on; any other throwable is replaced by
			// JMLChecker.ANGELIC_EXCEPTION, so callers never see the original exception.
			try {
				((ListIterator) self).add(o);
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  /**
   * Forwards to self under the same Error-or-angelic rule as add; every forwarding method below
   * follows that rule.
   */
  public boolean hasNext() {
			try {
				return ((ListIterator) self).hasNext();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  public boolean hasPrevious() {
			try {
				return ((ListIterator) self).hasPrevious();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }

  public int model$cursor_position$ListIterator() {
    // The cursor is the number of elements already passed, so it is never negative while
    // previousElements exists. For example, after two next() calls from the start it is 2.
    return ((ListIterator$JmlSurrogate) JMLChecker.getSurrogate("java.util.ListIterator$JmlSurrogate", rac$forName("java.util.ListIterator$JmlSurrogate"), this)).model$previousElements$ListIterator().size();
  }

  public JMLObjectSequence model$previousElements$ListIterator() {
    // The model value is read reflectively from the checked object's own class, not from this
    // surrogate.
    return (JMLObjectSequence) rac$invoke(self.getClass().getName(), self, "model$previousElements$ListIterator", null, null);
  }
  
  public Object next() {
			try {
				return ((ListIterator) self).next();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  public int nextIndex() {
			try {
				return ((ListIterator) self).nextIndex();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  public Object previous() {
			try {
				return ((ListIterator) self).previous();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  public int previousIndex() {
			try {
				return ((ListIterator) self).previousIndex();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }

  // invokes a check method reflectively; a non-boolean result counts as success
  private static boolean rac$check(String className, Object target, String methodName, Class[] paramTypes, Object[] args) {
    try {
      Class clazz = rac$forName(className);
      Object result = JMLSurrogate.getMethod(clazz, methodName, paramTypes).invoke(JMLSurrogate.getReceiver(clazz, target), args);
      // A void check method yields null from invoke, which counts as true here.
      return result instanceof Boolean ? ((Boolean) result).booleanValue() : true;
    } catch (InvocationTargetException e) {
      // Unchecked failures of the target keep their type, so an assertion error from a nested
      // check reaches the caller's catch. A checked cause is rewrapped with only its message.
      Throwable cause = e.getTargetException();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      throw new RuntimeException(e.getMessage());
    } catch (Throwable e) {
      // Any other failure, including an unknown class name from rac$forName, yields false instead
      // of an exception.
      return false;
    }
  }

  // looks up a class, caching both hits and misses in the checker
  private static Class rac$forName(String className) {
    // JMLChecker.classes is shared, so once a class has been found or missed, every later lookup
    // through this method settles at once.
    Object cached = JMLChecker.classes.get(className);
    // A recorded miss fails at once, without another Class.forName attempt.
    if (cached == JMLChecker.NO_CLASS) {
      throw new RuntimeException(className);
    }
    if (cached != null) {
      return (Class) cached;
    }
    try {
      // Class.forName(String) resolves through the class loader of this surrogate's class.
      Class clazz = Class.forName(className);
      JMLChecker.classes.put(className, clazz);
      return clazz;
    } catch (ClassNotFoundException e) {
      JMLChecker.classes.put(className, JMLChecker.NO_CLASS);
      // The failure carries only the class name, the same on the first and on later lookups.
      throw new RuntimeException(className);
    }
  }

  /**
   * Used for ghost and model reads whose values the callers cast, for example to Boolean for
   * remove_called_since.
   */
  private static Object rac$invoke(String className, Object target, String methodName, Class[] paramTypes, Object[] args) {
    try {
      Class clazz = rac$forName(className);
      Object receiver = JMLSurrogate.getReceiver(clazz, target);
      // a null method name stands for a constructor call
      if (methodName == null) {
        // With a null method name, args go to a public constructor whose parameter types match
        // paramTypes.
        return clazz.getConstructor(paramTypes).newInstance(args);
      }
      return JMLSurrogate.getMethod(clazz, methodName, paramTypes).invoke(receiver, args);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getTargetException();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      if (cause instanceof Error) {
        throw (Error) cause;
      }
      // A checked cause from the target becomes a RuntimeException carrying only the message.
      throw new RuntimeException(e.getMessage());
    } catch (Throwable e) {
      // Any lookup or reflection failure is reported as the shared angelic exception.
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
  }
    
  /**
   * remove and set forward in the same way, so an IllegalStateException from self reaches the
   * caller as JMLChecker.ANGELIC_EXCEPTION, not as itself.
   */
  public void remove() {
			try {
				((ListIterator) self).remove();
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  public void set(Object o) {
			try {
				((ListIterator) self).set(o);
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw JMLChecker.ANGELIC_EXCEPTION;
			}
  }
  
  
  private void saveTo$rac$stack7() {
    // Slot order here must match the order restoreFrom$rac$stack7 unpacks: old value first, then
    // the boxed precondition flag.
    Object[] pair = new Object[2] ;
    pair[0] = rac$old7; pair[1] = new Boolean(rac$pre7);
    rac$stack7.push(pair);
  }
  /**
   * Pushes, in order, the expected set state, the saved ghost and then the flag, matching the
   * indices restoreFrom$rac$stack6 reads.
   */
  private void saveTo$rac$stack6() {
    Object[] triple = new Object[3] ;
    triple[0] = rac$old5; triple[1] = rac$old6; triple[2] = new Boolean(rac$pre6);
    rac$stack6.push(triple);
  }
  /**
   * rac$old8 goes last, after the flag, and restoreFrom$rac$stack5 reads it from index 3.
   */
  private void saveTo$rac$stack5() {
    Object[] quadruple = new Object[4] ;
    quadruple[0] = rac$old3; quadruple[1] = rac$old4; quadruple[2] = new Boolean(rac$pre5); quadruple[3] = rac$old8;
    rac$stack5.push(quadruple);
  }
  /**
   * Methods with no old values push a one-element array that holds only the flag.
   */
  private void saveTo$rac$stack4() {
    Object[] singlet = new Object[1] ;
    singlet[0] = new Boolean(rac$pre4);
    rac$stack4.push(singlet);
  }
  private void saveTo$rac$stack3() {
    Object[] singlet = new Object[1] ;
    singlet[0] = new Boolean(rac$pre3);
    rac$stack3.push(singlet);
  }
  /**
   * For previous, the old last element goes at index 0, the old header at 1 and the flag at 2.
   */
  private void saveTo$rac$stack2() {
    Object[] triple = new Object[3] ;
    triple[0] = rac$old1; triple[1] = rac$old2; triple[2] = new Boolean(rac$pre2);
    rac$stack2.push(triple);
  }
  private void saveTo$rac$stack1() {
    Object[] singlet = new Object[1] ;
    singlet[0] = new Boolean(rac$pre1);
    rac$stack1.push(singlet);
  }
  private void saveTo$rac$stack0() {
    Object[] pair = new Object[2] ;
    pair[0] = rac$old0; pair[1] = new Boolean(rac$pre0);
    rac$stack0.push(pair);
  }
  private void restoreFrom$rac$stack7() {
    // Pops the entry pushed by checkPre$add$ListIterator. Every restoreFrom$ call must match one
    // earlier saveTo$ push on the same stack, because Stack.pop on an empty stack throws
    // EmptyStackException.
    Object[] pair = (Object[]) rac$stack7.pop();
    rac$old7 = (JMLRacValue) pair[0];
    rac$pre7 = ((Boolean)pair[1]).booleanValue();
  }
  private void restoreFrom$rac$stack6() {
    Object[] triple = (Object[]) rac$stack6.pop();
    rac$old5 = (JMLRacValue) triple[0];
    rac$old6 = (JMLRacValue) triple[1];
    rac$pre6 = ((Boolean)triple[2]).booleanValue();
  }
  /**
   * Each restoreFrom casts its entries by index, so a change to a saveTo layout must be made to
   * its restoreFrom as well.
   */
  private void restoreFrom$rac$stack5() {
    Object[] quadruple = (Object[]) rac$stack5.pop();
    rac$old3 = (JMLRacValue) quadruple[0];
    rac$old4 = (JMLRacValue) quadruple[1];
    rac$pre5 = ((Boolean)quadruple[2]).booleanValue();
    rac$old8 = (JMLRacValue) quadruple[3];
  }
  private void restoreFrom$rac$stack4() {
    Object[] singlet = (Object[]) rac$stack4.pop();
    rac$pre4 = ((Boolean)singlet[0]).booleanValue();
  }
  private void restoreFrom$rac$stack3() {
    Object[] singlet = (Object[]) rac$stack3.pop();
    rac$pre3 = ((Boolean)singlet[0]).booleanValue();
  }
  private void restoreFrom$rac$stack2() {
    Object[] triple = (Object[]) rac$stack2.pop();
    rac$old1 = (JMLRacValue) triple[0];
    rac$old2 = (JMLRacValue) triple[1];
    rac$pre2 = ((Boolean)triple[2]).booleanValue();
  }
  private void restoreFrom$rac$stack1() {
    Object[] singlet = (Object[]) rac$stack1.pop();
    rac$pre1 = ((Boolean)singlet[0]).booleanValue();
  }
  private void restoreFrom$rac$stack0() {
    // Pops the entry that checkPre$next pushed: checkPost$next reads the restored rac$old0, and
    // checkXPost$next the restored rac$pre0.
    Object[] pair = (Object[]) rac$stack0.pop();
    rac$old0 = (JMLRacValue) pair[0];
    rac$pre0 = ((Boolean)pair[1]).booleanValue();
  }


  /**
   * Each rac$pre flag and rac$old slot holds the values from the latest checkPre or restore for
   * its method; the values of calls still in progress live only on the stacks.
   */
  private transient boolean rac$pre0;
  transient JMLRacValue rac$old0;
  private transient boolean rac$pre1;
  private transient boolean rac$pre2;
  transient JMLRacValue rac$old1;
  transient JMLRacValue rac$old2;
  private transient boolean rac$pre3;
  private transient boolean rac$pre4;
  private transient boolean rac$pre5;
  transient JMLRacValue rac$old3;
  transient JMLRacValue rac$old4;
  private transient boolean rac$pre6;
  transient JMLRacValue rac$old5;
  transient JMLRacValue rac$old6;
  private transient boolean rac$pre7;
  transient JMLRacValue rac$old7;
  transient JMLRacValue rac$old8;
  private transient Stack rac$stack0;
  private transient Stack rac$stack1;
  private transient Stack rac$stack2;
  private transient Stack rac$stack3;
  private transient Stack rac$stack4;
  private transient Stack rac$stack5;
  private transient Stack rac$stack6;
  private transient Stack rac$stack7;
}
