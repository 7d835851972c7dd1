/*
 * Wraps a SortedMap target held in the inherited self field and checks its specification at run
 * time. Every SortedMap operation shown is forwarded to self, while the checkPre, checkPost and
 * checkXPost methods test entry, normal-exit and exceptional-exit conditions for comparator,
 * subMap, headMap, tailMap, firstKey and lastKey. A checkPre method sets that method's flag and,
 * when JMLChecker.getLevel() exceeds 1, pushes it on that method's stack; the matching checkPost
 * or checkXPost pops it back before judging the outcome, so checkPre has to run first for a call.
 * Failed checks collect spec locations into a set and throw a JML error after JMLChecker.exit().
 * Checks from Map, model values and ghost fields are reached by reflection through rac$check and
 * rac$invoke, which resolve class names through the JMLChecker.classes cache.
 */
package java.util;

import org.jmlspecs.jmlrac.runtime.JMLAssertionError;
import org.jmlspecs.jmlrac.runtime.JMLCheckable;
import org.jmlspecs.jmlrac.runtime.JMLChecker;
import org.jmlspecs.jmlrac.runtime.JMLEntryPreconditionError;
import org.jmlspecs.jmlrac.runtime.JMLExceptionalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLInvariantError;
import org.jmlspecs.jmlrac.runtime.JMLNonExecutableException;
import org.jmlspecs.jmlrac.runtime.JMLNormalPostconditionError;
import org.jmlspecs.jmlrac.runtime.JMLSurrogate;
import org.jmlspecs.models.JMLObjectSet;
import org.jmlspecs.models.JMLType;

/**
 * Implements SortedMap so it can be used wherever the target map is expected, and extends
 * JMLSurrogate for the self field and the static getReceiver and getMethod helpers that the
 * reflective calls below rely on.
 */
class SortedMap$JmlSurrogate extends org.jmlspecs.jmlrac.runtime.JMLSurrogate implements java.util.SortedMap{
    //pre flags
    private transient boolean rac$pre0;
    /**
     * Each flag holds the outcome of one method's precondition: rac$pre0 is comparator, rac$pre1
     * subMap, rac$pre2 headMap, rac$pre3 tailMap, rac$pre4 firstKey and rac$pre5 lastKey. A
     * postcondition clause is only evaluated when its method's flag is true.
     */
    private transient boolean rac$pre1;
    private transient boolean rac$pre2;
    private transient boolean rac$pre3;
    private transient boolean rac$pre4;
    private transient boolean rac$pre5;

    //pre evaluation stacks
    private transient Stack rac$stack0;
    /**
     * Each stack holds one-element Object arrays wrapping a Boolean copy of the matching flag. A
     * nested call to the same method on this surrogate overwrites the flag field, and the stack
     * gives each call back its own value. Block$ creates all six stacks in the constructor.
     */
    private transient Stack rac$stack1;
    private transient Stack rac$stack2;
    private transient Stack rac$stack3;
    private transient Stack rac$stack4;
    private transient Stack rac$stack5;

    public static transient int rac$level = -1;

    private static transient boolean rac$ClassInitialized = true;
    /**
     * Set to true by Block$ once the six stacks exist.
     */
    private transient boolean rac$initialized = false;


    /**
     * Equality and hashing come straight from the wrapped target. An Error from it passes through
     * unchanged, and any other Throwable is replaced by the shared JMLChecker.ANGELIC_EXCEPTION.
     */
    public boolean equals(Object rac$x){
	try{
	    return ((java.util.SortedMap)self).equals(rac$x);
	}catch(java.lang.Error rac$xx){ 
	    throw rac$xx;
	}catch(java.lang.Throwable rac$xx){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }


    public int hashCode(){
	try{
	    return ((java.util.SortedMap)self).hashCode();
	}catch(java.lang.Error rac$xx){ 
	    throw rac$xx;
	}catch(java.lang.Throwable rac$xx){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    /**
     * The checked object is handed to JMLSurrogate first, then Block$ builds the flag stacks.
     * Without Block$, the first saveTo or restoreFrom call would dereference a null stack.
     */
    public SortedMap$JmlSurrogate(JMLCheckable o){ 
	super(o);
	Block$();
    }

    
    /**
     * Forwards the instance history-constraint check to Map's surrogate through rac$check, always
     * calling Map's strong variant. When noSelf is true, the self text passed on is null instead
     * of selfText. The three Class.forName names describe the parameter types String, String and
     * Class[], and they are why ClassNotFoundException is declared.
     */
    public void checkHC$instance$SortedMap(java.lang.String traceParam, boolean noSelf, java.lang.String selfText, java.lang.Class[] methodParamTypes) throws java.lang.ClassNotFoundException{
	java.lang.String rac$selfText_1 = noSelf ? null :  selfText;
	rac$check("java.util.Map$JmlSurrogate", this, "checkHC$instanceS$Map", new java.lang.Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;")}, new Object[]{traceParam, rac$selfText_1, methodParamTypes});
    
    }



    /**
     * Same forwarding as checkHC$instance$SortedMap, except selfText is always passed unchanged.
     */
    public void checkHC$instanceS$SortedMap(java.lang.String traceParam, java.lang.String selfText, java.lang.Class[] methodParamTypes) throws java.lang.ClassNotFoundException{
	rac$check("java.util.Map$JmlSurrogate", this, "checkHC$instanceS$Map", new java.lang.Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;")}, new Object[]{traceParam, selfText, methodParamTypes});
    
    }



    /**
     * The weak variant forwards to the same strong Map check, with the same three arguments as
     * checkHC$instanceS$SortedMap.
     */
    public void checkHC$instanceW$SortedMap(java.lang.String traceParam, java.lang.String selfText, java.lang.Class[] methodParamTypes) throws java.lang.ClassNotFoundException{
	rac$check("java.util.Map$JmlSurrogate", this, "checkHC$instanceS$Map", new java.lang.Class[]{Class.forName("java.lang.String"), Class.forName("java.lang.String"), Class.forName("[Ljava.lang.Class;")}, new Object[]{traceParam, selfText, methodParamTypes});
    
    }



    /**
     * The static history-constraint check has an empty body and returns normally for any
     * arguments.
     */
    public static void checkHC$static(java.lang.String traceParam, java.lang.String selfText, java.lang.Class[] methodParamTypes){
    
    }


    /**
     * Checks the instance invariant, which consists only of Map's invariant reached through
     * rac$check. If that check throws a JMLAssertionError, the error is reissued as a SortedMap
     * JMLInvariantError that carries the same locations.
     */
    public  void checkInv$instance$SortedMap(java.lang.String traceParam) throws java.lang.ClassNotFoundException{
	java.util.Set errors = new java.util.HashSet();
	// includeStatic is fixed at true, so the invariant block below runs on every call.
	boolean includeStatic = true;
	boolean rac$result_1 = includeStatic;
	// invariants
	if(rac$result_1){
	    boolean rac$result_2 = true;
	  try{
	    // Only a thrown JMLAssertionError marks failure here; the boolean that rac$check returns
	    // is not consulted.
	    rac$check("java.util.Map$JmlSurrogate", this, "checkInv$instance$Map", new java.lang.Class[]{Class.forName("java.lang.String")}, new Object[]{traceParam});
	  }catch(JMLAssertionError rac$x){
	    // This JMLChecker.enter() is matched by the JMLChecker.exit() in the failure branch, just
	    // before the JMLInvariantError is thrown.
	    JMLChecker.enter();
	    rac$result_2 = false;
	    errors.addAll(rac$x.locations());
	  }
	rac$result_1 = rac$result_1 && rac$result_2;
	}
        if(rac$result_1){
             return;
        }else{
	  JMLChecker.exit();
 	  throw new JMLInvariantError("SortedMap", traceParam, errors);
        }
	
    }


    public static  void checkInv$static(java.lang.String traceParam){}

    /**
     * The comparator's normal postcondition is the constant true. When rac$pre0 holds,
     * rac$result_2 copies rac$result_1, which is still true, so no location is ever added and the
     * method returns normally.
     */
    public void checkPost$comparator$SortedMap(java.util.Comparator rac$result){
	// Pops the flag that checkPre$comparator$SortedMap pushed, so rac$pre0 reflects this call even
	// if a nested comparator call changed the field in between.
	restoreFrom$rac$stack0();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre0){
	    boolean rac$result_2 = true;
	    try{
		rac$result_2 = rac$result_1;
		if(!rac$result_2){
			errors.add("File \"SortedMap.spec\", line 36, character 25");
		}
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "comparator", errors); 
	}
	
    }



    /**
     * Requires the returned key to equal the firstKey model value taken from this object's
     * SortedMap surrogate. The comparison calls rac$result.equals, so a null result throws
     * NullPointerException, which the inner catch turns into a failure. A
     * JMLNonExecutableException raised while computing the model lets the clause pass instead.
     */
    public void checkPost$firstKey$SortedMap(java.lang.Object rac$result){
	restoreFrom$rac$stack4();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre4){
	    boolean rac$result_2 = true;
	    try{
		                rac$result_2 = true;
                                try{
                                  rac$result_2 = rac$result.equals(((SortedMap$JmlSurrogate)JMLChecker.getSurrogate("java.util.SortedMap$JmlSurrogate", rac$forName("java.util.SortedMap$JmlSurrogate"), this)).model$firstKey$SortedMap());
                                }catch(JMLNonExecutableException rac$e){
                                
	    rac$result_2 = true;
                                }catch(Exception rac$e){
                                 rac$result_2 = false;
                                }
                                if(!rac$result_2){
                                   // On failure the message lists \result and this, each rendered
                                   // by JMLChecker.toString with the level set to 0. The previous
                                   // level is then restored, and the message is appended after the
                                   // spec location.
                                   java.lang.String rac$message = "";
                                   int rac$level_1 = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                                   JMLChecker.setLevel(rac$level_1);
                                   errors.add ("File \"SortedMap.spec\", line 87, character 45 when" + rac$message); 
                                }
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "firstKey", errors); 
	}
	
    }



    /**
     * The headMap postcondition has two clauses checked in order: the result's firstKey model must
     * equal this map's firstKey model, and, only if that holds, the result must be non-null. For a
     * map whose model first key is k and a head map whose model first key is also k, both pass. If
     * the first clause fails, only its location is reported.
     */
    public void checkPost$headMap$SortedMap(java.lang.Object toKey, java.util.SortedMap rac$result){
	restoreFrom$rac$stack2();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre2){
	    boolean rac$result_2 = true;
	    try{
		                                                                                  rac$result_2 = true;
                               try{
                                  // This map's model value comes from its surrogate, while the
                                  // result's model value is fetched by invoking
                                  // model$firstKey$SortedMap reflectively on the returned map.
                                  JMLType rac$selfFirstKey = ((SortedMap$JmlSurrogate)JMLChecker.getSurrogate("java.util.SortedMap$JmlSurrogate", rac$forName("java.util.SortedMap$JmlSurrogate"), this)).model$firstKey$SortedMap();
                                  rac$result_2 =  ((JMLType)rac$invoke("java.util.SortedMap$JmlSurrogate", rac$result, "model$firstKey$SortedMap", null, null)).equals(rac$selfFirstKey);
                                }catch(JMLNonExecutableException rac$e){
                                
	    rac$result_2 = true;
                                }catch(Exception rac$e){                               
                                   rac$result_2 = false;
                               }
                                if (!rac$result_2){
                                   java.lang.String rac$message = "";
                                   int rac$level_1 = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                                   JMLChecker.setLevel(rac$level_1);
                                   errors.add("File \"SortedMap.spec\", line 58, character 20 when" + rac$message);
                                }
                   boolean rac$result_3 = false;
                     if (rac$result_2){
                                   try{
                                      rac$result_3 = rac$result != null;
                                   }catch(JMLNonExecutableException rac$e){
                                      rac$result_3 = true;
                                   }catch(Exception rac$e){
                                          rac$result_3 = false;
                                   }
                                   if(!rac$result_3){
                                      java.lang.String rac$message = "";
                                      int rac$level_1 = JMLChecker.getLevel();
                                      JMLChecker.setLevel(0);
                                      rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
                                      JMLChecker.setLevel(rac$level_1);
                                      errors.add("File \"SortedMap.spec\", line 59, character 30 when" + rac$message); 
                                   }
                    }
                   rac$result_2 = rac$result_2 && rac$result_3;
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "headMap", errors); 
	}
	
    }



    /**
     * Mirrors the firstKey check using the lastKey model value: the returned key must equal it. A
     * null result fails through the NullPointerException raised by equals.
     */
    public void checkPost$lastKey$SortedMap(java.lang.Object rac$result){
	// Pops the flag pushed by checkPre$lastKey$SortedMap.
	restoreFrom$rac$stack5();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre5){
	    boolean rac$result_2 = true;
	    try{
		                rac$result_2 = true;
                                try{
                                  rac$result_2 = rac$result.equals(((SortedMap$JmlSurrogate)JMLChecker.getSurrogate("java.util.SortedMap$JmlSurrogate", rac$forName("java.util.SortedMap$JmlSurrogate"), this)).model$lastKey$SortedMap());
                                }catch(JMLNonExecutableException rac$e){
                                
	    rac$result_2 = true;
                                }catch(Exception rac$e){
                                 rac$result_2 = false;
                                }
                                if(!rac$result_2){
                                   java.lang.String rac$message = "";
                                   int rac$level_1 = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                                   JMLChecker.setLevel(rac$level_1);
                                   errors.add ("File \"SortedMap.spec\", line 94, character 44 when" + rac$message); 
                                }
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "lastKey", errors); 
	}
	
    }



    /**
     * The first clause compares the result's firstKey model with that of self.tailMap(fromKey),
     * computed directly on the target; the second clause requires a non-null result and runs only
     * when the first holds. For example, if self holds keys 1, 3 and 5 and fromKey is 2, the tail
     * starts at 3, so the submap's first-key model must equal that tail's.
     */
    public void checkPost$subMap$SortedMap(java.lang.Object fromKey, java.lang.Object toKey, java.util.SortedMap rac$result){
	restoreFrom$rac$stack1();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre1){
	    boolean rac$result_2 = true;
	    try{
		                                                                                  rac$result_2 = true;
                               try{
                                  // The result starts where this map's tail from fromKey starts.
                                  JMLType rac$selfFirstKey = (JMLType)rac$invoke("java.util.SortedMap$JmlSurrogate", ((java.util.SortedMap)self).tailMap(fromKey), "model$firstKey$SortedMap", null, null);
                                  rac$result_2 =  ((JMLType)rac$invoke("java.util.SortedMap$JmlSurrogate", rac$result, "model$firstKey$SortedMap", null, null)).equals(rac$selfFirstKey);
                                }catch(JMLNonExecutableException rac$e){
                                
	    rac$result_2 = true;
                                }catch(Exception rac$e){                               
                                   rac$result_2 = false;
                               }
                                if (!rac$result_2){
                                   java.lang.String rac$message = "";
                                   int rac$level_1 = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                                   JMLChecker.setLevel(rac$level_1);
                                   errors.add("File \"SortedMap.spec\", line 42, character 20 when" + rac$message);
                                }
                   // As in headMap, rac$result_3 stays false when the first clause failed, so the
                   // null check is skipped and the conjunction fails with a single location.
                   boolean rac$result_3 = false;
                     if (rac$result_2){
                                   try{
                                      rac$result_3 = rac$result != null;
                                   }catch(JMLNonExecutableException rac$e){
                                      rac$result_3 = true;
                                   }catch(Exception rac$e){
                                          rac$result_3 = false;
                                   }
                                   if(!rac$result_3){
                                      java.lang.String rac$message = "";
                                      int rac$level_1 = JMLChecker.getLevel();
                                      JMLChecker.setLevel(0);
                                      rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));
                                      JMLChecker.setLevel(rac$level_1);
                                      errors.add("File \"SortedMap.spec\", line 43, character 30 when" + rac$message); 
                                   }
                    }
                   rac$result_2 = rac$result_2 && rac$result_3;
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "subMap", errors); 
	}
	
    }



    /**
     * tailMap's only normal postcondition is a non-null result. A null result records the location
     * with \result in the message.
     */
    public void checkPost$tailMap$SortedMap(java.lang.Object fromKey, java.util.SortedMap rac$result){
	restoreFrom$rac$stack3();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	// normal postcondition
	if(rac$pre3){
	    boolean rac$result_2 = true;
	    try{
		rac$result_2 = rac$result != null;
		if(!rac$result_2){
                                   java.lang.String rac$message = "";
                                   int rac$level_1 = JMLChecker.getLevel();
                                   JMLChecker.setLevel(0);
                                   rac$message += ("\n\t'" + "\\result" + "' is " + JMLChecker.toString(rac$result));                                   
                                   JMLChecker.setLevel(rac$level_1);
                                   errors.add("File \"SortedMap.spec\", line 73, character 30 when" + rac$message); 
                }
	    }catch(JMLNonExecutableException rac$xx){
	    rac$result_2 = true;
	    }catch(Exception rac$xx){ 
	    rac$result_2 = false;
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	    return;            
	}else{
	    JMLChecker.exit();
	    throw new JMLNormalPostconditionError("SortedMap", "tailMap", errors); 
	}
	
    }



    /**
     * The comparator precondition is the constant true, so rac$pre0 becomes true and the method
     * returns true. The flag is pushed on rac$stack0 only when JMLChecker.getLevel() is above 1.
     */
    public boolean checkPre$comparator$SortedMap(){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre0 = true;
	    rac$result_1 = rac$pre0;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 35, character 32");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre0 = true;
	}catch(Exception rac$xx){ rac$pre0 = false;}
	// The flag is or-ed in so that a precondition that could not be executed, which leaves
	// rac$result_1 false but rac$pre0 true, still passes.
	rac$result_1 = rac$result_1 || rac$pre0;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack0();
	    }
	    return true;
	}else{
	    // The failure path also pushes the flag before calling JMLChecker.exit() and throwing
	    // JMLEntryPreconditionError.
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack0();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","comparator", errors); 
	}
    
    }



    /**
     * Same constant-true precondition as comparator, using rac$pre4 and rac$stack4 for firstKey.
     */
    public boolean checkPre$firstKey$SortedMap(){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre4 = true;
	    rac$result_1 = rac$pre4;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 85, character 25");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre4 = true;
	}catch(Exception rac$xx){ rac$pre4 = false;}
	rac$result_1 = rac$result_1 || rac$pre4;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack4();
	    }
	    return true;
	}else{
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack4();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","firstKey", errors); 
	}
    
    }



    /**
     * Same constant-true precondition pattern, using rac$pre2 and rac$stack2 for headMap; toKey is
     * not examined.
     */
    public boolean checkPre$headMap$SortedMap(java.lang.Object toKey){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre2 = true;
	    rac$result_1 = rac$pre2;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 56, character 25");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre2 = true;
	}catch(Exception rac$xx){ rac$pre2 = false;}
	rac$result_1 = rac$result_1 || rac$pre2;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack2();
	    }
	    return true;
	}else{
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack2();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","headMap", errors); 
	}
    
    }



    /**
     * Same constant-true precondition pattern, using rac$pre5 and rac$stack5 for lastKey.
     */
    public boolean checkPre$lastKey$SortedMap(){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre5 = true;
	    rac$result_1 = rac$pre5;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 92, character 25");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre5 = true;
	}catch(Exception rac$xx){ rac$pre5 = false;}
	rac$result_1 = rac$result_1 || rac$pre5;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack5();
	    }
	    return true;
	}else{
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack5();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","lastKey", errors); 
	}
    
    }



    /**
     * Same constant-true precondition pattern, using rac$pre1 and rac$stack1 for subMap; neither
     * key is examined.
     */
    public boolean checkPre$subMap$SortedMap(java.lang.Object fromKey, java.lang.Object toKey){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre1 = true;
	    rac$result_1 = rac$pre1;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 40, character 25");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre1 = true;
	}catch(Exception rac$xx){ rac$pre1 = false;}
	rac$result_1 = rac$result_1 || rac$pre1;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack1();
	    }
	    return true;
	}else{
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack1();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","subMap", errors); 
	}
    
    }



    /**
     * Same constant-true precondition pattern, using rac$pre3 and rac$stack3 for tailMap; fromKey
     * is not examined.
     */
    public boolean checkPre$tailMap$SortedMap(java.lang.Object fromKey){
	java.util.Set errors = new java.util.HashSet();
	//precondition checking
	boolean rac$result_1 = false;
	try{
	    rac$pre3 = true;
	    rac$result_1 = rac$pre3;
	    if(!rac$result_1){
		errors.add("File \"SortedMap.spec\", line 71, character 25");
	    }
	}catch(JMLNonExecutableException rac$xx){
	    rac$pre3 = true;
	}catch(Exception rac$xx){ rac$pre3 = false;}
	rac$result_1 = rac$result_1 || rac$pre3;
	if(rac$result_1){
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack3();
	    }
	    return true;
	}else{
	    if(JMLChecker.getLevel() > 1){
		saveTo$rac$stack3();
	    }
	    JMLChecker.exit();
	    throw new JMLEntryPreconditionError("SortedMap","tailMap", errors); 
	}
    
    }



    /**
     * The comparator spec permits no exception: whenever rac$pre0 held, any thrown Exception is a
     * violation and raises JMLExceptionalPostconditionError. An Error is not an Exception, so it
     * skips the check. When the check passes, a RuntimeException or Error is rethrown unchanged,
     * and any other Throwable leaves the method normally after JMLChecker.exit().
     */
    public void checkXPost$comparator$SortedMap(Throwable rac$jmle){
	restoreFrom$rac$stack0();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof Exception){
	    Exception jml$e = (Exception) rac$jmle;
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                   if (rac$pre0){
                       rac$result_2 = false;
                   }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 36, character 19, when" 
		+ "\n\t\t'jml$e' is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","comparator",errors); 
	}
        
    }



    /**
     * A NoSuchElementException is acceptable only when Map's theMap model set is empty, which is
     * read reflectively from Map's surrogate. For example, firstKey on a map with one entry that
     * throws NoSuchElementException fails, with this in the message. Other exception types are not
     * constrained and go straight to the rethrow logic.
     */
    public void checkXPost$firstKey$SortedMap(Throwable rac$jmle){
	restoreFrom$rac$stack4();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof java.util.NoSuchElementException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre4) {
                                               try {
                                                       // Evaluated only when the precondition flag held; a
                                                       // JMLNonExecutableException here accepts the
                                                       // exception, and any other Exception rejects it.
                                                       rac$result_2 = ((JMLObjectSet)rac$invoke("java.util.Map$JmlSurrogate", this, "model$theMap$Map", null, null)).isEmpty();
                                               } catch (JMLNonExecutableException rac$e) {
                                                        rac$result_2 = true;
                                               } catch (Exception rac$e) {
                                                        rac$result_2 = false;
                                               }
                                       }
	    if(!rac$result_2){
                                java.lang.String rac$message = "";
                               int rac$level_1 = JMLChecker.getLevel();
                               JMLChecker.setLevel(0);
                               rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                               JMLChecker.setLevel(rac$level_1);    
		errors.add("\tFile \"SortedMap.spec\", line 88, character 61, when"  + rac$message
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","firstKey",errors); 
	}
        
    }



    /**
     * Exceptions are tested by type. ClassCastException and IllegalArgumentException are always
     * accepted, while NullPointerException is accepted only when toKey is null and Map's ghost
     * containsNull is false. These types are unrelated, so at most one branch applies to a given
     * throwable. For example, headMap(k) with a non-null k throwing NullPointerException is
     * reported with toKey and this.
     */
    public void checkXPost$headMap$SortedMap(java.lang.Object toKey, Throwable rac$jmle){
	restoreFrom$rac$stack2();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof java.lang.ClassCastException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre2){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 61, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.IllegalArgumentException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre2){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 64, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.NullPointerException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                  if (rac$pre2){
                         rac$result_2 = true;
                         // rac$result_3 tests toKey for null; rac$result_4, the negated
                         // containsNull ghost, is only read when toKey is null.
                         boolean rac$result_3 = false;
                         try { 
			    rac$result_3=null==toKey;
                         }catch(JMLNonExecutableException rac$e){ 
                            rac$result_3 = true;
                         }catch(Exception rac$e){
                            rac$result_3=false; 
                         }
                         boolean rac$result_4 = false;
                         if(rac$result_3){
                            try { 
			       // The ghost field is fetched through rac$invoke on Map's surrogate and unboxed
			       // from Boolean; a failure to fetch it counts as false.
			       rac$result_4=!(((Boolean)rac$invoke("java.util.Map$JmlSurrogate", this, "ghost$containsNull$Map", null, null)).booleanValue());
                            }catch(JMLNonExecutableException rac$e){ 
                               rac$result_4 = true;
                            }catch(Exception rac$e){
                               rac$result_4=false; 
                            }
                            rac$result_3 = rac$result_3 && rac$result_4;
                         }
                         rac$result_2 = rac$result_2 && rac$result_3;

                  }       
	    if(!rac$result_2){
                                java.lang.String rac$message = "";
                               int rac$level_1 = JMLChecker.getLevel();
                               JMLChecker.setLevel(0);
                               rac$message += ("\n\t'" + "toKey" + "' is " + JMLChecker.toString(toKey));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                               JMLChecker.setLevel(rac$level_1);
            
		errors.add("\tFile \"SortedMap.spec\", line 66, character 50, when"  + rac$message	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","headMap",errors); 
	}
        
    }



    /**
     * Mirrors the firstKey exceptional check: NoSuchElementException is accepted only if Map's
     * theMap model is empty, and other types pass to the rethrow.
     */
    public void checkXPost$lastKey$SortedMap(Throwable rac$jmle){
	restoreFrom$rac$stack5();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof java.util.NoSuchElementException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre5) {
                                               try {
                                                       rac$result_2 = ((JMLObjectSet)rac$invoke("java.util.Map$JmlSurrogate", this, "model$theMap$Map", null, null)).isEmpty();
                                               } catch (JMLNonExecutableException rac$e) {
                                                        rac$result_2 = true;
                                               } catch (Exception rac$e) {
                                                        rac$result_2 = false;
                                               }
                                       }
	    if(!rac$result_2){
                                java.lang.String rac$message = "";
                               int rac$level_1 = JMLChecker.getLevel();
                               JMLChecker.setLevel(0);
                               rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                               JMLChecker.setLevel(rac$level_1);    
		errors.add("\tFile \"SortedMap.spec\", line 95, character 61, when"  + rac$message
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","lastKey",errors); 
	}
        
    }



    /**
     * Same three exception branches as headMap, except that NullPointerException is accepted when
     * either key is null and containsNull is false. For example, subMap(null, k) on a map whose
     * containsNull is false passes, while subMap(a, b) with both keys non-null fails, listing
     * toKey, fromKey and this.
     */
    public void checkXPost$subMap$SortedMap(java.lang.Object fromKey, java.lang.Object toKey, Throwable rac$jmle){
	restoreFrom$rac$stack1();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof java.lang.ClassCastException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre1){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 45, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.IllegalArgumentException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre1){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 48, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.NullPointerException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                  if (rac$pre1){
                         rac$result_2 = true;
                         boolean rac$result_3 = false;
                         try { 
			    // The or means a single null key is enough to satisfy this part of the clause.
			    rac$result_3=(null==fromKey) || (null==toKey);
                         }catch(JMLNonExecutableException rac$e){ 
                            rac$result_3 = true;
                         }catch(Exception rac$e){
                            rac$result_3=false; 
                         }
                         boolean rac$result_4 = false;
                         if(rac$result_3){
                            try { 
			       rac$result_4=!(((Boolean)rac$invoke("java.util.Map$JmlSurrogate", this, "ghost$containsNull$Map", null, null)).booleanValue());
                            }catch(JMLNonExecutableException rac$e){ 
                               rac$result_4 = true;
                            }catch(Exception rac$e){
                               rac$result_4=false; 
                            }
                            rac$result_3 = rac$result_3 && rac$result_4;
                         }
                         rac$result_2 = rac$result_2 && rac$result_3;

                  }       
	    if(!rac$result_2){
                                java.lang.String rac$message = "";
                               int rac$level_1 = JMLChecker.getLevel();
                               JMLChecker.setLevel(0);
                               rac$message += ("\n\t'" + "toKey" + "' is " + JMLChecker.toString(toKey));
		   rac$message += ("\n\t'" + "fromKey" + "' is " + JMLChecker.toString(fromKey));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                               JMLChecker.setLevel(rac$level_1);
            
		errors.add("\tFile \"SortedMap.spec\", line 51, character 20, when"  + rac$message	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","subMap",errors); 
	}
        
    }



    /**
     * Same three exception branches as headMap, with the NullPointerException clause tied to
     * fromKey being null and containsNull being false.
     */
    public void checkXPost$tailMap$SortedMap(java.lang.Object fromKey, Throwable rac$jmle){
	restoreFrom$rac$stack3();
	java.util.Set errors = new java.util.HashSet();
	boolean rac$result_1 = true;
	if(rac$jmle instanceof java.lang.ClassCastException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre3){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 75, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.IllegalArgumentException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                                       if (rac$pre3){
                                               rac$result_2 = true;
                                       }
	    if(!rac$result_2){
		errors.add("\tFile \"SortedMap.spec\", line 78, character 20, when"  	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$jmle instanceof java.lang.NullPointerException){
	    // exceptional postcondition
	    boolean rac$result_2 = true;
                  if (rac$pre3){
                         rac$result_2 = true;
                         boolean rac$result_3 = false;
                         try { 
			    rac$result_3=null==fromKey;
                         }catch(JMLNonExecutableException rac$e){ 
                            rac$result_3 = true;
                         }catch(Exception rac$e){
                            rac$result_3=false; 
                         }
                         boolean rac$result_4 = false;
                         if(rac$result_3){
                            try { 
			       rac$result_4=!(((Boolean)rac$invoke("java.util.Map$JmlSurrogate", this, "ghost$containsNull$Map", null, null)).booleanValue());
                            }catch(JMLNonExecutableException rac$e){ 
                               rac$result_4 = true;
                            }catch(Exception rac$e){
                               rac$result_4=false; 
                            }
                            rac$result_3 = rac$result_3 && rac$result_4;
                         }
                         rac$result_2 = rac$result_2 && rac$result_3;

                  }       
	    if(!rac$result_2){
                                java.lang.String rac$message = "";
                               int rac$level_1 = JMLChecker.getLevel();
                               JMLChecker.setLevel(0);
                               rac$message += ("\n\t'" + "fromKey" + "' is " + JMLChecker.toString(fromKey));
		   rac$message += ("\n\t'" + "this" + "' is " + JMLChecker.toString(self));
                               JMLChecker.setLevel(rac$level_1);
            
		errors.add("\tFile \"SortedMap.spec\", line 80, character 52, when"  + rac$message	
		+ "\n\t\tthrown is " +rac$jmle );
	    }
	    rac$result_1 = rac$result_1 && rac$result_2;
	}
	if(rac$result_1){
	     JMLChecker.exit(); 
	     if(rac$jmle instanceof java.lang.RuntimeException){
	         throw (java.lang.RuntimeException)rac$jmle;
	     }else if(rac$jmle instanceof java.lang.Error){
	         throw (java.lang.Error)rac$jmle;
	     } 
	}else{
	    JMLChecker.exit();
	    throw new JMLExceptionalPostconditionError("SortedMap","tailMap",errors); 
	}
        
    }



    public  void clear(){
	try{
	    ((java.util.SortedMap)self).clear();
	}catch(java.lang.Error rac$x){ 
	    // Every delegated call passes an Error from self on and turns any other Throwable into the
	    // shared ANGELIC_EXCEPTION. The original exception and its type are not kept.
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    /**
     * The forwarding methods call no check method themselves and only adapt exceptions as
     * described for clear.
     */
    public  java.util.Comparator comparator(){
	try{
	    return ((java.util.SortedMap)self).comparator();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  boolean containsKey(java.lang.Object key){
	try{
	    return ((java.util.SortedMap)self).containsKey(key);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  boolean containsValue(java.lang.Object value){
	try{
	    return ((java.util.SortedMap)self).containsValue(value);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.Set entrySet(){
	try{
	    return ((java.util.SortedMap)self).entrySet();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    /**
     * Forwards the evaluation of old expressions for instance history constraints to Map's
     * surrogate through rac$check.
     */
    public  void evalOldExprInHC$instance$SortedMap(){
	rac$check("java.util.Map$JmlSurrogate", this, "evalOldExprInHC$instance$Map", null, null);
    
    }



    /**
     * The static version passes null as the receiver to Map's static evalOldExprInHC$static.
     */
    public static  void evalOldExprInHC$static(){
	rac$check("java.util.Map$JmlSurrogate", null, "evalOldExprInHC$static", null, null);
    
    }



    public  java.lang.Object firstKey(){
	try{
	    return ((java.util.SortedMap)self).firstKey();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.lang.Object get(java.lang.Object key){
	try{
	    return ((java.util.SortedMap)self).get(key);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.SortedMap headMap(java.lang.Object toKey){
	try{
	    return ((java.util.SortedMap)self).headMap(toKey);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  boolean isEmpty(){
	try{
	    return ((java.util.SortedMap)self).isEmpty();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.Set keySet(){
	try{
	    return ((java.util.SortedMap)self).keySet();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.lang.Object lastKey(){
	try{
	    return ((java.util.SortedMap)self).lastKey();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    /**
     * Resolves the model value by invoking model$firstKey$SortedMap reflectively on self, looked
     * up under self's runtime class name. A RuntimeException or Error raised by that method
     * propagates, and a failed class or method lookup turns into ANGELIC_EXCEPTION.
     */
    public  JMLType model$firstKey$SortedMap(){
	return (JMLType) rac$invoke(self.getClass().getName(), self, "model$firstKey$SortedMap", null, null);
    
    }



    /**
     * Same reflective lookup as model$firstKey$SortedMap, for the lastKey model value.
     */
    public  JMLType model$lastKey$SortedMap(){
	return (JMLType) rac$invoke(self.getClass().getName(), self, "model$lastKey$SortedMap", null, null);
    
    }



    public  java.lang.Object put(java.lang.Object key, java.lang.Object value){
	try{
	    return ((java.util.SortedMap)self).put(key, value);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  void putAll(java.util.Map t){
	try{
	    ((java.util.SortedMap)self).putAll(t);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }


    /**
     * Calls a named method on the receiver that JMLSurrogate.getReceiver picks for the class, and
     * reports whether it succeeded.
     */
    private static boolean rac$check(java.lang.String className, java.lang.Object rac$self, java.lang.String methodName, java.lang.Class[] paramTypes, java.lang.Object[] parameters){
	java.lang.Object result;
	try{
	    java.lang.Class cls = rac$forName(className);
	    java.lang.reflect.Method mth = JMLSurrogate.getMethod(cls, methodName, paramTypes);
	    result = mth.invoke(JMLSurrogate.getReceiver(cls, rac$self), parameters);
	    // Any non-Boolean result, including the null returned for a void method, counts as
	    // success; only Boolean false gives false.
	    return !(result instanceof Boolean) || ((Boolean)result).booleanValue();
	}catch(java.lang.reflect.InvocationTargetException rac$e){
	    java.lang.Throwable rac$ee = rac$e.getTargetException();
	    if (rac$ee instanceof java.lang.RuntimeException) {
		throw (java.lang.RuntimeException)rac$ee;
	    }else if(rac$ee instanceof java.lang.Error){
		throw (java.lang.Error) rac$ee;
	    }else{
		// A checked exception from the called method is wrapped in a RuntimeException that carries
		// the InvocationTargetException's message.
		throw new java.lang.RuntimeException(rac$e.getMessage());
	    }
	}catch (java.lang.Throwable rac$e){  
	    // Any other failure, including the RuntimeException rac$forName throws for an unknown
	    // class, returns false instead of propagating.
	    return false;
	}
    }


    /**
     * Looks the name up in the shared JMLChecker.classes cache first, so each name is resolved
     * with Class.forName at most once while the cache keeps it. A name that failed before is
     * stored as NO_CLASS and throws immediately without another lookup.
     */
    private static java.lang.Class rac$forName(java.lang.String className){
	java.lang.Object cls = JMLChecker.classes.get(className);
	if (cls == JMLChecker.NO_CLASS){
	    throw new java.lang.RuntimeException(className);
	}else if (cls != null){
	    return (java.lang.Class)cls;
	}else{
	    try{
                               cls = java.lang.Class.forName(className);
                    JMLChecker.classes.put(className, cls);
		return (java.lang.Class)cls;
	    }catch(java.lang.ClassNotFoundException rac$e){    
                     // The failure is cached before throwing, so later calls for this name take
                     // the NO_CLASS branch.
                     JMLChecker.classes.put(className, JMLChecker.NO_CLASS);
		throw new java.lang.RuntimeException(className);
	    }
	}
    }


    /**
     * Like rac$check, but it returns the called method's result and, instead of returning false on
     * lookup failures, throws JMLChecker.ANGELIC_EXCEPTION.
     */
    private static java.lang.Object rac$invoke(java.lang.String className, java.lang.Object rac$self, java.lang.String methodName, java.lang.Class[] paramTypes, java.lang.Object[] parameters){
	try{
	    java.lang.Class cls = rac$forName(className);
	    rac$self =JMLSurrogate.getReceiver(cls, rac$self);

	    // A null methodName means a constructor call, using paramTypes to pick the constructor and
	    // parameters as its arguments.
	    if (methodName == null){
		return cls.getConstructor(paramTypes).newInstance(parameters);
	    }else{
		java.lang.reflect.Method mth = JMLSurrogate.getMethod(cls, methodName, paramTypes);
		return mth.invoke(rac$self, parameters);
	    }     
	}catch(java.lang.reflect.InvocationTargetException rac$e){
	    java.lang.Throwable rac$ee = rac$e.getTargetException();
	    if (rac$ee instanceof java.lang.RuntimeException) {
		throw (java.lang.RuntimeException)rac$ee;
	    }else if (rac$ee instanceof java.lang.Error) {
		throw (java.lang.Error)rac$ee;
	    }else{
		throw new java.lang.RuntimeException(rac$e.getMessage());
	    }
        }catch(java.lang.Throwable rac$e){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }


    public  java.lang.Object remove(java.lang.Object key){
	try{
	    return ((java.util.SortedMap)self).remove(key);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }


    /**
     * Pops the newest saved array and takes its single Boolean back into rac$pre0.
     * java.util.Stack.pop throws EmptyStackException when no entry is present, so a matching
     * saveTo$rac$stack0 has to have run.
     */
    private void restoreFrom$rac$stack0(){
	Object[] rac$array = (Object[])rac$stack0.pop();
	rac$pre0 = ((Boolean)rac$array[0]).booleanValue();
    }


    /**
     * Pops the newest array from rac$stack1 and takes its Boolean back into rac$pre1, in the same
     * way as for the comparator stack.
     */
    private void restoreFrom$rac$stack1(){
	Object[] rac$array = (Object[])rac$stack1.pop();
	rac$pre1 = ((Boolean)rac$array[0]).booleanValue();
    }


    private void restoreFrom$rac$stack2(){
	Object[] rac$array = (Object[])rac$stack2.pop();
	rac$pre2 = ((Boolean)rac$array[0]).booleanValue();
    }


    private void restoreFrom$rac$stack3(){
	Object[] rac$array = (Object[])rac$stack3.pop();
	rac$pre3 = ((Boolean)rac$array[0]).booleanValue();
    }


    private void restoreFrom$rac$stack4(){
	Object[] rac$array = (Object[])rac$stack4.pop();
	rac$pre4 = ((Boolean)rac$array[0]).booleanValue();
    }


    private void restoreFrom$rac$stack5(){
	Object[] rac$array = (Object[])rac$stack5.pop();
	rac$pre5 = ((Boolean)rac$array[0]).booleanValue();
    }


    /**
     * Boxes rac$pre0 into a one-element array and pushes it; restoreFrom$rac$stack0 reads index 0
     * of the same shape.
     */
    private void saveTo$rac$stack0(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre0);
	rac$stack0.push(rac$array);
    }


    /**
     * Pushes the subMap flag in the same one-element array form.
     */
    private void saveTo$rac$stack1(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre1);
	rac$stack1.push(rac$array);
    }


    private void saveTo$rac$stack2(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre2);
	rac$stack2.push(rac$array);
    }


    private void saveTo$rac$stack3(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre3);
	rac$stack3.push(rac$array);
    }


    private void saveTo$rac$stack4(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre4);
	rac$stack4.push(rac$array);
    }


    private void saveTo$rac$stack5(){
	Object[] rac$array = new Object[1];
	rac$array[0] = new Boolean(rac$pre5);
	rac$stack5.push(rac$array);
    }



    public  int size(){
	try{
	    return ((java.util.SortedMap)self).size();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.SortedMap subMap(java.lang.Object fromKey, java.lang.Object toKey){
	try{
	    return ((java.util.SortedMap)self).subMap(fromKey, toKey);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.SortedMap tailMap(java.lang.Object fromKey){
	try{
	    return ((java.util.SortedMap)self).tailMap(fromKey);
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }



    public  java.util.Collection values(){
	try{
	    return ((java.util.SortedMap)self).values();
	}catch(java.lang.Error rac$x){ 
	    throw rac$x;
	}catch(java.lang.Throwable rac$x){
	    throw JMLChecker.ANGELIC_EXCEPTION;
	}
    }


    /**
     * Creates a fresh java.util.Stack for each of the six checked methods and marks the instance
     * as initialized; the constructor calls it right after super.
     */
    private void Block$(){
        rac$stack0 = new Stack();
        rac$stack1 = new Stack();
        rac$stack2 = new Stack();
        rac$stack3 = new Stack();
        rac$stack4 = new Stack();
        rac$stack5 = new Stack();
        rac$initialized = true;
    }

}
