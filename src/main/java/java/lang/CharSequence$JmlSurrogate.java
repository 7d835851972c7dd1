/*
 * Forwards charAt, length, subSequence, equals, hashCode and toString to the CharSequence held in
 * the inherited self field, and provides per-method checks that test those calls against their
 * specification cases. For each method, checkPre evaluates the precondition cases into rac$pre
 * flags and records coverage. It throws JMLEntryPreconditionError when no case holds, and pushes
 * the flags onto that method's stack when the JMLChecker level is above 1. checkPost or checkXPost
 * later pops the same stack to recover the flags, then judges a normal return or a thrown
 * exception. Block$, run from the constructor, creates the stacks that all of these methods share.
 */
package java.lang;

public class CharSequence$JmlSurrogate extends org.jmlspecs.jmlrac.runtime.JMLSurrogate implements java.lang.CharSequence
{
    /**
     * Hands checkable to the JMLSurrogate constructor before any stack exists; the check methods
     * below cannot run until the stacks have been created.
     */
    public CharSequence$JmlSurrogate(org.jmlspecs.jmlrac.runtime.JMLCheckable checkable) {
        super (checkable);
        {
// Must follow the super call: the stack fields stay null until Block$ runs, and every saveTo and
// restoreFrom method dereferences them.
Block$();
        }
    }
    
    
/*@ public normal_behavior
  @   requires 0 <= index && index < length();
  @*/
public char charAt(int index)
    {
        // An Error from the wrapped object is passed on; any other Throwable is replaced by the
        // shared ANGELIC_EXCEPTION, so callers never see the original exception or its stack trace.
        try {
            // The cast goes through the inherited self field; if self is not a CharSequence, the
            // ClassCastException is an ordinary Throwable, so it is also replaced by
            // ANGELIC_EXCEPTION.
            return ((java.lang.CharSequence) self).charAt(index);
        }
        catch (java.lang.Error rac$currentError) {
            throw rac$currentError;}
        catch (java.lang.Throwable rac$je) {
            throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
    }

    /**
     * Empty body, so every call returns at once without checking anything; the same holds for the
     * other checkHC methods, both checkInv methods and both evalOldExpr methods.
     */
    public void checkHC$instance$CharSequence(java.lang.String rac$className, boolean rac$checkerFlag, java.lang.String rac$specStartLine, java.lang.Class[] $java$lang$CharSequence) {
        
    }
    
    public void checkHC$instanceS$CharSequence(java.lang.String rac$className, java.lang.String rac$specStartLine, java.lang.Class[] $java$lang$CharSequence) {
        
    }
    
    public void checkHC$instanceW$CharSequence(java.lang.String rac$className, java.lang.String rac$specStartLine, java.lang.Class[] $java$lang$CharSequence) {
        
    }
    
    public static void checkHC$static(java.lang.String rac$className, java.lang.String rac$specStartLine, java.lang.Class[] $java$lang$CharSequence) {
        
    }
    
    public void checkInv$instance$CharSequence(java.lang.String rac$className) {
        
    }
    
    public static void checkInv$static(java.lang.String rac$className) {
        
    }
    
    /**
     * Judges a normal return from charAt. Case one (index in range) has a postcondition fixed to
     * true, so it never fails. Case two (index out of range) sets its result to false, so a normal
     * return while that case held is a violation. Example: index -1 gives rac$pre1 false and
     * rac$pre2 true, the second block adds its location, rac$safe0 becomes false and
     * JMLNormalPostconditionError is thrown.
     */
    public void checkPost$charAt$CharSequence(int index, char rac$r) {
        // Must come first: the rac$pre fields are shared by every call on this surrogate, so a
        // nested check may have overwritten them since checkPre ran, and the popped entry gives
        // back this call's values. It needs a matching push, which checkPre makes only at a level
        // above 1; on an empty stack, pop throws EmptyStackException.
        restoreFrom$rac$stack1();
        // Collects the location text of each failed clause for the error; because it is a set, the
        // same text added twice appears once.
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        if (rac$pre1) {
            try {
                rac$result0 = true;
                if (!rac$result0)
                    rac$violationSources.add("File \"CharSequence.spec\", line 35, character 22");
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                // A clause that cannot be executed counts as satisfied, while any other exception
                // during its evaluation counts as a failure.
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        // Each case folds into rac$safe0 with AND, so one failed case makes the whole check fail.
        rac$safe0 = rac$safe0 && rac$result0;
        // Reset so that the second case starts from true and does not inherit the first case's
        // outcome.
        rac$result0 = true;
        if (rac$pre2) {
            try {
                rac$result0 = false;
                if (!rac$result0)
                    rac$violationSources.add("File \"CharSequence.spec\", line 39, character 21");
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        rac$safe0 = rac$safe0 && rac$result0;
        // All collected locations are reported together, and JMLChecker.exit() is called before
        // the error is thrown, as every check method here does before throwing a JML error.
        if (!(rac$safe0)) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError("CharSequence", "charAt", rac$violationSources);
        }
        return;
    }
    
    /**
     * No normal postcondition is checked for equals, so this only pops stack4 to keep pushes and
     * pops paired; nothing else here can throw.
     */
    public void checkPost$equals$CharSequence(java.lang.Object o, boolean rac$r) {
        restoreFrom$rac$stack4();
        return;
    }
    
    /**
     * Same as the equals check, popping stack5 for hashCode.
     */
    public void checkPost$hashCode$CharSequence(int rac$r) {
        restoreFrom$rac$stack5();
        return;
    }
    
    /**
     * Checks that length() returned at least zero while rac$pre0 held, and checkPre$length always
     * sets that flag. Example: an rac$r of -3 makes rac$result0 false, the message gains a line
     * showing '\result' as -3, and JMLNormalPostconditionError is thrown.
     */
    public void checkPost$length$CharSequence(int rac$r) {
        restoreFrom$rac$stack0();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        if (rac$pre0) {
            try {
                try {
                    rac$result0 = rac$r >= 0;
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    // The inner catches cover only the comparison; the outer ones also cover
                    // building the message.
                    rac$result0 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result0 = false;
                }
                if (!rac$result0) {
                    // The checker level is dropped to 0 while the result is turned into text and
                    // is put back right afterwards, so the caller's level is unchanged once the
                    // message is built.
                    int rac$oldLevel$0 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                    org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                    String rac$tmpString$0 = "";
                    rac$tmpString$0 = rac$tmpString$0.concat(new StringBuffer().append("\n\t'\\result' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(rac$r)).toString());
                    org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$0);
                    rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 30, character 30 when").append(rac$tmpString$0).toString());
                }
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError("CharSequence", "length", rac$violationSources);
        }
        return;
    }
    
    /**
     * Same shape as the charAt check: case one (0 <= start <= end <= length) always passes, and
     * case two (any bound broken) fails on a normal return. Example: start 3 and end 1 set only
     * rac$pre4, so a normal return throws JMLNormalPostconditionError naming subSequence.
     */
    public void checkPost$subSequence$CharSequence(int start, int end, java.lang.CharSequence rac$r) {
        restoreFrom$rac$stack2();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        if (rac$pre3) {
            try {
                rac$result0 = true;
                if (!rac$result0)
                    rac$violationSources.add("File \"CharSequence.spec\", line 47, character 22");
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        rac$safe0 = rac$safe0 && rac$result0;
        rac$result0 = true;
        if (rac$pre4) {
            try {
                rac$result0 = false;
                if (!rac$result0)
                    rac$violationSources.add("File \"CharSequence.spec\", line 52, character 21");
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError("CharSequence", "subSequence", rac$violationSources);
        }
        return;
    }
    
    /**
     * Requires a non-null result whenever rac$pre5 held, and checkPre$toString always sets that
     * flag. rac$result2 only copies rac$result1, so the conjunction reduces to the null test; a
     * null result adds its location together with the formatted result.
     */
    public void checkPost$toString$CharSequence(java.lang.String rac$r) {
        restoreFrom$rac$stack3();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        if (rac$pre5) {
            try {
                boolean rac$result1;
                try {
                    rac$result1 = rac$r != null;
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result1 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result1 = false;
                }
                boolean rac$result2 = false;
                if (rac$result1) {
                    rac$result2 = true;
                }
                rac$result0 = rac$result1 && rac$result2;
                if (!rac$result0) {
                    int rac$oldLevel$5 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                    org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                    String rac$tmpString$5 = "";
                    rac$tmpString$5 = rac$tmpString$5.concat(new StringBuffer().append("\n\t'\\result' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(rac$r)).toString());
                    org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$5);
                    rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 59, character 32 when").append(rac$tmpString$5).toString());
                }
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result0 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result0 = false;
            }
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError("CharSequence", "toString", rac$violationSources);
        }
        return;
    }
    
    /**
     * Evaluates two complementary cases: rac$pre1 for 0 <= index < length() and rac$pre2 for its
     * negation, so for any ordinary index one of them holds and no error is raised. Example:
     * length 5 and index 5 give rac$pre1 false and rac$pre2 true. Both end false only when
     * evaluation itself fails: if length() throws a RuntimeException, the first case takes false,
     * the second also ends false, and JMLEntryPreconditionError follows.
     */
    public boolean checkPre$charAt$CharSequence(int index) {
        java.util.Set rac$violationSources = new java.util.HashSet();
        // the call is allowed when either specification case applies
        boolean rac$safe0 = false;
        try {
            boolean rac$result1;
            try {
                rac$result1 = 0 <= index;
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result1 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result1 = false;
            }
            boolean rac$result2 = false;
            // The upper bound is tested only when the lower bound held, matching the short-circuit
            // of &&.
            if (rac$result1) {
                try {
                    // Calls length() on the wrapped object in self, not through this surrogate's
                    // own length().
                    rac$result2 = index < ((java.lang.CharSequence) self).length();
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result2 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result2 = false;
                }
            }
            rac$pre1 = rac$result1 && rac$result2;
            // Records whether this case held, for coverage, before any message is built.
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 34, character 23", rac$pre1);
            // Only a case that does not hold gets a message; it lists index and this, formatted at
            // checker level 0.
            if (!rac$pre1) {
                int rac$oldLevel$1 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                String rac$tmpString$1 = "";
                rac$tmpString$1 = rac$tmpString$1.concat(new StringBuffer().append("\n\t'index' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(index)).toString());
                rac$tmpString$1 = rac$tmpString$1.concat(new StringBuffer().append("\n\t'this' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(self)).toString());
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$1);
                rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 34, character 23 when").append(rac$tmpString$1).toString());
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            // These outer catches also cover the coverage call and the message building; a
            // non-executable failure there marks the case as holding.
            rac$pre1 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$pre1 = false;
        }
        // Cases combine with OR, so one holding case is enough to allow the call.
        rac$safe0 = rac$safe0 || rac$pre1;
        try {
            boolean rac$result1;
            try {
                rac$result1 = 0 <= index;
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                // The catch values are the reverse of the first case because the outcome is
                // negated below: a non-executable subterm still leaves rac$pre2 true, and an
                // exception still leaves it false.
                rac$result1 = false;
            }
            catch (java.lang.Exception rac$e) {
                rac$result1 = true;
            }
            boolean rac$result2 = false;
            if (rac$result1) {
                try {
                    rac$result2 = index < ((java.lang.CharSequence) self).length();
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result2 = false;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result2 = true;
                }
            }
            rac$pre2 = !(rac$result1 && rac$result2);
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 38, character 24", rac$pre2);
            if (!rac$pre2) {
                int rac$oldLevel$2 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                String rac$tmpString$2 = "";
                rac$tmpString$2 = rac$tmpString$2.concat(new StringBuffer().append("\n\t'index' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(index)).toString());
                rac$tmpString$2 = rac$tmpString$2.concat(new StringBuffer().append("\n\t'this' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(self)).toString());
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$2);
                rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 38, character 24 when").append(rac$tmpString$2).toString());
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$pre2 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$pre2 = false;
        }
        rac$safe0 = rac$safe0 || rac$pre2;
        // The flags are pushed whenever the level is above 1, on the failing path before the error
        // is thrown as well as on the passing path.
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack1();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "charAt", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack1();
        }
        // Returns true on every path that does not throw.
        return true;
    }
    
    /**
     * The single case is fixed to false, so rac$pre6 is false, its location is always added, and
     * every call ends in JMLEntryPreconditionError after pushing the flag when the level is above
     * 1.
     */
    public boolean checkPre$equals$CharSequence(java.lang.Object o) {
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        try {
            rac$result0 = false;
            rac$pre6 = rac$result0;
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 66, character 27", rac$pre6);
            if (!rac$result0) {
                rac$violationSources.add("File \"CharSequence.spec\", line 66, character 27");
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$result0 = true;
            rac$pre6 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$result0 = false;
            rac$pre6 = false;
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack4();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "equals", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack4();
        }
        return true;
    }
    
    /**
     * Same as checkPre$equals, using rac$pre7 and stack5: every call throws
     * JMLEntryPreconditionError.
     */
    public boolean checkPre$hashCode$CharSequence() {
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        try {
            rac$result0 = false;
            rac$pre7 = rac$result0;
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 71, character 27", rac$pre7);
            if (!rac$result0) {
                rac$violationSources.add("File \"CharSequence.spec\", line 71, character 27");
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$result0 = true;
            rac$pre7 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$result0 = false;
            rac$pre7 = false;
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack5();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "hashCode", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack5();
        }
        return true;
    }
    
    /**
     * The single case is fixed to true, so rac$pre0 becomes true and the method never throws; it
     * only pushes the flag when the level is above 1 and returns true.
     */
    public boolean checkPre$length$CharSequence() {
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        try {
            rac$result0 = true;
            rac$pre0 = rac$result0;
            if (!rac$result0) {
                rac$violationSources.add("File \"CharSequence.spec\", line 29, character 31");
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$result0 = true;
            rac$pre0 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$result0 = false;
            rac$pre0 = false;
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack0();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "length", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack0();
        }
        return true;
    }
    
    /**
     * rac$pre3 holds for 0 <= start <= end <= length() and rac$pre4 for any broken bound, so
     * ordinary arguments always satisfy one of the two cases. Example: length 4, start 1 and end 6
     * make rac$pre3 false at end <= length and rac$pre4 true at end > length, so the call is
     * allowed.
     */
    public boolean checkPre$subSequence$CharSequence(int start, int end) {
        java.util.Set rac$violationSources = new java.util.HashSet();
        // the call is allowed when either specification case applies
        boolean rac$safe0 = false;
        try {
            boolean rac$result1;
            try {
                rac$result1 = 0 <= start;
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result1 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result1 = false;
            }
            boolean rac$result2 = false;
            // Each later test runs only when the earlier ones held, so length() is called only
            // once start and end are known to be in order.
            if (rac$result1) {
                try {
                    rac$result2 = start <= end;
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result2 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result2 = false;
                }
            }
            boolean rac$result3 = rac$result1 && rac$result2;
            boolean rac$result4 = false;
            if (rac$result3) {
                try {
                    rac$result4 = end <= ((java.lang.CharSequence) self).length();
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result4 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result4 = false;
                }
            }
            rac$pre3 = rac$result3 && rac$result4;
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 46, character 23", rac$pre3);
            if (!rac$pre3) {
                int rac$oldLevel$3 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                String rac$tmpString$3 = "";
                rac$tmpString$3 = rac$tmpString$3.concat(new StringBuffer().append("\n\t'end' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(end)).toString());
                rac$tmpString$3 = rac$tmpString$3.concat(new StringBuffer().append("\n\t'start' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(start)).toString());
                rac$tmpString$3 = rac$tmpString$3.concat(new StringBuffer().append("\n\t'this' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(self)).toString());
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$3);
                rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 46, character 23 when").append(rac$tmpString$3).toString());
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$pre3 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$pre3 = false;
        }
        rac$safe0 = rac$safe0 || rac$pre3;
        try {
            boolean rac$result1;
            try {
                rac$result1 = start < 0;
            }
            catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                rac$result1 = true;
            }
            catch (java.lang.Exception rac$e) {
                rac$result1 = false;
            }
            // rac$result2 starts true so that, once start < 0 holds, the remaining tests are
            // skipped and the disjunction stays true; rac$result4 and rac$result6 work the same
            // way.
            boolean rac$result2 = true;
            if (!rac$result1) {
                try {
                    rac$result2 = end < 0;
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result2 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result2 = false;
                }
            }
            boolean rac$result3 = rac$result1 || rac$result2;
            boolean rac$result4 = true;
            if (!rac$result3) {
                try {
                    // length() is consulted only after start and end are both known to be
                    // non-negative.
                    rac$result4 = end > ((java.lang.CharSequence) self).length();
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result4 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result4 = false;
                }
            }
            boolean rac$result5 = rac$result3 || rac$result4;
            boolean rac$result6 = true;
            if (!rac$result5) {
                try {
                    rac$result6 = start > end;
                }
                catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
                    rac$result6 = true;
                }
                catch (java.lang.Exception rac$e) {
                    rac$result6 = false;
                }
            }
            rac$pre4 = rac$result5 || rac$result6;
            org.jmlspecs.jmlrac.runtime.JMLChecker.addCoverage("File \"CharSequence.spec\", line 51, character 30", rac$pre4);
            if (!rac$pre4) {
                int rac$oldLevel$4 = org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel();
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(0);
                String rac$tmpString$4 = "";
                rac$tmpString$4 = rac$tmpString$4.concat(new StringBuffer().append("\n\t'end' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(end)).toString());
                rac$tmpString$4 = rac$tmpString$4.concat(new StringBuffer().append("\n\t'start' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(start)).toString());
                rac$tmpString$4 = rac$tmpString$4.concat(new StringBuffer().append("\n\t'this' is ").append(org.jmlspecs.jmlrac.runtime.JMLChecker.toString(self)).toString());
                org.jmlspecs.jmlrac.runtime.JMLChecker.setLevel(rac$oldLevel$4);
                rac$violationSources.add(new StringBuffer().append("File \"CharSequence.spec\", line 51, character 30 when").append(rac$tmpString$4).toString());
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$pre4 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$pre4 = false;
        }
        rac$safe0 = rac$safe0 || rac$pre4;
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack2();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "subSequence", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack2();
        }
        return true;
    }
    
    /**
     * Like checkPre$length: the case is fixed to true, so rac$pre5 is true and the method never
     * throws.
     */
    public boolean checkPre$toString$CharSequence() {
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe0 = true;
        boolean rac$result0 = true;
        try {
            rac$result0 = true;
            rac$pre5 = rac$result0;
            if (!rac$result0) {
                rac$violationSources.add("File \"CharSequence.spec\", line 58, character 34");
            }
        }
        catch (org.jmlspecs.jmlrac.runtime.JMLNonExecutableException rac$gnee) {
            rac$result0 = true;
            rac$pre5 = true;
        }
        catch (java.lang.Exception rac$e) {
            rac$result0 = false;
            rac$pre5 = false;
        }
        rac$safe0 = rac$safe0 && rac$result0;
        if (!(rac$safe0)) {
            if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
                saveTo$rac$stack3();
            }
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError("CharSequence", "toString", rac$violationSources);
        }
        else if (org.jmlspecs.jmlrac.runtime.JMLChecker.getLevel() > 1) {
            saveTo$rac$stack3();
        }
        return true;
    }
    
    /**
     * Judges an exception from charAt. For any Exception, a held rac$pre1 (index in range) is a
     * violation, because that case allows only a normal return; if rac$pre2 held instead, the
     * exception is accepted. Example: index 2 on length 5 plus a thrown exception gives
     * JMLExceptionalPostconditionError. Otherwise JMLChecker.exit() runs and the exception is
     * rethrown if it is a RuntimeException or an Error; any other Throwable makes the method
     * return normally.
     */
    public void checkXPost$charAt$CharSequence(int index, java.lang.Throwable rac$e) throws java.lang.IndexOutOfBoundsException {
        restoreFrom$rac$stack1();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        // An Error skips the check entirely and only reaches the rethrow below.
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre1)
                rac$result2 = false;
            // The message shows the exception through its own toString().
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 35, character 21, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "charAt", rac$violationSources);
        }
        // exit() is called here too, so the passing path makes the same call as the failing one
        // before leaving.
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        if ((rac$e) instanceof java.lang.IndexOutOfBoundsException) {
            throw (java.lang.IndexOutOfBoundsException) rac$e;
        }
        return;
    }
    
    /**
     * Same as the charAt exceptional check, with the single flag rac$pre6: an Exception is a
     * violation only when that flag held, and checkPre$equals always pushes it as false.
     */
    public void checkXPost$equals$CharSequence(java.lang.Object o, java.lang.Throwable rac$e) {
        restoreFrom$rac$stack4();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre6)
                rac$result2 = false;
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 66, character 20, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "equals", rac$violationSources);
        }
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        return;
    }
    
    /**
     * Same pattern for hashCode with rac$pre7, which checkPre$hashCode always pushes as false.
     */
    public void checkXPost$hashCode$CharSequence(java.lang.Throwable rac$e) {
        restoreFrom$rac$stack5();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre7)
                rac$result2 = false;
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 71, character 20, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "hashCode", rac$violationSources);
        }
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        return;
    }
    
    /**
     * rac$pre0 is always true from checkPre$length, so any Exception from length() becomes
     * JMLExceptionalPostconditionError, while an Error is rethrown after exit().
     */
    public void checkXPost$length$CharSequence(java.lang.Throwable rac$e) {
        restoreFrom$rac$stack0();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre0)
                rac$result2 = false;
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 30, character 19, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "length", rac$violationSources);
        }
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        return;
    }
    
    /**
     * Same as the charAt exceptional check, using rac$pre3: an Exception while the in-range case
     * held is a violation, and one raised while only rac$pre4 held is accepted.
     */
    public void checkXPost$subSequence$CharSequence(int start, int end, java.lang.Throwable rac$e) throws java.lang.IndexOutOfBoundsException {
        restoreFrom$rac$stack2();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre3)
                rac$result2 = false;
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 47, character 21, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "subSequence", rac$violationSources);
        }
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        if ((rac$e) instanceof java.lang.IndexOutOfBoundsException) {
            throw (java.lang.IndexOutOfBoundsException) rac$e;
        }
        return;
    }
    
    /**
     * rac$pre5 is always true from checkPre$toString, so any Exception from toString() is reported
     * as a violation.
     */
    public void checkXPost$toString$CharSequence(java.lang.Throwable rac$e) {
        restoreFrom$rac$stack3();
        java.util.Set rac$violationSources = new java.util.HashSet();
        boolean rac$safe1 = true;
        if ((rac$e) instanceof java.lang.Exception) {
            boolean rac$result1 = true;
            boolean rac$result2 = true;
            if (rac$pre5)
                rac$result2 = false;
            if (rac$result2 == false)
                rac$violationSources.add(new StringBuffer().append("\tFile \"CharSequence.spec\", line 59, character 21, when").append(new StringBuffer().append("\n\t\t'jml$e' is ").append(rac$e).toString()).toString());
            rac$result1 = rac$result1 && rac$result2;
            rac$safe1 = rac$safe1 && rac$result1;
        }
        if (!rac$safe1) {
            org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
            throw new org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError("CharSequence", "toString", rac$violationSources);
        }
        org.jmlspecs.jmlrac.runtime.JMLChecker.exit();
        if ((rac$e) instanceof java.lang.RuntimeException) {
            throw (java.lang.RuntimeException) rac$e;
        }
        if ((rac$e) instanceof java.lang.Error) {
            throw (java.lang.Error) rac$e;
        }
        return;
    }
    
    public void evalOldExprInHC$instance$CharSequence() {
        
    }
    
    public static void evalOldExprInHC$static() {
        
    }
    

    /**
     * Forwards to the wrapped object with the same mapping as charAt: an Error passes through and
     * any other Throwable becomes ANGELIC_EXCEPTION.
     */
    public int length() {
        try {
            return ((java.lang.CharSequence) self).length();
        }
        catch (java.lang.Error rac$currentError) {
            throw rac$currentError;}
        catch (java.lang.Throwable rac$je) {
            throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
    }
    
    /**
     * Looks a class up by name through the shared JMLChecker.classes cache. A cached NO_CLASS
     * marks a name that failed before, so it throws a RuntimeException carrying the name without
     * trying again. A cached Class is returned directly; otherwise Class.forName runs and stores
     * either the Class or NO_CLASS, so a stored name is not resolved again.
     */
    private static java.lang.Class rac$forName(java.lang.String s) {
        java.lang.Object classObject = org.jmlspecs.jmlrac.runtime.JMLChecker.classes.get(s);
        if (classObject == org.jmlspecs.jmlrac.runtime.JMLChecker.NO_CLASS) {
            throw new java.lang.RuntimeException(s);
        } else if (classObject != null) {
            return (java.lang.Class)classObject;
        } else {
            try {
                Class c = java.lang.Class.forName(s);
                org.jmlspecs.jmlrac.runtime.JMLChecker.classes.put(s, c);
                return c;
            } catch (java.lang.ClassNotFoundException e) {
                org.jmlspecs.jmlrac.runtime.JMLChecker.classes.put(s, org.jmlspecs.jmlrac.runtime.JMLChecker.NO_CLASS);
                throw new java.lang.RuntimeException(s);
            }
        }
    }
    
    /**
     * Pops the one-element entry pushed by saveTo$rac$stack0 and unboxes it into rac$pre0; the
     * other single-flag restore methods do the same for their stacks.
     */
    private void restoreFrom$rac$stack0() {
        rac$pre0 = (Boolean)((Object[])rac$stack0.pop())[0];
    }
    /**
     * Index 0 holds rac$pre1 and index 1 holds rac$pre2, the same order in which saveTo$rac$stack1
     * writes them; changing one side alone would swap the two charAt cases.
     */
    private void restoreFrom$rac$stack1() {
        Object[] res = (Object[])rac$stack1.pop();
        rac$pre1 = (Boolean)res[0];
        rac$pre2 = (Boolean)res[1];
    }
    /**
     * Same pairing for subSequence: index 0 is rac$pre3 and index 1 is rac$pre4.
     */
    private void restoreFrom$rac$stack2() {
        Object[] res = (Object[])rac$stack2.pop();
        rac$pre3 = (Boolean)res[0];
        rac$pre4 = (Boolean)res[1];
    }
    
    private void restoreFrom$rac$stack3() {
        rac$pre5 = (Boolean)((Object[])rac$stack3.pop())[0];
    }
    private void restoreFrom$rac$stack4() {
        rac$pre6 = (Boolean)((Object[])rac$stack4.pop())[0];
    }
    private void restoreFrom$rac$stack5() {
        rac$pre7 = (Boolean)((Object[])rac$stack5.pop())[0];
    }
    
    
    /**
     * Boxes rac$pre0 into a one-element array and pushes it; each saveTo call pushes exactly one
     * entry, which one later restore call pops.
     */
    private void saveTo$rac$stack0() {
        Object[] toSave = new Object[1];
        toSave[0] = new Boolean(rac$pre0);
        rac$stack0.push(toSave);
    }
    
    /**
     * Two flags for the two charAt cases, in the order restoreFrom$rac$stack1 reads them back.
     */
    private void saveTo$rac$stack1() {
        Object[] toSave = new Object[2];
        toSave[0] = new Boolean(rac$pre1);
        toSave[1] = new Boolean(rac$pre2);
        rac$stack1.push(toSave);
    }
    
    /**
     * Two flags for the two subSequence cases, in the order restoreFrom$rac$stack2 reads them
     * back.
     */
    private void saveTo$rac$stack2() {
        Object[] toSave = new Object[2];
        toSave[0] = new Boolean(rac$pre3);
        toSave[1] = new Boolean(rac$pre4);
        rac$stack2.push(toSave);
    }
    
    private void saveTo$rac$stack3() {
        Object[] toSave = new Object[1];
        toSave[0] = new Boolean(rac$pre5);
        rac$stack3.push(toSave);
    }
    
    private void saveTo$rac$stack4() {
        Object[] toSave = new Object[1];
        toSave[0] = new Boolean(rac$pre6);
        rac$stack4.push(toSave);
    }
    
    private void saveTo$rac$stack5() {
        Object[] toSave = new Object[1];
        toSave[0] = new Boolean(rac$pre7);
        rac$stack5.push(toSave);
    }
    
    

    
    /**
     * Precondition flags: rac$pre0 for length, rac$pre1 and rac$pre2 for the two charAt cases,
     * rac$pre3 and rac$pre4 for the two subSequence cases, rac$pre5 for toString, rac$pre6 for
     * equals and rac$pre7 for hashCode. Because they are transient, Java serialization skips them.
     */
    private transient boolean rac$pre0;
    private transient boolean rac$pre1;
    private transient boolean rac$pre2;
    private transient boolean rac$pre3;
    private transient boolean rac$pre4;
    private transient boolean rac$pre5;
    private transient boolean rac$pre6;
    private transient boolean rac$pre7;
    /**
     * Per-method flag stacks: stack0 for length, stack1 for charAt, stack2 for subSequence, stack3
     * for toString, stack4 for equals and stack5 for hashCode. They are raw Stacks, so entries are
     * cast back to Object[] on pop; Block$ creates them.
     */
    private transient java.util.Stack rac$stack0;
    private transient java.util.Stack rac$stack1;
    private transient java.util.Stack rac$stack2;
    private transient java.util.Stack rac$stack3;
    private transient java.util.Stack rac$stack4;
    private transient java.util.Stack rac$stack5;
    public static transient int rac$level = -1;
    private static transient boolean rac$ClassInitialized = true;
    private transient boolean rac$initialized;


    /**
     * Passes both bounds unchanged to the wrapped object; the bound rules are tested only in the
     * check methods.
     */
    public java.lang.CharSequence subSequence(int start, int end)
    {
        try {
            return ((java.lang.CharSequence) self).subSequence(start, end);
        }
        catch (java.lang.Error rac$currentError) {
            throw rac$currentError;}
            catch (java.lang.Throwable rac$je) {
                throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
            }


            /**
             * Uses the wrapped object's equals with o passed as given, so the result follows the
             * wrapped object's rules.
             */
            public boolean equals(java.lang.Object o)
            {
                try {
                    return ((java.lang.CharSequence) self).equals(o);
                }
                catch (java.lang.Error rac$currentError) {
                    throw rac$currentError;}
                    catch (java.lang.Throwable rac$je) {
                        throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
                    }


                    /**
                     * Returns the wrapped object's hash code, with the same exception mapping as
                     * the other forwarders.
                     */
                    public int hashCode()
                    {
                        try {
                            return ((java.lang.CharSequence) self).hashCode();
                        }
                        catch (java.lang.Error rac$currentError) {
                            throw rac$currentError;}
                            catch (java.lang.Throwable rac$je) {
                                throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
                            }


                            /**
                             * Returns the wrapped object's text; the non-null requirement is
                             * tested only in checkPost$toString.
                             */
                            public java.lang.String toString()
                            {
                                try {
                                    return ((java.lang.CharSequence) self).toString();
                                }
                                catch (java.lang.Error rac$currentError) {
                                    throw rac$currentError;}
                                    catch (java.lang.Throwable rac$je) {
                                        throw org.jmlspecs.jmlrac.runtime.JMLChecker.ANGELIC_EXCEPTION;}
                                    }


    /**
     * Creates one empty stack per checked method and sets rac$initialized; the constructor calls
     * it right after the superclass constructor.
     */
    private void Block$() {
        {
            rac$stack0 = new java.util.Stack();
            rac$stack1 = new java.util.Stack();
            rac$stack2 = new java.util.Stack();
            rac$stack3 = new java.util.Stack();
            rac$stack4 = new java.util.Stack();
            rac$stack5 = new java.util.Stack();
            rac$initialized = true;
        }
    }

}
