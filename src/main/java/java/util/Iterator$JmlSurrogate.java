/*
 * Checks an Iterator's specification at run time by wrapping a target object, self, and testing
 * the entry preconditions and the normal and exceptional postconditions of hasNext, next and
 * remove against ghost state held in this surrogate. Each checkPre method stores its case results
 * in rac$pre fields, and remove's in rac$old fields too. When the checker level exceeds 1 it
 * pushes them onto that method's stack, and the matching checkPost or checkXPost pops them back
 * before testing, so each pre check must come before its post check. Each failed clause adds a
 * message to a set, and the whole set is reported by throwing a JML error that names the method.
 * The Iterator methods themselves delegate to self.
 */
package java.util;

import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLRacValue;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;

/**
 * Holds the ghost fields moreElements, elementType, returnsNull and remove_called_since, which the
 * checks read through ghost$ accessors, plus the pre-state carried from a pre check to its post
 * check.
 */
class Iterator$JmlSurrogate extends JMLSurrogate implements java.util.Iterator {
  public Iterator$JmlSurrogate(JMLCheckable self ) {
    super(self);
    // Block$ creates the three save stacks and clears remove_called_since before any check can
    // push or pop.
    Block$();
  }
  /**
   * Checks that hasNext's result equals the moreElements ghost value, but only when rac$pre0 held;
   * rac$pre0 is first popped from rac$stack0, where checkPre$hasNext$Iterator put it.
   */
  public void checkPost$hasNext$Iterator(boolean rac$result) {
    {
      restoreFrom$rac$stack0();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      boolean jml$result0 =true;
      
      if(rac$pre0) {
        try {
          try {
            Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
            JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
            this);
            jml$result0 = rac$result==jmlSurrogate.ghost$moreElements$Iterator();
          } catch(JMLNonExecutableException jmlNE) {
            jml$result0=true;
          } catch(Exception jmlEx) {
            jml$result0=false;
          }
          if(jml$result0==false) {
            final int jmlLevel=
              JMLChecker.getLevel();
            // The checking level is set to 0 while \result and self are turned into strings and
            // then put back to its saved value, so this rendering runs at level 0.
            JMLChecker.setLevel(0); 
            
            final String jmlValues=
              "".concat(
                new StringBuffer().append(
                  "\n\t'\\result' is ").append(
                  JMLChecker.toString(rac$result)).toString()).concat(
                  
                  new StringBuffer().append("\n\t'this' is ").append(
                  JMLChecker.toString(self)).toString());
            JMLChecker.setLevel(jmlLevel);
            
            jmlPostErrSet.add("File \"Iterator.spec\", line 53, character 32 when"+jmlValues);
          }
        } catch(JMLNonExecutableException jmlNE) {
          jml$result0=true;
        } catch(Exception jmlEx) {
          jml$result0=false;
        }
      }
      jmlPostSuc = jmlPostSuc && jml$result0;
      // JMLChecker.exit runs right before the postcondition error is thrown; when the check
      // passes, the method returns without calling it.
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLNormalPostconditionError("Iterator","hasNext",jmlPostErrSet);}
    }
  }

  /**
   * Checks next's two specification cases, each only if its flag popped from rac$stack1 held:
   * under rac$pre1, remove_called_since must be false afterwards; under rac$pre2, the result must
   * match elementType and may be null only when returnsNull holds.
   */
  public void checkPost$next$Iterator(Object rac$result) {
    {
      restoreFrom$rac$stack1();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      boolean jml$result0 =true;
      
      if(rac$pre1) {
        try {
          boolean jmlRemoveCalled;
          try {
            Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
            JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
            this);
            // The clause is the negation of remove_called_since, so the fallbacks below are
            // inverted: non-executable sets it false, letting the clause hold, and any other
            // Exception sets it true, making it fail.
            jmlRemoveCalled=jmlSurrogate.ghost$remove_called_since$Iterator();
          } catch(JMLNonExecutableException jmlNE) {
            jmlRemoveCalled=false;
          } catch(Exception jmlEx) {
            jmlRemoveCalled=true;
          }
          jml$result0 = !jmlRemoveCalled;
          if(jml$result0==false) {
            final int jmlLevel=
              JMLChecker.getLevel();
            JMLChecker.setLevel(0); 
            
            final String jmlValues=
              "".concat(
                new StringBuffer().append("\n\t'this' is ").append(
                JMLChecker.toString(self)).toString());
            JMLChecker.setLevel(jmlLevel);
            
            jmlPostErrSet.add("File \"Iterator.spec\", line 81, character 42 when"+jmlValues);
          }
        } catch(JMLNonExecutableException jmlNE) {
          jml$result0=true;
        } catch(Exception jmlEx) {
          jml$result0=false;
        }
      }
      // Messages from both cases go into one set, so a single error can report failures of both.
      jmlPostSuc = jmlPostSuc && jml$result0;
      
      boolean jml$result1 =true;
      if(rac$pre2) {
        try {
          boolean jmlIsNull = rac$result == null;
          boolean jmlTypeOk = true;
          if(!jmlIsNull) {
            try {
              if(rac$result == null) {
                throw JMLChecker.DEMONIC_EXCEPTION;
              }
              // isAssignableFrom accepts subclasses: with elementType Number, an Integer result
              // passes. If elementType is still null, the call throws NullPointerException, and
              // the catch turns that into a failed type clause for any non-null result.
              Class jmlResultType = rac$result.getClass();
              Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
              JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
              this);
              jmlTypeOk = jmlSurrogate.ghost$elementType$Iterator().isAssignableFrom(jmlResultType);
            } catch(JMLNonExecutableException jmlNE) {
              jmlTypeOk=true;
            } catch(Exception jmlEx) {
              jmlTypeOk=false;
            }
          }
          // the result is either null or of the element type
          boolean jmlTypeClauseOk = jmlIsNull || jmlTypeOk;
          if(!jmlTypeClauseOk) {
            final int jmlLevel=
              JMLChecker.getLevel();
            JMLChecker.setLevel(0); 
            
            final String jmlValues=
              "".concat(
                new StringBuffer().append(
                  "\n\t'\\result' is ").append(
                  JMLChecker.toString(rac$result)).toString()).concat(
                  
                  new StringBuffer().append("\n\t'this' is ").append(
                  JMLChecker.toString(self)).toString());
            JMLChecker.setLevel(jmlLevel);
            
            jmlPostErrSet.add("File \"Iterator.spec\", line 88, character 21 when"+jmlValues);
          }
          // When the type clause fails, this stays false and returnsNull is not read, so only the
          // type message is recorded for that result.
          boolean jmlNullClauseOk = false;
          if(jmlTypeClauseOk) {
            boolean jmlReturnsNull;
            try {
              Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
              JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
              this);
              jmlReturnsNull = jmlSurrogate.ghost$returnsNull$Iterator();
            } catch(JMLNonExecutableException jmlNE) {
              jmlReturnsNull=true;
            } catch(Exception jmlEx) {
              jmlReturnsNull=false;
            }
            // a null result is only allowed when returnsNull holds
            jmlNullClauseOk = jmlReturnsNull || rac$result != null;
            if(!jmlNullClauseOk) {
              final int jmlLevel=
                JMLChecker.getLevel();
              JMLChecker.setLevel(0); 
              
              final String jmlValues=
                "".concat(
                  new StringBuffer().append(
                    "\n\t'\\result' is ").append(
                    JMLChecker.toString(rac$result)).toString()).concat(
                    
                    new StringBuffer().append("\n\t'this' is ").append(
                    JMLChecker.toString(self)).toString());
              JMLChecker.setLevel(jmlLevel);
              
              jmlPostErrSet.add("File \"Iterator.spec\", line 89, character 37 when"+jmlValues);
            }
          }
          // Example: a null result with returnsNull false passes the type clause because it is
          // null, but fails the null clause, so jml$result1 is false and the returnsNull message
          // is in the set.
          jml$result1 = jmlTypeClauseOk && jmlNullClauseOk;
        } catch(JMLNonExecutableException jmlNE) {
          jml$result1=true;
        } catch(Exception jmlEx) {
          jml$result1=false;
        }
      }
      jmlPostSuc = jmlPostSuc && jml$result1;
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLNormalPostconditionError("Iterator","next",jmlPostErrSet);}
    }
  }

  /**
   * Checks remove's postcondition when rac$pre3 held, using the pre-state rac$old0 popped from
   * rac$stack2 together with the current remove_called_since.
   */
  public void checkPost$remove$Iterator(Object rac$result) {
    {
      restoreFrom$rac$stack2();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      boolean jml$result0 =true;
      
      if(rac$pre3) {
        try {
          // rac$old0 is expected to hold a Boolean; any exception from reading or casting it falls
          // to the outer catches.
          boolean jmlOldNotCalled = !((Boolean) rac$old0.value()).booleanValue();
          boolean jmlRemoveCalled = false;
          if(jmlOldNotCalled) {
            try {
              Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
              JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
              this);
              // Here the fallbacks are the usual ones: non-executable reads as true and any other
              // Exception as false.
              jmlRemoveCalled=jmlSurrogate.ghost$remove_called_since$Iterator();
            } catch(JMLNonExecutableException jmlNE) {
              jmlRemoveCalled=true;
            } catch(Exception jmlE) {
              jmlRemoveCalled=false;
            }
          }
          // Holds only if remove_called_since was false before the call and is true now. Example:
          // old false and now true gives true; old true gives false without the current value
          // being read.
          jml$result0 = jmlOldNotCalled && jmlRemoveCalled;
          if(jml$result0!=true) {
            final int jmlLevel=
              JMLChecker.getLevel();
            JMLChecker.setLevel(0); 
            
            final String jmlValues=
              "".concat(
                "".concat("\n\t'") .concat(
                  JMLChecker.toString("\\old(remove_called_since)") ).concat(
                  "' is ").concat(
                  JMLChecker.toString(rac$old0)) ).concat(
                
                new StringBuffer().append("\n\t'this' is ").append(
                JMLChecker.toString(self)).toString());
            JMLChecker.setLevel(jmlLevel);
            
            jmlPostErrSet.add("File \"Iterator.spec\", line 94, character 25 when"+jmlValues);
          }
        } catch(JMLNonExecutableException jmlNE) {
          jml$result0=true;
        } catch(Exception jmlEx) {
          jml$result0=false;
        }
      }
      jmlPostSuc = jmlPostSuc && jml$result0;
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLNormalPostconditionError("Iterator","remove",jmlPostErrSet);}
    }
  }

  /**
   * The hasNext precondition is set to true directly, so this returns true and, above level 1,
   * pushes rac$pre0 for checkPost$hasNext$Iterator or checkXPost$hasNext$Iterator to pop.
   */
  public boolean checkPre$hasNext$Iterator()
  {
    
    java.util.Set jmlPreErrSet = new HashSet();
    boolean jmlPreSuc = true;
    
    {
      
      {
        try{
          rac$pre0 =true;
          if (!rac$pre0) {
            jmlPreErrSet.add("File \"Iterator.spec\", line 52, character 31");
          }
        }
        catch(JMLNonExecutableException jmlNE){
          rac$pre0=true;
        }
        catch(Exception jmlEx){
          rac$pre0=false;
        }
      }
      
      {
        jmlPreSuc = jmlPreSuc && rac$pre0;
      }
      
    }
    if (!jmlPreSuc) {
      // The flag is pushed on the failure path too, at levels above 1, before the entry error is
      // thrown.
      if(JMLChecker.getLevel() > 1) { 
        saveTo$rac$stack0();
      }
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("Iterator","hasNext",jmlPreErrSet); }
    
    {
      if(JMLChecker.getLevel() > 1) { 
        saveTo$rac$stack0();
      }
      return true;
    }
  }
  
  /**
   * Evaluates next's two cases into rac$pre1, which needs moreElements and a true hasNext from the
   * target, and rac$pre2, which needs moreElements alone. Entry fails only when both are false,
   * and the set then lists every failed clause.
   */
  public boolean checkPre$next$Iterator()
  {
    
    java.util.Set jmlPreErrSet = new HashSet();
    // the specification cases are alternatives: entry fails only if none of them applies
    boolean jmlPreSuc = false;
    
    {
      try{
        boolean jml$result0;
        try {
          Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
          JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
          this);
          jml$result0= jmlSurrogate.ghost$moreElements$Iterator();
        } catch(JMLNonExecutableException jmlNE) {
          jml$result0=true;
        } catch(Exception jmlEx) {
          jml$result0=false;
        }
        if(jml$result0!=true) {
          final int jmlLevel=
            JMLChecker.getLevel();
          JMLChecker.setLevel(0); 
          
          final String jmlValues=
            "".concat(
              new StringBuffer().append(
                "\n\t'this' is ").append(
                JMLChecker.toString(self)).toString());
          JMLChecker.setLevel(jmlLevel);
          
          jmlPreErrSet.add("File \"Iterator.spec\", line 78, character 35 when"+jmlValues);
        }
        boolean jml$result1 = false;
        // The target is queried only when moreElements held; with moreElements false, hasNext is
        // never called and jml$result1 stays false.
        if(jml$result0) {
          try {
            // This calls the target's hasNext directly rather than this class's delegate, so its
            // exceptions fall to the catches here and are not replaced by ANGELIC_EXCEPTION.
            jml$result1=((Iterator)self).hasNext();
          }
          catch(JMLNonExecutableException jmlNE) {
            jml$result1=true; }
          catch(Exception jmlException) {
            jml$result1=false; }
          if(jml$result1!=true) {
            final int jmlLevel=
              JMLChecker.getLevel();
            JMLChecker.setLevel(0); 
            
            final String jmlValues=
              "".concat(
                new StringBuffer().append(
                  "\n\t'this' is ").append(
                  JMLChecker.toString(self)).toString());
            JMLChecker.setLevel(jmlLevel);
            
            jmlPreErrSet.add("File \"Iterator.spec\", line 79, character 43 when"+jmlValues);
          }
        }
        
        // Example: moreElements true with hasNext false makes rac$pre1 false, yet rac$pre2 can
        // still be true and let entry succeed while the hasNext message stays in the set.
        rac$pre1 = jml$result0 &&jml$result1;
      } catch(JMLNonExecutableException jmlNE) {
        rac$pre1=true;
      }
      catch(Exception jmlEx){
        rac$pre1=false;
      }
      
      jmlPreSuc = jmlPreSuc || rac$pre1;
    }
    {
      try{
        try {
          Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
          JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
          this);
          rac$pre2= jmlSurrogate.ghost$moreElements$Iterator();
        } catch(JMLNonExecutableException jmlNE) {
          rac$pre2=true;
        } catch(Exception jmlEx) {
          rac$pre2=false;
        }
        // The outcome of this case is passed to the checker's coverage record whether it holds or
        // not.
        JMLChecker.addCoverage("File \"Iterator.spec\", line 85, character 35", rac$pre2);
        if (!rac$pre2) {
          final int jmlLevel=
            JMLChecker.getLevel();
          JMLChecker.setLevel(0); 
          
          final String jmlValues=
            "".concat(
              new StringBuffer().append(
                "\n\t'this' is ").append(
                JMLChecker.toString(self)).toString());
          JMLChecker.setLevel(jmlLevel);
          
          jmlPreErrSet.add("File \"Iterator.spec\", line 85, character 35 when"+jmlValues);
        }
      } catch(JMLNonExecutableException jmlNE) {
        rac$pre2=true;
      }
      catch(Exception jmlEx){
        rac$pre2=false;
      }
      
      jmlPreSuc = jmlPreSuc || rac$pre2;
    }
    if (!jmlPreSuc) {
      if(JMLChecker.getLevel() > 1) { 
        saveTo$rac$stack1();
      }
      JMLChecker.exit();
      throw new JMLEntryPreconditionError("Iterator","next",jmlPreErrSet); }
    
    {
      if(JMLChecker.getLevel() > 1) { 
        saveTo$rac$stack1();
      }
      return true;
    }
  }

  /**
   * Saves remove_called_since before the call twice, as rac$old0 and rac$old1, each wrapped in a
   * JMLRacValue. The two readings differ only in their fallbacks: for rac$old0, non-executable
   * gives false and other exceptions give true; for rac$old1 it is the reverse. The precondition
   * itself is then set to true.
   */
  public boolean checkPre$remove$Iterator()
  {
    {
      try {
        boolean jmlRemoveCalled;
        try {
          Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
          JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
          this);
          jmlRemoveCalled= jmlSurrogate.ghost$remove_called_since$Iterator();
        } catch(JMLNonExecutableException jmlNE) {
          jmlRemoveCalled=false;
        } catch(Exception jmlEx) {
          jmlRemoveCalled=true;
        }
        
        // If an exception escapes the inner block, the saved value becomes a non-executable or
        // undefined JMLRacValue instead of a Boolean.
        rac$old0= JMLRacValue.ofObject(new Boolean(jmlRemoveCalled)); }
      catch(JMLNonExecutableException jmlNE) {
        rac$old0 = JMLRacValue.ofNonExecutable(); }
      catch(Exception jmlE) {
        rac$old0 = JMLRacValue.ofUndefined(); }
    }
    {
      try {
        boolean jmlRemoveCalled;
        try {
          Iterator$JmlSurrogate jmlSurrogate=(Iterator$JmlSurrogate)
          JMLChecker.getSurrogate("java.util.Iterator$JmlSurrogate",rac$forName("java.util.Iterator$JmlSurrogate"),
          this);
          jmlRemoveCalled= jmlSurrogate.ghost$remove_called_since$Iterator();
        } catch(JMLNonExecutableException jmlNE) {
          jmlRemoveCalled=true;
        } catch(Exception jmlEx) {
          jmlRemoveCalled=false;
        }
        
        // rac$old1 is the value that checkXPost$remove$Iterator reads when remove throws
        // IllegalStateException.
        rac$old1= JMLRacValue.ofObject(new Boolean(jmlRemoveCalled)); }
      catch(JMLNonExecutableException jmlNE) {
        rac$old1 = JMLRacValue.ofNonExecutable(); }
      catch(Exception jmlE) {
        rac$old1 = JMLRacValue.ofUndefined(); }
    }
    {
      java.util.Set jmlPreErrSet = new HashSet();
      boolean jmlPreSuc = true;
      
      {
        
        {
          try{
            rac$pre3 =true;
            if (!rac$pre3) {
              jmlPreErrSet.add("File \"Iterator.spec\", line 92, character 25");
            }
          }
          catch(JMLNonExecutableException jmlNE){
            rac$pre3=true;
          }
          catch(Exception jmlEx){
            rac$pre3=false;
          }
        }
        
        {
          jmlPreSuc = jmlPreSuc && rac$pre3;
        }
        
      }
      if (!jmlPreSuc) {
        if(JMLChecker.getLevel() > 1) { 
          saveTo$rac$stack2();
        }
        JMLChecker.exit();
        throw new JMLEntryPreconditionError("Iterator","remove",jmlPreErrSet); }
      
      {
        if(JMLChecker.getLevel() > 1) { 
          saveTo$rac$stack2();
        }
        return true;
      }
    }
  }

  /**
   * Checks a Throwable thrown by the wrapped hasNext, after popping rac$pre0. Afterwards a
   * RuntimeException or Error is rethrown as is, and only these two kinds are rethrown here.
   */
  public void checkXPost$hasNext$Iterator(Throwable rac$jmle)
  {
    {
      restoreFrom$rac$stack0();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      // A Throwable that is not an Exception, such as an Error, skips the clause and goes straight
      // to the rethrow.
      if (rac$jmle instanceof Exception) {
        Throwable jml$e=rac$jmle;
        // no exception may be signalled when the precondition held
        boolean jml$result0 = !rac$pre0;
        if(!jml$result0) {  jmlPostErrSet.add(
          new StringBuffer().append("\tFile \"Iterator.spec\", line 53, character 19, when").append(
            "\n\t\t'jml$e' is ").append(
            jml$e).toString());
        }
        
        jmlPostSuc = jmlPostSuc && jml$result0;
      }
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLExceptionalPostconditionError("Iterator","hasNext",jmlPostErrSet);}
      JMLChecker.exit();
      if (rac$jmle instanceof RuntimeException) throw (RuntimeException)rac$jmle;
      if (rac$jmle instanceof Error) throw (Error)rac$jmle;
    }
  }

  /**
   * Same test for next, but only the first case's flag, rac$pre1, is read; rac$pre2 is restored
   * yet not consulted here.
   */
  public void checkXPost$next$Iterator(Throwable rac$jmle)
  {
    {
      restoreFrom$rac$stack1();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      if (rac$jmle instanceof Exception) {
        Throwable jml$e=rac$jmle;
        // no exception may be signalled when the precondition held
        boolean jml$result0 = !rac$pre1;
        if(!jml$result0) {  jmlPostErrSet.add(
          new StringBuffer().append("\tFile \"Iterator.spec\", line 80, character 23, when").append(
            "\n\t\t'jml$e' is ").append(
            jml$e).toString());
        }
        
        jmlPostSuc = jmlPostSuc && jml$result0;
      }
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLExceptionalPostconditionError("Iterator","next",jmlPostErrSet);}
      JMLChecker.exit();
      if (rac$jmle instanceof RuntimeException) throw (RuntimeException)rac$jmle;
      if (rac$jmle instanceof Error) throw (Error)rac$jmle;
    }
  }

  /**
   * Only IllegalStateException is tested. When rac$pre3 held, it is allowed only if
   * remove_called_since was already true before the call, as saved in rac$old1. Any other
   * Throwable goes straight to the rethrow.
   */
  public void checkXPost$remove$Iterator(Throwable rac$jmle)
  {
    {
      restoreFrom$rac$stack2();
      java.util.Set jmlPostErrSet = new HashSet();
      
      boolean jmlPostSuc =true;
      if (rac$jmle instanceof IllegalStateException) {
        Throwable jml$e=rac$jmle;
        boolean jml$result0 = true;
        if(rac$pre3) {
          // No catch surrounds this read, so an exception from value() or the Boolean cast leaves
          // the method directly.
          jml$result0 = ((Boolean) rac$old1.value()).booleanValue();
        }
        
        if(jml$result0!=true) {
          final int jmlLevel=
            JMLChecker.getLevel();
          JMLChecker.setLevel(0); 
          
          final String jmlValues=
            "".concat(
              "".concat("\n\t'") .concat(
                JMLChecker.toString("\\old(remove_called_since)") ).concat(
                "' is ").concat(
                JMLChecker.toString(rac$old1)) );
          JMLChecker.setLevel(jmlLevel);
          
          jmlPostErrSet.add("\tFile \"Iterator.spec\", line 96, character 48, when"+
            jmlValues+"\n\t\tthrown is "+jml$e);
        }
        
        jmlPostSuc = jmlPostSuc && jml$result0;
      }
      if(!jmlPostSuc) {
        JMLChecker.exit();
        throw new JMLExceptionalPostconditionError("Iterator","remove",jmlPostErrSet);}
      JMLChecker.exit();
      if (rac$jmle instanceof RuntimeException) throw (RuntimeException)rac$jmle;
      if (rac$jmle instanceof Error) throw (Error)rac$jmle;
    }
  }

 /**
  * Getter and setter pairs for the ghost fields. The checks read them through a surrogate fetched
  * from JMLChecker, and within this class only Block$ writes one of them, clearing
  * remove_called_since.
  */
 public java.lang.Class ghost$elementType$Iterator()  
 {
   return  elementType;
 }
 
 public  void  ghost$elementType$Iterator(java.lang.Class va) 
 {
   elementType  = va;
 }
 public boolean ghost$moreElements$Iterator()  
 {
   return  moreElements;
 }
 
 public  void  ghost$moreElements$Iterator(boolean va) 
 {
   moreElements  = va;
 }
 public boolean ghost$remove_called_since$Iterator()  
 {
   return  remove_called_since;
 }
 
 public  void  ghost$remove_called_since$Iterator(boolean va) 
 {
   remove_called_since  = va;
 }
 public boolean ghost$returnsNull$Iterator()  
 {
   return  returnsNull;
 }
 
 public  void  ghost$returnsNull$Iterator(boolean va) 
 {
   returnsNull  = va;
 }
 
 /**
  * The invariant, history-constraint and old-expression hooks below all have empty bodies, so
  * calling them checks nothing.
  */
 public void checkInv$instance$Iterator(String phase) 
 {
 }
 public static void checkInv$static(String phase) 
 {
 }
 public void checkHC$instance$Iterator(String phase,boolean check_ghost,String jmlHctype,java.lang.Class[] classes) 
 {
 }
 public static void checkHC$static(String phase,String jmlHctype,java.lang.Class[] classes) 
 {
 }
 public void checkHC$instanceS$Iterator(String phase,String jmlHctype,java.lang.Class[] classes) 
 {
 }
 public void checkHC$instanceW$Iterator(String phase,String jmlHctype,java.lang.Class[] classes) 
 {
 }

 public void evalOldExprInHC$instance$Iterator()  
 {
   
 }
  public static void evalOldExprInHC$static()  
 {
   
 }
  
  public boolean hasNext()
  {
    try{
      // Delegates to the target, which must implement Iterator. An Error is passed on; any other
      // Throwable, including a failed cast, is replaced by the checker's ANGELIC_EXCEPTION.
      return ((Iterator)self).hasNext(); 
    }
    catch(Error error) {
      throw error;
    }
    catch (Throwable throwable) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
    
  }
  /**
   * Follows the same delegation rule as hasNext: Errors pass through and any other Throwable
   * becomes ANGELIC_EXCEPTION.
   */
  public Object next()
  {
    try{
      return ((Iterator)self).next(); 
    }
    catch (Error error) {
      throw error;
    }
    catch (Throwable throwable) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
    
  }
  
  // looks classes up through the checker's shared cache, remembering misses as NO_CLASS
  private static Class rac$forName(String classname){
    Object cl = JMLChecker.classes.get(classname);
    // A cached miss fails at once with a RuntimeException carrying the class name, without trying
    // Class.forName again.
    if (cl == JMLChecker.NO_CLASS) throw new RuntimeException(classname);
    if (cl != null) return (Class)cl;
    try {
      // Only a successful lookup or a ClassNotFoundException is cached; other failures from
      // forName, such as linkage errors, propagate without being cached.
      Class c = Class.forName(classname);
      JMLChecker.classes.put(classname,c);
      return c;
    } catch (ClassNotFoundException e) {
      JMLChecker.classes.put(classname,JMLChecker.NO_CLASS);
      throw new RuntimeException(classname);
    }
  }
  
  public void remove()
  {
    // Same delegation rule: any exception from the target's remove becomes ANGELIC_EXCEPTION.
    try{
      ((Iterator)self).remove(); 
    }
    catch(Error error) {
      throw error;
    }
    catch (Throwable throwable) {
      throw JMLChecker.ANGELIC_EXCEPTION;
    }
    
  }
  
  /**
   * Pops the top entry, so each post check must pair with one push by its pre check; on an empty
   * stack, Stack.pop throws EmptyStackException.
   */
  private void restoreFrom$rac$stack0() {
    Object[] rac$oa =(Object[]) rac$stack0.pop();
    rac$pre0 = ((java.lang.Boolean)rac$oa[0]).booleanValue();
  }
  /**
   * Indices must match saveTo$rac$stack1: index 0 holds rac$pre1 and index 1 holds rac$pre2.
   */
  private void restoreFrom$rac$stack1() {
    Object[] rac$oa =(Object[]) rac$stack1.pop();
    rac$pre1 = ((java.lang.Boolean)rac$oa[0]).booleanValue();
    rac$pre2 = ((java.lang.Boolean)rac$oa[1]).booleanValue();
  }
  /**
   * Indices must match saveTo$rac$stack2: 0 is rac$old0, 1 is rac$old1, 2 is rac$pre3.
   */
  private void restoreFrom$rac$stack2() {
    Object[] rac$oa =(Object[]) rac$stack2.pop();
    rac$old0 = (JMLRacValue) rac$oa[0];
    rac$old1 = (JMLRacValue) rac$oa[1];
    rac$pre3 = ((java.lang.Boolean)rac$oa[2]).booleanValue();
  }
  /**
   * Each call pushes its own array, so nested calls of the same method restore their own pre-state
   * in last-in, first-out order instead of overwriting the shared fields.
   */
  private void saveTo$rac$stack0() {
    Object[] rac$oa = new Object[1];
    rac$oa[0] = new java.lang.Boolean(rac$pre0);
    rac$stack0.push(rac$oa);
  }
  private void saveTo$rac$stack1() {
    Object[] rac$oa = new Object[2];
    rac$oa[0] = new java.lang.Boolean(rac$pre1);
    rac$oa[1] = new java.lang.Boolean(rac$pre2);
    rac$stack1.push(rac$oa);
  }
  private void saveTo$rac$stack2() {
    Object[] rac$oa = new Object[3];
    rac$oa[0] = rac$old0;
    rac$oa[1] = rac$old1;
    rac$oa[2] = new java.lang.Boolean(rac$pre3);
    rac$stack2.push(rac$oa);
  }
  /**
   * Sets up per-instance checking state and is called only from the constructor; rac$initialized
   * is set last.
   */
  private void Block$() {
    rac$old0 = null;
    rac$old1 = null;
    rac$stack0 = new java.util.Stack();
    rac$stack1 = new java.util.Stack();
    rac$stack2 = new java.util.Stack();
    remove_called_since = false;
    rac$initialized = true;
  }
  
  /**
   * rac$pre0 to rac$pre3 are each written by one checkPre method and read by its post checks:
   * rac$pre0 for hasNext, rac$pre1 and rac$pre2 for next's two cases, and rac$pre3 for remove.
   */
  private transient boolean rac$pre3 ;
  private transient Stack rac$stack0 ;
  private transient Stack rac$stack1 ;
  private transient Stack rac$stack2 ;
  /**
   * Pre-call values of remove_called_since, saved by checkPre$remove$Iterator and read by remove's
   * two post checks.
   */
  transient JMLRacValue rac$old0 ;
  transient JMLRacValue rac$old1 ;
  public  static transient int rac$level  =-1;
  /**
   * moreElements, elementType and returnsNull keep the Java defaults of false, null and false
   * unless set through their ghost$ setters.
   */
  private transient  boolean moreElements ;
  private transient  Class elementType ;
  private transient  boolean returnsNull ;
  private transient  boolean remove_called_since ;
  private static transient boolean rac$ClassInitialized=true;
  private transient boolean rac$initialized ;
  private transient boolean rac$pre1 ;
  private transient boolean rac$pre2 ;
  private transient boolean rac$pre0 ;
}
