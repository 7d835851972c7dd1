/*
 * Wraps a Set passed in as a JMLCheckable and runs JML runtime assertion checks around calls to
 * it. The forwarding methods call the wrapped set. The checkPre$, checkPost$ and checkXPost$
 * methods test the Set.spec clauses, then hand the inherited clauses reflectively to
 * java.util.Collection$JmlSurrogate. For add, addAll, containsAll, equals, removeAll and
 * retainAll, a checkPre call stores its precondition outcome in a rac$pre field and, where a
 * postcondition needs old values, a snapshot of theSet in a rac$old field. It pushes these on a
 * per-method stack, and the matching checkPost or checkXPost pops them first, so calls must come
 * in that pair order. Failing checks collect messages in a set and throw a JML error naming Set
 * and the method.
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
import org.jmlspecs.models.JMLObjectBag;
import org.jmlspecs.models.JMLObjectSet;

/**
 * This is a surrogate which implements runtime assertion checking.
 *
 * @see JMLChecker
 */
class Set$JmlSurrogate extends JMLSurrogate implements Set {

    /**
     * Outcome of add's own precondition at entry, meaning o was not in theSet; checkPost$add$Set
     * checks its Set clauses only when this is true.
     */
    private transient boolean rac$pre0;
    /**
     * Wrapped snapshot of theSet taken by checkPre$add$Set; checkPost$add$Set inserts o into it to
     * get the expected set.
     */
    transient JMLRacValue rac$old0;
    /**
     * Entry outcome of containsAll's own clause that c is a Set.
     */
    private transient boolean rac$pre1;
    /**
     * Entry outcome of addAll's own clause that c is a Set.
     */
    private transient boolean rac$pre2;
    /**
     * Snapshot of theSet taken at addAll entry; checkPost$addAll$Set unions it with c's theSet.
     */
    transient JMLRacValue rac$old1;
    /**
     * Second snapshot taken at addAll entry from the same expression; checkPost$addAll$Set
     * compares the current theSet with it to judge the boolean result.
     */
    transient JMLRacValue rac$old2;
    /**
     * Entry outcome of retainAll's own clause that c is a Set.
     */
    private transient boolean rac$pre3;
    /**
     * Snapshot of theSet at retainAll entry, intersected with c's theSet afterwards.
     */
    transient JMLRacValue rac$old3;
    /**
     * Entry outcome of removeAll's own clause that c is a Set.
     */
    private transient boolean rac$pre4;
    /**
     * Snapshot of theSet at removeAll entry, from which c's theSet is subtracted afterwards.
     */
    transient JMLRacValue rac$old4;
    /**
     * Entry outcome of equals' own clause that o is a Set.
     */
    private transient boolean rac$pre5;
    /**
     * Each stack holds Object[] frames of saved rac$pre and rac$old values, so a nested call on
     * this surrogate cannot overwrite the entry state an outer call still needs.
     */
    private transient Stack rac$stack0;
    private transient Stack rac$stack1;
    private transient Stack rac$stack2;
    private transient Stack rac$stack3;
    private transient Stack rac$stack4;
    /**
     * Stacks 0 to 5 serve add, containsAll, addAll, retainAll, removeAll and equals, in that
     * order, matching the rac$pre field numbers.
     */
    private transient Stack rac$stack5;
    public static transient int rac$level = -1;
    private static transient boolean rac$ClassInitialized = true;
    private transient boolean rac$initialized;

    /**
     * The wrapped object goes to JMLSurrogate as self, which every forwarding method casts to Set.
     * Block$ must run here because the save and restore helpers push onto and pop from the stacks
     * it creates, and those fields would otherwise be null.
     */
    public Set$JmlSurrogate(final JMLCheckable self) {
        super(self);
        Block$();
    }

    /**
     * This forwards to the wrapped object. An Error from it is passed on; any other throwable is
     * replaced by JMLChecker.ANGELIC_EXCEPTION, and the original is not passed on.
     */
    public boolean equals(Object arg0) {
        try {
            return ((Set) self).equals(
                arg0);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Entry check for equals. Its own clause is that o is a Set, and it is combined with
     * Collection's precondition as alternatives, so passing either lets the call in. Returns true
     * whenever it does not throw JMLEntryPreconditionError.
     */
    public boolean checkPre$equals$Set(Object arg0) {
        Set errors = new HashSet();
        boolean ok = false;
        try {
            try {
                // instanceof gives false for null, so equals(null) fails this clause and then
                // rests on Collection's precondition alone.
                rac$pre5 = arg0 instanceof Set;
            } catch (JMLNonExecutableException e) {
                rac$pre5 = true;
            } catch (Exception e) {
                rac$pre5 = false;
            }
            // Coverage records whether the clause held, pass or fail, before any message is built.
            JMLChecker.addCoverage("File \"Set.spec\", line 126, character 33", rac$pre5);
            if (!rac$pre5) {
                // Values are rendered at level 0, and the earlier level is put back before the
                // message is stored; because errors is a set, identical messages collapse into
                // one.
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'o' is " + JMLChecker.toString(arg0);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 126, character 33 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre5 = true;
        } catch (Exception e) {
            rac$pre5 = false;
        }
        // ok starts false, so at this point pre is just the own clause.
        boolean pre = ok || rac$pre5;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        // the inherited Collection precondition is checked reflectively
        try {
            // rac$check returns the inherited checker's boolean, or false when that class or
            // method cannot be reached. A JMLAssertionError it raises lands in the catch below and
            // leaves superPre at its initial true.
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$equals$Collection",
                    new Class[]{rac$forName("java.lang.Object")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        // Own clause true gives pre true whatever Collection says. Own false with Collection
        // returning true gives true. Own false with Collection throwing leaves superPre true and
        // superOk false, so pre stays false. Own false with rac$check returning false skips this
        // update.
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        // On failure the frame is still pushed when the level is above 1, and exit() runs before
        // the error is thrown; the error lists both this type's and Collection's messages.
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack5();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "equals", errors);
        }
        // The frame pushed here is what checkPost$equals$Set or checkXPost$equals$Set pops to get
        // back rac$pre5.
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack5();
        }
        return true;
    }

    /**
     * Normal postcondition of equals: when o was a Set at entry, result must equal whether this
     * theSet equals o's theSet, and then Collection's postcondition is checked. Example: this
     * {a,b} and o {b,a} have equal models, so a false result is reported.
     */
    public void checkPost$equals$Set(Object arg0, boolean result) {
        // Popping first makes rac$pre5 hold this call's entry outcome, not the outcome of a nested
        // call.
        restoreFrom$rac$stack5();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        if (rac$pre5) {
            try {
                try {
                    // o's model is read through the reflective lookup on this class name with o as
                    // the target; this branch runs only when the entry check recorded o as a Set.
                    JMLObjectSet other = (JMLObjectSet) rac$invoke("java.util.Set$JmlSurrogate", (Set) arg0,
                            "model$theSet$Set", null, null);
                    ownOk = result == ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                            rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().equals(other);
                } catch (JMLNonExecutableException e) {
                    // A clause JML cannot execute counts as satisfied; any other exception,
                    // including a failed reflective call, counts as violated.
                    ownOk = true;
                } catch (Exception e) {
                    ownOk = false;
                }
                if (!ownOk) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    String msg = "\n\t'o' is " + JMLChecker.toString(arg0)
                            + "\n\t'\\result' is " + JMLChecker.toString(result)
                            + "\n\t'this' is " + JMLChecker.toString(self);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 127, character 32 when" + msg);
                }
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        // Collection's postcondition is consulted only when the Set clause held, so a failing Set
        // clause reports only its own message.
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            // Only a JMLAssertionError from Collection's checker counts as a failure; anything
            // else thrown out of rac$check is caught and ignored, leaving superOk true. result is
            // boxed because reflective arguments must be objects.
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$equals$Collection",
                        new Class[]{rac$forName("java.lang.Object"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "equals", errors);
        }
    }

    // Instance history constraint checker.
    public void checkHC$instance$Set(final String contextType,
        final boolean skipConsistent, final String callerContext,
        final Class[] ctxtCl) throws ClassNotFoundException {
      // When skipConsistent is true, the caller context passed on is null; otherwise callerContext
      // goes through as is.
      String ctxtMethod =  skipConsistent ? null : callerContext;
      // Set adds no history constraint of its own, so the check goes to the Collection surrogate.
      // Its boolean result is discarded, and only an exception from it has an effect.
      // Class.forName in the type list is why ClassNotFoundException is declared.
      rac$check("java.util.Collection$JmlSurrogate", this, "checkHC$instanceS$Collection", 
          new Class[]{
          Class.forName("java.lang.String"),
          Class.forName("java.lang.String"),
          Class.forName("[Ljava.lang.Class;")},
          new Object[]{
          contextType,
          ctxtMethod,
          ctxtCl});
    }

    // Strong instance history constraint checker.
    public void checkHC$instanceS$Set(final String contextType,
        final String callerContext, final Class[] ctxtCl)
        throws ClassNotFoundException {
      // Forwards the caller context unchanged to the same Collection method as the other instance
      // variants.
      rac$check("java.util.Collection$JmlSurrogate", this, "checkHC$instanceS$Collection", 
          new Class[]{
          Class.forName("java.lang.String"),
          Class.forName("java.lang.String"),
          Class.forName("[Ljava.lang.Class;")},
          new Object[]{
          contextType,
          callerContext,
          ctxtCl});
    }

    // Weak instance history constraint checker.
    public void checkHC$instanceW$Set(final String contextType,
        final String callerContext, final Class[] ctxtCl)
        throws ClassNotFoundException {
      // Same target method and the same arguments as the strong variant.
      rac$check("java.util.Collection$JmlSurrogate", this, "checkHC$instanceS$Collection", 
          new Class[]{
          Class.forName("java.lang.String"),
          Class.forName("java.lang.String"),
          Class.forName("[Ljava.lang.Class;")},
          new Object[]{
          contextType,
          callerContext,
          ctxtCl});
    }

    // Static history constraint checker.
    public static void checkHC$static(final String contextType, final String
        callerContext, final Class[] ctxtCl) {
    }

    /**
     * Instance invariant: theSet read from the wrapped object must not be null. Collection's
     * invariant is consulted only when this holds, and any failure throws JMLInvariantError
     * labeled with context.
     */
    public void checkInv$instance$Set(String context) throws ClassNotFoundException {
        Set errors = new HashSet();
        boolean ok;
        try {
            try {
                // A model lookup that throws counts as a null theSet through the Exception branch,
                // unless JML reports the expression as non-executable.
                ok = model$theSet$Set() != null;
            } catch (JMLNonExecutableException rac$except) {
                ok = true;
            } catch (Exception rac$except) {
                ok = false;
            }
            if (!ok) {
                errors.add("non_null for field 'theSet'(File \"Set.spec\", line 34, character 61)");
            }
        } catch (JMLNonExecutableException rac$except) {
            ok = true;
        } catch (Exception rac$except) {
            ok = false;
        }
        // Collection's invariant is skipped when theSet is null, so the report then holds only the
        // non_null message.
        if (ok) {
            boolean superOk = true;
            try {
                // Only JMLAssertionError is caught here, so a runtime exception or error unwrapped
                // by rac$check leaves checkInv$instance$Set as it is.
                rac$check("java.util.Collection$JmlSurrogate", this, "checkInv$instance$Collection",
                        new Class[]{Class.forName("java.lang.String")}, new Object[]{context});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLInvariantError("Set", context, errors);
        }
    }

    /**
     * Entry check for addAll. It snapshots theSet twice for the postcondition, tests that c is a
     * Set, and combines that with Collection's precondition as in checkPre$equals$Set. When the
     * level is above 1 it pushes rac$old1, rac$old2 and rac$pre2.
     */
    public boolean checkPre$addAll$Set(Collection arg0) {
        try {
            // The snapshot is taken before the precondition test, so it exists even when entry
            // fails. A non-executable model becomes a non-executable marker, and any other failure
            // an undefined marker instead of an exception.
            rac$old1 = JMLRacValue.ofObject(((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                    rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set());
        } catch (JMLNonExecutableException e) {
            rac$old1 = JMLRacValue.ofNonExecutable();
        } catch (Exception e) {
            rac$old1 = JMLRacValue.ofUndefined();
        }
        try {
            // rac$old2 comes from the same expression as rac$old1; the post check uses the first
            // for the union and the second for the result test.
            rac$old2 = JMLRacValue.ofObject(((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                    rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set());
        } catch (JMLNonExecutableException e) {
            rac$old2 = JMLRacValue.ofNonExecutable();
        } catch (Exception e) {
            rac$old2 = JMLRacValue.ofUndefined();
        }
        Set errors = new HashSet();
        boolean ok = false;
        try {
            try {
                // A null c is not a Set, so this clause fails for null.
                rac$pre2 = arg0 instanceof Set;
            } catch (JMLNonExecutableException e) {
                rac$pre2 = true;
            } catch (Exception e) {
                rac$pre2 = false;
            }
            JMLChecker.addCoverage("File \"Set.spec\", line 93, character 33", rac$pre2);
            if (!rac$pre2) {
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'c' is " + JMLChecker.toString(arg0);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 93, character 33 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre2 = true;
        } catch (Exception e) {
            rac$pre2 = false;
        }
        boolean pre = ok || rac$pre2;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        try {
            // A passing own clause, or a Collection precondition that returns true without an
            // assertion error, lets the call in.
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$addAll$Collection",
                    new Class[]{rac$forName("java.util.Collection")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack2();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "addAll", errors);
        }
        // checkPost$addAll$Set or checkXPost$addAll$Set pops this frame to recover both snapshots.
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack2();
        }
        return true;
    }

    /**
     * Normal postcondition of addAll when c was a Set at entry: theSet must equal the old theSet
     * united with c's theSet, and result must be true exactly when theSet differs from the old
     * one. Collection's postcondition follows if both hold.
     */
    public void checkPost$addAll$Set(Collection arg0, boolean result) {
        restoreFrom$rac$stack2();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        if (rac$pre2) {
            try {
                boolean unionHolds;
                try {
                    JMLObjectSet other = (JMLObjectSet) rac$invoke("java.util.Set$JmlSurrogate", (Set) arg0,
                            "model$theSet$Set", null, null);
                    // Example: old {a} and c {b} give expected {a,b}, so theSet {a,b} makes
                    // unionHolds true. With c {a} the expected set is {a}.
                    JMLObjectSet expected = ((JMLObjectSet) rac$old1.value()).union(other);
                    unionHolds = ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                            rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().equals(expected);
                } catch (JMLNonExecutableException e) {
                    unionHolds = true;
                } catch (Exception e) {
                    unionHolds = false;
                }
                boolean resultHolds = false;
                // The result test runs only after the union test passes; resultHolds starts false,
                // so a failed union also fails ownOk.
                if (unionHolds) {
                    try {
                        // Example: with old {a} and theSet {a,b}, result must be true; if theSet
                        // is still {a}, result must be false.
                        JMLObjectSet oldSet = (JMLObjectSet) rac$old2.value();
                        // the result must tell whether the set changed
                        resultHolds = result == !((Set$JmlSurrogate) JMLChecker.getSurrogate(
                                "java.util.Set$JmlSurrogate", rac$forName("java.util.Set$JmlSurrogate"), this))
                                .model$theSet$Set().equals(oldSet);
                    } catch (JMLNonExecutableException e) {
                        resultHolds = true;
                    } catch (Exception e) {
                        resultHolds = false;
                    }
                }
                // Both parts share one message and clause location, so a failure in either is
                // reported the same way.
                ownOk = unionHolds && resultHolds;
                if (!ownOk) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    // Both snapshots print under the same label, first rac$old1 and then rac$old2.
                    String msg = "\n\t'" + JMLChecker.toString("\\old(theSet)") + "' is "
                            + JMLChecker.toString(rac$old1)
                            + "\n\t'" + JMLChecker.toString("\\old(theSet)") + "' is "
                            + JMLChecker.toString(rac$old2)
                            + "\n\t'c' is " + JMLChecker.toString(arg0)
                            + "\n\t'\\result' is " + JMLChecker.toString(result)
                            + "\n\t'this' is " + JMLChecker.toString(self);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 96, character 67 when" + msg);
                }
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$addAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "addAll", errors);
        }
    }

  // Evaluates the \old expressions of the instance history constraints.
  public void evalOldExprInHC$instance$Set() {
    // Set has no old expressions in history constraints of its own, so the Collection surrogate
    // evaluates them and its result is discarded.
    rac$check("java.util.Collection$JmlSurrogate", this, "evalOldExprInHC$instance$Collection", 
        null, 
        null);
  }

  // Evaluates the \old expressions of the static history constraints.
  public static void evalOldExprInHC$static() {
    // The static variant passes null as the receiver for the Collection method.
    rac$check("java.util.Collection$JmlSurrogate", null, "evalOldExprInHC$static", 
        null, 
        null);
  }

    /**
     * contains has no Set precondition, so the outcome rests on Collection's. If Collection
     * returns true, ok becomes true and true is returned. If it returns false without error, pre
     * is false, ok is forced true and false is returned. If it throws an assertion error, superPre
     * stays true and superOk false, so JMLEntryPreconditionError is thrown.
     */
    public boolean checkPre$contains$Set(Object arg0) {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$contains$Collection",
                    new Class[]{rac$forName("java.lang.Object")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "contains", errors);
        }
        // Unlike the checkPre methods with their own clauses, this returns pre, which is false
        // when Collection's check returned false.
        return pre;
    }

    /**
     * No Set postcondition for contains: only a JMLAssertionError from Collection's checker makes
     * this throw, and other failures there are ignored.
     */
    public void checkPost$contains$Set(Object arg0, boolean result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$contains$Collection",
                        new Class[]{rac$forName("java.lang.Object"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "contains", errors);
        }
    }

    /**
     * Same pattern as checkPre$contains$Set, with an empty parameter and argument list for the
     * no-argument size.
     */
    public boolean checkPre$size$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$size$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "size", errors);
        }
        return pre;
    }

    /**
     * Exceptional postcondition for size: Set adds nothing, so only Collection's check can fail.
     * When it passes, exit() runs and jml$e is rethrown if it is a RuntimeException or Error; a
     * checked exception is not rethrown, and the method returns normally.
     */
    public void checkXPost$size$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$size$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "size", errors);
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
     * remove's postcondition is Collection's alone; no frame is popped, matching
     * checkPre$remove$Set, which pushes none.
     */
    public void checkPost$remove$Set(Object arg0, boolean result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$remove$Collection",
                        new Class[]{rac$forName("java.lang.Object"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "remove", errors);
        }
    }

    /**
     * Any exception of the wrapped hashCode surfaces as JMLChecker.ANGELIC_EXCEPTION.
     */
    public int hashCode() {
        try {
            return ((Set) self).hashCode();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Any exception of the wrapped add surfaces as JMLChecker.ANGELIC_EXCEPTION, with the original
     * dropped.
     */
    public boolean add(Object o) {
        try {
            return ((Set) self).add(o);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Any exception of the wrapped addAll surfaces as JMLChecker.ANGELIC_EXCEPTION.
     */
    public boolean addAll(Collection collection) {
        try {
            return ((Set) self).addAll(collection);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    public static void checkInv$static(String context) {
    }

    /**
     * Normal postcondition of add when o was absent at entry: result must be true, and then theSet
     * must equal the old theSet with o inserted. Each failing part adds its own message, and
     * Collection's postcondition runs only if both held.
     */
    public void checkPost$add$Set(Object arg0, boolean result) {
        restoreFrom$rac$stack0();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        // rac$pre0 false means o was already present at entry or the own clause failed, so the Set
        // clauses are not checked at all.
        if (rac$pre0) {
            try {
                boolean resultHolds;
                try {
                    // Copying result into resultHolds lets a false result record its message while
                    // the method still goes on to decide ownOk.
                    resultHolds = result;
                } catch (JMLNonExecutableException e) {
                    resultHolds = true;
                } catch (Exception e) {
                    resultHolds = false;
                }
                if (!resultHolds) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    String msg = "\n\t'\\result' is " + JMLChecker.toString(result);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 66, character 30 when" + msg);
                }
                boolean setUpdated = false;
                // The set comparison is made only when result was true; otherwise setUpdated stays
                // false and ownOk fails with only the result message.
                if (resultHolds) {
                    try {
                        // Example: old {a} and o = b give expected {a,b}; theSet {a,b} passes and
                        // theSet {a} fails.
                        JMLObjectSet expected = ((JMLObjectSet) rac$old0.value()).insert(arg0);
                        setUpdated = ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                                rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().equals(expected);
                    } catch (JMLNonExecutableException e) {
                        setUpdated = true;
                    } catch (Exception e) {
                        setUpdated = false;
                    }
                    if (!setUpdated) {
                        int savedLevel = JMLChecker.getLevel();
                        JMLChecker.setLevel(0);
                        String msg = "\n\t'" + JMLChecker.toString("\\old(theSet)") + "' is "
                                + JMLChecker.toString(rac$old0)
                                + "\n\t'o' is " + JMLChecker.toString(arg0)
                                + "\n\t'this' is " + JMLChecker.toString(self);
                        JMLChecker.setLevel(savedLevel);
                        errors.add("File \"Set.spec\", line 67, character 69 when" + msg);
                    }
                }
                ownOk = resultHolds && setUpdated;
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$add$Collection",
                        new Class[]{rac$forName("java.lang.Object"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "add", errors);
        }
    }

    /**
     * Set adds no clause for clear; the argument goes to Collection's checker typed as Object.
     */
    public void checkPost$clear$Set(Object result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$clear$Collection",
                        new Class[]{rac$forName("java.lang.Object")}, new Object[]{result});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "clear", errors);
        }
    }

    /**
     * Normal postcondition of containsAll when c was a Set at entry: result must equal whether c's
     * theSet is a subset of this theSet, followed by Collection's postcondition.
     */
    public void checkPost$containsAll$Set(Collection arg0, boolean result) {
        restoreFrom$rac$stack1();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        if (rac$pre1) {
            try {
                try {
                    JMLObjectSet thisSet = ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                            rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set();
                    // Example: this {a,b} and c {a} make isSubset true, so result must be true; c
                    // {a,d} makes it false, so result must be false.
                    ownOk = result == ((JMLObjectSet) rac$invoke("java.util.Set$JmlSurrogate", (Set) arg0,
                            "model$theSet$Set", null, null)).isSubset(thisSet);
                } catch (JMLNonExecutableException e) {
                    ownOk = true;
                } catch (Exception e) {
                    ownOk = false;
                }
                if (!ownOk) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    String msg = "\n\t'c' is " + JMLChecker.toString(arg0)
                            + "\n\t'\\result' is " + JMLChecker.toString(result)
                            + "\n\t'this' is " + JMLChecker.toString(self);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 86, character 32 when" + msg);
                }
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$containsAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "containsAll", errors);
        }
    }

    /**
     * hashCode has no Set clause; the int result is boxed as an Integer for the reflective call.
     */
    public void checkPost$hashCode$Set(int result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$hashCode$Collection",
                        new Class[]{int.class}, new Object[]{new Integer(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "hashCode", errors);
        }
    }

    /**
     * isEmpty's postcondition is Collection's alone; the boolean result is boxed for the
     * reflective call.
     */
    public void checkPost$isEmpty$Set(boolean result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$isEmpty$Collection",
                        new Class[]{boolean.class}, new Object[]{new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "isEmpty", errors);
        }
    }

    /**
     * The iterator result is passed untouched to Collection's checker; Set checks nothing about
     * it.
     */
    public void checkPost$iterator$Set(Iterator result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$iterator$Collection",
                        new Class[]{rac$forName("java.util.Iterator")}, new Object[]{result});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "iterator", errors);
        }
    }

    /**
     * Normal postcondition of removeAll when c was a Set at entry: result is compared with whether
     * theSet equals the old theSet minus c's theSet.
     */
    public void checkPost$removeAll$Set(Collection arg0, boolean result) {
        restoreFrom$rac$stack4();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        if (rac$pre4) {
            try {
                try {
                    JMLObjectSet other = (JMLObjectSet) rac$invoke("java.util.Set$JmlSurrogate", (Set) arg0,
                            "model$theSet$Set", null, null);
                    // Example: old {a,b} and c {b} give expected {a}. theSet {a} requires result
                    // true, and theSet {a,b} requires result false.
                    JMLObjectSet expected = ((JMLObjectSet) rac$old4.value()).difference(other);
                    ownOk = result == ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                            rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().equals(expected);
                } catch (JMLNonExecutableException e) {
                    ownOk = true;
                } catch (Exception e) {
                    ownOk = false;
                }
                if (!ownOk) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    String msg = "\n\t'" + JMLChecker.toString("\\old(theSet)") + "' is "
                            + JMLChecker.toString(rac$old4)
                            + "\n\t'c' is " + JMLChecker.toString(arg0)
                            + "\n\t'\\result' is " + JMLChecker.toString(result)
                            + "\n\t'this' is " + JMLChecker.toString(self);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 115, character 19 when" + msg);
                }
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$removeAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "removeAll", errors);
        }
    }

    /**
     * Normal postcondition of retainAll when c was a Set at entry: result is compared with whether
     * theSet equals the old theSet intersected with c's theSet.
     */
    public void checkPost$retainAll$Set(Collection arg0, boolean result) {
        restoreFrom$rac$stack3();
        Set errors = new HashSet();
        boolean ok = true;
        boolean ownOk = true;
        if (rac$pre3) {
            try {
                try {
                    JMLObjectSet other = (JMLObjectSet) rac$invoke("java.util.Set$JmlSurrogate", (Set) arg0,
                            "model$theSet$Set", null, null);
                    // Example: old {a,b} and c {b,d} give expected {b}; theSet {b} needs result
                    // true, and any other theSet needs result false.
                    JMLObjectSet expected = ((JMLObjectSet) rac$old3.value()).intersection(other);
                    ownOk = result == ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                            rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().equals(expected);
                } catch (JMLNonExecutableException e) {
                    ownOk = true;
                } catch (Exception e) {
                    ownOk = false;
                }
                if (!ownOk) {
                    int savedLevel = JMLChecker.getLevel();
                    JMLChecker.setLevel(0);
                    String msg = "\n\t'" + JMLChecker.toString("\\old(theSet)") + "' is "
                            + JMLChecker.toString(rac$old3)
                            + "\n\t'c' is " + JMLChecker.toString(arg0)
                            + "\n\t'\\result' is " + JMLChecker.toString(result)
                            + "\n\t'this' is " + JMLChecker.toString(self);
                    JMLChecker.setLevel(savedLevel);
                    errors.add("File \"Set.spec\", line 106, character 19 when" + msg);
                }
            } catch (JMLNonExecutableException e) {
                ownOk = true;
            } catch (Exception e) {
                ownOk = false;
            }
        }
        boolean allOk = ok && ownOk;
        if (allOk) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$retainAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), boolean.class},
                        new Object[]{arg0, new Boolean(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            allOk = allOk && superOk;
        }
        if (!allOk) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "retainAll", errors);
        }
    }

    /**
     * size's postcondition is Collection's alone, with the int result boxed.
     */
    public void checkPost$size$Set(int result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$size$Collection",
                        new Class[]{int.class}, new Object[]{new Integer(result)});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "size", errors);
        }
    }

    /**
     * The returned array is wrapped as the single element of the argument array for Collection's
     * no-argument toArray checker.
     */
    public void checkPost$toArray$Set(Object[] result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$toArray$Collection",
                        new Class[]{Class.forName("[Ljava.lang.Object;")}, new Object[]{result});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "toArray", errors);
        }
    }

    /**
     * Class.forName for the array type sits inside the try, so its checked exception is absorbed
     * by the Throwable catch and nothing is declared.
     */
    public void checkPost$toArray$Set(Object[] arg0, Object[] result) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkPost$toArray$Collection",
                        new Class[]{Class.forName("[Ljava.lang.Object;"), Class.forName("[Ljava.lang.Object;")},
                        new Object[]{arg0, result});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLNormalPostconditionError("Set", "toArray", errors);
        }
    }

    /**
     * Entry check for add. It snapshots theSet into rac$old0, requires o not to be in theSet, and
     * combines that with Collection's precondition as in checkPre$equals$Set. When the level is
     * above 1 it pushes rac$old0 and rac$pre0.
     */
    public boolean checkPre$add$Set(Object arg0) {
        try {
            rac$old0 = JMLRacValue.ofObject(((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                    rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set());
        } catch (JMLNonExecutableException e) {
            rac$old0 = JMLRacValue.ofNonExecutable();
        } catch (Exception e) {
            rac$old0 = JMLRacValue.ofUndefined();
        }
        Set errors = new HashSet();
        boolean ok = false;
        try {
            boolean has;
            try {
                // If the membership test is non-executable, has counts as false and the clause
                // passes; any other failure counts as true, and the clause fails.
                has = ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                        rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().has(arg0);
            } catch (JMLNonExecutableException e) {
                has = false;
            } catch (Exception e) {
                has = true;
            }
            // Example: theSet {a} and o = a give has true, so rac$pre0 is false and the message
            // names o and this; o = b passes.
            rac$pre0 = !has;
            JMLChecker.addCoverage("File \"Set.spec\", line 64, character 36", rac$pre0);
            if (!rac$pre0) {
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'o' is " + JMLChecker.toString(arg0)
                        + "\n\t'this' is " + JMLChecker.toString(self);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 64, character 36 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre0 = true;
        } catch (Exception e) {
            rac$pre0 = false;
        }
        // A failed own clause can still be rescued by Collection's precondition; in that case
        // rac$pre0 stays false and checkPost$add$Set skips its Set clauses.
        boolean pre = ok || rac$pre0;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$add$Collection",
                    new Class[]{rac$forName("java.lang.Object")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack0();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "add", errors);
        }
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack0();
        }
        return true;
    }

    /**
     * clear has no Set precondition; see checkPre$contains$Set for how Collection's outcome
     * becomes the return value.
     */
    public boolean checkPre$clear$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$clear$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "clear", errors);
        }
        return pre;
    }

    /**
     * Entry check for containsAll: c must be a Set, combined with Collection's precondition. No
     * snapshot is taken, because the post check compares only current models, so only rac$pre1 is
     * pushed.
     */
    public boolean checkPre$containsAll$Set(Collection arg0) {
        Set errors = new HashSet();
        boolean ok = false;
        try {
            try {
                rac$pre1 = arg0 instanceof Set;
            } catch (JMLNonExecutableException e) {
                rac$pre1 = true;
            } catch (Exception e) {
                rac$pre1 = false;
            }
            JMLChecker.addCoverage("File \"Set.spec\", line 85, character 33", rac$pre1);
            if (!rac$pre1) {
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'c' is " + JMLChecker.toString(arg0);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 85, character 33 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre1 = true;
        } catch (Exception e) {
            rac$pre1 = false;
        }
        boolean pre = ok || rac$pre1;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$containsAll$Collection",
                    new Class[]{rac$forName("java.util.Collection")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack1();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "containsAll", errors);
        }
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack1();
        }
        return true;
    }

    /**
     * No Set precondition for hashCode; it follows the checkPre$contains$Set pattern with no
     * arguments.
     */
    public boolean checkPre$hashCode$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$hashCode$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "hashCode", errors);
        }
        return pre;
    }

    /**
     * No Set precondition for isEmpty; the return value is false only when Collection's check
     * returned false.
     */
    public boolean checkPre$isEmpty$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$isEmpty$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "isEmpty", errors);
        }
        return pre;
    }

    /**
     * No Set precondition for iterator; the same Collection-only pattern applies.
     */
    public boolean checkPre$iterator$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$iterator$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "iterator", errors);
        }
        return pre;
    }

    /**
     * No Set precondition for remove, and no frame is pushed, matching checkPost$remove$Set and
     * checkXPost$remove$Set, which pop none.
     */
    public boolean checkPre$remove$Set(Object arg0) {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$remove$Collection",
                    new Class[]{rac$forName("java.lang.Object")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "remove", errors);
        }
        return pre;
    }

    /**
     * Entry check for removeAll: it snapshots theSet into rac$old4, requires c to be a Set, and
     * combines that with Collection's precondition.
     */
    public boolean checkPre$removeAll$Set(Collection arg0) {
        try {
            // This snapshot is the minuend of the difference computed in checkPost$removeAll$Set.
            rac$old4 = JMLRacValue.ofObject(((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                    rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set());
        } catch (JMLNonExecutableException e) {
            rac$old4 = JMLRacValue.ofNonExecutable();
        } catch (Exception e) {
            rac$old4 = JMLRacValue.ofUndefined();
        }
        Set errors = new HashSet();
        boolean ok = false;
        try {
            try {
                rac$pre4 = arg0 instanceof Set;
            } catch (JMLNonExecutableException e) {
                rac$pre4 = true;
            } catch (Exception e) {
                rac$pre4 = false;
            }
            JMLChecker.addCoverage("File \"Set.spec\", line 112, character 33", rac$pre4);
            if (!rac$pre4) {
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'c' is " + JMLChecker.toString(arg0);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 112, character 33 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre4 = true;
        } catch (Exception e) {
            rac$pre4 = false;
        }
        boolean pre = ok || rac$pre4;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$removeAll$Collection",
                    new Class[]{rac$forName("java.util.Collection")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack4();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "removeAll", errors);
        }
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack4();
        }
        return true;
    }

    /**
     * Entry check for retainAll: it snapshots theSet into rac$old3, requires c to be a Set, and
     * combines that with Collection's precondition.
     */
    public boolean checkPre$retainAll$Set(Collection arg0) {
        try {
            // This snapshot is intersected with c's theSet in checkPost$retainAll$Set.
            rac$old3 = JMLRacValue.ofObject(((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                    rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set());
        } catch (JMLNonExecutableException e) {
            rac$old3 = JMLRacValue.ofNonExecutable();
        } catch (Exception e) {
            rac$old3 = JMLRacValue.ofUndefined();
        }
        Set errors = new HashSet();
        boolean ok = false;
        try {
            try {
                rac$pre3 = arg0 instanceof Set;
            } catch (JMLNonExecutableException e) {
                rac$pre3 = true;
            } catch (Exception e) {
                rac$pre3 = false;
            }
            JMLChecker.addCoverage("File \"Set.spec\", line 103, character 33", rac$pre3);
            if (!rac$pre3) {
                int savedLevel = JMLChecker.getLevel();
                JMLChecker.setLevel(0);
                String msg = "\n\t'c' is " + JMLChecker.toString(arg0);
                JMLChecker.setLevel(savedLevel);
                errors.add("File \"Set.spec\", line 103, character 33 when" + msg);
            }
        } catch (JMLNonExecutableException e) {
            rac$pre3 = true;
        } catch (Exception e) {
            rac$pre3 = false;
        }
        boolean pre = ok || rac$pre3;
        boolean superDefined = true;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$retainAll$Collection",
                    new Class[]{rac$forName("java.util.Collection")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            pre = pre || superOk;
        }
        if (!(superDefined || superPre)) {
            pre = true;
        }
        if (!pre) {
            if (JMLChecker.getLevel() > 1) {
                saveTo$rac$stack3();
            }
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "retainAll", errors);
        }
        if (JMLChecker.getLevel() > 1) {
            saveTo$rac$stack3();
        }
        return true;
    }

    /**
     * No Set precondition for the no-argument toArray.
     */
    public boolean checkPre$toArray$Set() {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$toArray$Collection",
                    new Class[0], new Object[0]);
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "toArray", errors);
        }
        return pre;
    }

    /**
     * ClassNotFoundException is declared because Class.forName for the array type sits in a try
     * that only catches JMLAssertionError.
     */
    public boolean checkPre$toArray$Set(Object[] arg0) throws ClassNotFoundException {
        Set errors = new HashSet();
        boolean ok = false;
        boolean ownPre = false;
        boolean superPre = true;
        boolean superOk = true;
        try {
            superPre = rac$check("java.util.Collection$JmlSurrogate", this, "checkPre$toArray$Collection",
                    new Class[]{Class.forName("[Ljava.lang.Object;")}, new Object[]{arg0});
        } catch (JMLAssertionError ae) {
            JMLChecker.enter();
            superOk = false;
            errors.addAll(ae.locations());
        }
        if (superPre) {
            ok = ok || superOk;
        }
        boolean pre = ownPre || superPre;
        if (!pre) {
            ok = true;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLEntryPreconditionError("Set", "toArray", errors);
        }
        return pre;
    }

    /**
     * Exceptional exit of add. The frame from checkPre$add$Set is popped even though Set adds no
     * exceptional clause, keeping pushes and pops paired. Then Collection's check and exit() run,
     * and an unchecked jml$e is rethrown.
     */
    public void checkXPost$add$Set(Object arg0, Throwable jml$e) {
        restoreFrom$rac$stack0();
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$add$Collection",
                        new Class[]{rac$forName("java.lang.Object"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "add", errors);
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
     * Exceptional exit of addAll: pops the addAll frame, runs Collection's exceptional check, then
     * rethrows jml$e if it is a RuntimeException or Error.
     */
    public void checkXPost$addAll$Set(Collection arg0, Throwable jml$e) {
        restoreFrom$rac$stack2();
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$addAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "addAll", errors);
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
     * Exceptional exit of clear: there is no frame to pop, and only Collection's exceptional
     * postcondition is checked.
     */
    public void checkXPost$clear$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$clear$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "clear", errors);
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
     * Exceptional exit of contains: Collection's check only, then exit() and the rethrow of an
     * unchecked jml$e.
     */
    public void checkXPost$contains$Set(Object arg0, Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$contains$Collection",
                        new Class[]{rac$forName("java.lang.Object"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "contains", errors);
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
     * Exceptional exit of containsAll: it pops the frame to learn whether c was a Set at entry.
     */
    public void checkXPost$containsAll$Set(Collection arg0, Throwable jml$e) {
        restoreFrom$rac$stack1();
        Set errors = new HashSet();
        boolean ok = true;
        // Any Exception, checked or unchecked, counts against the spec when the precondition held;
        // an Error skips this test but is still rethrown at the end if Collection's check passes.
        if (jml$e instanceof Exception) {
            // a normal-behavior case admits no exception when its precondition held
            boolean ownOk = true;
            if (rac$pre1) {
                ownOk = false;
            }
            if (!ownOk) {
                errors.add("\tFile \"Set.spec\", line 86, character 19, when"
                        + "\n\t\t'jml$e' is " + jml$e);
            }
            ok = ok && ownOk;
        }
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$containsAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "containsAll", errors);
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
     * Exceptional exit of equals: when o was a Set at entry, any Exception from equals is reported
     * under the normal-behavior clause, while an Error is not examined here.
     */
    public void checkXPost$equals$Set(Object arg0, Throwable jml$e) {
        restoreFrom$rac$stack5();
        Set errors = new HashSet();
        boolean ok = true;
        if (jml$e instanceof Exception) {
            // a normal-behavior case admits no exception when its precondition held
            boolean ownOk = true;
            if (rac$pre5) {
                ownOk = false;
            }
            if (!ownOk) {
                errors.add("\tFile \"Set.spec\", line 127, character 19, when"
                        + "\n\t\t'jml$e' is " + jml$e);
            }
            ok = ok && ownOk;
        }
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$equals$Collection",
                        new Class[]{rac$forName("java.lang.Object"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "equals", errors);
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
     * Exceptional exit of hashCode: Collection's check only, then exit() and the rethrow.
     */
    public void checkXPost$hashCode$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$hashCode$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "hashCode", errors);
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
     * Exceptional exit of isEmpty: Collection's check only; a checked jml$e is not rethrown.
     */
    public void checkXPost$isEmpty$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$isEmpty$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "isEmpty", errors);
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
     * Exceptional exit of iterator: Collection's check only.
     */
    public void checkXPost$iterator$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$iterator$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "iterator", errors);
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
     * Exceptional exit of remove: no frame is popped, since none was pushed at entry.
     */
    public void checkXPost$remove$Set(Object arg0, Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$remove$Collection",
                        new Class[]{rac$forName("java.lang.Object"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "remove", errors);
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
     * Exceptional exit of removeAll: the frame is popped only to keep the stack paired, because
     * rac$old4 and rac$pre4 are not read here.
     */
    public void checkXPost$removeAll$Set(Collection arg0, Throwable jml$e) {
        restoreFrom$rac$stack4();
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$removeAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "removeAll", errors);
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
     * Exceptional exit of retainAll: the frame is popped to keep pushes and pops paired; no Set
     * clause applies.
     */
    public void checkXPost$retainAll$Set(Collection arg0, Throwable jml$e) {
        restoreFrom$rac$stack3();
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$retainAll$Collection",
                        new Class[]{rac$forName("java.util.Collection"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "retainAll", errors);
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
     * Exceptional exit of toArray with an array argument; the array class lookup happens inside
     * the try that swallows non-assertion failures.
     */
    public void checkXPost$toArray$Set(Object[] arg0, Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$toArray$Collection",
                        new Class[]{Class.forName("[Ljava.lang.Object;"), rac$forName("java.lang.Throwable")},
                        new Object[]{arg0, jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "toArray", errors);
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
     * Exceptional exit of the no-argument toArray.
     */
    public void checkXPost$toArray$Set(Throwable jml$e) {
        Set errors = new HashSet();
        boolean ok = true;
        if (ok) {
            boolean superOk = true;
            try {
                rac$check("java.util.Collection$JmlSurrogate", this, "checkXPost$toArray$Collection",
                        new Class[]{rac$forName("java.lang.Throwable")}, new Object[]{jml$e});
            } catch (JMLAssertionError ae) {
                JMLChecker.enter();
                superOk = false;
                errors.addAll(ae.locations());
            } catch (Throwable e) {
            }
            ok = ok && superOk;
        }
        if (!ok) {
            JMLChecker.exit();
            throw new JMLExceptionalPostconditionError("Set", "toArray", errors);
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
     * Any exception of the wrapped clear surfaces as JMLChecker.ANGELIC_EXCEPTION.
     */
    public void clear() {
        try {
            ((Set) self).clear();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Plain forwarding with the same exception mapping as add; no check runs inside it.
     */
    public boolean contains(Object o) {
        try {
            return ((Set) self).contains(o);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Forwards containsAll; a non-Error failure of the wrapped call surfaces as
     * JMLChecker.ANGELIC_EXCEPTION.
     */
    public boolean containsAll(Collection collection) {
        try {
            return ((Set) self).containsAll(collection);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Forwards isEmpty with the same Error-versus-other split.
     */
    public boolean isEmpty() {
        try {
            return ((Set) self).isEmpty();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * The iterator returned is the wrapped set's own, so calls made through it do not pass through
     * this surrogate.
     */
    public Iterator iterator() {
        try {
            return ((Set) self).iterator();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Collection's model is derived from Set's: the theSet value is converted with toBag, so
     * Collection clauses see a bag built from the set.
     */
    public JMLObjectBag model$theCollection$Collection() {
        return ((Set$JmlSurrogate) JMLChecker.getSurrogate("java.util.Set$JmlSurrogate",
                rac$forName("java.util.Set$JmlSurrogate"), this)).model$theSet$Set().toBag();
    }

    /**
     * theSet is not stored here. Each call asks the wrapped object's own runtime class for
     * model$theSet$Set through rac$invoke, so a failure there arrives as
     * JMLChecker.ANGELIC_EXCEPTION or as an unwrapped runtime exception or error.
     */
    public JMLObjectSet model$theSet$Set() {
        return (JMLObjectSet) rac$invoke(self.getClass().getName(), self, "model$theSet$Set", null, null);
    }

    // Calls a checking method reflectively; a non-Boolean result counts as true.
    private static boolean rac$check(String className, Object receiver, String methodName, Class[] types,
            Object[] args) {
        try {
            Class cls = rac$forName(className);
            // JMLSurrogate.getMethod finds the method by name and parameter types on cls, and
            // getReceiver supplies the object it is invoked on for the given receiver.
            Object result = JMLSurrogate.getMethod(cls, methodName, types)
                    .invoke(JMLSurrogate.getReceiver(cls, receiver), args);
            return result instanceof Boolean ? ((Boolean) result).booleanValue() : true;
        } catch (InvocationTargetException e) {
            // Exceptions thrown by the checker itself are unwrapped: runtime exceptions and
            // errors, including JMLAssertionError, reach the caller, and a checked one becomes a
            // RuntimeException with the wrapper's message.
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            if (targetException instanceof Error) {
                throw (Error) targetException;
            }
            throw new RuntimeException(e.getMessage());
        } catch (Throwable e) {
            // Any other failure, such as a missing class or method or an access error, gives
            // false, which the precondition checkers treat as the inherited precondition not
            // holding.
            return false;
        }
    }

    // Looks up a class, caching both hits and misses in JMLChecker.classes.
    private static Class rac$forName(String className) {
        // The shared JMLChecker.classes map caches lookups for all callers. A stored NO_CLASS
        // marks an earlier failed lookup, so later lookups throw at once without calling
        // Class.forName again.
        Object cached = JMLChecker.classes.get(className);
        if (cached == JMLChecker.NO_CLASS) {
            throw new RuntimeException(className);
        }
        if (cached != null) {
            return (Class) cached;
        }
        try {
            Class cls = Class.forName(className);
            JMLChecker.classes.put(className, cls);
            return cls;
        } catch (ClassNotFoundException e) {
            // The miss is cached before the exception, so the RuntimeException carrying the class
            // name is thrown on every later call too.
            JMLChecker.classes.put(className, JMLChecker.NO_CLASS);
            throw new RuntimeException(className);
        }
    }

    // Invokes a method reflectively, or a constructor when methodName is null.
    private static Object rac$invoke(String className, Object target, String methodName, Class[] types,
            Object[] args) {
        try {
            Class cls = rac$forName(className);
            Object receiver = JMLSurrogate.getReceiver(cls, target);
            // A null methodName selects the public constructor matching types and calls it with
            // args; every caller in this file passes a method name.
            if (methodName == null) {
                return cls.getConstructor(types).newInstance(args);
            }
            return JMLSurrogate.getMethod(cls, methodName, types).invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable targetException = e.getTargetException();
            if (targetException instanceof RuntimeException) {
                throw (RuntimeException) targetException;
            }
            if (targetException instanceof Error) {
                throw (Error) targetException;
            }
            throw new RuntimeException(e.getMessage());
        } catch (Throwable e) {
            // Unlike rac$check, failures outside the invoked code are not turned into a value but
            // thrown as JMLChecker.ANGELIC_EXCEPTION.
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Any exception of the wrapped remove surfaces as JMLChecker.ANGELIC_EXCEPTION.
     */
    public boolean remove(Object o) {
        try {
            return ((Set) self).remove(o);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Forwards removeAll; the postcondition logic lives in checkPost$removeAll$Set.
     */
    public boolean removeAll(Collection collection) {
        try {
            return ((Set) self).removeAll(collection);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Pops the frame written by saveTo$rac$stack0, with the snapshot at index 0 and the boxed flag
     * at index 1, unboxed on assignment. The stack needs a frame, which checkPre$add$Set pushes
     * only when the level is above 1; pop on an empty Stack throws EmptyStackException.
     */
    private void restoreFrom$rac$stack0() {
        Object[] saved = (Object[]) rac$stack0.pop();
        rac$old0 = (JMLRacValue) saved[0];
        rac$pre0 = (Boolean) saved[1];
    }

    /**
     * The frame is a one-element array holding rac$pre1, because containsAll keeps no snapshot.
     */
    private void restoreFrom$rac$stack1() {
        rac$pre1 = (Boolean) ((Object[]) rac$stack1.pop())[0];
    }

    /**
     * Index order must match saveTo$rac$stack2: rac$old1, rac$old2, then the flag; changing one
     * side alone would misassign the snapshots or fail a cast.
     */
    private void restoreFrom$rac$stack2() {
        Object[] saved = (Object[]) rac$stack2.pop();
        rac$old1 = (JMLRacValue) saved[0];
        rac$old2 = (JMLRacValue) saved[1];
        rac$pre2 = (Boolean) saved[2];
    }

    /**
     * Restores the retainAll snapshot and flag in the order saveTo$rac$stack3 stored them.
     */
    private void restoreFrom$rac$stack3() {
        Object[] saved = (Object[]) rac$stack3.pop();
        rac$old3 = (JMLRacValue) saved[0];
        rac$pre3 = (Boolean) saved[1];
    }

    /**
     * Restores the removeAll snapshot and flag in the order saveTo$rac$stack4 stored them.
     */
    private void restoreFrom$rac$stack4() {
        Object[] saved = (Object[]) rac$stack4.pop();
        rac$old4 = (JMLRacValue) saved[0];
        rac$pre4 = (Boolean) saved[1];
    }

    /**
     * The frame is a one-element array holding rac$pre5, because equals keeps no snapshot.
     */
    private void restoreFrom$rac$stack5() {
        rac$pre5 = (Boolean) ((Object[]) rac$stack5.pop())[0];
    }

    /**
     * Forwards retainAll; c is passed on unchanged.
     */
    public boolean retainAll(Collection collection) {
        try {
            return ((Set) self).retainAll(collection);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Each frame is a fresh array, so a later checkPre that reassigns rac$old0 does not alter a
     * pushed frame; the JMLRacValue inside is the same object.
     */
    private void saveTo$rac$stack0() {
        Object[] saved = new Object[2];
        saved[0] = rac$old0;
        saved[1] = new Boolean(rac$pre0);
        rac$stack0.push(saved);
    }

    /**
     * Boxes rac$pre1 into a new one-element frame for containsAll.
     */
    private void saveTo$rac$stack1() {
        Object[] saved = new Object[1];
        saved[0] = new Boolean(rac$pre1);
        rac$stack1.push(saved);
    }

    /**
     * Stores both addAll snapshots before the flag, the order restoreFrom$rac$stack2 reads them
     * back in.
     */
    private void saveTo$rac$stack2() {
        Object[] saved = new Object[3];
        saved[0] = rac$old1;
        saved[1] = rac$old2;
        saved[2] = new Boolean(rac$pre2);
        rac$stack2.push(saved);
    }

    /**
     * Saves the retainAll snapshot and flag as a two-element frame.
     */
    private void saveTo$rac$stack3() {
        Object[] saved = new Object[2];
        saved[0] = rac$old3;
        saved[1] = new Boolean(rac$pre3);
        rac$stack3.push(saved);
    }

    /**
     * Saves the removeAll snapshot and flag as a two-element frame.
     */
    private void saveTo$rac$stack4() {
        Object[] saved = new Object[2];
        saved[0] = rac$old4;
        saved[1] = new Boolean(rac$pre4);
        rac$stack4.push(saved);
    }

    /**
     * Boxes rac$pre5 into a new one-element frame for equals.
     */
    private void saveTo$rac$stack5() {
        Object[] saved = new Object[1];
        saved[0] = new Boolean(rac$pre5);
        rac$stack5.push(saved);
    }

    /**
     * Forwards size, with the same Error-versus-other exception split as the other forwarding
     * methods.
     */
    public int size() {
        try {
            return ((Set) self).size();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * Forwards the no-argument toArray; the array comes from the wrapped set.
     */
    public Object[] toArray() {
        try {
            return ((Set) self).toArray();
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * array goes to the wrapped set as is; that set decides whether it is filled or a new array is
     * returned.
     */
    public Object[] toArray(Object[] array) {
        try {
            return ((Set) self).toArray(array);
        } catch (Error e) {
            throw e;
        } catch (Throwable e) {
            throw JMLChecker.ANGELIC_EXCEPTION;
        }
    }

    /**
     * This clears the snapshots and creates empty stacks, and rac$initialized is set last.
     */
    private void Block$() {
        rac$old0 = null;
        rac$old1 = null;
        rac$old2 = null;
        rac$old3 = null;
        rac$old4 = null;
        // One stack per method that saves entry state; without these, the save and restore helpers
        // would fail on null fields.
        rac$stack0 = new Stack();
        rac$stack1 = new Stack();
        rac$stack2 = new Stack();
        rac$stack3 = new Stack();
        rac$stack4 = new Stack();
        rac$stack5 = new Stack();
        rac$initialized = true;
    }
}
